package androidx.activity.result;

import android.view.View;

import com.braroren.flashlightapp.R;

import util.Utils;

/**
 * A row's binding: the row root and two of its views, firstView and secondView. For a link row
 * firstView is the leading image and secondView the title.
 */
public final class RowBinding {
    public final View root;
    public final View firstView;
    public final View secondView;
    public final int kind;

    public RowBinding(View root, View firstView, View secondView, int kind) {
        this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        this.kind = kind;
    }

    /**
     * Binds a link row; a missing view throws, naming it.
     */
    public static RowBinding bindLinkRow(View row) {
        int id = R.id.leftImage;
        View leftImage = Utils.findChildViewById(row, id);
        if (leftImage != null) {
            id = R.id.title;
            View title = Utils.findChildViewById(row, id);
            if (title != null) {
                return new RowBinding(row, leftImage, title, 25);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + row.getResources().getResourceName(id));
    }
}
