/*
 * Wires the eight view fields of StationReplyDetailsListAdapter.ViewHolder to the views of one
 * reply row, and clears them again. ButterKnife.bind in the holder's constructor finds this class
 * by the holder's binary name plus _ViewBinding, creates it and returns it as the Unbinder. After
 * that, unbind may be called once.
 */
package com.fenvitro.app.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class StationReplyDetailsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private StationReplyDetailsListAdapter.ViewHolder target;

  @UiThread
  public StationReplyDetailsListAdapter$ViewHolder_ViewBinding(StationReplyDetailsListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. If the id is
    // missing or the view has another type, the exception names the quoted field, so a layout
    // without one of these ids fails here rather than later.
    target.replyItemImgHeader = Utils.findRequiredViewAsType(source, R.id.reply_item_img_header, "field 'replyItemImgHeader'", SimpleDraweeView.class);
    target.replyItemTvUserName = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_user_name, "field 'replyItemTvUserName'", TextView.class);
    target.replyItemTvDate = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_date, "field 'replyItemTvDate'", TextView.class);
    target.replyItemRlTop1 = Utils.findRequiredViewAsType(source, R.id.reply_item_rl_top1, "field 'replyItemRlTop1'", RelativeLayout.class);
    target.replyItemRlTop = Utils.findRequiredViewAsType(source, R.id.reply_item_rl_top, "field 'replyItemRlTop'", RelativeLayout.class);
    target.replyItemTvParentContent = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_parent_content, "field 'replyItemTvParentContent'", TextView.class);
    target.replyItemTvContent = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_content, "field 'replyItemTvContent'", TextView.class);
    target.replyItemTvReply = Utils.findRequiredViewAsType(source, R.id.reply_item_tv_reply, "field 'replyItemTvReply'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StationReplyDetailsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.replyItemImgHeader = null;
    target.replyItemTvUserName = null;
    target.replyItemTvDate = null;
    target.replyItemRlTop1 = null;
    target.replyItemRlTop = null;
    target.replyItemTvParentContent = null;
    target.replyItemTvContent = null;
    target.replyItemTvReply = null;
  }
}
