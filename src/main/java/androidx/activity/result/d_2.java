package androidx.activity.result;

import android.view.View;

import com.braroren.flashlightapp.R;

import util.Utils;

/**
 * A row's binding: the row h and two of its views, i_3 and j. For a link row i_3 is the leading
 * image and j the title.
 */
public final class d_2 {
    public final View h;
    public final View i_3;
    public final View j;
    public final int kind;

    public d_2(View h, View i_3, View j, int kind) {
        this.h = h;
        this.i_3 = i_3;
        this.j = j;
        this.kind = kind;
    }

    /**
     * Binds a link row; a missing view throws, naming it.
     */
    public static d_2 i(View row) {
        int id = R.id.leftImage;
        View leftImage = Utils.findChildViewById(row, id);
        if (leftImage != null) {
            id = R.id.title;
            View title = Utils.findChildViewById(row, id);
            if (title != null) {
                return new d_2(row, leftImage, title, 25);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + row.getResources().getResourceName(id));
    }
}
