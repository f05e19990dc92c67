/*
 * Looks up three views of MyFollowStationActivity in a layout and stores them in the activity's
 * fields, then clears them again. The one-argument constructor searches the activity window's
 * decor view and delegates to the two-argument constructor, which fills the fields. unbind is
 * meant to be called once afterwards; it nulls the fields and the stored target.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyFollowStationActivity_ViewBinding implements Unbinder {
  private MyFollowStationActivity target;

  @UiThread
  public MyFollowStationActivity_ViewBinding(MyFollowStationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowStationActivity_ViewBinding(MyFollowStationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is missing or the view has another type, so the
    // layout must hold all three views.
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowStationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
  }
}
