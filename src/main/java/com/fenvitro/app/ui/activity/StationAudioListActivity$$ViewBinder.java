/*
 * Connects StationAudioListActivity's annotated fields to the views of its layout, and routes taps
 * on the follow, back and share buttons to the activity's onClick. ButterKnife.bind in the
 * activity calls bind with a Finder and the view source. unbind later drops the field references.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class StationAudioListActivity$$ViewBinder<T extends com.fenvitro.app.ui.activity.StationAudioListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // so each of these four ids must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.station_data_xlistview, "field 'mXlistview'");
    target.mXlistview = finder.castView(view, R.id.station_data_xlistview, "field 'mXlistview'");
    view = finder.findRequiredView(source, R.id.station_btn_follow, "field 'stationBtnFollow' and method 'onClick'");
    target.stationBtnFollow = finder.castView(view, R.id.station_btn_follow, "field 'stationBtnFollow'");
    // The debouncing listener passes the tap to the shared onClick, which tells the buttons apart
    // by view id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.station_btn_back, "field 'stationBtnBack' and method 'onClick'");
    target.stationBtnBack = finder.castView(view, R.id.station_btn_back, "field 'stationBtnBack'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.station_btn_share, "field 'stationBtnShare' and method 'onClick'");
    target.stationBtnShare = finder.castView(view, R.id.station_btn_share, "field 'stationBtnShare'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the four field references are cleared; the click listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.mXlistview = null;
    target.stationBtnFollow = null;
    target.stationBtnBack = null;
    target.stationBtnShare = null;
  }
}
