/*
 * Binds the seven views of a NoticInfoAdapter row into its ViewHolder by id, checking each against
 * its field's type, and clears them again in unbind. A missing or wrongly typed id throws during
 * construction with the field's name in the message. unbind works once per binding and throws if
 * called again.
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

import com.fenvitro.app.R;

public class NoticInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets it to null so a repeated call can be detected.
   */
  private NoticInfoAdapter.ViewHolder target;

  @UiThread
  public NoticInfoAdapter$ViewHolder_ViewBinding(NoticInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.noticeImgSelected = Utils.findRequiredViewAsType(source, R.id.notice_img_selected, "field 'noticeImgSelected'", ImageView.class);
    target.noticeTvTitle = Utils.findRequiredViewAsType(source, R.id.notice_tv_title, "field 'noticeTvTitle'", TextView.class);
    target.noticeTvDesc = Utils.findRequiredViewAsType(source, R.id.notice_tv_desc, "field 'noticeTvDesc'", TextView.class);
    // noticeLlDesc and noticeRlSelected are looked up as LinearLayout and RelativeLayout. Changing
    // their element class in item_noticeall makes the type check fail.
    target.noticeLlDesc = Utils.findRequiredViewAsType(source, R.id.notice_ll_desc, "field 'noticeLlDesc'", LinearLayout.class);
    target.noticeTvData = Utils.findRequiredViewAsType(source, R.id.notice_tv_data, "field 'noticeTvData'", TextView.class);
    target.noticeImgWork = Utils.findRequiredViewAsType(source, R.id.notice_img_work, "field 'noticeImgWork'", ImageView.class);
    target.noticeRlSelected = Utils.findRequiredViewAsType(source, R.id.notice_rl_selected, "field 'noticeRlSelected'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticInfoAdapter.ViewHolder target = this.target;
    // A second unbind throws rather than clearing a holder that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeImgSelected = null;
    target.noticeTvTitle = null;
    target.noticeTvDesc = null;
    target.noticeLlDesc = null;
    target.noticeTvData = null;
    target.noticeImgWork = null;
    target.noticeRlSelected = null;
  }
}
