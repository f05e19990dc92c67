/*
 * Fills the fifteen view fields of StationDetailsListAdapter.ViewHolder from an inflated comment
 * row, and clears them again later. The constructor looks each view up by its resource id under
 * source and casts it to the field's type. unbind drops the holder reference first and then nulls
 * every field, so each binding can be released once.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class StationDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private StationDetailsListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread with a view tree that contains every id below.
   * findRequiredViewAsType throws an exception naming the quoted field if an id is absent or its
   * view has another class. A layout change that drops or retypes any of these views therefore
   * breaks row creation.
   */
  @UiThread
  public StationDetailsListAdapter$ViewHolder_ViewBinding(StationDetailsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stationImgIsBest = Utils.findRequiredViewAsType(source, R.id.station_img_is_best, "field 'stationImgIsBest'", ImageView.class);
    target.detailsItemHeaderImg = Utils.findRequiredViewAsType(source, R.id.details_item_header_img, "field 'detailsItemHeaderImg'", SimpleDraweeView.class);
    target.detailsItemTvUserName = Utils.findRequiredViewAsType(source, R.id.details_item_tv_user_name, "field 'detailsItemTvUserName'", TextView.class);
    target.detailsItemTvSignature = Utils.findRequiredViewAsType(source, R.id.details_item_tv_signature, "field 'detailsItemTvSignature'", TextView.class);
    // The play control is bound as a SimpleDraweeView, so the layout's view with this id must be
    // of that type.
    target.detailsItemBtnPlay = Utils.findRequiredViewAsType(source, R.id.details_item_btn_play, "field 'detailsItemBtnPlay'", SimpleDraweeView.class);
    target.detailsItemTvLong = Utils.findRequiredViewAsType(source, R.id.details_item_tv_long, "field 'detailsItemTvLong'", TextView.class);
    target.detailsItemLl1 = Utils.findRequiredViewAsType(source, R.id.details_item_ll_1, "field 'detailsItemLl1'", LinearLayout.class);
    target.detailsItemRl = Utils.findRequiredViewAsType(source, R.id.details_item_rl, "field 'detailsItemRl'", RelativeLayout.class);
    target.detailsItemTvContent = Utils.findRequiredViewAsType(source, R.id.details_item_tv_content, "field 'detailsItemTvContent'", TextView.class);
    target.detailsItemTvDate = Utils.findRequiredViewAsType(source, R.id.details_item_tv_date, "field 'detailsItemTvDate'", TextView.class);
    target.detailsItemBtnLike = Utils.findRequiredViewAsType(source, R.id.details_item_btn_like, "field 'detailsItemBtnLike'", ImageView.class);
    target.detailsItemTvLike = Utils.findRequiredViewAsType(source, R.id.details_item_tv_like, "field 'detailsItemTvLike'", TextView.class);
    target.stationItemBtnBrowse = Utils.findRequiredViewAsType(source, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'", ImageView.class);
    target.detailsItemTvBrowse = Utils.findRequiredViewAsType(source, R.id.details_item_tv_browse, "field 'detailsItemTvBrowse'", TextView.class);
    target.detailsItemRlDate = Utils.findRequiredViewAsType(source, R.id.details_item_rl_date, "field 'detailsItemRlDate'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationDetailsListAdapter.ViewHolder target = this.target;
    // A second call throws here rather than quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that the check above trips on any later call.
    this.target = null;

    // Nulling every field lets the row's views be collected even if the holder object outlives
    // them.
    target.stationImgIsBest = null;
    target.detailsItemHeaderImg = null;
    target.detailsItemTvUserName = null;
    target.detailsItemTvSignature = null;
    target.detailsItemBtnPlay = null;
    target.detailsItemTvLong = null;
    target.detailsItemLl1 = null;
    target.detailsItemRl = null;
    target.detailsItemTvContent = null;
    target.detailsItemTvDate = null;
    target.detailsItemBtnLike = null;
    target.detailsItemTvLike = null;
    target.stationItemBtnBrowse = null;
    target.detailsItemTvBrowse = null;
    target.detailsItemRlDate = null;
  }
}
