/*
 * Connects the eleven view fields of a FoundStationListAdapter2.ViewHolder to the matching ids in
 * a station row and releases them again. The constructor stores the holder in target and fills
 * each field with a required lookup cast to the field's type. unbind clears target first and then
 * nulls every field, so a second call throws.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class FoundStationListAdapter2$ViewHolder_ViewBinding implements Unbinder {
  private FoundStationListAdapter2.ViewHolder target;

  @UiThread
  public FoundStationListAdapter2$ViewHolder_ViewBinding(FoundStationListAdapter2.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if its id is missing from source, so the row layout must define
    // all eleven ids.
    target.foundStationImg = Utils.findRequiredViewAsType(source, R.id.found_station_img, "field 'foundStationImg'", SimpleDraweeView.class);
    // This field is a plain View, so the lookup performs no type cast.
    target.foundStationLayer = Utils.findRequiredView(source, R.id.found_station_layer, "field 'foundStationLayer'");
    target.foundStationType = Utils.findRequiredViewAsType(source, R.id.found_station_type, "field 'foundStationType'", ImageView.class);
    target.newitemFoundImgtext = Utils.findRequiredViewAsType(source, R.id.newitem_found_imgtext, "field 'newitemFoundImgtext'", TextView.class);
    target.newitemFoundLooktext = Utils.findRequiredViewAsType(source, R.id.newitem_found_looktext, "field 'newitemFoundLooktext'", TextView.class);
    target.newitemFoundCounttext = Utils.findRequiredViewAsType(source, R.id.newitem_found_counttext, "field 'newitemFoundCounttext'", TextView.class);
    target.foundStationState = Utils.findRequiredViewAsType(source, R.id.found_station_state, "field 'foundStationState'", TextView.class);
    target.newitemFoundUserimg = Utils.findRequiredViewAsType(source, R.id.newitem_found_userimg, "field 'newitemFoundUserimg'", SimpleDraweeView.class);
    target.newitemFoundGuesttext = Utils.findRequiredViewAsType(source, R.id.newitem_found_guesttext, "field 'newitemFoundGuesttext'", TextView.class);
    target.newitemFoundContenttext = Utils.findRequiredViewAsType(source, R.id.newitem_found_contenttext, "field 'newitemFoundContenttext'", TextView.class);
    target.newitemFoundRl = Utils.findRequiredViewAsType(source, R.id.newitem_found_rl, "field 'newitemFoundRl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundStationListAdapter2.ViewHolder target = this.target;
    // Checking and clearing target before touching the fields makes a repeated unbind fail at once
    // instead of nulling an already released holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view stops the holder from referencing the row's views after unbind.
    target.foundStationImg = null;
    target.foundStationLayer = null;
    target.foundStationType = null;
    target.newitemFoundImgtext = null;
    target.newitemFoundLooktext = null;
    target.newitemFoundCounttext = null;
    target.foundStationState = null;
    target.newitemFoundUserimg = null;
    target.newitemFoundGuesttext = null;
    target.newitemFoundContenttext = null;
    target.newitemFoundRl = null;
  }
}
