/*
 * Gathers the settings screen's rows into one object: the scroll view root, six RowBinding rows,
 * three SwitchRowBinding rows, the speed row and the toolbar. Each row keeps its own binding type,
 * so listeners and tests reach a row's switch, title or icon through the field named for that row.
 */
package databinding;

import androidx.activity.result.RowBinding;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.SpeedRowBinding;

import g.SwitchRowBinding;
import toolbar.ToolbarBinding;

/**
 * The views of activity_settings, each row bound on its own.
 */
public final class ActivitySettingsBinding {
    public final NestedScrollView rootView;
    public final RowBinding aboutUs;
    /**
     * Its firstView holds the version text, not an image, as the settings test reads it as a
     * TextView.
     */
    public final RowBinding appVersionLl;
    public final SwitchRowBinding autoOff;
    public final SwitchRowBinding autoOn;
    /**
     * Filled in field by field by the caller, unlike the other rows, since SpeedRowBinding has no
     * bind method.
     */
    public final SpeedRowBinding controlSpeedController;
    public final RowBinding feedback;
    public final RowBinding pp;
    public final RowBinding report;
    public final RowBinding review;
    public final SwitchRowBinding saveColor;
    public final ToolbarBinding toolbar;

    public ActivitySettingsBinding(NestedScrollView rootView, RowBinding aboutUs, RowBinding appVersionLl, SwitchRowBinding autoOff, SwitchRowBinding autoOn, SpeedRowBinding controlSpeedController, RowBinding feedback, RowBinding pp, RowBinding report, RowBinding review, SwitchRowBinding saveColor, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.aboutUs = aboutUs;
        this.appVersionLl = appVersionLl;
        this.autoOff = autoOff;
        this.autoOn = autoOn;
        this.controlSpeedController = controlSpeedController;
        this.feedback = feedback;
        this.pp = pp;
        this.report = report;
        this.review = review;
        this.saveColor = saveColor;
        this.toolbar = toolbar;
    }
}
