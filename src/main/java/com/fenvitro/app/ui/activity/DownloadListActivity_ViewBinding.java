/*
 * Attaches DownloadListActivity's bound view fields and its onClick handler to a view tree, and
 * detaches them again in unbind. ButterKnife.bind(activity) uses the one-argument constructor,
 * which searches the window's decor view. The two-argument constructor looks up each id in source
 * and throws a descriptive exception if a view is missing or has the wrong type. The target and
 * the two clickable views are kept so unbind can null the fields and remove the listeners.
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

public class DownloadListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what marks the bindings as already cleared.
   */
  private DownloadListActivity target;

  /**
   * Kept only so unbind can remove the click listener from the back arrow.
   */
  private View titleBackView;

  private View playTypeView;

  @UiThread
  public DownloadListActivity_ViewBinding(DownloadListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadListActivity_ViewBinding(final DownloadListActivity target, View source) {
    this.target = target;

    View view;
    target.activityTitle = Utils.findRequiredView(source, R.id.activity_title, "field 'activityTitle'");
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Found as a plain View first because it serves both a field and the click handler; castView
    // then checks that it really is an ImageView.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // DebouncingOnClickListener merges rapid repeated clicks into a single call before forwarding
    // to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.commonDataXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'commonDataXlistview'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'play_type' and method 'onClick'");
    target.play_type = Utils.castView(view, R.id.play_type, "field 'play_type'", ImageView.class);
    playTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at the check above instead of touching
    // views again.
    this.target = null;

    target.activityTitle = null;
    target.line = null;
    target.titleBack = null;
    target.titleRight = null;
    target.titleText = null;
    target.commonDataXlistview = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
    target.play_type = null;

    // Removing the listeners drops the anonymous classes' hold on the activity through target.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    playTypeView.setOnClickListener(null);
    playTypeView = null;
  }
}
