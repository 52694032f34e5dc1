package util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

import kotlin.math.MathKt;

/**
 * Helpers shared by the screens and the library parts. All settings live in one preferences file.
 */
public final class Utils {
    private static final String PREFS = "flashlight_settings";

    private Utils() {
    }

    /**
     * Searches the root's children, as view binding does; null when no child holds the id.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * The stored string, or "" when unset.
     */
    public static String getStringPref(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void setStringPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBooleanPref(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static void setBooleanPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }

    /**
     * Density-independent pixels to pixels at the display's density.
     */
    public static float toPx(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Kotlin's rounding: half up, and NaN throws.
     */
    public static int roundToInt(double value) {
        return MathKt.roundToInt(value);
    }
}
