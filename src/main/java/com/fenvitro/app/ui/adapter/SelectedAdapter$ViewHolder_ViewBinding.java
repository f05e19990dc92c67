/*
 * Finds the five views of a SelectedAdapter row by id and assigns them to its ViewHolder, then
 * sets them to null on unbind. Each lookup throws if the id is absent or the view has another
 * type, and unbind fails on a second call.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class SelectedAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This becomes null after unbind, which marks the bindings as cleared.
   */
  private SelectedAdapter.ViewHolder target;

  @UiThread
  public SelectedAdapter$ViewHolder_ViewBinding(SelectedAdapter.ViewHolder target, View source) {
    this.target = target;

    target.idSelectedIv = Utils.findRequiredViewAsType(source, R.id.id_selected_iv, "field 'idSelectedIv'", SimpleDraweeView.class);
    target.idSelectedTvTitle = Utils.findRequiredViewAsType(source, R.id.id_selected_tv_title, "field 'idSelectedTvTitle'", TextView.class);
    target.idSelectedTvAuther = Utils.findRequiredViewAsType(source, R.id.id_selected_tv_auther, "field 'idSelectedTvAuther'", TextView.class);
    target.idSelectedTvDesc = Utils.findRequiredViewAsType(source, R.id.id_selected_tv_desc, "field 'idSelectedTvDesc'", TextView.class);
    target.idSelectedTvAuthers = Utils.findRequiredViewAsType(source, R.id.id_selected_tv_authers, "field 'idSelectedTvAuthers'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectedAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idSelectedIv = null;
    target.idSelectedTvTitle = null;
    target.idSelectedTvAuther = null;
    target.idSelectedTvDesc = null;
    target.idSelectedTvAuthers = null;
  }
}
