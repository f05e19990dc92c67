/*
 * Fills the five view fields of an AddFriendsAdapter.ViewHolder from a row view and clears them
 * again on unbind. Each lookup finds the id under the given source view and casts it to the
 * field's type, failing with the field's description if the view is missing or of another type.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class AddFriendsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddFriendsAdapter.ViewHolder target;

  @UiThread
  public AddFriendsAdapter$ViewHolder_ViewBinding(AddFriendsAdapter.ViewHolder target, View source) {
    // Target is kept only so unbind can reach the holder; no click listeners are set, so no views
    // need keeping.
    this.target = target;

    target.itemFollowSdvHeader = Utils.findRequiredViewAsType(source, R.id.item_follow_sdv_header, "field 'itemFollowSdvHeader'", SimpleDraweeView.class);
    target.itemFollowTvUserName = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_user_name, "field 'itemFollowTvUserName'", TextView.class);
    target.itemFollowTvDynamicNum = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_dynamic_num, "field 'itemFollowTvDynamicNum'", TextView.class);
    target.itemFollowBtnFollow = Utils.findRequiredViewAsType(source, R.id.item_follow_btn_follow, "field 'itemFollowBtnFollow'", Button.class);
    target.itemFollowTvContent = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_content, "field 'itemFollowTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddFriendsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFollowSdvHeader = null;
    target.itemFollowTvUserName = null;
    target.itemFollowTvDynamicNum = null;
    target.itemFollowBtnFollow = null;
    target.itemFollowTvContent = null;
  }
}
