package listeners;

import android.app.Activity;

import androidx.fragment.app.SpeedRowBinding;

import com.google.android.material.slider.Slider;

import util.Utils;

/**
 * Stores the flash speed as whole milliseconds, which MainActivity's blink reads, and shows it in
 * the speed row's subtitle.
 */
public final class SpeedSliderListener implements Slider.OnChangeListener {
    private final Activity activity;
    private final SpeedRowBinding row;

    public SpeedSliderListener(Activity activity, SpeedRowBinding row) {
        this.activity = activity;
        this.row = row;
    }

    @Override
    public void onValueChange(Slider slider, float value, boolean fromUser) {
        int milliseconds = (int) value;
        Utils.setStringPref(activity, "control-flash-speed", String.valueOf(milliseconds));
        row.subTitle.setText(milliseconds + " milliseconds");
    }
}
