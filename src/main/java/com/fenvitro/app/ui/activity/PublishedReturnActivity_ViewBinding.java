/*
 * Connects PublishedReturnActivity's annotated fields and its click handler to the views of the
 * inflated layout. The constructor finds each view by id under a root view, casts it to the
 * field's type and stores it in the activity. For each of the ten clickable views it also installs
 * a listener that forwards to target.onClick. unbind undoes all of this once, clearing the
 * activity's fields and then detaching listeners through references this class keeps. Binding has
 * to happen after the layout is in place, or the first missing id throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PublishedReturnActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private PublishedReturnActivity target;

  /**
   * The binding's own references to the clickable views. unbind needs them to remove the listeners
   * after it has already nulled the activity's fields.
   */
  private View shareImgWeixinView;
  private View shareImgWeixinCircleView;
  private View shareImgQqView;
  private View shareImgQzoneView;
  private View shareImgQweiboView;
  private View shareImgSinaView;
  private View shareImgDoubanView;
  private View shareImgRenrenView;
  private View shareIdCancelView;
  private View shareImgSpecialShareView;

  @UiThread
  public PublishedReturnActivity_ViewBinding(PublishedReturnActivity target) {
    // Uses the window's decor view as the search root, so views are found only after
    // setContentView has put the layout into the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedReturnActivity_ViewBinding(final PublishedReturnActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The description strings name the field and method, and they
    // appear in the exception that findRequiredView throws when an id is missing.
    View view;
    // Views without a click handler are looked up and cast in a single call.
    target.publishedTvTitle = Utils.findRequiredViewAsType(source, R.id.published_tv_title, "field 'publishedTvTitle'", TextView.class);
    target.publishedTvDesc = Utils.findRequiredViewAsType(source, R.id.published_tv_desc, "field 'publishedTvDesc'", TextView.class);
    target.publishedLl = Utils.findRequiredViewAsType(source, R.id.published_ll, "field 'publishedLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.share_img_weixin, "field 'shareImgWeixin' and method 'onClick'");
    // The cast is checked here, so a view with this id that is not a TextView fails at bind time
    // instead of at first use.
    target.shareImgWeixin = Utils.castView(view, R.id.share_img_weixin, "field 'shareImgWeixin'", TextView.class);
    shareImgWeixinView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first
    // one, so a double tap does not start two shares.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle' and method 'onClick'");
    target.shareImgWeixinCircle = Utils.castView(view, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle'", TextView.class);
    shareImgWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_qq, "field 'shareImgQq' and method 'onClick'");
    target.shareImgQq = Utils.castView(view, R.id.share_img_qq, "field 'shareImgQq'", TextView.class);
    shareImgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_qzone, "field 'shareImgQzone' and method 'onClick'");
    target.shareImgQzone = Utils.castView(view, R.id.share_img_qzone, "field 'shareImgQzone'", TextView.class);
    shareImgQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_qweibo, "field 'shareImgQweibo' and method 'onClick'");
    target.shareImgQweibo = Utils.castView(view, R.id.share_img_qweibo, "field 'shareImgQweibo'", TextView.class);
    shareImgQweiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_sina, "field 'shareImgSina' and method 'onClick'");
    target.shareImgSina = Utils.castView(view, R.id.share_img_sina, "field 'shareImgSina'", TextView.class);
    shareImgSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_douban, "field 'shareImgDouban' and method 'onClick'");
    target.shareImgDouban = Utils.castView(view, R.id.share_img_douban, "field 'shareImgDouban'", TextView.class);
    shareImgDoubanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_img_renren, "field 'shareImgRenren' and method 'onClick'");
    target.shareImgRenren = Utils.castView(view, R.id.share_img_renren, "field 'shareImgRenren'", TextView.class);
    shareImgRenrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The divider is bound as a plain View, with no cast and no listener.
    target.shareIdDivider = Utils.findRequiredView(source, R.id.share_id_divider, "field 'shareIdDivider'");
    view = Utils.findRequiredView(source, R.id.share_id_cancel, "field 'shareIdCancel' and method 'onClick'");
    target.shareIdCancel = Utils.castView(view, R.id.share_id_cancel, "field 'shareIdCancel'", TextView.class);
    shareIdCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.publishedShareLl = Utils.findRequiredViewAsType(source, R.id.published_share_ll, "field 'publishedShareLl'", LinearLayout.class);
    target.publishedShareitemll = Utils.findRequiredViewAsType(source, R.id.published_share_item_ll, "field 'publishedShareitemll'", LinearLayout.class);
    // The special share view is bound as an ImageView but goes to the same onClick as the
    // TextViews. onClick tells them apart only by id, so the order of binding does not matter.
    view = Utils.findRequiredView(source, R.id.share_img_special_share, "field 'shareImgSpecialShare' and method 'onClick'");
    target.shareImgSpecialShare = Utils.castView(view, R.id.share_img_special_share, "field 'shareImgSpecialShare'", ImageView.class);
    shareImgSpecialShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedReturnActivity target = this.target;
    // Reading, checking and clearing target makes unbind one-shot: a second call finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view hierarchy. After this, any
    // use of these fields in the activity throws NullPointerException.
    target.publishedTvTitle = null;
    target.publishedTvDesc = null;
    target.publishedLl = null;
    target.shareImgWeixin = null;
    target.shareImgWeixinCircle = null;
    target.shareImgQq = null;
    target.shareImgQzone = null;
    target.shareImgQweibo = null;
    target.shareImgSina = null;
    target.shareImgDouban = null;
    target.shareImgRenren = null;
    target.shareIdDivider = null;
    target.shareIdCancel = null;
    target.publishedShareLl = null;
    target.publishedShareitemll = null;
    target.shareImgSpecialShare = null;

    // Listeners are removed through the binding's own references, because the activity's fields
    // were cleared above. Each reference is then cleared as well.
    shareImgWeixinView.setOnClickListener(null);
    shareImgWeixinView = null;
    shareImgWeixinCircleView.setOnClickListener(null);
    shareImgWeixinCircleView = null;
    shareImgQqView.setOnClickListener(null);
    shareImgQqView = null;
    shareImgQzoneView.setOnClickListener(null);
    shareImgQzoneView = null;
    shareImgQweiboView.setOnClickListener(null);
    shareImgQweiboView = null;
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
  }
}
