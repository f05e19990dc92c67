/*
 * Binds the five views of an OrderColumnAdapter row into its ViewHolder by id, and releases them
 * in unbind. Each lookup checks the view's class and throws with the field name when the id is
 * missing or differently typed. unbind can run only once; a repeat call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class OrderColumnAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind clears it to mark the binding as released.
   */
  private OrderColumnAdapter.ViewHolder target;

  @UiThread
  public OrderColumnAdapter$ViewHolder_ViewBinding(OrderColumnAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The cover view must be a Fresco SimpleDraweeView, or the type check throws.
    target.orderColumnImage = Utils.findRequiredViewAsType(source, R.id.order_column_image, "field 'orderColumnImage'", SimpleDraweeView.class);
    target.orderItemName = Utils.findRequiredViewAsType(source, R.id.order_item_name, "field 'orderItemName'", TextView.class);
    target.orderItemContent = Utils.findRequiredViewAsType(source, R.id.order_item_content, "field 'orderItemContent'", TextView.class);
    target.orderItemNumber = Utils.findRequiredViewAsType(source, R.id.order_item_number, "field 'orderItemNumber'", TextView.class);
    target.orderColumnRightImg = Utils.findRequiredViewAsType(source, R.id.order_column_right_img, "field 'orderColumnRightImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderColumnAdapter.ViewHolder target = this.target;
    // Guards against a repeated unbind by throwing once the target is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.orderColumnImage = null;
    target.orderItemName = null;
    target.orderItemContent = null;
    target.orderItemNumber = null;
    target.orderColumnRightImg = null;
  }
}
