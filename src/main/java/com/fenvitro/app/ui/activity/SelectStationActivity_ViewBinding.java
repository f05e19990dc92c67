/*
 * Finds each view field of SelectStationActivity under a root view and assigns it, and gives the
 * back button a debounced listener that calls the activity's onClick. unbind reverses this by
 * clearing every field and detaching that listener, and it may be called only once. The
 * single-argument constructor searches the activity's window, while the two-argument form accepts
 * any root view that holds these ids.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectStationActivity_ViewBinding implements Unbinder {
  private SelectStationActivity target;

  private View titleBackView;

  @UiThread
  public SelectStationActivity_ViewBinding(SelectStationActivity target) {
    // Searches from the window's decor view, so the activity's content and title layouts must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectStationActivity_ViewBinding(final SelectStationActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws if the id is missing from the layout, and the error message
    // carries the quoted field description.
    target.nxListViewNO = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'nxListViewNO'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    // The view is kept so unbind can remove its click listener later.
    titleBackView = view;
    // The debouncing listener ignores rapid repeat taps and passes the remaining clicks to the
    // activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    target.activityTitle = Utils.findRequiredView(source, R.id.activity_title, "field 'activityTitle'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectStationActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nxListViewNO = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.titleRightButton = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
    target.activityTitle = null;
    target.line = null;

    // Removing the listener releases the anonymous listener, which holds a reference to the
    // activity.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
