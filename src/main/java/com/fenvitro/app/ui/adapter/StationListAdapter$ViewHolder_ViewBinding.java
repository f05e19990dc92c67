/*
 * Fills the seven view fields of StationListAdapter.ViewHolder from an inflated row, requiring
 * each id to exist with the expected view class. unbind nulls the fields again. A second unbind
 * call throws, because the holder reference is cleared before the fields.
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

public class StationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are set here. It becomes null once unbind has run.
   */
  private StationListAdapter.ViewHolder target;

  /**
   * If any of the seven ids is missing or has a mismatched view type, findRequiredViewAsType
   * throws with the quoted field name. The row layout must therefore keep all seven.
   */
  @UiThread
  public StationListAdapter$ViewHolder_ViewBinding(StationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.stationImgIsBest = Utils.findRequiredViewAsType(source, R.id.station_img_is_best, "field 'stationImgIsBest'", ImageView.class);
    // In this row the play control is bound as a plain ImageView.
    target.detailsItemBtnPlay = Utils.findRequiredViewAsType(source, R.id.details_item_btn_play, "field 'detailsItemBtnPlay'", ImageView.class);
    target.detailsItemTvContent = Utils.findRequiredViewAsType(source, R.id.details_item_tv_content, "field 'detailsItemTvContent'", TextView.class);
    target.detailsItemHeaderImg = Utils.findRequiredViewAsType(source, R.id.details_item_header_img, "field 'detailsItemHeaderImg'", SimpleDraweeView.class);
    target.detailsItemTvAuthorName = Utils.findRequiredViewAsType(source, R.id.details_item_tv_author_name, "field 'detailsItemTvAuthorName'", TextView.class);
    target.detailsItemTvLike = Utils.findRequiredViewAsType(source, R.id.details_item_tv_like, "field 'detailsItemTvLike'", TextView.class);
    target.detailsItemTvTime = Utils.findRequiredViewAsType(source, R.id.details_item_tv_time, "field 'detailsItemTvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails at the check above.
    this.target = null;

    target.stationImgIsBest = null;
    target.detailsItemBtnPlay = null;
    target.detailsItemTvContent = null;
    target.detailsItemHeaderImg = null;
    target.detailsItemTvAuthorName = null;
    target.detailsItemTvLike = null;
    target.detailsItemTvTime = null;
  }
}
