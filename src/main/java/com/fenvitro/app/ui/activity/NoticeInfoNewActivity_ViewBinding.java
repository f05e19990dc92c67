/*
 * Binds the views of NoticeInfoNewActivity's layout to its fields and wires two title-bar clicks
 * to the activity's onClick handler. Construction looks up every view under a source view, casts
 * it to the field's type and stores it on the target. unbind later clears those fields and
 * detaches the two click listeners. The views must already be in the source when the constructor
 * runs, since each lookup fails on an absent id, and unbind may be called only once per binding.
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
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class NoticeInfoNewActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind is detected.
   */
  private NoticeInfoNewActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on, together with
   * titleRightClickView below.
   */
  private View titleBackClickView;

  private View titleRightClickView;

  @UiThread
  public NoticeInfoNewActivity_ViewBinding(NoticeInfoNewActivity target) {
    // Uses the window's decor view as the search root, so a view anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoNewActivity_ViewBinding(final NoticeInfoNewActivity target, View source) {
    this.target = target;

    View view;
    target.activitySelectedXlistview = Utils.findRequiredViewAsType(source, R.id.activity_selected_xlistview, "field 'activitySelectedXlistview'", NXListViewNO.class);
    target.noticeNoInfo = Utils.findRequiredViewAsType(source, R.id.notice_no_info, "field 'noticeNoInfo'", TextView.class);
    target.myinfoIdIvFailed = Utils.findRequiredViewAsType(source, R.id.myinfo_id_iv_failed, "field 'myinfoIdIvFailed'", ImageView.class);
    target.activityNoInfo = Utils.findRequiredViewAsType(source, R.id.activity_no_info, "field 'activityNoInfo'", RelativeLayout.class);
    // Looked up as a plain View first because it serves both the field and the click listener; the
    // cast to ImageButton follows separately.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackClickView = view;
    // Clicks go through ButterKnife's debouncing listener, which passes the clicked view to
    // target.onClick, so onClick must tell title_back from title_right by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.playType = Utils.findRequiredViewAsType(source, R.id.play_type, "field 'playType'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoNewActivity target = this.target;
    // A second unbind throws here instead of running again, because the first call set target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySelectedXlistview = null;
    target.noticeNoInfo = null;
    target.myinfoIdIvFailed = null;
    target.activityNoInfo = null;
    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;

    // Listeners are cleared after the fields so the two views no longer reach the activity through
    // the anonymous listeners.
    titleBackClickView.setOnClickListener(null);
    titleBackClickView = null;
    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;
  }
}
