/*
 * Binds the container, image and checkbox of one photo grid cell to an
 * ImageListAdapter.ViewHolder. unbind nulls those fields and the stored target, after which a
 * second unbind throws IllegalStateException.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class ImageListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageListAdapter.ViewHolder target;

  @UiThread
  public ImageListAdapter$ViewHolder_ViewBinding(ImageListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.idItemLl = Utils.findRequiredViewAsType(source, R.id.id_item_ll, "field 'idItemLl'", LinearLayout.class);
    target.idItemImage = Utils.findRequiredViewAsType(source, R.id.id_item_image, "field 'idItemImage'", SimpleDraweeView.class);
    // id_item_select must be a CheckBox in the layout, or the lookup fails.
    target.idItemSelect = Utils.findRequiredViewAsType(source, R.id.id_item_select, "field 'idItemSelect'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idItemLl = null;
    target.idItemImage = null;
    target.idItemSelect = null;
  }
}
