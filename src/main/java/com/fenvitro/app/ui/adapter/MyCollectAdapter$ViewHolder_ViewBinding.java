/*
 * Fills each view field of a MyCollectAdapter.ViewHolder from one inflated favourite row and later
 * clears them. The constructor looks up nine views by id inside source and stores them on the
 * holder. unbind nulls the same nine fields and may run only once per binding.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class MyCollectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private MyCollectAdapter.ViewHolder target;

  /**
   * Runs on the UI thread; source must be the row view that contains all nine ids looked up below.
   */
  @UiThread
  public MyCollectAdapter$ViewHolder_ViewBinding(MyCollectAdapter.ViewHolder target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType fails with an exception when the id is absent from source or
    // the view has another type; the quoted text names the field in that message.
    target.favoriteItemImg = Utils.findRequiredViewAsType(source, R.id.favorite_item_img, "field 'favoriteItemImg'", SimpleDraweeView.class);
    target.favoriteItemImgDownload = Utils.findRequiredViewAsType(source, R.id.favorite_item_img_download, "field 'favoriteItemImgDownload'", ImageView.class);
    target.favoriteItemRlImg = Utils.findRequiredViewAsType(source, R.id.favorite_item_rl_img, "field 'favoriteItemRlImg'", RelativeLayout.class);
    target.favoriteItemTvProgramTitle = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_program_title, "field 'favoriteItemTvProgramTitle'", TextView.class);
    target.favoriteItemTvProgramName = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_program_name, "field 'favoriteItemTvProgramName'", TextView.class);
    target.favoriteItemTvAuthor = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_author, "field 'favoriteItemTvAuthor'", TextView.class);
    target.favoriteItemImgRight = Utils.findRequiredViewAsType(source, R.id.favorite_item_img_right, "field 'favoriteItemImgRight'", ImageView.class);
    target.favoriteItemRlTop = Utils.findRequiredViewAsType(source, R.id.favorite_item_rl_top, "field 'favoriteItemRlTop'", RelativeLayout.class);
    target.favoriteItemCheckbox = Utils.findRequiredViewAsType(source, R.id.favorite_item_checkbox, "field 'favoriteItemCheckbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws here, before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, so this binding no longer refers to the holder.
    this.target = null;

    target.favoriteItemImg = null;
    target.favoriteItemImgDownload = null;
    target.favoriteItemRlImg = null;
    target.favoriteItemTvProgramTitle = null;
    target.favoriteItemTvProgramName = null;
    target.favoriteItemTvAuthor = null;
    target.favoriteItemImgRight = null;
    target.favoriteItemRlTop = null;
    target.favoriteItemCheckbox = null;
  }
}
