/*
 * Holds the main screen's views as final fields, each set once by the constructor, so callers
 * reach the torch button, SOS row, LED button, no-flashlight image and SOS text without repeated
 * lookups. The toolbar is kept as its own ToolbarBinding instead of as a plain view.
 */
package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import club.cred.neopop.PopFrameLayout;
import toolbar.ToolbarBinding;

/**
 * The views of activity_main.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;
    public final ImageView activeInactiveButton;
    public final LinearLayout llSos;
    public final PopFrameLayout moveToLedButton;
    /**
     * Shown in place of the controls when no flash-capable camera is found, as MainActivityTest
     * checks.
     */
    public final ImageView noFlashlightView;
    public final TextView sosText;
    public final ToolbarBinding toolbar;

    public ActivityMainBinding(ConstraintLayout root, ImageView activeInactiveButton, LinearLayout llSos, PopFrameLayout moveToLedButton, ImageView noFlashlightView, TextView sosText, ToolbarBinding toolbar) {
        this.root = root;
        this.activeInactiveButton = activeInactiveButton;
        this.llSos = llSos;
        this.moveToLedButton = moveToLedButton;
        this.noFlashlightView = noFlashlightView;
        this.sosText = sosText;
        this.toolbar = toolbar;
    }
}
