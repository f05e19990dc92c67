/*
 * Connects ReadingTopicActivity's seven view fields to views found by id in a layout and nulls
 * them again in unbind. None of these views gets a click listener here, so unbind only has to
 * clear fields.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class ReadingTopicActivity_ViewBinding implements Unbinder {
  private ReadingTopicActivity target;

  @UiThread
  public ReadingTopicActivity_ViewBinding(ReadingTopicActivity target) {
    // Uses the window's decor view as the root for the lookups, so this constructor works only
    // after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReadingTopicActivity_ViewBinding(ReadingTopicActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or if the view's type does not match the field,
    // naming the field in the message.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    target.mXListView = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXListView'", NXListViewNO.class);
    target.itemNoInfoText = Utils.findRequiredViewAsType(source, R.id.item_no_info_text, "field 'itemNoInfoText'", TextView.class);
    target.itemNoInfo = Utils.findRequiredViewAsType(source, R.id.item_no_info, "field 'itemNoInfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadingTopicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind throw IllegalStateException instead of silently
    // running again.
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.mXListView = null;
    target.itemNoInfoText = null;
    target.itemNoInfo = null;
  }
}
