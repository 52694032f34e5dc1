/*
 * Finds a switch row's subtitle, switch and title among the row's children and wraps them,
 * stopping with an exception as soon as one is absent.
 */
package g;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.braroren.flashlightapp.R;

import util.Utils;

/**
 * A switch row's binding: its subtitle, switch and title.
 */
public final class SwitchRowBinding {
    public final TextView subtitle;
    public final Switch switchButton;
    public final TextView title;

    /**
     * Private, so instances come only from bind and every field is non-null.
     */
    private SwitchRowBinding(TextView subtitle, Switch switchButton, TextView title) {
        this.subtitle = subtitle;
        this.switchButton = switchButton;
        this.title = title;
    }

    /**
     * Binds a switch row; a missing view throws, naming it.
     */
    public static SwitchRowBinding bind(View row) {
        // The id is reassigned before each lookup, so the thrown message names exactly the view
        // not found; for example, a row without a switch reports switch_button.
        int id = R.id.subtitle;
        TextView subtitle = Utils.findChildViewById(row, id);
        if (subtitle != null) {
            id = R.id.switch_button;
            Switch switchButton = Utils.findChildViewById(row, id);
            if (switchButton != null) {
                id = R.id.title;
                TextView title = Utils.findChildViewById(row, id);
                if (title != null) {
                    return new SwitchRowBinding(subtitle, switchButton, title);
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the id back into its
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + row.getResources().getResourceName(id));
    }
}
