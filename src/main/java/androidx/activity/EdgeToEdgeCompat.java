package androidx.activity;

import android.app.Activity;

import androidx.core.view.WindowCompat;

/**
 * Edge-to-edge: the activity's content is drawn behind the system bars.
 */
public final class EdgeToEdgeCompat {
    public static void enable(Activity activity) {
        WindowCompat.setDecorFitsSystemWindows(activity.getWindow(), false);
    }
}
