// Stand-in for the constraint layout's child layout parameters that measure/ reads.
package views;

import android.view.ViewGroup;

public class ConstraintParams extends ViewGroup.MarginLayoutParams {
    public boolean alwaysHasBaseline;

    public ConstraintParams(int width, int height) {
        super(width, height);
    }
}
