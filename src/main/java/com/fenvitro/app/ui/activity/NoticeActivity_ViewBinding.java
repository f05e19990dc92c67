/*
 * Binds the activity's list, title-bar views and empty-state views to its fields, and wires the
 * back button so a tap calls the activity's onClick(). The constructor looks up each view under
 * the given root by resource id; a missing required view or one of the wrong type makes the lookup
 * fail. unbind() reverses the work: it clears every bound field and detaches the click listener,
 * and may run only once.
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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  private View view2131232311;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // With no explicit root, the window's decor view is the root, so lookups cover the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(final NoticeActivity target, View source) {
    this.target = target;

    View view;
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.activity_selected_xlistview, "field 'mXlistview'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The back view is kept in a field so unbind() can detach its click listener later.
    view2131232311 = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, so a double tap
    // on back runs onClick() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.noticeNoInfo = Utils.findRequiredViewAsType(source, R.id.notice_no_info, "field 'noticeNoInfo'", TextView.class);
    target.activityNoInfo = Utils.findRequiredViewAsType(source, R.id.activity_no_info, "field 'activityNoInfo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Clearing the target first makes any second unbind() call fail here instead of touching
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlistview = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.noticeNoInfo = null;
    target.activityNoInfo = null;

    // Detaching the listener drops the anonymous listener's reference to the activity, which it
    // captured as a final parameter.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
