/*
 * Checks the settings screen in Robolectric. Every row must open filled with its text, icon or
 * switch state. The switches and the speed slider must store their values and show them on the
 * next opening, and the stored speed must set the main screen's SOS period. Each link row and the
 * back button must act. The helpers read a view's text and compare a link row's title and icon, or
 * a switch row's title, non-empty subtitle and checked state.
 */
package com.braroren.flashlightapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.activity.result.RowBinding;

import com.google.android.material.slider.Slider;

import databinding.ActivitySettingsBinding;
import g.SwitchRowBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    /**
     * The store page link for this package; the feedback, review and report rows all open it.
     */
    private static final String STORE = "https://play.google.com/store/apps/details?id=com.braroren.flashlightapp";

    private static SettingsActivity open() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static void assertLinkRow(RowBinding row, String title, int icon) {
        assertEquals(title, text(row.secondView));
        // For link rows firstView is the leading image, hence the cast to ImageView.
        assertEquals(icon, MainActivityTest.drawableId((ImageView) row.firstView));
    }

    private static void assertSwitchRow(SwitchRowBinding row, String title, boolean checked) {
        assertEquals(title, text(row.title));
        assertFalse(text(row.subtitle).isEmpty());
        assertEquals(checked, row.switchButton.isChecked());
    }

    @Test
    public void opensWithEveryRowFilled() {
        ActivitySettingsBinding binding = open().binding;
        // The default states with nothing stored: auto on is checked, while auto off and saving
        // the colour are unchecked.
        assertSwitchRow(binding.autoOn, "Activate flash", true);
        assertSwitchRow(binding.autoOff, "Auto off light", false);
        assertSwitchRow(binding.saveColor, "Save wheel colour", false);
        assertEquals("Flash speed", text(binding.controlSpeedController.title));
        // 250 is the default speed, the same period MainActivityTest's SOS blink uses.
        assertEquals("250 milliseconds", text(binding.controlSpeedController.subTitle));
        assertEquals(R.drawable.icon_round_speed, MainActivityTest.drawableId(binding.controlSpeedController.leadingIcon));
        assertLinkRow(binding.aboutUs, "About us", R.drawable.icon_about_us);
        assertLinkRow(binding.feedback, "Send feedback", R.drawable.icon_send_feedback);
        assertLinkRow(binding.review, "Add a review", R.drawable.icon_add_review);
        assertLinkRow(binding.pp, "Privacy policy", R.drawable.icon_pp);
        assertLinkRow(binding.report, "Report an issue", R.drawable.icon_report);
        // The version row's firstView is a TextView, unlike the link rows, so its text is read
        // directly.
        assertEquals("2.4(v) App Version", text(binding.appVersionLl.firstView));
        assertEquals(View.GONE, binding.toolbar.settingsButton.getVisibility());
    }

    @Test
    public void switchesStoreTheirStatesForTheNextOpening() {
        ActivitySettingsBinding binding = open().binding;
        // performClick toggles each switch and fires SettingsSwitchListener, which writes the new
        // state. The defaults passed to getBooleanPref below are the opposite of the expected
        // values, so an unwritten key fails.
        binding.autoOn.switchButton.performClick();
        binding.autoOff.switchButton.performClick();
        binding.saveColor.switchButton.performClick();
        Context app = RuntimeEnvironment.getApplication();
        assertFalse(Utils.getBooleanPref(app, "auto_on_light", true));
        assertTrue(Utils.getBooleanPref(app, "auto_off_light", false));
        assertTrue(Utils.getBooleanPref(app, "save_wheel_color", false));
        // A fresh activity reads the stored keys back into its switches.
        binding = open().binding;
        assertFalse(binding.autoOn.switchButton.isChecked());
        assertTrue(binding.autoOff.switchButton.isChecked());
        assertTrue(binding.saveColor.switchButton.isChecked());
    }

    @Test
    public void sliderStoresTheSpeedThatTheBlinkUses() {
        Slider slider = open().binding.controlSpeedController.slider;
        // setValue fires the change listener, which stores the whole-millisecond value as a
        // string.
        slider.setValue(750f);
        assertEquals("750", Utils.getStringPref(RuntimeEnvironment.getApplication(), "control-flash-speed"));
        ActivitySettingsBinding binding = open().binding;
        assertEquals(750f, binding.controlSpeedController.slider.getValue(), 0f);
        assertEquals("750 milliseconds", text(binding.controlSpeedController.subTitle));

        // A camera is added before the main screen opens so that SOS can light the torch.
        MainActivityTest.addCamera();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ll_sos).performClick();
        // With 750 stored, the torch stays lit through 749 ms and goes off only at 750, not at the
        // default 250.
        MainActivityTest.idle(749);
        assertTrue(MainActivityTest.torch());
        MainActivityTest.idle(1);
        assertFalse(MainActivityTest.torch());
    }

    @Test
    public void backClosesAndRowsOpenTheirPages() {
        SettingsActivity activity = open();
        ActivitySettingsBinding binding = activity.binding;
        View[] rows = {binding.aboutUs.root, binding.feedback.root, binding.review.root, binding.pp.root, binding.report.root};
        // pages runs parallel to rows: each tap must start a view intent carrying the matching
        // link.
        String[] pages = {activity.getString(R.string.about_us_url), STORE, STORE, activity.getString(R.string.privacy_policy_url), STORE};
        for (int i = 0; i < rows.length; i++) {
            rows[i].performClick();
            // getNextStartedActivity removes the intent from Robolectric's queue, so each pass
            // sees only the one its own tap started.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, page.getAction());
            assertEquals(pages[i], page.getDataString());
        }
        binding.toolbar.backButton.performClick();
        // Back finishes the activity, the index 0 action of SettingsClickListener.
        assertTrue(activity.isFinishing());
    }
}
