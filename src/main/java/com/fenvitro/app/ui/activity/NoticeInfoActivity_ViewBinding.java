/*
 * Binds the message-list activity's list view, empty-state text, failure image and empty-state
 * container to its fields, and clears them again. No click handlers are wired, so unbinding only
 * nulls fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class NoticeInfoActivity_ViewBinding implements Unbinder {
  private NoticeInfoActivity target;

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target) {
    // With no explicit root, the window's decor view is used, so the whole activity layout is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeInfoActivity_ViewBinding(NoticeInfoActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the view is missing or has the wrong type, instead of leaving
    // the field null.
    target.activitySelectedXlistview = Utils.findRequiredViewAsType(source, R.id.activity_selected_xlistview, "field 'activitySelectedXlistview'", NXListViewNO.class);
    target.noticeNoInfo = Utils.findRequiredViewAsType(source, R.id.notice_no_info, "field 'noticeNoInfo'", TextView.class);
    target.myinfoIdIvFailed = Utils.findRequiredViewAsType(source, R.id.myinfo_id_iv_failed, "field 'myinfoIdIvFailed'", ImageView.class);
    target.activityNoInfo = Utils.findRequiredViewAsType(source, R.id.activity_no_info, "field 'activityNoInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeInfoActivity target = this.target;
    // Nulling the target before clearing the fields makes a second unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activitySelectedXlistview = null;
    target.noticeNoInfo = null;
    target.myinfoIdIvFailed = null;
    target.activityNoInfo = null;
  }
}
