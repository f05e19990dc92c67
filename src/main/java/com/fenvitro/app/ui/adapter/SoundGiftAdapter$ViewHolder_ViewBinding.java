/*
 * Wires a SoundGiftAdapter.ViewHolder to the views of one inflated row and later detaches it. The
 * constructor looks up each of the nine row views by id in the source view, checks its type and
 * stores it in the matching holder field. unbind nulls those same fields and drops the holder, so
 * each binding can be unbound only once.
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

public class SoundGiftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SoundGiftAdapter.ViewHolder target;

  @UiThread
  public SoundGiftAdapter$ViewHolder_ViewBinding(SoundGiftAdapter.ViewHolder target, View source) {
    // Kept so that unbind can clear the same holder later. A non-null value also marks the binding
    // as still live.
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing from source or the view is
    // not of the given class. A change to the row layout therefore fails here rather than as a
    // null later.
    target.giftItemHeadImg = Utils.findRequiredViewAsType(source, R.id.gift_item_head_img, "field 'giftItemHeadImg'", SimpleDraweeView.class);
    target.giftItemUserName = Utils.findRequiredViewAsType(source, R.id.gift_item_user_name, "field 'giftItemUserName'", TextView.class);
    target.giftItemTitle = Utils.findRequiredViewAsType(source, R.id.gift_item_title, "field 'giftItemTitle'", TextView.class);
    target.giftItemAuthors = Utils.findRequiredViewAsType(source, R.id.gift_item_authors, "field 'giftItemAuthors'", TextView.class);
    target.giftItemTvDate = Utils.findRequiredViewAsType(source, R.id.gift_item_tv_date, "field 'giftItemTvDate'", TextView.class);
    target.giftItemBtnLike = Utils.findRequiredViewAsType(source, R.id.gift_item_btn_like, "field 'giftItemBtnLike'", ImageView.class);
    target.giftItemTvLike = Utils.findRequiredViewAsType(source, R.id.gift_item_tv_like, "field 'giftItemTvLike'", TextView.class);
    target.stationItemBtnBrowse = Utils.findRequiredViewAsType(source, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'", ImageView.class);
    target.giftItemTvBrowse = Utils.findRequiredViewAsType(source, R.id.gift_item_tv_browse, "field 'giftItemTvBrowse'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundGiftAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.giftItemHeadImg = null;
    target.giftItemUserName = null;
    target.giftItemTitle = null;
    target.giftItemAuthors = null;
    target.giftItemTvDate = null;
    target.giftItemBtnLike = null;
    target.giftItemTvLike = null;
    target.stationItemBtnBrowse = null;
    target.giftItemTvBrowse = null;
  }
}
