package i6;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class a_2 {
    /**
     * Opens the app's store page.
     */
    public static void J(Context context) {
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + context.getPackageName());
        context.startActivity(new Intent(Intent.ACTION_VIEW, page));
    }
}
