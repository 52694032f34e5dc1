/*
 * Writes a switch's checked state to the preference key chosen by index, so the next opening of
 * settings, and any screen reading these keys, sees it.
 */
package listeners;

import android.app.Activity;
import android.widget.CompoundButton;

import util.Utils;

/**
 * Stores a settings switch's state: index 0 auto on, 1 auto off, 2 save wheel colour.
 */
public final class SettingsSwitchListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * The order matches the indexes; an index outside 0 to 2 throws ArrayIndexOutOfBoundsException
     * on the first change.
     */
    private static final String[] KEYS = {"auto_on_light", "auto_off_light", "save_wheel_color"};
    private final Activity activity;
    private final int index;

    public SettingsSwitchListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        Utils.setBooleanPref(activity, KEYS[index], isChecked);
    }
}
