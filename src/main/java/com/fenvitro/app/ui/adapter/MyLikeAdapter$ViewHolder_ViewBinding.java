/*
 * Looks up the ten views of one favourite row by resource id and stores them in the fields of
 * MyLikeAdapter.ViewHolder, then releases them again on unbind. The constructor must fill the
 * holder before any of its fields are read, and unbind may run only once after that.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class MyLikeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyLikeAdapter.ViewHolder target;

  /**
   * Each lookup goes through Utils.findRequiredViewAsType, which fails when the id is missing from
   * source or the view is not of the given class. The quoted field name is passed so that failure
   * can say which field it was. The lookups do not depend on each other.
   */
  @UiThread
  public MyLikeAdapter$ViewHolder_ViewBinding(MyLikeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.favoriteItemImg = Utils.findRequiredViewAsType(source, R.id.favorite_item_img, "field 'favoriteItemImg'", SimpleDraweeView.class);
    target.favoriteItemImgDownload = Utils.findRequiredViewAsType(source, R.id.favorite_item_img_download, "field 'favoriteItemImgDownload'", ImageView.class);
    target.favoriteItemRlImg = Utils.findRequiredViewAsType(source, R.id.favorite_item_rl_img, "field 'favoriteItemRlImg'", RelativeLayout.class);
    target.favoriteItemTvProgramTitle = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_program_title, "field 'favoriteItemTvProgramTitle'", TextView.class);
    target.favoriteItemTvProgramName = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_program_name, "field 'favoriteItemTvProgramName'", TextView.class);
    target.favoriteItemTvAuthor = Utils.findRequiredViewAsType(source, R.id.favorite_item_tv_author, "field 'favoriteItemTvAuthor'", TextView.class);
    target.favoriteItemImgRight = Utils.findRequiredViewAsType(source, R.id.favorite_item_img_right, "field 'favoriteItemImgRight'", ImageView.class);
    target.favoriteItemLlRight = Utils.findRequiredViewAsType(source, R.id.favorite_item_ll_right, "field 'favoriteItemLlRight'", LinearLayout.class);
    target.favoriteItemRlTop = Utils.findRequiredViewAsType(source, R.id.favorite_item_rl_top, "field 'favoriteItemRlTop'", RelativeLayout.class);
    target.favoriteItemCheckbox = Utils.findRequiredViewAsType(source, R.id.favorite_item_checkbox, "field 'favoriteItemCheckbox'", CheckBox.class);
  }

  /**
   * Clears the stored target first, so a second call sees null and throws IllegalStateException.
   * It then nulls every bound field, so the holder no longer keeps the row views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyLikeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.favoriteItemImg = null;
    target.favoriteItemImgDownload = null;
    target.favoriteItemRlImg = null;
    target.favoriteItemTvProgramTitle = null;
    target.favoriteItemTvProgramName = null;
    target.favoriteItemTvAuthor = null;
    target.favoriteItemImgRight = null;
    target.favoriteItemLlRight = null;
    target.favoriteItemRlTop = null;
    target.favoriteItemCheckbox = null;
  }
}
