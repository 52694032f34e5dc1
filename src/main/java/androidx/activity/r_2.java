package androidx.activity;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Edge-to-edge: the activity's content is drawn behind the system bars.
 */
public final class r_2 {
    public static void a(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
