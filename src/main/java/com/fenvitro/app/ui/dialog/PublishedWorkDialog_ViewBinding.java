/*
 * Binds PublishedWorkDialog's annotated fields to views in its layout and wires its two buttons.
 * The constructor resolves every id under the source view, type-checks each result and assigns it
 * to the dialog. Both buttons get a debounced listener that calls the dialog's onClick, and they
 * are also kept here so that unbind can detach them. The dialog reaches this binding through
 * ButterKnife.bind(this) in its onCreate. unbind reverses all of this and throws if it runs a
 * second time.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class PublishedWorkDialog_ViewBinding implements Unbinder {
  private PublishedWorkDialog target;

  /**
   * Holds the first button so that unbind can remove its listener.
   */
  private View view2131231755;

  /**
   * Holds the second button so that unbind can remove its listener.
   */
  private View view2131231756;

  @UiThread
  public PublishedWorkDialog_ViewBinding(PublishedWorkDialog target) {
    // Looks views up from the decor view, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishedWorkDialog_ViewBinding(final PublishedWorkDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field, when the id is missing or the view has
    // another type, so a layout change surfaces at bind time.
    target.publishProgress = Utils.findRequiredViewAsType(source, R.id.publish_progress, "field 'publishProgress'", TextView.class);
    target.publishProgressTip = Utils.findRequiredViewAsType(source, R.id.publish_progress_tip, "field 'publishProgressTip'", TextView.class);
    target.publishResultTipsTitle = Utils.findRequiredViewAsType(source, R.id.publish_result_tips_title, "field 'publishResultTipsTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.publish_bt1, "field 'publishBt1' and method 'onClick'");
    target.publishBt1 = Utils.castView(view, R.id.publish_bt1, "field 'publishBt1'", Button.class);
    view2131231755 = view;
    // Both buttons call the same onClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.publish_bt2, "field 'publishBt2' and method 'onClick'");
    target.publishBt2 = Utils.castView(view, R.id.publish_bt2, "field 'publishBt2'", Button.class);
    view2131231756 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myinfoIdIvFailed = Utils.findRequiredViewAsType(source, R.id.myinfo_id_iv_failed, "field 'myinfoIdIvFailed'", ImageView.class);
    target.publishResultTips = Utils.findRequiredViewAsType(source, R.id.publish_result_tips, "field 'publishResultTips'", TextView.class);
    target.btLl = Utils.findRequiredViewAsType(source, R.id.publish_bt_ll, "field 'btLl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishedWorkDialog target = this.target;
    // A null target means unbind has already run; clearing it first guards against a double
    // release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.publishProgress = null;
    target.publishProgressTip = null;
    target.publishResultTipsTitle = null;
    target.publishBt1 = null;
    target.publishBt2 = null;
    target.myinfoIdIvFailed = null;
    target.publishResultTips = null;
    target.btLl = null;

    // Removing the listeners drops their captured reference to the dialog.
    view2131231755.setOnClickListener(null);
    view2131231755 = null;
    view2131231756.setOnClickListener(null);
    view2131231756 = null;
  }
}
