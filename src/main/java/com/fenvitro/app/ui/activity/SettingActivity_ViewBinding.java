/*
 * Connects SettingActivity's view fields and click handling to its layout. The constructor looks
 * up each required view by id, casts it to the field's type and assigns it. For clickable views it
 * also keeps the view and sets a listener that forwards clicks to SettingActivity.onClick. unbind
 * reverses this by nulling the activity's fields, detaching every listener and dropping the kept
 * views. The constructor must run after the layout is set, since required lookups fail on missing
 * views, and unbind may run at most once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set in the constructor and cleared by unbind, whose null check uses it
   * to detect a second call.
   */
  private SettingActivity target;

  /**
   * Kept clickable views, one per id in the activity's click annotation, held so unbind can remove
   * their listeners.
   */
  private View view2131232095;

  private View view2131232106;

  private View view2131232102;

  private View view2131232105;

  private View view2131232117;

  private View view2131232103;

  private View view2131232096;

  private View view2131232097;

  private View view2131232098;

  private View view2131232104;

  private View view2131232311;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Non-clickable views are found and cast in one step and need no stored view.
    target.settingVersionNum = Utils.findRequiredViewAsType(source, R.id.setting_version_num, "field 'settingVersionNum'", TextView.class);
    // Clickable views are looked up once, cast into the field and also stored, so the field and
    // the listener share the same view.
    view = Utils.findRequiredView(source, R.id.setting_about, "field 'settingAbout' and method 'onClick'");
    target.settingAbout = Utils.castView(view, R.id.setting_about, "field 'settingAbout'", RelativeLayout.class);
    view2131232095 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous one is
    // dispatched, then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Hands the clicked view to the activity, whose switch on the view id decides the action.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_team_title, "field 'settingTeamTitle' and method 'onClick'");
    target.settingTeamTitle = Utils.castView(view, R.id.setting_team_title, "field 'settingTeamTitle'", RelativeLayout.class);
    view2131232106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_invite_friends, "field 'settingInviteFriends' and method 'onClick'");
    target.settingInviteFriends = Utils.castView(view, R.id.setting_invite_friends, "field 'settingInviteFriends'", RelativeLayout.class);
    view2131232102 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_score, "field 'settingScore' and method 'onClick'");
    target.settingScore = Utils.castView(view, R.id.setting_score, "field 'settingScore'", RelativeLayout.class);
    view2131232105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_update, "field 'settingUpdate' and method 'onClick'");
    target.settingUpdate = Utils.castView(view, R.id.setting_update, "field 'settingUpdate'", RelativeLayout.class);
    view2131232117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_login_out, "field 'settingLoginOut' and method 'onClick'");
    target.settingLoginOut = Utils.castView(view, R.id.setting_login_out, "field 'settingLoginOut'", TextView.class);
    view2131232103 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cache switch goes through the same path; its toggle logic lives entirely in the
    // activity's onClick.
    view = Utils.findRequiredView(source, R.id.setting_automatic_cache, "field 'settingAutomaticCache' and method 'onClick'");
    target.settingAutomaticCache = Utils.castView(view, R.id.setting_automatic_cache, "field 'settingAutomaticCache'", ImageButton.class);
    view2131232096 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_clear_cache, "field 'settingClearCache' and method 'onClick'");
    target.settingClearCache = Utils.castView(view, R.id.setting_clear_cache, "field 'settingClearCache'", RelativeLayout.class);
    view2131232097 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_feedback, "field 'settingFeedback' and method 'onClick'");
    target.settingFeedback = Utils.castView(view, R.id.setting_feedback, "field 'settingFeedback'", RelativeLayout.class);
    view2131232098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting_official_website, "field 'settingOfficialWebsite' and method 'onClick'");
    target.settingOfficialWebsite = Utils.castView(view, R.id.setting_official_website, "field 'settingOfficialWebsite'", RelativeLayout.class);
    view2131232104 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Label text views are bound only so initViews can apply the content font to them; they get no
    // listener.
    target.settingTvAutomaticCache = Utils.findRequiredViewAsType(source, R.id.setting_tv_automatic_cache, "field 'settingTvAutomaticCache'", TextView.class);
    target.settingTvClearCache = Utils.findRequiredViewAsType(source, R.id.setting_tv_clear_cache, "field 'settingTvClearCache'", TextView.class);
    target.settingTvFeedback = Utils.findRequiredViewAsType(source, R.id.setting_tv_feedback, "field 'settingTvFeedback'", TextView.class);
    target.settingTvWebsite = Utils.findRequiredViewAsType(source, R.id.setting_tv_website, "field 'settingTvWebsite'", TextView.class);
    target.settingTvAbout = Utils.findRequiredViewAsType(source, R.id.setting_tv_about, "field 'settingTvAbout'", TextView.class);
    target.settingTvTeam = Utils.findRequiredViewAsType(source, R.id.setting_tv_team, "field 'settingTvTeam'", TextView.class);
    target.settingTvFriends = Utils.findRequiredViewAsType(source, R.id.setting_tv_friends, "field 'settingTvFriends'", TextView.class);
    target.settingTvScore = Utils.findRequiredViewAsType(source, R.id.setting_tv_score, "field 'settingTvScore'", TextView.class);
    target.settingTvUpdate = Utils.findRequiredViewAsType(source, R.id.setting_tv_update, "field 'settingTvUpdate'", TextView.class);
    // Back arrow is bound with a click listener like the rows; onClick finishes the activity for
    // it.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title text and right-side text are plain bindings; initViews sets the title and hides the
    // right text.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else is what marks the bindings as cleared for the check
    // above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views once unbinding is done.
    target.settingVersionNum = null;
    target.settingAbout = null;
    target.settingTeamTitle = null;
    target.settingInviteFriends = null;
    target.settingScore = null;
    target.settingUpdate = null;
    target.settingLoginOut = null;
    target.settingAutomaticCache = null;
    target.settingClearCache = null;
    target.settingFeedback = null;
    target.settingOfficialWebsite = null;
    target.settingTvAutomaticCache = null;
    target.settingTvClearCache = null;
    target.settingTvFeedback = null;
    target.settingTvWebsite = null;
    target.settingTvAbout = null;
    target.settingTvTeam = null;
    target.settingTvFriends = null;
    target.settingTvScore = null;
    target.settingTvUpdate = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;

    // Each stored view loses its listener before its reference is dropped, so later clicks no
    // longer reach the activity.
    view2131232095.setOnClickListener(null);
    view2131232095 = null;
    view2131232106.setOnClickListener(null);
    view2131232106 = null;
    view2131232102.setOnClickListener(null);
    view2131232102 = null;
    view2131232105.setOnClickListener(null);
    view2131232105 = null;
    view2131232117.setOnClickListener(null);
    view2131232117 = null;
    view2131232103.setOnClickListener(null);
    view2131232103 = null;
    view2131232096.setOnClickListener(null);
    view2131232096 = null;
    view2131232097.setOnClickListener(null);
    view2131232097 = null;
    view2131232098.setOnClickListener(null);
    view2131232098 = null;
    view2131232104.setOnClickListener(null);
    view2131232104 = null;
    // The back arrow is the last of the eleven stored views to lose its listener.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
