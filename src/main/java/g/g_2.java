package g;

import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.braroren.flashlightapp.R;

import util.Utils;

/**
 * A switch row's binding: b the subtitle, c the switch, d the title.
 */
public final class g_2 {
    public final TextView b;
    public final Switch c;
    public final TextView d;

    private g_2(TextView b, Switch c, TextView d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * Binds a switch row; a missing view throws, naming it.
     */
    public static g_2 f(View row) {
        int id = R.id.subtitle;
        TextView subtitle = Utils.findChildViewById(row, id);
        if (subtitle != null) {
            id = R.id.switch_button;
            Switch switchButton = Utils.findChildViewById(row, id);
            if (switchButton != null) {
                id = R.id.title;
                TextView title = Utils.findChildViewById(row, id);
                if (title != null) {
                    return new g_2(subtitle, switchButton, title);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + row.getResources().getResourceName(id));
    }
}
