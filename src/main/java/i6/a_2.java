package i6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class a_2 {
    /**
     * Throws as Kotlin does when the lateinit property name is read before it is set.
     */
    public static void d0(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    /**
     * Kotlin's null check of an expression's value.
     */
    public static void g(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * Opens the app's store page.
     */
    public static void J(Context context) {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
