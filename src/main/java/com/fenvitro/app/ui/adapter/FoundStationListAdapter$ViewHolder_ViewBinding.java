/*
 * Connects the single image field of a FoundStationListAdapter.ViewHolder to the row view and
 * releases it on unbind. The lookup throws if the layout lacks found_station_img, and unbind
 * throws on a second call because it clears target first.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class FoundStationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FoundStationListAdapter.ViewHolder target;

  @UiThread
  public FoundStationListAdapter$ViewHolder_ViewBinding(FoundStationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.foundStationImg = Utils.findRequiredViewAsType(source, R.id.found_station_img, "field 'foundStationImg'", SimpleDraweeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundStationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view reference stops the holder from keeping the row's view after unbind.
    target.foundStationImg = null;
  }
}
