/*
 * Builds the settings screen from the activity_settings layout. A nested chain of lookups requires
 * each named row and sub-view, binds them, and stores them in one ActivitySettingsBinding held in
 * binding; any missing view ends onCreate with a NullPointerException naming it. Once the layout
 * is shown, the code fills titles, subtitles and icons and restores three switch states and the
 * speed slider value from preferences. Only then does it attach listeners, so restoring state
 * calls none of them. Click and switch listeners receive this activity plus a distinct fixed index
 * per row: 0 to 5 for clicks, 0 to 2 for switches.
 */
package com.braroren.flashlightapp;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdgeCompat;
import androidx.activity.result.RowBinding;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.SpeedRowBinding;

import com.google.android.material.slider.Slider;

import databinding.ActivitySettingsBinding;

import g.SwitchRowBinding;

import kotlin.jvm.internal.Intrinsics;

import listeners.SettingsClickListener;
import listeners.SettingsSwitchListener;
import listeners.SpeedSliderListener;

import toolbar.ToolbarBinding;

import util.Utils;

public final class SettingsActivity extends AppCompatActivity {
   public static final int DEFAULT_VALUE = 0;
   /**
    * Assigned once in onCreate, only after every required view is found and before setContentView.
    * If any lookup fails, onCreate throws first and this field stays null.
    */
   public ActivitySettingsBinding binding;

   /**
    * Setup runs in this order: lookups and binding, setContentView, insets listener, toolbar,
    * switch rows, speed slider, link rows, version text. Every step after the binding is built
    * reads views back through binding, so those steps must stay after its assignment.
    */
   @Override
   public final void onCreate(Bundle savedInstanceState) {
      EdgeToEdgeCompat.enable(this);
      super.onCreate(savedInstanceState);
      // The layout is inflated with no parent and attachToRoot false, so nothing is on screen
      // until setContentView(root) runs after every lookup has passed.
      View view = this.getLayoutInflater().inflate(R.layout.activity_settings, null, false);
      // i is rewritten just before each lookup to the ID being searched. When a lookup returns
      // null, i still names that view, and the throw reached afterwards reports it. For example,
      // if the slider is missing, i is R.id.slider, and the message ends with that ID's full
      // resource name, such as com.braroren.flashlightapp:id/slider.
      int i = R.id.about_us;
      View aboutUsView = Utils.findChildViewById(view, R.id.about_us);
      // Apart from exceptions, the labeled block has three exits. It can return after full setup,
      // leave by break lookup, or fall off its end when aboutUsView or appVersionView is null. The
      // last two both reach the throw after the block, which resolves i through the root view's
      // resources.
      lookup: {
         if (aboutUsView != null) {
            // bindLinkRow is used for all five link rows. Later code casts each result's firstView
            // to ImageView and its secondView to TextView, and clicks its root, so each such row
            // in the layout must supply views of those types.
            RowBinding aboutUsBinding = RowBinding.bindLinkRow(aboutUsView);
            i = R.id.app_version_ll;
            View appVersionView = Utils.findChildViewById(view, R.id.app_version_ll);
            if (appVersionView != null) {
               i = R.id.app_version;
               // app_version and subtitle are searched inside appVersionView, not the root. A miss
               // on either falls past the break below to the throw that resolves i through
               // appVersionView.
               TextView textView1 = Utils.findChildViewById(appVersionView, R.id.app_version);
               if (textView1 != null) {
                  i = R.id.subtitle;
                  TextView subTxtView = Utils.findChildViewById(appVersionView, R.id.subtitle);
                  if (subTxtView != null) {
                     // The row, its two TextViews and the constant 27 go into a RowBinding. The
                     // version text at the end of onCreate is written through this binding's
                     // firstView, cast to TextView.
                     RowBinding appVersionBinding = new RowBinding(appVersionView, textView1, subTxtView, 27);
                     i = R.id.auto_off;
                     View autoOffView = Utils.findChildViewById(view, R.id.auto_off);
                     if (autoOffView != null) {
                        // Each SwitchRowBinding is later read for its title, subtitle and
                        // switchButton. auto_off and auto_on are looked up as children of the root
                        // view, not of another row.
                        SwitchRowBinding autoOffBinding = SwitchRowBinding.bind(autoOffView);
                        i = R.id.auto_on;
                        View autoOnView = Utils.findChildViewById(view, R.id.auto_on);
                        if (autoOnView != null) {
                           SwitchRowBinding autoOnBinding = SwitchRowBinding.bind(autoOnView);
                           i = R.id.bottom_container;
                           // bottom_container is only required to exist. No reference to it is
                           // kept or passed into the binding.
                           if (Utils.findChildViewById(view, R.id.bottom_container) != null) {
                              i = R.id.control_speed_controller;
                              // The speed row's four children are looked up inside speedView. If
                              // any one is missing, control skips the rest of the chain and
                              // reaches the throw that resolves i through speedView.
                              View speedView = Utils.findChildViewById(view, R.id.control_speed_controller);
                              if (speedView != null) {
                                 i = R.id.leadingIcon;
                                 // leadingIcon, slider, subTitle and title are kept as locals.
                                 // leadingIcon and slider are used again directly when the slider
                                 // is configured, while title and subTitle are later reused for
                                 // other rows' views.
                                 ImageView leadingIcon = Utils.findChildViewById(speedView, R.id.leadingIcon);
                                 if (leadingIcon != null) {
                                    i = R.id.slider;
                                    Slider slider = Utils.findChildViewById(speedView, R.id.slider);
                                    if (slider != null) {
                                       i = R.id.subTitle;
                                       TextView subTitle = Utils.findChildViewById(speedView, R.id.subTitle);
                                       if (subTitle != null) {
                                          i = R.id.title;
                                          TextView title = Utils.findChildViewById(speedView, R.id.title);
                                          if (title != null) {
                                             // The speed row's fields are filled in directly.
                                             SpeedRowBinding speedControllerBinding = new SpeedRowBinding();
                                             // This cast requires the control_speed_controller
                                             // row's root to be a LinearLayout; any other type
                                             // throws ClassCastException here, before the binding
                                             // is built.
                                             speedControllerBinding.root = (LinearLayout) speedView;
                                             speedControllerBinding.leadingIcon = leadingIcon;
                                             speedControllerBinding.slider = slider;
                                             speedControllerBinding.subTitle = subTitle;
                                             speedControllerBinding.title = title;
                                             i = R.id.feedback;
                                             // feedback, pp, report and review are top-level rows
                                             // bound the same way as about_us. A miss on any of
                                             // them, or on save_color, toolbar or top_container,
                                             // ends at break lookup and is reported through the
                                             // root view.
                                             View feedbackView = Utils.findChildViewById(view, R.id.feedback);
                                             if (feedbackView != null) {
                                                RowBinding feedbackBinding = RowBinding.bindLinkRow(feedbackView);
                                                i = R.id.pp;
                                                // pp is kept under that name throughout. Later it
                                                // gets the privacy_policy string, the icon_pp
                                                // drawable and click index 4.
                                                View ppView = Utils.findChildViewById(view, R.id.pp);
                                                if (ppView != null) {
                                                   RowBinding ppBinding = RowBinding.bindLinkRow(ppView);
                                                   i = R.id.report;
                                                   View reportView = Utils.findChildViewById(view, R.id.report);
                                                   if (reportView != null) {
                                                      RowBinding reportBinding = RowBinding.bindLinkRow(reportView);
                                                      i = R.id.review;
                                                      View reviewView = Utils.findChildViewById(view, R.id.review);
                                                      if (reviewView != null) {
                                                         RowBinding reviewBinding = RowBinding.bindLinkRow(reviewView);
                                                         i = R.id.save_color;
                                                         View saveColorView = Utils.findChildViewById(view, R.id.save_color);
                                                         if (saveColorView != null) {
                                                            // save_color is the third switch row. Its checked
                                                            // state is initialised from save_wheel_color, the
                                                            // same key ColorWheelActivity checks before applying
                                                            // a saved color.
                                                            SwitchRowBinding saveColorBinding = SwitchRowBinding.bind(saveColorView);
                                                            i = R.id.toolbar;
                                                            View toolbarView = Utils.findChildViewById(view, R.id.toolbar);
                                                            if (toolbarView != null) {
                                                               // The toolbar binding must expose settingsButton and
                                                               // backButton, since both are used once the screen is
                                                               // shown.
                                                               ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);
                                                               i = R.id.top_container;
                                                               // Like bottom_container, top_container is only
                                                               // checked for presence. It is the last lookup before
                                                               // the binding is built.
                                                               if (Utils.findChildViewById(view, R.id.top_container) != null) {
                                                                  // The inflated root itself must be a
                                                                  // NestedScrollView. The same object becomes the
                                                                  // content view and goes into the binding.
                                                                  NestedScrollView root = (NestedScrollView) view;
                                                                  // Arguments follow the constructor's positional
                                                                  // order. Several share a type, such as the five
                                                                  // RowBinding link rows and the three
                                                                  // SwitchRowBinding rows, so swapping two of them
                                                                  // would still compile while wiring the wrong rows.
                                                                  this.binding = new ActivitySettingsBinding(root, aboutUsBinding, appVersionBinding, autoOffBinding, autoOnBinding, speedControllerBinding, feedbackBinding, ppBinding, reportBinding, reviewBinding, saveColorBinding, toolbarBinding);
                                                                  // This attaches the whole found hierarchy to the
                                                                  // screen. Everything below only configures views
                                                                  // already in it.
                                                                  this.setContentView(root);
                                                                  // settingsBinding is a local that is refreshed from
                                                                  // this.binding before each use.
                                                                  ActivitySettingsBinding settingsBinding = this.binding;
                                                                  // Each later re-read of this.binding is checked for
                                                                  // null. Every else branch calls
                                                                  // Intrinsics.throwUninitializedPropertyAccessException
                                                                  // with "binding" and then throws null, so nothing
                                                                  // below ever runs with a null binding.
                                                                  if (settingsBinding != null) {
                                                                     // The insets listener is built with 19 and this
                                                                     // activity, and is registered on the binding's
                                                                     // rootView.
                                                                     ViewCompat.setOnApplyWindowInsetsListener(settingsBinding.rootView, new l0.SystemBarsInsetsListener(19, this));
                                                                     settingsBinding = this.binding;
                                                                     // The toolbar's settings image is gone and takes no
                                                                     // space. Its back image stays and gets click index 0.
                                                                     if (settingsBinding != null) {
                                                                        settingsBinding.toolbar.settingsButton.setVisibility(View.GONE);
                                                                        settingsBinding = this.binding;
                                                                        if (settingsBinding != null) {
                                                                           settingsBinding.toolbar.backButton.setOnClickListener(new SettingsClickListener(this, 0));
                                                                           settingsBinding = this.binding;
                                                                           if (settingsBinding != null) {
                                                                              // title and subTitle, which held the speed row's
                                                                              // views, are reused from here for the switch rows.
                                                                              // That is why the speed row's title is later reached
                                                                              // through speedController instead of the local.
                                                                              title = settingsBinding.autoOn.title;
                                                                              // checkNotNullExpressionValue throws a
                                                                              // NullPointerException naming the given expression
                                                                              // when the value is null. A missing field therefore
                                                                              // fails here rather than at setText.
                                                                              Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                              settingsBinding = this.binding;
                                                                              if (settingsBinding != null) {
                                                                                 subTitle = settingsBinding.autoOn.subtitle;
                                                                                 Intrinsics.checkNotNullExpressionValue(subTitle, "subtitle");
                                                                                 // Both strings are fetched and checked before either
                                                                                 // setText call, so a failing check leaves both
                                                                                 // labels of this row untouched.
                                                                                 String titleText = this.getString(R.string.activate_flash);
                                                                                 Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                                                                                 String subtitleText = this.getString(R.string.turn_on_light_message);
                                                                                 Intrinsics.checkNotNullExpressionValue(subtitleText, "getString(...)");
                                                                                 title.setText(titleText);
                                                                                 subTitle.setText(subtitleText);
                                                                                 settingsBinding = this.binding;
                                                                                 if (settingsBinding != null) {
                                                                                    // The auto_off row repeats the auto_on steps with
                                                                                    // the auto_off_light and turn_off_light_message
                                                                                    // strings, reusing the same title, subTitle,
                                                                                    // titleText and subtitleText locals.
                                                                                    title = settingsBinding.autoOff.title;
                                                                                    Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                    settingsBinding = this.binding;
                                                                                    if (settingsBinding != null) {
                                                                                       subTitle = settingsBinding.autoOff.subtitle;
                                                                                       Intrinsics.checkNotNullExpressionValue(subTitle, "subtitle");
                                                                                       titleText = this.getString(R.string.auto_off_light);
                                                                                       Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                                                                                       subtitleText = this.getString(R.string.turn_off_light_message);
                                                                                       Intrinsics.checkNotNullExpressionValue(subtitleText, "getString(...)");
                                                                                       title.setText(titleText);
                                                                                       subTitle.setText(subtitleText);
                                                                                       settingsBinding = this.binding;
                                                                                       if (settingsBinding != null) {
                                                                                          // The save_color row gets save_wheel_color as its
                                                                                          // title and save_wheel_color_message as its
                                                                                          // subtitle. It is the last of the three switch rows
                                                                                          // labelled here.
                                                                                          title = settingsBinding.saveColor.title;
                                                                                          Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                          settingsBinding = this.binding;
                                                                                          if (settingsBinding != null) {
                                                                                             subTitle = settingsBinding.saveColor.subtitle;
                                                                                             Intrinsics.checkNotNullExpressionValue(subTitle, "subtitle");
                                                                                             titleText = this.getString(R.string.save_wheel_color);
                                                                                             Intrinsics.checkNotNullExpressionValue(titleText, "getString(...)");
                                                                                             subtitleText = this.getString(R.string.save_wheel_color_message);
                                                                                             Intrinsics.checkNotNullExpressionValue(subtitleText, "getString(...)");
                                                                                             title.setText(titleText);
                                                                                             subTitle.setText(subtitleText);
                                                                                             settingsBinding = this.binding;
                                                                                             if (settingsBinding != null) {
                                                                                                // Checked states are restored before any switch
                                                                                                // listener is attached below, so these setChecked
                                                                                                // calls trigger none of them. When a key is absent,
                                                                                                // defaults apply: auto_on_light is true, and
                                                                                                // auto_off_light and save_wheel_color are false.
                                                                                                settingsBinding.autoOn.switchButton.setChecked(Utils.getBooleanPref(this, "auto_on_light", true));
                                                                                                settingsBinding = this.binding;
                                                                                                if (settingsBinding != null) {
                                                                                                   settingsBinding.autoOff.switchButton.setChecked(Utils.getBooleanPref(this, "auto_off_light", false));
                                                                                                   settingsBinding = this.binding;
                                                                                                   if (settingsBinding != null) {
                                                                                                      settingsBinding.saveColor.switchButton.setChecked(Utils.getBooleanPref(this, "save_wheel_color", false));
                                                                                                      settingsBinding = this.binding;
                                                                                                      if (settingsBinding != null) {
                                                                                                         // Each switch gets a SettingsSwitchListener with
                                                                                                         // this activity and its own index: 0 for auto_on, 1
                                                                                                         // for auto_off, 2 for save_color. Changing an index
                                                                                                         // hands that row whatever the listener does for the
                                                                                                         // other index.
                                                                                                         settingsBinding.autoOn.switchButton.setOnCheckedChangeListener(new SettingsSwitchListener(this, 0));
                                                                                                         settingsBinding = this.binding;
                                                                                                         if (settingsBinding != null) {
                                                                                                            settingsBinding.autoOff.switchButton.setOnCheckedChangeListener(new SettingsSwitchListener(this, 1));
                                                                                                            settingsBinding = this.binding;
                                                                                                            if (settingsBinding != null) {
                                                                                                               settingsBinding.saveColor.switchButton.setOnCheckedChangeListener(new SettingsSwitchListener(this, 2));
                                                                                                               settingsBinding = this.binding;
                                                                                                               if (settingsBinding != null) {
                                                                                                                  // speedController is the same object filled in
                                                                                                                  // above, with the speed row's title and subtitle.
                                                                                                                  SpeedRowBinding speedController = settingsBinding.controlSpeedController;
                                                                                                                  // Throws a NullPointerException naming
                                                                                                                  // controlSpeedController if the binding holds no
                                                                                                                  // speed row.
                                                                                                                  Intrinsics.checkNotNullExpressionValue(speedController, "controlSpeedController");
                                                                                                                  String speedStr = this.getString(R.string.control_speed);
                                                                                                                  Intrinsics.checkNotNullExpressionValue(speedStr, "getString(...)");
                                                                                                                  // leadingIcon is still the speed row's icon at this
                                                                                                                  // point. It is reassigned to link-row icons further
                                                                                                                  // down, so this call must stay before those
                                                                                                                  // reassignments.
                                                                                                                  leadingIcon.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_round_speed));
                                                                                                                  // The local title now points at the save_color row's
                                                                                                                  // title, so the speed row's title has to be reached
                                                                                                                  // through speedController.
                                                                                                                  speedController.title.setText(speedStr);
                                                                                                                  // Step 250 over a range of 250 to 1250 allows
                                                                                                                  // exactly five values: 250, 500, 750, 1000 and 1250.
                                                                                                                  // Material's Slider requires its value to lie in the
                                                                                                                  // range and on a step counted from valueFrom, so the
                                                                                                                  // stored speed must be one of these values.
                                                                                                                  slider.setStepSize(250.0F);
                                                                                                                  // The preference is read as a string. A non-empty
                                                                                                                  // string is parsed, so "750" gives 750.0, and an
                                                                                                                  // empty string gives the 250 minimum. A non-numeric
                                                                                                                  // string makes Float.parseFloat throw
                                                                                                                  // NumberFormatException.
                                                                                                                  float value = Utils.getStringPref(this, "control-flash-speed").length() > 0 ? Float.parseFloat(Utils.getStringPref(this, "control-flash-speed")) : 250.0F;
                                                                                                                  slider.setValueFrom(250.0F);
                                                                                                                  slider.setValueTo(1250.0F);
                                                                                                                  slider.setValue(value);
                                                                                                                  // The change listener is added after setValue, so
                                                                                                                  // setting the stored value does not call it. It
                                                                                                                  // receives this activity and speedController.
                                                                                                                  slider.addOnChangeListener(new SpeedSliderListener(this, speedController));
                                                                                                                  // The value is cast to int, which drops any
                                                                                                                  // fraction, so 750.0 becomes "750 milliseconds".
                                                                                                                  // This initial text matches the value the slider was
                                                                                                                  // just given.
                                                                                                                  speedController.subTitle.setText((int) value + " milliseconds");
                                                                                                                  settingsBinding = this.binding;
                                                                                                                  if (settingsBinding != null) {
                                                                                                                     // title and leadingIcon are reused again, now for
                                                                                                                     // the about_us link row. Its secondView is cast to
                                                                                                                     // TextView and its firstView to ImageView, and a
                                                                                                                     // view of another type throws ClassCastException at
                                                                                                                     // the cast.
                                                                                                                     title = (TextView) settingsBinding.aboutUs.secondView;
                                                                                                                     Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                                                     settingsBinding = this.binding;
                                                                                                                     if (settingsBinding != null) {
                                                                                                                        // leftImage is only the label used in the null-check
                                                                                                                        // message for this ImageView.
                                                                                                                        leadingIcon = (ImageView) settingsBinding.aboutUs.firstView;
                                                                                                                        Intrinsics.checkNotNullExpressionValue(leadingIcon, "leftImage");
                                                                                                                        String itemTitle = this.getString(R.string.about_us);
                                                                                                                        Intrinsics.checkNotNullExpressionValue(itemTitle, "getString(...)");
                                                                                                                        // ContextCompat.getDrawable can return null. In that
                                                                                                                        // case neither the title nor the icon is set, so the
                                                                                                                        // row keeps whatever the layout gives it.
                                                                                                                        Drawable itemIcon = ContextCompat.getDrawable(this, R.drawable.icon_about_us);
                                                                                                                        if (itemIcon != null) {
                                                                                                                           title.setText(itemTitle);
                                                                                                                           leadingIcon.setImageDrawable(itemIcon);
                                                                                                                        }

                                                                                                                        settingsBinding = this.binding;
                                                                                                                        if (settingsBinding != null) {
                                                                                                                           // The feedback row follows the about_us pattern with
                                                                                                                           // send_feedback and icon_send_feedback. Its text is
                                                                                                                           // likewise set only when the drawable resolves.
                                                                                                                           title = (TextView) settingsBinding.feedback.secondView;
                                                                                                                           Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                                                           settingsBinding = this.binding;
                                                                                                                           if (settingsBinding != null) {
                                                                                                                              leadingIcon = (ImageView) settingsBinding.feedback.firstView;
                                                                                                                              Intrinsics.checkNotNullExpressionValue(leadingIcon, "leftImage");
                                                                                                                              itemTitle = this.getString(R.string.send_feedback);
                                                                                                                              Intrinsics.checkNotNullExpressionValue(itemTitle, "getString(...)");
                                                                                                                              itemIcon = ContextCompat.getDrawable(this, R.drawable.icon_send_feedback);
                                                                                                                              if (itemIcon != null) {
                                                                                                                                 title.setText(itemTitle);
                                                                                                                                 leadingIcon.setImageDrawable(itemIcon);
                                                                                                                              }

                                                                                                                              settingsBinding = this.binding;
                                                                                                                              if (settingsBinding != null) {
                                                                                                                                 // The review row uses add_review and
                                                                                                                                 // icon_add_review. As with the other link rows, a
                                                                                                                                 // null drawable leaves both its title and its icon
                                                                                                                                 // as the layout has them.
                                                                                                                                 title = (TextView) settingsBinding.review.secondView;
                                                                                                                                 Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                                                                 settingsBinding = this.binding;
                                                                                                                                 if (settingsBinding != null) {
                                                                                                                                    leadingIcon = (ImageView) settingsBinding.review.firstView;
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(leadingIcon, "leftImage");
                                                                                                                                    itemTitle = this.getString(R.string.add_review);
                                                                                                                                    Intrinsics.checkNotNullExpressionValue(itemTitle, "getString(...)");
                                                                                                                                    itemIcon = ContextCompat.getDrawable(this, R.drawable.icon_add_review);
                                                                                                                                    if (itemIcon != null) {
                                                                                                                                       title.setText(itemTitle);
                                                                                                                                       leadingIcon.setImageDrawable(itemIcon);
                                                                                                                                    }

                                                                                                                                    settingsBinding = this.binding;
                                                                                                                                    if (settingsBinding != null) {
                                                                                                                                       // The pp row uses the privacy_policy string and
                                                                                                                                       // icon_pp, through the same cast, check and
                                                                                                                                       // null-drawable guard.
                                                                                                                                       title = (TextView) settingsBinding.pp.secondView;
                                                                                                                                       Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                                                                       settingsBinding = this.binding;
                                                                                                                                       if (settingsBinding != null) {
                                                                                                                                          leadingIcon = (ImageView) settingsBinding.pp.firstView;
                                                                                                                                          Intrinsics.checkNotNullExpressionValue(leadingIcon, "leftImage");
                                                                                                                                          itemTitle = this.getString(R.string.privacy_policy);
                                                                                                                                          Intrinsics.checkNotNullExpressionValue(itemTitle, "getString(...)");
                                                                                                                                          itemIcon = ContextCompat.getDrawable(this, R.drawable.icon_pp);
                                                                                                                                          if (itemIcon != null) {
                                                                                                                                             title.setText(itemTitle);
                                                                                                                                             leadingIcon.setImageDrawable(itemIcon);
                                                                                                                                          }

                                                                                                                                          settingsBinding = this.binding;
                                                                                                                                          if (settingsBinding != null) {
                                                                                                                                             // The report row is the last link row labelled. It
                                                                                                                                             // uses the report string and icon_report.
                                                                                                                                             title = (TextView) settingsBinding.report.secondView;
                                                                                                                                             Intrinsics.checkNotNullExpressionValue(title, "title");
                                                                                                                                             settingsBinding = this.binding;
                                                                                                                                             if (settingsBinding != null) {
                                                                                                                                                leadingIcon = (ImageView) settingsBinding.report.firstView;
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(leadingIcon, "leftImage");
                                                                                                                                                itemTitle = this.getString(R.string.report);
                                                                                                                                                Intrinsics.checkNotNullExpressionValue(itemTitle, "getString(...)");
                                                                                                                                                itemIcon = ContextCompat.getDrawable(this, R.drawable.icon_report);
                                                                                                                                                if (itemIcon != null) {
                                                                                                                                                   title.setText(itemTitle);
                                                                                                                                                   leadingIcon.setImageDrawable(itemIcon);
                                                                                                                                                }

                                                                                                                                                settingsBinding = this.binding;
                                                                                                                                                if (settingsBinding != null) {
                                                                                                                                                   // Clicks are set on each row's root, so the whole
                                                                                                                                                   // row responds, not just its icon or its text.
                                                                                                                                                   // Indices continue from the toolbar back image's 0:
                                                                                                                                                   // about_us gets 1, feedback 2, review 3, pp 4 and
                                                                                                                                                   // report 5.
                                                                                                                                                   settingsBinding.aboutUs.root.setOnClickListener(new SettingsClickListener(this, 1));
                                                                                                                                                   settingsBinding = this.binding;
                                                                                                                                                   if (settingsBinding != null) {
                                                                                                                                                      settingsBinding.feedback.root.setOnClickListener(new SettingsClickListener(this, 2));
                                                                                                                                                      settingsBinding = this.binding;
                                                                                                                                                      if (settingsBinding != null) {
                                                                                                                                                         settingsBinding.review.root.setOnClickListener(new SettingsClickListener(this, 3));
                                                                                                                                                         settingsBinding = this.binding;
                                                                                                                                                         if (settingsBinding != null) {
                                                                                                                                                            settingsBinding.pp.root.setOnClickListener(new SettingsClickListener(this, 4));
                                                                                                                                                            settingsBinding = this.binding;
                                                                                                                                                            if (settingsBinding != null) {
                                                                                                                                                               settingsBinding.report.root.setOnClickListener(new SettingsClickListener(this, 5));
                                                                                                                                                               settingsBinding = this.binding;
                                                                                                                                                               // The version label is a fixed string written into
                                                                                                                                                               // the app version binding's firstView. Nothing here
                                                                                                                                                               // reads it from the installed package, so it must be
                                                                                                                                                               // edited by hand.
                                                                                                                                                               if (settingsBinding != null) {
                                                                                                                                                                  ((TextView) settingsBinding.appVersionLl.firstView).setText("2.4(v) App Version");
                                                                                                                                                               } else {
                                                                                                                                                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                  throw null;
                                                                                                                                                               }
                                                                                                                                                            } else {
                                                                                                                                                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                               throw null;
                                                                                                                                                            }
                                                                                                                                                         } else {
                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                            throw null;
                                                                                                                                                         }
                                                                                                                                                      } else {
                                                                                                                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                         throw null;
                                                                                                                                                      }
                                                                                                                                                   } else {
                                                                                                                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                      throw null;
                                                                                                                                                   }
                                                                                                                                                } else {
                                                                                                                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                   throw null;
                                                                                                                                                }
                                                                                                                                             } else {
                                                                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                throw null;
                                                                                                                                             }
                                                                                                                                          } else {
                                                                                                                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                             throw null;
                                                                                                                                          }
                                                                                                                                       } else {
                                                                                                                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                          throw null;
                                                                                                                                       }
                                                                                                                                    } else {
                                                                                                                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                       throw null;
                                                                                                                                    }
                                                                                                                                 } else {
                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                    throw null;
                                                                                                                                 }
                                                                                                                              } else {
                                                                                                                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                 throw null;
                                                                                                                              }
                                                                                                                           } else {
                                                                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                              throw null;
                                                                                                                           }
                                                                                                                        } else {
                                                                                                                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                           throw null;
                                                                                                                        }
                                                                                                                     } else {
                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                        throw null;
                                                                                                                     }
                                                                                                                  } else {
                                                                                                                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                     throw null;
                                                                                                                  }
                                                                                                               } else {
                                                                                                                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                  throw null;
                                                                                                               }
                                                                                                            } else {
                                                                                                               Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                               throw null;
                                                                                                            }
                                                                                                         } else {
                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                            throw null;
                                                                                                         }
                                                                                                      } else {
                                                                                                         Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                         throw null;
                                                                                                      }
                                                                                                   } else {
                                                                                                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                      throw null;
                                                                                                   }
                                                                                                } else {
                                                                                                   Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                   throw null;
                                                                                                }
                                                                                             } else {
                                                                                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                throw null;
                                                                                             }
                                                                                          } else {
                                                                                             Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                             throw null;
                                                                                          }
                                                                                       } else {
                                                                                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                          throw null;
                                                                                       }
                                                                                    } else {
                                                                                       Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                       throw null;
                                                                                    }
                                                                                 } else {
                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                    throw null;
                                                                                 }
                                                                              } else {
                                                                                 Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                 throw null;
                                                                              }
                                                                           } else {
                                                                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                              throw null;
                                                                           }
                                                                        } else {
                                                                           Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                           throw null;
                                                                        }
                                                                     } else {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                     }
                                                                  } else {
                                                                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                     throw null;
                                                                  }
                                                                  // This is the only normal exit from onCreate. It
                                                                  // skips every break lookup and throw below, which
                                                                  // serve only the failed-lookup paths.
                                                                  return;
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                             // Reached when a root-level view after the speed row
                                             // is missing: feedback, pp, report, review,
                                             // save_color, toolbar or top_container. break lookup
                                             // skips the speed-row throw just below and goes to
                                             // the final throw, which resolves i through the root
                                             // view.
                                             break lookup;
                                          }
                                       }
                                    }
                                 }
                                 // Reached only when leadingIcon, slider, subTitle or title is
                                 // missing inside the speed row. i names whichever one was
                                 // searched, and the name is resolved through speedView's
                                 // resources.
                                 String resourceName = speedView.getResources().getResourceName(i);
                                 throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                              }
                           }
                        }
                     }
                     // Reached when auto_off, auto_on, bottom_container or
                     // control_speed_controller is missing, or when the inner chain above ended in
                     // break lookup. This break skips the app-version throw below, so the final
                     // throw reports i.
                     break lookup;
                  }
               }
               // Reached when app_version or subtitle is missing inside appVersionView. i holds
               // whichever of the two was searched last.
               String resourceName = appVersionView.getResources().getResourceName(i);
               throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
         }
      }

      // Reached after break lookup, or when about_us or app_version_ll is missing. For a missing
      // about_us row, i still holds R.id.about_us from its first assignment. The message is
      // "Missing required view with ID: " followed by that ID's full resource name.
      String resourceName = view.getResources().getResourceName(i);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
