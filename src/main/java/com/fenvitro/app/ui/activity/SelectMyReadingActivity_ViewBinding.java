/*
 * Binds SelectMyReadingActivity's title bar, list and empty-state view fields to the views with
 * matching ids. Taps on the back image and on the right-hand title text go through debounced
 * listeners to the activity's onClick, which tells the two apart by view id. unbind clears every
 * field set here and detaches both listeners, and it may only be called once. Each lookup is
 * required, so a missing id or a view of the wrong type throws an exception that names the field.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectMyReadingActivity_ViewBinding implements Unbinder {
  private SelectMyReadingActivity target;

  /**
   * Holds the back view so that unbind can remove its click listener.
   */
  private View view2131232311;

  /**
   * Holds the right-hand title view so that unbind can remove its click listener.
   */
  private View view2131232315;

  @UiThread
  public SelectMyReadingActivity_ViewBinding(SelectMyReadingActivity target) {
    // Searches the whole window decor view, so the content and title layouts must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectMyReadingActivity_ViewBinding(final SelectMyReadingActivity target, View source) {
    this.target = target;

    View view;
    target.activityStationXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'activityStationXlistview'", NXListViewNO.class);
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onClick can switch on its id.
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131232315 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    // Bound as a plain View because no narrower type is needed.
    target.activityTitle = Utils.findRequiredView(source, R.id.activity_title, "field 'activityTitle'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMyReadingActivity target = this.target;
    // A second unbind throws here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activityStationXlistview = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.titleRightButton = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
    target.titleClose = null;
    target.activityTitle = null;
    target.line = null;

    // Removing both listeners stops later taps from reaching the released activity.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
    view2131232315.setOnClickListener(null);
    view2131232315 = null;
  }
}
