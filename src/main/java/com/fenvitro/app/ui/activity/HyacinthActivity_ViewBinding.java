/*
 * Connects HyacinthActivity's fields to the views in its layout and sends clicks on the back
 * button and the two title tags to the activity's onClick. The constructor looks up each required
 * id under a root view, casts it to the field's type and stores it in the activity. Three of those
 * views also get a click listener, and each is kept in a field of this class. unbind reverses all
 * of it and may be called only once per binding.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class HyacinthActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind runs; null afterwards marks the bindings as cleared.
   */
  private HyacinthActivity target;

  /**
   * These three views are kept apart from the activity's fields so that unbind can still detach
   * their click listeners after it has nulled those fields.
   */
  private View titleBackView;
  private View titleTag1View;
  private View titleTag2View;

  @UiThread
  public HyacinthActivity_ViewBinding(HyacinthActivity target) {
    // Searches the window's whole decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HyacinthActivity_ViewBinding(final HyacinthActivity target, View source) {
    this.target = target;

    View view;
    // The description string only goes into the error Butter Knife raises when no view with this
    // id exists under source.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener drops a click that comes in quick succession after another, so a
    // double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag1, "field 'titleTag1' and method 'onClick'");
    target.titleTag1 = Utils.castView(view, R.id.title_tag1, "field 'titleTag1'", TextView.class);
    titleTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_tag2, "field 'titleTag2' and method 'onClick'");
    target.titleTag2 = Utils.castView(view, R.id.title_tag2, "field 'titleTag2'", TextView.class);
    titleTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These views take part in no click handling, so each needs only a single typed lookup.
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.activityNoInfo = Utils.findRequiredViewAsType(source, R.id.activity_no_info, "field 'activityNoInfo'", RelativeLayout.class);
    target.noticeNoInfo = Utils.findRequiredViewAsType(source, R.id.notice_no_info, "field 'noticeNoInfo'", TextView.class);
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.activity_selected_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.hXlistview = Utils.findRequiredViewAsType(source, R.id.activity_hyacinth_xlistview, "field 'hXlistview'", NXListViewNO.class);
    target.leftTips = Utils.findRequiredViewAsType(source, R.id.left_tips, "field 'leftTips'", TextView.class);
    target.rightTips = Utils.findRequiredViewAsType(source, R.id.right_tips, "field 'rightTips'", TextView.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HyacinthActivity target = this.target;
    // A second call to unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleTag1 = null;
    target.titleTag2 = null;
    target.playType = null;
    target.activityNoInfo = null;
    target.noticeNoInfo = null;
    target.mXlistview = null;
    target.hXlistview = null;
    target.leftTips = null;
    target.rightTips = null;
    target.titleSearch = null;

    // Clearing the listeners breaks each view's reference, through the anonymous listener, back to
    // the captured activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    titleTag1View.setOnClickListener(null);
    titleTag1View = null;
    titleTag2View.setOnClickListener(null);
    titleTag2View = null;
  }
}
