/*
 * Connects SpecialShareActivity's annotated fields and its onClick handler to the views of its
 * layout, and disconnects them again. The constructor looks up each view by id under a root view
 * and assigns it to the matching field. For the nine clickable views, it also installs a listener
 * that forwards to target.onClick and keeps the view so unbind can clear that listener later.
 * unbind nulls every field and removes those listeners, and it can run only once per instance
 * because it clears target first.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class SpecialShareActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private SpecialShareActivity target;

  private View specialShareTvAddPoemView;
  private View shareImgWeixinView;
  private View shareImgWeixinCircleView;
  private View shareImgQqView;
  private View shareImgQzoneView;
  private View shareImgSinaView;
  private View shareImgDoubanView;
  private View shareImgRenrenView;
  private View specialShareLlAddPoemView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's window can be
   * found; the content view must already be set, or every required lookup fails.
   */
  @UiThread
  public SpecialShareActivity_ViewBinding(SpecialShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent, and
   * the typed lookups and castView also throw when the view has another class. A layout change
   * that drops or retypes a view therefore fails here, at bind time, rather than later on a null
   * field.
   */
  @UiThread
  public SpecialShareActivity_ViewBinding(final SpecialShareActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found once, cast into the activity's field,
    // stored in its own field here for unbind, and then given a listener.
    View view;
    target.specialShareTvTitle = Utils.findRequiredViewAsType(source, R.id.special_share_tv_title, "field 'specialShareTvTitle'", TextView.class);
    target.specialShareTvName = Utils.findRequiredViewAsType(source, R.id.special_share_tv_name, "field 'specialShareTvName'", TextView.class);
    target.specialShareFriendName = Utils.findRequiredViewAsType(source, R.id.special_share_friend_name, "field 'specialShareFriendName'", EditText.class);
    target.specialShareTvPoem = Utils.findRequiredViewAsType(source, R.id.special_share_tv_poem, "field 'specialShareTvPoem'", TextView.class);
    target.specialSharePoems = Utils.findRequiredViewAsType(source, R.id.special_share_poems, "field 'specialSharePoems'", EditText.class);
    // Example of the click path: a tap on this label reaches target.onClick with this view, and
    // its id selects the poem-picker case there.
    view = Utils.findRequiredView(source, R.id.special_share_tv_add_poem, "field 'specialShareTvAddPoem' and method 'onClick'");
    target.specialShareTvAddPoem = Utils.castView(view, R.id.special_share_tv_add_poem, "field 'specialShareTvAddPoem'", TextView.class);
    specialShareTvAddPoemView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous click's re-enable
    // has run on the main thread. The flag is shared by all such listeners, so two buttons tapped
    // together trigger only one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.specialShareTvSignature = Utils.findRequiredViewAsType(source, R.id.special_share_tv_signature, "field 'specialShareTvSignature'", TextView.class);
    target.specialShareSignature = Utils.findRequiredViewAsType(source, R.id.special_share_signature, "field 'specialShareSignature'", EditText.class);
    // Only the image view of each platform is clickable; its text label beside it is bound as a
    // plain field with no listener.
    view = Utils.findRequiredView(source, R.id.share_img_weixin, "field 'shareImgWeixin' and method 'onClick'");
    target.shareImgWeixin = Utils.castView(view, R.id.share_img_weixin, "field 'shareImgWeixin'", ImageView.class);
    shareImgWeixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvWeixin = Utils.findRequiredViewAsType(source, R.id.share_tv_weixin, "field 'shareTvWeixin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle' and method 'onClick'");
    target.shareImgWeixinCircle = Utils.castView(view, R.id.share_img_weixin_circle, "field 'shareImgWeixinCircle'", ImageView.class);
    shareImgWeixinCircleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvWeixinCircle = Utils.findRequiredViewAsType(source, R.id.share_tv_weixin_circle, "field 'shareTvWeixinCircle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_qq, "field 'shareImgQq' and method 'onClick'");
    target.shareImgQq = Utils.castView(view, R.id.share_img_qq, "field 'shareImgQq'", ImageView.class);
    shareImgQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvQq = Utils.findRequiredViewAsType(source, R.id.share_tv_qq, "field 'shareTvQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_qzone, "field 'shareImgQzone' and method 'onClick'");
    target.shareImgQzone = Utils.castView(view, R.id.share_img_qzone, "field 'shareImgQzone'", ImageView.class);
    shareImgQzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvQzone = Utils.findRequiredViewAsType(source, R.id.share_tv_qzone, "field 'shareTvQzone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_sina, "field 'shareImgSina' and method 'onClick'");
    target.shareImgSina = Utils.castView(view, R.id.share_img_sina, "field 'shareImgSina'", ImageView.class);
    shareImgSinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvSina = Utils.findRequiredViewAsType(source, R.id.share_tv_sina, "field 'shareTvSina'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_douban, "field 'shareImgDouban' and method 'onClick'");
    target.shareImgDouban = Utils.castView(view, R.id.share_img_douban, "field 'shareImgDouban'", ImageView.class);
    shareImgDoubanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvDouban = Utils.findRequiredViewAsType(source, R.id.share_tv_douban, "field 'shareTvDouban'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_img_renren, "field 'shareImgRenren' and method 'onClick'");
    target.shareImgRenren = Utils.castView(view, R.id.share_img_renren, "field 'shareImgRenren'", ImageView.class);
    shareImgRenrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.shareTvRenren = Utils.findRequiredViewAsType(source, R.id.share_tv_renren, "field 'shareTvRenren'", TextView.class);
    // shareTvWeibo has no image or listener paired with it; the activity uses it only to apply the
    // font style in initViews.
    target.shareTvWeibo = Utils.findRequiredViewAsType(source, R.id.share_tv_weibo, "field 'shareTvWeibo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.special_share_ll_add_poem, "field 'specialShareLlAddPoem' and method 'onClick'");
    target.specialShareLlAddPoem = Utils.castView(view, R.id.special_share_ll_add_poem, "field 'specialShareLlAddPoem'", LinearLayout.class);
    specialShareLlAddPoemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // layoutShare is bound as a required view but gets no listener, so unbind only nulls its
    // field.
    target.layoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'layoutShare'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the field nulling, which works through the local copy, so a later
    // unbind fails fast.
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views are no longer
    // reachable through the activity.
    target.specialShareTvTitle = null;
    target.specialShareTvName = null;
    target.specialShareFriendName = null;
    target.specialShareTvPoem = null;
    target.specialSharePoems = null;
    target.specialShareTvAddPoem = null;
    target.specialShareTvSignature = null;
    target.specialShareSignature = null;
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
    target.specialShareLlAddPoem = null;
    target.layoutShare = null;

    // Each listener captures target, so it is removed before its view reference is dropped.
    // Without this, a view could still call onClick on an unbound activity.
    specialShareTvAddPoemView.setOnClickListener(null);
    specialShareTvAddPoemView = null;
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
    specialShareLlAddPoemView.setOnClickListener(null);
    specialShareLlAddPoemView = null;
  }
}
