/*
 * Shows the color wheel screen. It inflates activity_color_wheel, requires the iv_color_wheel
 * image, and stores in binding a RowBinding built from the inflated root, the image and the root
 * cast to ConstraintLayout. After setContentView it adds an insets listener. When saving is on, it
 * applies a saved wheel color to the background and the status bar. Last, it gives the binding's
 * firstView a click listener built with this activity.
 */
package com.braroren.flashlightapp;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.activity.EdgeToEdgeCompat;
import androidx.activity.result.RowBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;

import com.google.android.material.datepicker.ColorWheelClickListener;

import kotlin.jvm.internal.Intrinsics;

import util.Utils;

public final class ColorWheelActivity extends AppCompatActivity {


  public static final int DEFAULT_VALUE = 0;
  public RowBinding binding;

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    EdgeToEdgeCompat.enable(this);
    View v = getLayoutInflater().inflate(R.layout.activity_color_wheel, null, false);
    int ivColorWheelId = R.id.iv_color_wheel;
    ImageView ivColorWheel = Utils.findChildViewById(v, R.id.iv_color_wheel);
    if (ivColorWheel != null) {

      ConstraintLayout rootView = (ConstraintLayout) v;
      this.binding = new RowBinding(v, ivColorWheel, rootView, 26);
      setContentView(rootView);
      RowBinding currentBinding = this.binding;
      // binding was assigned just above, so this check cannot fail here. Its branch throws through
      // Kotlin's Intrinsics, and throw null only closes the branch.
      if (currentBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      ViewCompat.setOnApplyWindowInsetsListener(currentBinding.secondView, new l0.SystemBarsInsetsListener(17, this));

      // Apply the saved wheel color to the background and the status bar
      String wheelColor = Utils.getStringPref(this, "wheel_color");
      // Both conditions must hold: the stored color is non-empty, and save_wheel_color is true,
      // which it counts as false when absent.
      if (wheelColor.length() > 0 && Utils.getBooleanPref(this, "save_wheel_color", false)) {
        RowBinding colorBinding = this.binding;
        if (colorBinding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        colorBinding.secondView.setBackgroundColor(Color.parseColor(wheelColor));
        int statusBarColor = Color.parseColor(wheelColor);
        // Only the status bar step is guarded here. An exception there is logged, and the screen
        // still opens.
        try {
          Window window = this.getWindow();
          if (window != null) {
            window.setStatusBarColor(statusBarColor);
          }
        } catch (Exception e) {
          Log.d("zzz", "setting status bar color error");
        }
      }

      RowBinding clickBinding = this.binding;
      if (clickBinding == null) {
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
      }

      clickBinding.firstView.setOnClickListener(new ColorWheelClickListener(4, this));
    } else {
      // ivColorWheelId holds the looked-up ID, so the message names the missing view's resource.
      String resourceName = v.getResources().getResourceName(ivColorWheelId);
      // Example message: Missing required view with ID:
      // com.braroren.flashlightapp:id/iv_color_wheel.
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }
}
