/*
 * Drives the main screen in Robolectric against a faked camera and reads the torch state through
 * the shadow CameraManager. The helpers set up the camera, read camera 0's torch mode, advance the
 * main looper's clock and read which drawable resource an image came from; SettingsActivityTest
 * reuses the package-visible ones. The tests cover the torch button, the screen without a camera,
 * SOS blinking at the default period, the LED and settings buttons, and the auto on and auto off
 * settings.
 */
package com.braroren.flashlightapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowToast;

import util.Utils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /** Gives the device a camera with a flash, as the start does. */
    static void addCamera() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        // Each test starts with the torch off, so a later true reading comes from the activity;
        // setTorchMode's checked exception is rethrown as an AssertionError.
        try {
            app.getSystemService(CameraManager.class).setTorchMode("0", false);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    static boolean torch() {
        return shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).getTorchMode("0");
    }

    /**
     * Runs the main-looper tasks that fall due within the given span, which is what drives the
     * posted SOS blink steps.
     */
    static void idle(long milliseconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(milliseconds));
    }

    static int drawableId(ImageView view) {
        // Works only for a drawable loaded from a resource, whose id the shadow records.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private static MainActivity open() {
        addCamera();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void torchButtonSwitchesTheTorchAndItsIcon() {
        MainActivity activity = open();
        ImageView button = activity.findViewById(R.id.active_inactive_button);
        // With auto_on_light unset, the screen opens with the torch already lit.
        assertTrue(torch());
        assertEquals(R.drawable.icon_active_light, drawableId(button));
        button.performClick();
        assertFalse(torch());
        assertEquals(R.drawable.icon_inactive_light, drawableId(button));
        button.performClick();
        assertTrue(torch());
    }

    @Test
    public void withoutCameraTheControlsHideAndAToastSaysSo() {
        // Built without addCamera, so no flash-capable camera is registered.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.ll_sos).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.active_inactive_button).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.move_to_led_button).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.no_flashlight_view).getVisibility());
        assertEquals("Error while founding camera manager", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sosBlinksEveryDefaultPeriodUntilTappedAgain() {
        MainActivity activity = open();
        View sos = activity.findViewById(R.id.ll_sos);
        TextView text = activity.findViewById(R.id.sos_text);
        sos.performClick();
        assertEquals("Stop SOS", text.getText().toString());
        assertEquals(R.drawable.enable_sos_bg, shadowOf(sos.getBackground()).getCreatedFromResId());
        assertTrue(torch());
        // The default period is 250 ms: the torch lit by the tap stays on through 249 ms, goes off
        // at 250, and is lit again 250 ms later.
        idle(249);
        assertTrue(torch());
        idle(1);
        assertFalse(torch());
        idle(250);
        assertTrue(torch());
        sos.performClick();
        assertEquals("Start SOS", text.getText().toString());
        assertEquals(R.drawable.disable_sos_bg, shadowOf(sos.getBackground()).getCreatedFromResId());
        // Stopping SOS turns the torch off, and the later idle shows that no pending blink step
        // lights it again.
        assertFalse(torch());
        idle(1000);
        assertFalse(torch());
    }

    @Test
    public void ledButtonLightsTheTorchAndOpensTheColourWheel() {
        MainActivity activity = open();
        // The torch is switched off first, so the true reading proves that the LED button lights
        // it.
        activity.findViewById(R.id.active_inactive_button).performClick();
        activity.findViewById(R.id.move_to_led_button).performClick();
        assertTrue(torch());
        assertEquals(ColorWheelActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsButtonOpensSettings() {
        MainActivity activity = open();
        activity.findViewById(R.id.settings_button).performClick();
        assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void autoOnAndAutoOffFollowTheirSettings() {
        Context app = RuntimeEnvironment.getApplication();
        // Stored before the activity is built, so the screen opens with these settings.
        Utils.setBooleanPref(app, "auto_on_light", false);
        Utils.setBooleanPref(app, "auto_off_light", true);
        addCamera();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // With auto_on_light false, opening leaves the torch off.
        assertFalse(torch());
        controller.get().findViewById(R.id.ll_sos).performClick();
        assertTrue(torch());
        // With auto_off_light on, pausing turns the torch off and stops SOS, resetting its text;
        // the idle afterwards shows no blink step remains.
        controller.pause();
        assertFalse(torch());
        assertEquals("Start SOS", ((TextView) controller.get().findViewById(R.id.sos_text)).getText().toString());
        idle(1000);
        assertFalse(torch());
    }
}
