package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * The speed row's views, filled in by the caller: g the row, h the icon, i the slider, j the
 * subtitle, k the title.
 */
public final class f_2 {
    public LinearLayout g;
    public ImageView h;
    public Slider i;
    public TextView j;
    public TextView k;
}
