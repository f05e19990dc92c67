/*
 * Connects the two image fields of a FirstPlayPoemVPAdapter.ViewHolder to views in an inflated
 * page and later releases them. The constructor does the lookups and keeps the holder in target.
 * unbind nulls target and both fields, so it may be called at most once per instance.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class FirstPlayPoemVPAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FirstPlayPoemVPAdapter.ViewHolder target;

  @UiThread
  public FirstPlayPoemVPAdapter$ViewHolder_ViewBinding(FirstPlayPoemVPAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemFirstImgtop = Utils.findRequiredViewAsType(source, R.id.item_first_imgtop, "field 'itemFirstImgtop'", SimpleDraweeView.class);
    target.itemFirstImgbottom = Utils.findRequiredViewAsType(source, R.id.item_first_imgbottom, "field 'itemFirstImgbottom'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstPlayPoemVPAdapter.ViewHolder target = this.target;
    // A second call finds target already cleared and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFirstImgtop = null;
    target.itemFirstImgbottom = null;
  }
}
