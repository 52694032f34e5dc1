/*
 * Runs the app's launch flow under Robolectric and saves a picture of each screen. It first fakes
 * a camera with a flash so the main screen takes its normal path. It then starts the launcher
 * activity, draws its decor view into a bitmap and writes a PNG. After that it follows whatever
 * activity that screen started, and stops when none was started.
 */
package com.braroren.flashlightapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.view.View;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The host's part of the start, in Robolectric: a device with a camera and its flash, the
 * launcher's intent, each screen that opens after it, and a PNG of each under target/.
 * Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Camera and flash features plus a camera whose characteristics report a flash; without
        // these the main screen hides its controls, as MainActivityTest shows.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraCharacteristics camera = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(camera).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", camera);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 1; intent != null; screen++) {
            // Loads the class named by the intent's component, so any activity the app starts can
            // be followed; asSubclass throws ClassCastException if it is not an Activity.
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(type, intent).setup().get();
            View window = activity.getWindow().getDecorView();
            // Sized from the decor view after setup, at the screen size set by the Config
            // qualifiers.
            Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
            window.draw(new Canvas(bitmap));
            // For example, a second screen that is MainActivity is saved as
            // target/screen-2-MainActivity.png; FileOutputStream throws if target/ does not exist.
            String file = "target/screen-" + screen + "-" + type.getSimpleName() + ".png";
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("saved " + file);
            // Follows the screen this one opened last; Robolectric replays a recreated screen's starts.
            intent = null;
            for (Intent next; (next = shadowOf(activity).getNextStartedActivity()) != null; ) {
                intent = next;
            }
        }
    }
}
