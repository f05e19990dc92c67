/*
 * Binds the views of one inflated row to the fields of a DynamicAdapter.ViewHolder, and later
 * releases them. The constructor looks up each view by its resource id in the row, checks it
 * against the declared widget type and stores it on the holder. unbind drops the holder reference
 * and nulls every field it set. The holder's own constructor reaches this class through
 * ButterKnife.bind, so the two must list the same fields.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class DynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It stays set from construction until the first unbind, and unbind uses
   * its null state to detect a second call.
   */
  private DynamicAdapter.ViewHolder target;

  /**
   * Each lookup uses findRequiredViewAsType, which throws an IllegalStateException naming the
   * quoted field when the id is not in the row or the view has another type. Every view listed
   * here must therefore exist in the inflated layout. All lookups run on the UI thread before
   * getView fills the row.
   */
  @UiThread
  public DynamicAdapter$ViewHolder_ViewBinding(DynamicAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemDetailImgHeader = Utils.findRequiredViewAsType(source, R.id.item_detail_img_header, "field 'itemDetailImgHeader'", SimpleDraweeView.class);
    target.itemDetailTvUserName = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_user_name, "field 'itemDetailTvUserName'", TextView.class);
    target.itemDetailSdvPlay = Utils.findRequiredViewAsType(source, R.id.item_detail_sdv_play, "field 'itemDetailSdvPlay'", SimpleDraweeView.class);
    target.itemDetailTvAudioTime = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_audio_time, "field 'itemDetailTvAudioTime'", TextView.class);
    target.itemDetailLlAudio = Utils.findRequiredViewAsType(source, R.id.item_detail_ll_audio, "field 'itemDetailLlAudio'", LinearLayout.class);
    target.itemDetailRlTop = Utils.findRequiredViewAsType(source, R.id.item_detail_rl_top, "field 'itemDetailRlTop'", RelativeLayout.class);
    target.itemDetailTvForward = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_forward, "field 'itemDetailTvForward'", TextView.class);
    target.itemDetailTvTitle = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_title, "field 'itemDetailTvTitle'", TextView.class);
    target.itemDetailTvContent = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_content, "field 'itemDetailTvContent'", TextView.class);
    target.itemDetailSdvRead = Utils.findRequiredViewAsType(source, R.id.item_detail_sdv_read, "field 'itemDetailSdvRead'", SimpleDraweeView.class);
    target.itemDetailTvReadTitle = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_read_title, "field 'itemDetailTvReadTitle'", TextView.class);
    target.itemDetailTvAuthor = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_author, "field 'itemDetailTvAuthor'", TextView.class);
    target.itemDetailTvReadNum = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_read_num, "field 'itemDetailTvReadNum'", TextView.class);
    target.itemDetailLlReplyContent = Utils.findRequiredViewAsType(source, R.id.item_detail_ll_reply_content, "field 'itemDetailLlReplyContent'", LinearLayout.class);
    target.itemDetailTvReplyMore = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_reply_more, "field 'itemDetailTvReplyMore'", TextView.class);
    target.itemDetailLlReply = Utils.findRequiredViewAsType(source, R.id.item_detail_ll_reply, "field 'itemDetailLlReply'", LinearLayout.class);
    target.itemDetailImgLike = Utils.findRequiredViewAsType(source, R.id.item_detail_img_like, "field 'itemDetailImgLike'", ImageView.class);
    target.itemDetailTvLikeNum = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_like_num, "field 'itemDetailTvLikeNum'", TextView.class);
    target.itemDetailImgReply = Utils.findRequiredViewAsType(source, R.id.item_detail_img_reply, "field 'itemDetailImgReply'", ImageView.class);
    target.itemDetailTvReply = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_reply, "field 'itemDetailTvReply'", TextView.class);
    target.itemDetailImgMore = Utils.findRequiredViewAsType(source, R.id.item_detail_img_more, "field 'itemDetailImgMore'", ImageView.class);
    // The field name poetryll does not follow its id, item_detail_ll_poetry. If either one is
    // renamed, the ViewHolder annotation and this line must change together.
    target.poetryll = Utils.findRequiredViewAsType(source, R.id.item_detail_ll_poetry, "field 'poetryll'", LinearLayout.class);
    target.itemDetailLlForward = Utils.findRequiredViewAsType(source, R.id.item_detail_ll_forward, "field 'itemDetailLlForward'", LinearLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.item_detail_tv_time, "field 'tvTime'", TextView.class);
    // likell and recommentll are the click targets that the adapter tags with the row position. If
    // they are bound to the wrong id, the like and comment clicks land on another view.
    target.likell = Utils.findRequiredViewAsType(source, R.id.item_detail_bottom_like_ll, "field 'likell'", LinearLayout.class);
    target.recommentll = Utils.findRequiredViewAsType(source, R.id.item_detail_bottom_recommmen_ll, "field 'recommentll'", LinearLayout.class);
    // topLine is declared as a plain View, so it uses findRequiredView, which checks only that the
    // view exists and does no cast.
    target.topLine = Utils.findRequiredView(source, R.id.dynamic_top_line, "field 'topLine'");
    target.rectag = Utils.findRequiredViewAsType(source, R.id.item_detail_iv_rectag, "field 'rectag'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the holder from keeping references to the row's views after the
    // bindings are cleared.
    target.itemDetailImgHeader = null;
    target.itemDetailTvUserName = null;
    target.itemDetailSdvPlay = null;
    target.itemDetailTvAudioTime = null;
    target.itemDetailLlAudio = null;
    target.itemDetailRlTop = null;
    target.itemDetailTvForward = null;
    target.itemDetailTvTitle = null;
    target.itemDetailTvContent = null;
    target.itemDetailSdvRead = null;
    target.itemDetailTvReadTitle = null;
    target.itemDetailTvAuthor = null;
    target.itemDetailTvReadNum = null;
    target.itemDetailLlReplyContent = null;
    target.itemDetailTvReplyMore = null;
    target.itemDetailLlReply = null;
    target.itemDetailImgLike = null;
    target.itemDetailTvLikeNum = null;
    target.itemDetailImgReply = null;
    target.itemDetailTvReply = null;
    target.itemDetailImgMore = null;
    target.poetryll = null;
    target.itemDetailLlForward = null;
    target.tvTime = null;
    target.likell = null;
    target.recommentll = null;
    target.topLine = null;
    target.rectag = null;
  }
}
