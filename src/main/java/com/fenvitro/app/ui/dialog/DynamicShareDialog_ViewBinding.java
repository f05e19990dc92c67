/*
 * Connects DynamicShareDialog's eleven annotated fields to views in its window. Nine clickable
 * views are looked up, cast to their declared type, stored both in the dialog and in a private
 * view field, and given a debouncing listener that forwards to the dialog's onClick. The two title
 * texts are only looked up. Every lookup is required, so a missing id or a view of another type
 * throws during construction. unbind undoes the work once, nulling the dialog fields first and
 * then detaching each stored listener.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class DynamicShareDialog_ViewBinding implements Unbinder {
  private DynamicShareDialog target;

  private View view2131231099;

  private View view2131232125;

  private View view2131232120;

  private View view2131232121;

  private View view2131232122;

  private View view2131232124;

  private View view2131232119;

  private View view2131232123;

  private View view2131231027;

  @UiThread
  public DynamicShareDialog_ViewBinding(DynamicShareDialog target) {
    // Searches from the decor view, so it finds views only once the dialog's content view is set,
    // as onCreate does before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicShareDialog_ViewBinding(final DynamicShareDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and goes into the exception thrown if the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.dynamic_share_dynamic, "field 'dynamicShareDynamic' and method 'onClick'");
    // castView checks that the found view is a RelativeLayout and throws with the same kind of
    // description if it is not.
    target.dynamicShareDynamic = Utils.castView(view, R.id.dynamic_share_dynamic, "field 'dynamicShareDynamic'", RelativeLayout.class);
    view2131231099 = view;
    // Debouncing drops a tap that arrives before the previous one has been handled, so a rapid
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The share buttons follow the same pattern and differ only in id, target field and the type
    // Button.
    view = Utils.findRequiredView(source, R.id.share_ib_wechat, "field 'shareIbWechat' and method 'onClick'");
    target.shareIbWechat = Utils.castView(view, R.id.share_ib_wechat, "field 'shareIbWechat'", Button.class);
    view2131232125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_moments, "field 'shareIbMoments' and method 'onClick'");
    target.shareIbMoments = Utils.castView(view, R.id.share_ib_moments, "field 'shareIbMoments'", Button.class);
    view2131232120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_qq, "field 'shareIbQq' and method 'onClick'");
    target.shareIbQq = Utils.castView(view, R.id.share_ib_qq, "field 'shareIbQq'", Button.class);
    view2131232121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_qzone, "field 'shareIbQzone' and method 'onClick'");
    target.shareIbQzone = Utils.castView(view, R.id.share_ib_qzone, "field 'shareIbQzone'", Button.class);
    view2131232122 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_sina, "field 'shareIbSina' and method 'onClick'");
    target.shareIbSina = Utils.castView(view, R.id.share_ib_sina, "field 'shareIbSina'", Button.class);
    view2131232124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_dou, "field 'shareIbDou' and method 'onClick'");
    target.shareIbDou = Utils.castView(view, R.id.share_ib_dou, "field 'shareIbDou'", Button.class);
    view2131232119 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_ib_renren, "field 'shareIbRenren' and method 'onClick'");
    target.shareIbRenren = Utils.castView(view, R.id.share_ib_renren, "field 'shareIbRenren'", Button.class);
    view2131232123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The cancel entry is a TextView; its tap ends in dismiss() inside the dialog.
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_cancel, "field 'dialogDynamicFollowCancel' and method 'onClick'");
    target.dialogDynamicFollowCancel = Utils.castView(view, R.id.dialog_dynamic_follow_cancel, "field 'dialogDynamicFollowCancel'", TextView.class);
    view2131231027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These two titles get no listener, so unbind has no view field to clear for them.
    target.shareTv2 = Utils.findRequiredViewAsType(source, R.id.share_title_tv2, "field 'shareTv2'", TextView.class);
    target.shareTv1 = Utils.findRequiredViewAsType(source, R.id.share_title_tv1, "field 'shareTv1'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DynamicShareDialog target = this.target;
    // A second call throws, since the first set target to null before clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eleven dialog fields are nulled, including the two titles, so the dialog no longer holds
    // its views.
    target.dynamicShareDynamic = null;
    target.shareIbWechat = null;
    target.shareIbMoments = null;
    target.shareIbQq = null;
    target.shareIbQzone = null;
    target.shareIbSina = null;
    target.shareIbDou = null;
    target.shareIbRenren = null;
    target.dialogDynamicFollowCancel = null;
    target.shareTv2 = null;
    target.shareTv1 = null;

    // Listeners are removed through the stored view fields, because the dialog's fields were
    // nulled just above.
    view2131231099.setOnClickListener(null);
    view2131231099 = null;
    view2131232125.setOnClickListener(null);
    view2131232125 = null;
    view2131232120.setOnClickListener(null);
    view2131232120 = null;
    view2131232121.setOnClickListener(null);
    view2131232121 = null;
    view2131232122.setOnClickListener(null);
    view2131232122 = null;
    view2131232124.setOnClickListener(null);
    view2131232124 = null;
    view2131232119.setOnClickListener(null);
    view2131232119 = null;
    view2131232123.setOnClickListener(null);
    view2131232123 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}
