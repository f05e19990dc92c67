/*
 * Binds DynamicFollowDialog's five clickable views: the share, follow, report and cancel rows and
 * the background. Every click on them goes to the dialog's single onClick, which tells them apart
 * by view id. Each view is also kept in its own private field, so unbind can remove all five
 * listeners after nulling the dialog's fields. unbind works only once; a second call throws.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class DynamicFollowDialog_ViewBinding implements Unbinder {
  private DynamicFollowDialog target;

  /**
   * Kept apart from the dialog's fields because unbind nulls those first and still needs these
   * references to remove the listeners.
   */
  private View shareView;
  private View followView;
  private View reportView;
  private View cancelView;
  private View bgClickView;

  @UiThread
  public DynamicFollowDialog_ViewBinding(DynamicFollowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicFollowDialog_ViewBinding(final DynamicFollowDialog target, View source) {
    this.target = target;

    View view;
    // Each view is fetched as a plain View, cast into its typed field, and given a debounced
    // listener, so a rapid double tap reaches onClick once.
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_share, "field 'dialogDynamicFollowShare' and method 'onClick'");
    target.dialogDynamicFollowShare = Utils.castView(view, R.id.dialog_dynamic_follow_share, "field 'dialogDynamicFollowShare'", TextView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged, so onClick's switch on getId sees the same id
        // that was used for the lookup.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_follow, "field 'dialogDynamicFollowFollow' and method 'onClick'");
    target.dialogDynamicFollowFollow = Utils.castView(view, R.id.dialog_dynamic_follow_follow, "field 'dialogDynamicFollowFollow'", TextView.class);
    followView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_report, "field 'dialogDynamicFollowReport' and method 'onClick'");
    target.dialogDynamicFollowReport = Utils.castView(view, R.id.dialog_dynamic_follow_report, "field 'dialogDynamicFollowReport'", TextView.class);
    reportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_cancel, "field 'dialogDynamicFollowCancel' and method 'onClick'");
    target.dialogDynamicFollowCancel = Utils.castView(view, R.id.dialog_dynamic_follow_cancel, "field 'dialogDynamicFollowCancel'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dynamic_follow_bg, "field 'bgView' and method 'onClick'");
    // The background stays a plain View, so no cast is needed; onClick responds to its tap by
    // cancelling the dialog.
    target.bgView = view;
    bgClickView = view;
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
    DynamicFollowDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogDynamicFollowShare = null;
    target.dialogDynamicFollowFollow = null;
    target.dialogDynamicFollowReport = null;
    target.dialogDynamicFollowCancel = null;
    target.bgView = null;

    // Removing each listener releases the anonymous listener and the final target reference it
    // captured.
    shareView.setOnClickListener(null);
    shareView = null;
    followView.setOnClickListener(null);
    followView = null;
    reportView.setOnClickListener(null);
    reportView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    bgClickView.setOnClickListener(null);
    bgClickView = null;
  }
}
