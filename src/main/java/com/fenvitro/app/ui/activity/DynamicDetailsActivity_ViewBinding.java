/*
 * Binds the dynamic-detail screen's views to DynamicDetailsActivity's fields and sends taps on
 * nine of them to the activity's single onClick method. The constructor resolves each id under a
 * source view, checks its type and assigns it; each view given a listener is also remembered in a
 * field of this class. unbind reverses this: it nulls every bound activity field, then removes and
 * forgets the nine listeners. Views bound without a listener, such as the reply input and the
 * list, are only stored and later cleared.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Bound activity; null after unbind, which makes a repeat unbind throw.
   */
  private DynamicDetailsActivity target;

  /**
   * One field per clickable view, each set in the constructor right where its listener is attached
   * and read only by unbind to detach it.
   */
  private View titleBackView;
  private View playTypeView;
  private View dynamicDetailImgLikeView;
  private View dynamicDetailImgReplyView;
  private View dynamicDetailImgShareView;
  private View replyBtnSendView;
  private View dynamicDetailLlLikeView;
  private View dynamicDetailLlReplyView;
  private View dynamicDetailRlShareView;

  @UiThread
  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // Searches the whole decor view, so the activity's content must already be inflated when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageButton.class);
    titleBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores repeat clicks until it re-enables itself on
    // the next main-thread pass, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine clickable views funnel into this same onClick, which must distinguish them by
        // the view argument.
        target.onClick(p0);
      }
    });
    target.titleClose = Utils.findRequiredViewAsType(source, R.id.title_close, "field 'titleClose'", ImageButton.class);
    target.titleSearch = Utils.findRequiredViewAsType(source, R.id.title_search, "field 'titleSearch'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.play_type, "field 'playType' and method 'onClick'");
    target.playType = Utils.castView(view, R.id.play_type, "field 'playType'", ImageView.class);
    playTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleRightButton = Utils.findRequiredViewAsType(source, R.id.title_right_button, "field 'titleRightButton'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id satisfies the lookup.
    target.titleBottomView = Utils.findRequiredView(source, R.id.title_bottom_view, "field 'titleBottomView'");
    // Uses the shared common_data_xlistview id, the same one EventActivity's binding looks up for
    // its list.
    target.mXlistview = Utils.findRequiredViewAsType(source, R.id.common_data_xlistview, "field 'mXlistview'", NXListViewNO.class);
    // The like image and the like row bound further down each get their own listener, so onClick
    // may receive either view.
    view = Utils.findRequiredView(source, R.id.dynamic_detail_img_like, "field 'dynamicDetailImgLike' and method 'onClick'");
    target.dynamicDetailImgLike = Utils.castView(view, R.id.dynamic_detail_img_like, "field 'dynamicDetailImgLike'", ImageView.class);
    dynamicDetailImgLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dynamicDetailTvLikeCount = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_tv_like_count, "field 'dynamicDetailTvLikeCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_detail_img_reply, "field 'dynamicDetailImgReply' and method 'onClick'");
    target.dynamicDetailImgReply = Utils.castView(view, R.id.dynamic_detail_img_reply, "field 'dynamicDetailImgReply'", ImageView.class);
    dynamicDetailImgReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.dynamicDetailTvReplyCount = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_tv_reply_count, "field 'dynamicDetailTvReplyCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_detail_img_share, "field 'dynamicDetailImgShare' and method 'onClick'");
    target.dynamicDetailImgShare = Utils.castView(view, R.id.dynamic_detail_img_share, "field 'dynamicDetailImgShare'", ImageView.class);
    dynamicDetailImgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replyEtInput = Utils.findRequiredViewAsType(source, R.id.reply_et_input, "field 'replyEtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.reply_btn_send, "field 'replyBtnSend' and method 'onClick'");
    target.replyBtnSend = Utils.castView(view, R.id.reply_btn_send, "field 'replyBtnSend'", Button.class);
    replyBtnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.replyImgLike = Utils.findRequiredViewAsType(source, R.id.reply_img_like, "field 'replyImgLike'", ImageView.class);
    target.replyImgShare = Utils.findRequiredViewAsType(source, R.id.reply_img_share, "field 'replyImgShare'", ImageView.class);
    target.replyBottomRight = Utils.findRequiredViewAsType(source, R.id.reply_bottom_right, "field 'replyBottomRight'", LinearLayout.class);
    target.dynamicDetailBottomFrame = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_bottom_frame, "field 'dynamicDetailBottomFrame'", FrameLayout.class);
    target.dynamicDetailRoot = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_root, "field 'dynamicDetailRoot'", RelativeLayout.class);
    // The field name differs from its id here: detailsBottomSend is bound from
    // dynamic_detail_bottom_send.
    target.detailsBottomSend = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_bottom_send, "field 'detailsBottomSend'", RelativeLayout.class);
    target.dynamicDetailBottom = Utils.findRequiredViewAsType(source, R.id.dynamic_detail_bottom, "field 'dynamicDetailBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.dynamic_detail_ll_like, "field 'dynamicDetailLlLike' and method 'onClick'");
    target.dynamicDetailLlLike = Utils.castView(view, R.id.dynamic_detail_ll_like, "field 'dynamicDetailLlLike'", LinearLayout.class);
    dynamicDetailLlLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_detail_ll_reply, "field 'dynamicDetailLlReply' and method 'onClick'");
    target.dynamicDetailLlReply = Utils.castView(view, R.id.dynamic_detail_ll_reply, "field 'dynamicDetailLlReply'", LinearLayout.class);
    dynamicDetailLlReplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_detail_rl_share, "field 'dynamicDetailRlShare' and method 'onClick'");
    target.dynamicDetailRlShare = Utils.castView(view, R.id.dynamic_detail_rl_share, "field 'dynamicDetailRlShare'", RelativeLayout.class);
    dynamicDetailRlShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target and clears the field first, so a second unbind throws at the null check.
    DynamicDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 27 fields assigned in the constructor; the activity must not read them
    // afterwards.
    target.titleBack = null;
    target.titleClose = null;
    target.titleSearch = null;
    target.titleText = null;
    target.titleRight = null;
    target.titleRightImg = null;
    target.playType = null;
    target.titleRightButton = null;
    target.titleBottomView = null;
    target.mXlistview = null;
    target.dynamicDetailImgLike = null;
    target.dynamicDetailTvLikeCount = null;
    target.dynamicDetailImgReply = null;
    target.dynamicDetailTvReplyCount = null;
    target.dynamicDetailImgShare = null;
    target.replyEtInput = null;
    target.replyBtnSend = null;
    target.replyImgLike = null;
    target.replyImgShare = null;
    target.replyBottomRight = null;
    target.dynamicDetailBottomFrame = null;
    target.dynamicDetailRoot = null;
    target.detailsBottomSend = null;
    target.dynamicDetailBottom = null;
    target.dynamicDetailLlLike = null;
    target.dynamicDetailLlReply = null;
    target.dynamicDetailRlShare = null;

    // Detaches each of the nine listeners, so the views stop holding the anonymous listener and,
    // through it, the activity, then drops this class's own reference to the view.
    titleBackView.setOnClickListener(null);
    titleBackView = null;
    playTypeView.setOnClickListener(null);
    playTypeView = null;
    dynamicDetailImgLikeView.setOnClickListener(null);
    dynamicDetailImgLikeView = null;
    dynamicDetailImgReplyView.setOnClickListener(null);
    dynamicDetailImgReplyView = null;
    dynamicDetailImgShareView.setOnClickListener(null);
    dynamicDetailImgShareView = null;
    replyBtnSendView.setOnClickListener(null);
    replyBtnSendView = null;
    dynamicDetailLlLikeView.setOnClickListener(null);
    dynamicDetailLlLikeView = null;
    dynamicDetailLlReplyView.setOnClickListener(null);
    dynamicDetailLlReplyView = null;
    dynamicDetailRlShareView.setOnClickListener(null);
    dynamicDetailRlShareView = null;
  }
}
