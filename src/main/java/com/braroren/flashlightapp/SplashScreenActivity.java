package com.braroren.flashlightapp;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.EdgeToEdgeCompat;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import i6.StorePage;

/**
 * Entry screen. It fixes the default night mode, opens MainActivity and finishes itself. For a
 * VIEW intent carrying one of three known shortcut IDs, it also calls StorePage.open.
 */
public final class SplashScreenActivity extends AppCompatActivity {


  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    EdgeToEdgeCompat.enable(this);
    // Switch the default night mode to 2 and reapply it to every live delegate
    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
    // finish() only marks the activity as finishing. The rest of onCreate still runs, so shortcut
    // handling below happens after MainActivity has been started.
    setContentView(R.layout.activity_splash_screen);
    startActivity(new Intent(this, MainActivity.class));
    finish();
    Intent intent = this.getIntent();
    String action = intent != null ? intent.getAction() : null;
    if (action != null) {
      // Each case checks the hash first and then equals, so a different string with the same hash
      // returns. Only "request_feature", "facing_issue" and "add_review" reach the call below. A
      // missing extra or any other ID does nothing more.
      if (action.hashCode() == -1173171990 && action.equals("android.intent.action.VIEW")) {
        String shortcutId = intent.getStringExtra("app_shortcut_id");
        if (shortcutId != null) {
          switch (shortcutId.hashCode()) {
            case -391572154:
              if (!shortcutId.equals("request_feature")) {
                return;
              }
              break;
            case 1466241076:
              if (!shortcutId.equals("facing_issue")) {
                return;
              }
              break;
            case 2017703094:
              if (!shortcutId.equals("add_review")) {
                return;
              }
              break;
            default:
              return;
          }

          // All three accepted shortcut IDs lead to this same call.
          StorePage.open(this);
        }
      }

    }
  }
}
