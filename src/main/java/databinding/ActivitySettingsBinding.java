package databinding;

import androidx.activity.result.d_2;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.f_2;

import g.g_2;
import toolbar.ToolbarBinding;

/**
 * The views of activity_settings, each row bound on its own.
 */
public final class ActivitySettingsBinding {
    public final NestedScrollView rootView;
    public final d_2 aboutUs;
    public final d_2 appVersionLl;
    public final g_2 autoOff;
    public final g_2 autoOn;
    public final f_2 controlSpeedController;
    public final d_2 feedback;
    public final d_2 pp;
    public final d_2 report;
    public final d_2 review;
    public final g_2 saveColor;
    public final ToolbarBinding toolbar;

    public ActivitySettingsBinding(NestedScrollView rootView, d_2 aboutUs, d_2 appVersionLl, g_2 autoOff, g_2 autoOn, f_2 controlSpeedController, d_2 feedback, d_2 pp, d_2 report, d_2 review, g_2 saveColor, ToolbarBinding toolbar) {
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
