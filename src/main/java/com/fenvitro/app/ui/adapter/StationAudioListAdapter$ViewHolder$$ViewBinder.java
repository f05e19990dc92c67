/*
 * Finds each view of a station audio row by resource id and stores it in the matching ViewHolder
 * field, then clears those same twelve fields on unbind. For each field, bind calls
 * findRequiredView and then castView, which cast the view to the field's type. The quoted field
 * name is the text those calls use in the error when a view is missing or of the wrong type. The
 * ViewHolder constructor's ButterKnife.bind call is what runs bind against a freshly inflated row.
 */
package com.fenvitro.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenvitro.app.R;

/**
 * The bound on T lets the binder assign the holder's package-private fields directly.
 */
public class StationAudioListAdapter$ViewHolder$$ViewBinder<T extends StationAudioListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the row View given to ButterKnife.bind, and finder resolves every id against it; the
   * one local view is reused for each lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null, so every id bound here must exist in the
    // inflated row layout.
    view = finder.findRequiredView(source, R.id.station_item_img, "field 'stationItemImg'");
    // castView converts the found view to the field's declared type, here SimpleDraweeView.
    target.stationItemImg = finder.castView(view, R.id.station_item_img, "field 'stationItemImg'");
    view = finder.findRequiredView(source, R.id.station_item_btn_play, "field 'stationItemBtnPlay'");
    target.stationItemBtnPlay = finder.castView(view, R.id.station_item_btn_play, "field 'stationItemBtnPlay'");
    view = finder.findRequiredView(source, R.id.station_item_tv_title, "field 'stationItemTvTitle'");
    target.stationItemTvTitle = finder.castView(view, R.id.station_item_tv_title, "field 'stationItemTvTitle'");
    view = finder.findRequiredView(source, R.id.station_item_tv_content, "field 'stationItemTvContent'");
    target.stationItemTvContent = finder.castView(view, R.id.station_item_tv_content, "field 'stationItemTvContent'");
    view = finder.findRequiredView(source, R.id.station_item_tv_date, "field 'stationItemTvDate'");
    target.stationItemTvDate = finder.castView(view, R.id.station_item_tv_date, "field 'stationItemTvDate'");
    view = finder.findRequiredView(source, R.id.station_item_btn_like, "field 'stationItemBtnLike'");
    target.stationItemBtnLike = finder.castView(view, R.id.station_item_btn_like, "field 'stationItemBtnLike'");
    view = finder.findRequiredView(source, R.id.station_item_tv_like, "field 'stationItemTvLike'");
    target.stationItemTvLike = finder.castView(view, R.id.station_item_tv_like, "field 'stationItemTvLike'");
    view = finder.findRequiredView(source, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'");
    target.stationItemBtnBrowse = finder.castView(view, R.id.station_item_btn_browse, "field 'stationItemBtnBrowse'");
    view = finder.findRequiredView(source, R.id.station_item_tv_browse, "field 'stationItemTvBrowse'");
    target.stationItemTvBrowse = finder.castView(view, R.id.station_item_tv_browse, "field 'stationItemTvBrowse'");
    view = finder.findRequiredView(source, R.id.station_item_rl_bottom, "field 'stationItemRlBottom'");
    target.stationItemRlBottom = finder.castView(view, R.id.station_item_rl_bottom, "field 'stationItemRlBottom'");
    view = finder.findRequiredView(source, R.id.station_item_pb_play, "field 'stationItemPbPlay'");
    target.stationItemPbPlay = finder.castView(view, R.id.station_item_pb_play, "field 'stationItemPbPlay'");
    view = finder.findRequiredView(source, R.id.station_item_view_bg, "field 'stationItemViewBg'");
    // The mask field is declared as plain View, so the found view is assigned without castView.
    target.stationItemViewBg = view;
  }

  /**
   * Nulling the fields drops the holder's references to the row's views, so the holder must be
   * bound again before its fields are used.
   */
  @Override public void unbind(T target) {
    target.stationItemImg = null;
    target.stationItemBtnPlay = null;
    target.stationItemTvTitle = null;
    target.stationItemTvContent = null;
    target.stationItemTvDate = null;
    target.stationItemBtnLike = null;
    target.stationItemTvLike = null;
    target.stationItemBtnBrowse = null;
    target.stationItemTvBrowse = null;
    target.stationItemRlBottom = null;
    target.stationItemPbPlay = null;
    target.stationItemViewBg = null;
  }
}
