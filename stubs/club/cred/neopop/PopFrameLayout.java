// Stand-in for the NeoPOP library's PopFrameLayout, which no registry here serves: a plain
// FrameLayout that layouts can inflate, without the library's pop styling.
package club.cred.neopop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PopFrameLayout extends FrameLayout {
    public PopFrameLayout(Context context) {
        super(context);
    }

    public PopFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
