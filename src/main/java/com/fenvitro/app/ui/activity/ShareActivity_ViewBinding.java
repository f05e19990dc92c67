/*
 * Binds twenty-five views of ShareActivity's layout to its fields and sends clicks on ten of them
 * to one method, onClick(View), with the clicked view as the argument. Platform tiles are cast to
 * LinearLayout, the cancel control to TextView, the special share control to ImageView and the
 * dynamic share area to RelativeLayout. Labels and containers are bound with no listener. Each
 * clickable view is also kept in a private field so unbind can detach its listener. unbind clears
 * every bound activity field and may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

/**
 * 分享界面
 */
public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind; a null means the bindings are already
   * cleared.
   */
  private ShareActivity target;

  /**
   * One entry for each of the ten clickable views, in the order they are bound. The text views and
   * containers need none, since nothing is attached to them.
   */
  private View shareImgWeixinView;
  private View shareImgWeixinCircleView;
  private View shareImgQqView;
  private View shareImgQzoneView;
  private View shareImgSinaView;
  private View shareImgDoubanView;
  private View shareImgRenrenView;
  private View shareIdCancelView;
  private View shareImgSpecialShareView;
  private View reDynamicShareView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches the window's decor view, which holds the whole content of the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if source lacks the id, so the layout must contain every
    // one of these views.
    view = Utils.findRequiredView(source, R.id.share_img_weixin, "field 'shareImgWeixin' and method 'onClick'");
    // castView checks the found view against LinearLayout and throws on a mismatch. Changing the
    // tile's type in the layout therefore also means changing the field type.
    target.shareImgWeixin = Utils.castView(view, R.id.share_img_weixin, "field 'shareImgWeixin'", LinearLayout.class);
    shareImgWeixinView = view;
    // Every clickable view gets its own debouncing listener, but all of them call the same onClick
    // with the tapped view. For example, a tap on the QQ tile passes the view with id
    // share_img_qq.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Labels are found and cast in one step and get no listener. Each one is bound right after the
    // tile it sits beside.
    target.shareTvWeixin = Utils.findRequiredViewAsType(source, R.id.share_tv_weixin, "field 'shareTvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle' and method 'onClick'");
    target.shareImgWeixinCircle = Utils.castView(view, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle'", LinearLayout.class);
    shareImgWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvWeixinCircle = Utils.findRequiredViewAsType(source, R.id.share_tv_weixin_circle, "field 'shareTvWeixinCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_qq, "field 'shareImgQq' and method 'onClick'");
    target.shareImgQq = Utils.castView(view, R.id.share_img_qq, "field 'shareImgQq'", LinearLayout.class);
    shareImgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvQq = Utils.findRequiredViewAsType(source, R.id.share_tv_qq, "field 'shareTvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_qzone, "field 'shareImgQzone' and method 'onClick'");
    target.shareImgQzone = Utils.castView(view, R.id.share_img_qzone, "field 'shareImgQzone'", LinearLayout.class);
    shareImgQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvQzone = Utils.findRequiredViewAsType(source, R.id.share_tv_qzone, "field 'shareTvQzone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_sina, "field 'shareImgSina' and method 'onClick'");
    target.shareImgSina = Utils.castView(view, R.id.share_img_sina, "field 'shareImgSina'", LinearLayout.class);
    shareImgSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvSina = Utils.findRequiredViewAsType(source, R.id.share_tv_sina, "field 'shareTvSina'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_douban, "field 'shareImgDouban' and method 'onClick'");
    target.shareImgDouban = Utils.castView(view, R.id.share_img_douban, "field 'shareImgDouban'", LinearLayout.class);
    shareImgDoubanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvDouban = Utils.findRequiredViewAsType(source, R.id.share_tv_douban, "field 'shareTvDouban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_renren, "field 'shareImgRenren' and method 'onClick'");
    target.shareImgRenren = Utils.castView(view, R.id.share_img_renren, "field 'shareImgRenren'", LinearLayout.class);
    shareImgRenrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvRenren = Utils.findRequiredViewAsType(source, R.id.share_tv_renren, "field 'shareTvRenren'", TextView.class);
    // Unlike the other labels, shareTvWeibo has no clickable tile bound next to it.
    target.shareTvWeibo = Utils.findRequiredViewAsType(source, R.id.share_tv_weibo, "field 'shareTvWeibo'", TextView.class);
    target.shareIdContainer2 = Utils.findRequiredViewAsType(source, R.id.share_id_container_2, "field 'shareIdContainer2'", LinearLayout.class);
    // Bound as a plain View with no cast, so a view of any type with this id is accepted.
    target.shareIdDivider = Utils.findRequiredView(source, R.id.share_id_divider, "field 'shareIdDivider'");
    // The cancel control goes to the same onClick as the platform tiles.
    view = Utils.findRequiredView(source, R.id.share_id_cancel, "field 'shareIdCancel' and method 'onClick'");
    target.shareIdCancel = Utils.castView(view, R.id.share_id_cancel, "field 'shareIdCancel'", TextView.class);
    shareIdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_special_share, "field 'shareImgSpecialShare' and method 'onClick'");
    target.shareImgSpecialShare = Utils.castView(view, R.id.share_img_special_share, "field 'shareImgSpecialShare'", ImageView.class);
    shareImgSpecialShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.shareTvInfo = Utils.findRequiredViewAsType(source, R.id.share_tv_info, "field 'shareTvInfo'", TextView.class);
    target.shareIdContainer1 = Utils.findRequiredViewAsType(source, R.id.share_id_container_1, "field 'shareIdContainer1'", LinearLayout.class);
    // The field name and the id differ here. The lookup uses dynamic_share_dynamic, so renaming
    // the field does not change which view is found.
    view = Utils.findRequiredView(source, R.id.dynamic_share_dynamic, "field 'reDynamicShare' and method 'onClick'");
    target.reDynamicShare = Utils.castView(view, R.id.dynamic_share_dynamic, "field 'reDynamicShare'", RelativeLayout.class);
    reDynamicShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // shareTv2 and shareTv1 come from share_title_tv2 and share_title_tv1, and titleIv comes from
    // share_title_iv.
    target.shareTv2 = Utils.findRequiredViewAsType(source, R.id.share_title_tv2, "field 'shareTv2'", TextView.class);
    target.shareTv1 = Utils.findRequiredViewAsType(source, R.id.share_title_tv1, "field 'shareTv1'", TextView.class);
    target.titleIv = Utils.findRequiredViewAsType(source, R.id.share_title_iv, "field 'titleIv'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // Guards against a second call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-five fields set by the constructor are cleared, so the activity no longer holds
    // its views after unbind.
    target.shareImgWeixin = null;
    target.shareTvWeixin = null;
    target.shareImgWeixinCircle = null;
    target.shareTvWeixinCircle = null;
    target.shareImgQq = null;
    target.shareTvQq = null;
    target.shareImgQzone = null;
    target.shareTvQzone = null;
    target.shareImgSina = null;
    target.shareTvSina = null;
    target.shareImgDouban = null;
    target.shareTvDouban = null;
    target.shareImgRenren = null;
    target.shareTvRenren = null;
    target.shareTvWeibo = null;
    target.shareIdContainer2 = null;
    target.shareIdDivider = null;
    target.shareIdCancel = null;
    target.shareImgSpecialShare = null;
    target.shareTvInfo = null;
    target.shareIdContainer1 = null;
    target.reDynamicShare = null;
    target.shareTv2 = null;
    target.shareTv1 = null;
    target.titleIv = null;

    // Only the ten clickable views carry listeners, and each listener is detached before its
    // reference is dropped.
    shareImgWeixinView.setOnClickListener(null);
    shareImgWeixinView = null;
    shareImgWeixinCircleView.setOnClickListener(null);
    shareImgWeixinCircleView = null;
    shareImgQqView.setOnClickListener(null);
    shareImgQqView = null;
    shareImgQzoneView.setOnClickListener(null);
    shareImgQzoneView = null;
    shareImgSinaView.setOnClickListener(null);
    shareImgSinaView = null;
    shareImgDoubanView.setOnClickListener(null);
    shareImgDoubanView = null;
    shareImgRenrenView.setOnClickListener(null);
    shareImgRenrenView = null;
    shareIdCancelView.setOnClickListener(null);
    shareIdCancelView = null;
    shareImgSpecialShareView.setOnClickListener(null);
    shareImgSpecialShareView = null;
    reDynamicShareView.setOnClickListener(null);
    reDynamicShareView = null;
  }
}
