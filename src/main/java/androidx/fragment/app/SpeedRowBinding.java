package androidx.fragment.app;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.slider.Slider;

/**
 * The speed row's views, filled in by the caller.
 */
public final class SpeedRowBinding {
    public LinearLayout root;
    public ImageView leadingIcon;
    public Slider slider;
    public TextView subTitle;
    public TextView title;
}
