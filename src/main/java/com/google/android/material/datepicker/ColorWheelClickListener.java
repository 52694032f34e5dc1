package com.google.android.material.datepicker;

import android.graphics.Color;
import android.view.View;

import com.braroren.flashlightapp.ColorWheelActivity;

import java.util.Random;

import util.Utils;

/**
 * The colour wheel's tap (kind 4): a new hue from the wheel becomes the background and the status
 * bar colour, and is stored as "#RRGGBB" under wheel_color.
 */
public final class ColorWheelClickListener implements View.OnClickListener {
    private static final Random RANDOM = new Random();
    public final int kind;
    public final ColorWheelActivity activity;

    public ColorWheelClickListener(int kind, ColorWheelActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int color = Color.HSVToColor(new float[] {RANDOM.nextInt(360), 1.0f, 1.0f});
        activity.binding.secondView.setBackgroundColor(color);
        activity.getWindow().setStatusBarColor(color);
        Utils.setStringPref(activity, "wheel_color", String.format("#%06X", color & 0xFFFFFF));
    }
}
