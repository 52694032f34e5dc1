/*
 * Robolectric tests that launch SplashScreenActivity and read back the intents it started. Each
 * launch should switch the app-wide default night mode to yes, finish the splash and start
 * MainActivity. A "facing_issue" shortcut id then also opens the app's Play Store page, while an
 * unrecognised id opens main alone. The started helper turns the recorded intents into strings in
 * start order.
 */
package com.braroren.flashlightapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {
    private static final String MAIN = MainActivity.class.getName();

    /** What the activity started, first to last: each a class name, or else the data address. */
    private static List<String> started(Activity activity) {
        List<String> started = new ArrayList<>();
        // Each call removes and returns the most recently started intent, so inserting at index 0
        // rebuilds start order; draining empties the queue for any later read.
        for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
            // Implicit intents become action, a space and the data string, the form the store-page
            // assertion compares.
            started.add(0, next.getComponent() != null ? next.getComponent().getClassName() : next.getAction() + " " + next.getDataString());
        }
        return started;
    }

    private static Activity launch(String shortcutId) {
        // setup() drives the activity through create, start and resume before it is returned.
        Intent intent = new Intent(Intent.ACTION_VIEW).putExtra("app_shortcut_id", shortcutId);
        return Robolectric.buildActivity(SplashScreenActivity.class, intent).setup().get();
    }

    @Test
    public void launchSetsNightModeOpensMainAndFinishes() {
        // The default night mode is static and outlives one test, so it is reset first; a YES left
        // by an earlier launch would otherwise pass the check unaided.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        Activity activity = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertTrue(activity.isFinishing());
        List<String> started = started(activity);
        // Main may be started more than once; only an empty list or another target fails.
        assertTrue(started.size() > 0);
        started.forEach(name -> assertEquals(MAIN, name));
    }

    @Test
    public void shortcutOpensMainThenTheStorePage() {
        List<String> started = started(launch("facing_issue"));
        // Only the ends are pinned: main first, the store VIEW intent last.
        assertEquals(MAIN, started.get(0));
        assertEquals("android.intent.action.VIEW https://play.google.com/store/apps/details?id=com.braroren.flashlightapp", started.get(started.size() - 1));
    }

    @Test
    public void unknownShortcutOpensMainAlone() {
        List<String> started = started(launch("feedback"));
        assertTrue(started.size() > 0);
        started.forEach(name -> assertEquals(MAIN, name));
    }
}
