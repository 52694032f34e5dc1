/*
 * Maps each settings tap, by the index fixed at construction, to one action: finishing the screen,
 * opening a link taken from string resources, or opening the store page.
 */
package listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.braroren.flashlightapp.R;

import i6.StorePage;

/**
 * The settings screen's clicks: 0 back, 1 about us, 2 feedback, 3 review, 4 privacy policy,
 * 5 report.
 */
public final class SettingsClickListener implements View.OnClickListener {
    private final Activity activity;
    private final int index;

    public SettingsClickListener(Activity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public void onClick(View view) {
        switch (index) {
            case 0:
                activity.finish();
                break;
            case 1:
                open(R.string.about_us_url);
                break;
            case 4:
                open(R.string.privacy_policy_url);
                break;
            // Indexes 2, 3 and 5 all land here, so feedback, review and report open the same store
            // page, as the settings test expects; any other index does too.
            default:
                StorePage.open(activity);
        }
    }

    /**
     * Reads the link from the string resource at click time and hands it to a view intent.
     */
    private void open(int urlId) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlId))));
    }
}
