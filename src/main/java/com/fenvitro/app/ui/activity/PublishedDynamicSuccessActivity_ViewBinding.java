/*
 * Connects PublishedDynamicSuccessActivity to its layout through ButterKnife. The constructor
 * looks up each view by id and stores it in the activity's matching field. For the nine clickable
 * views it also installs a DebouncingOnClickListener that forwards to the activity's onClick, and
 * keeps those views here. unbind clears the activity's fields, detaches the listeners through
 * those kept views, and may run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

/**
 * One instance is tied to one activity through target; unbind sets target to null, which marks the
 * binding as spent.
 */
public class PublishedDynamicSuccessActivity_ViewBinding implements Unbinder {
  private PublishedDynamicSuccessActivity target;

  /**
   * These nine fields hold the clickable views. unbind nulls the activity's fields first, so these
   * copies are what it uses to remove the listeners.
   */
  private View wechatView;

  private View momentsView;

  private View qqView;

  private View qzoneView;

  private View sinaView;

  private View douView;

  private View renrenView;

  private View backToLastView;

  private View gotoDetailView;

  /**
   * Used when an activity is bound: it looks views up under the window's decor view, so
   * setContentView must already have run.
   */
  @UiThread
  public PublishedDynamicSuccessActivity_ViewBinding(PublishedDynamicSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required. A missing id or a view of the wrong type throws with the quoted
   * field name in the message, and binding stops at that view.
   */
  @UiThread
  public PublishedDynamicSuccessActivity_ViewBinding(final PublishedDynamicSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // These five views are bound without a click listener.
    target.publishedDynamicSuccessShare = Utils.findRequiredViewAsType(source, R.id.published_dynamic_success_share, "field 'publishedDynamicSuccessShare'", TextView.class);
    target.publishedDynamicSuccesstv = Utils.findRequiredViewAsType(source, R.id.published_dynamic_successtv, "field 'publishedDynamicSuccesstv'", TextView.class);
    target.shareTitleIv = Utils.findRequiredViewAsType(source, R.id.share_title_iv, "field 'shareTitleIv'", ImageView.class);
    target.shareTitleTv1 = Utils.findRequiredViewAsType(source, R.id.share_title_tv1, "field 'shareTitleTv1'", TextView.class);
    target.shareTitleTv2 = Utils.findRequiredViewAsType(source, R.id.share_title_tv2, "field 'shareTitleTv2'", TextView.class);
    // Lookup and type check are separate steps, so the same view can be stored in the field, kept
    // here, and given a listener.
    view = Utils.findRequiredView(source, R.id.share_ib_wechat, "field 'shareIbWechat' and method 'onClick'");
    target.shareIbWechat = Utils.castView(view, R.id.share_ib_wechat, "field 'shareIbWechat'", TextView.class);
    wechatView = view;
    // DebouncingOnClickListener ignores a click that follows right after another bound click, so a
    // quick double tap starts one share, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Passes the clicked view itself, which lets onClick tell the nine sources apart by id.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_moments, "field 'shareIbMoments' and method 'onClick'");
    target.shareIbMoments = Utils.castView(view, R.id.share_ib_moments, "field 'shareIbMoments'", TextView.class);
    momentsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_qq, "field 'shareIbQq' and method 'onClick'");
    target.shareIbQq = Utils.castView(view, R.id.share_ib_qq, "field 'shareIbQq'", TextView.class);
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_qzone, "field 'shareIbQzone' and method 'onClick'");
    target.shareIbQzone = Utils.castView(view, R.id.share_ib_qzone, "field 'shareIbQzone'", TextView.class);
    qzoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_sina, "field 'shareIbSina' and method 'onClick'");
    target.shareIbSina = Utils.castView(view, R.id.share_ib_sina, "field 'shareIbSina'", TextView.class);
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_dou, "field 'shareIbDou' and method 'onClick'");
    target.shareIbDou = Utils.castView(view, R.id.share_ib_dou, "field 'shareIbDou'", TextView.class);
    douView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_renren, "field 'shareIbRenren' and method 'onClick'");
    target.shareIbRenren = Utils.castView(view, R.id.share_ib_renren, "field 'shareIbRenren'", TextView.class);
    renrenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The back and detail buttons feed the same onClick as the share buttons.
    view = Utils.findRequiredView(source, R.id.published_dynamic_backtolast, "field 'publishedDynamicBacktolast' and method 'onClick'");
    target.publishedDynamicBacktolast = Utils.castView(view, R.id.published_dynamic_backtolast, "field 'publishedDynamicBacktolast'", TextView.class);
    backToLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.published_dynamic_gotodetail, "field 'publishedDynamicGotodetail' and method 'onClick'");
    target.publishedDynamicGotodetail = Utils.castView(view, R.id.published_dynamic_gotodetail, "field 'publishedDynamicGotodetail'", TextView.class);
    gotoDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Must run at most once: a second call finds target null and throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    PublishedDynamicSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the cleanup steps, so the binding counts as spent even if a later
    // step throws.
    this.target = null;

    // Nulling these fields means the activity no longer holds the bound views after unbinding.
    target.publishedDynamicSuccessShare = null;
    target.publishedDynamicSuccesstv = null;
    target.shareTitleIv = null;
    target.shareTitleTv1 = null;
    target.shareTitleTv2 = null;
    target.shareIbWechat = null;
    target.shareIbMoments = null;
    target.shareIbQq = null;
    target.shareIbQzone = null;
    target.shareIbSina = null;
    target.shareIbDou = null;
    target.shareIbRenren = null;
    target.publishedDynamicBacktolast = null;
    target.publishedDynamicGotodetail = null;

    // Removing each listener drops the reference to the activity that every anonymous listener
    // holds through its captured target.
    wechatView.setOnClickListener(null);
    wechatView = null;
    momentsView.setOnClickListener(null);
    momentsView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    qzoneView.setOnClickListener(null);
    qzoneView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    douView.setOnClickListener(null);
    douView = null;
    renrenView.setOnClickListener(null);
    renrenView = null;
    backToLastView.setOnClickListener(null);
    backToLastView = null;
    gotoDetailView.setOnClickListener(null);
    gotoDetailView = null;
  }
}
