/*
 * Fills the five view fields of a follow-list row holder from the inflated row, looked up by
 * resource id, and later clears them. The constructor fails at once if any of the views is missing
 * or has another type. unbind clears the fields once and refuses any later call.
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

public class MyFollowListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind sets this to null, which marks the bindings as cleared.
   */
  private MyFollowListAdapter.ViewHolder target;

  @UiThread
  public MyFollowListAdapter$ViewHolder_ViewBinding(MyFollowListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.itemFollowSdvHeader = Utils.findRequiredViewAsType(source, R.id.item_follow_sdv_header, "field 'itemFollowSdvHeader'", SimpleDraweeView.class);
    target.itemFollowTvUserName = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_user_name, "field 'itemFollowTvUserName'", TextView.class);
    target.itemFollowTvDynamicNum = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_dynamic_num, "field 'itemFollowTvDynamicNum'", TextView.class);
    target.itemFollowBtnFollow = Utils.findRequiredViewAsType(source, R.id.item_follow_btn_follow, "field 'itemFollowBtnFollow'", Button.class);
    target.itemFollowTvContent = Utils.findRequiredViewAsType(source, R.id.item_follow_tv_content, "field 'itemFollowTvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowListAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemFollowSdvHeader = null;
    target.itemFollowTvUserName = null;
    target.itemFollowTvDynamicNum = null;
    target.itemFollowBtnFollow = null;
    target.itemFollowTvContent = null;
  }
}
