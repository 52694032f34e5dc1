/*
 * Checks the colour wheel screen in Robolectric. A tap must show the new colour as the background,
 * set it as the status bar colour and store it. A stored colour comes back on opening only when
 * saving is switched on.
 */
package com.braroren.flashlightapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class ColorWheelActivityTest {
    private static ColorWheelActivity open() {
        return Robolectric.buildActivity(ColorWheelActivity.class).setup().get();
    }

    /**
     * Assumes the background is a ColorDrawable, which is what View.setBackgroundColor installs.
     */
    private static int background(ColorWheelActivity activity) {
        return ((ColorDrawable) activity.binding.secondView.getBackground()).getColor();
    }

    @Test
    public void tapsShowAndStoreTheNewColour() {
        ColorWheelActivity activity = open();
        activity.findViewById(R.id.iv_color_wheel).performClick();
        activity.findViewById(R.id.iv_color_wheel).performClick();
        String stored = Utils.getStringPref(activity, "wheel_color");
        // Seven characters are the # plus the six hex digits the tap's format writes.
        assertEquals(7, stored.length());
        assertEquals(Color.parseColor(stored), background(activity));
        assertEquals(Color.parseColor(stored), activity.getWindow().getStatusBarColor());
    }

    @Test
    public void storedColourReturnsOnlyWhenSavingIsOn() {
        Context app = RuntimeEnvironment.getApplication();
        Utils.setStringPref(app, "wheel_color", "#00FF80");
        // With save_wheel_color unset, the stored colour is ignored and the view has no background
        // at all.
        assertNull(open().binding.secondView.getBackground());
        Utils.setBooleanPref(app, "save_wheel_color", true);
        assertEquals(Color.parseColor("#00FF80"), background(open()));
    }
}
