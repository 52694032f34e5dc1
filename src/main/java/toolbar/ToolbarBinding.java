/*
 * Finds the toolbar's back and settings images among the given view's children and wraps them;
 * bind throws NullPointerException naming the first id it could not find.
 */
package toolbar;

import android.view.View;
import android.widget.ImageView;

import com.braroren.flashlightapp.R;

import util.Utils;

/**
 * The toolbar's two images: back and settings.
 */
public final class ToolbarBinding {
    public final ImageView backButton;
    public final ImageView settingsButton;

    /**
     * Private, so a ToolbarBinding exists only once both images have been found.
     */
    private ToolbarBinding(ImageView backButton, ImageView settingsButton) {
        this.backButton = backButton;
        this.settingsButton = settingsButton;
    }

    public static ToolbarBinding bind(View view) {
        // The id is updated before each lookup, so the failure message names the view that was
        // absent.
        int id = R.id.back_button;
        ImageView backButton = Utils.findChildViewById(view, id);
        if (backButton != null) {
            id = R.id.settings_button;
            ImageView settingsButton = Utils.findChildViewById(view, id);
            if (settingsButton != null) {
                return new ToolbarBinding(backButton, settingsButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
