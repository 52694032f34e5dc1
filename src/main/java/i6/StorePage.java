/*
 * Builds the Play Store details link from the running package name and starts a view intent with
 * it.
 */
package i6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class StorePage {
    /**
     * Opens the app's store page.
     */
    public static void open(Context context) {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
