/*
 * Wires DynamicMoreDialog's four buttons. Each is looked up as a required view in the dialog's
 * window, cast to TextView, stored in the dialog's field and given a debouncing click listener
 * that forwards to onClick. A lookup throws if an id is missing from the layout or names a
 * non-TextView, so binding must happen after the content view is set. unbind reverses this once:
 * it nulls the dialog fields, then detaches and drops the four stored views.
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

public class DynamicMoreDialog_ViewBinding implements Unbinder {
  private DynamicMoreDialog target;

  private View view2131231030;

  private View view2131231028;

  private View view2131231029;

  private View view2131231027;

  @UiThread
  public DynamicMoreDialog_ViewBinding(DynamicMoreDialog target) {
    // Uses the decor view so the search covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicMoreDialog_ViewBinding(final DynamicMoreDialog target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method and appears in the exception thrown if the
    // view is absent.
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_share, "field 'dialogBtnShare' and method 'onClick'");
    target.dialogBtnShare = Utils.castView(view, R.id.dialog_dynamic_follow_share, "field 'dialogBtnShare'", TextView.class);
    view2131231030 = view;
    // Debouncing keeps a fast double tap from reaching onClick twice, which would call the chosen
    // listener a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_follow, "field 'dialogBtnFollow' and method 'onClick'");
    target.dialogBtnFollow = Utils.castView(view, R.id.dialog_dynamic_follow_follow, "field 'dialogBtnFollow'", TextView.class);
    view2131231028 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_report, "field 'dialogBtnReport' and method 'onClick'");
    target.dialogBtnReport = Utils.castView(view, R.id.dialog_dynamic_follow_report, "field 'dialogBtnReport'", TextView.class);
    view2131231029 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_dynamic_follow_cancel, "field 'dialogBtnCancel' and method 'onClick'");
    target.dialogBtnCancel = Utils.castView(view, R.id.dialog_dynamic_follow_cancel, "field 'dialogBtnCancel'", TextView.class);
    view2131231027 = view;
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
    DynamicMoreDialog target = this.target;
    // Guards against a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogBtnShare = null;
    target.dialogBtnFollow = null;
    target.dialogBtnReport = null;
    target.dialogBtnCancel = null;

    // The listeners are removed through the stored views, because the dialog's fields were just
    // nulled.
    view2131231030.setOnClickListener(null);
    view2131231030 = null;
    view2131231028.setOnClickListener(null);
    view2131231028 = null;
    view2131231029.setOnClickListener(null);
    view2131231029 = null;
    view2131231027.setOnClickListener(null);
    view2131231027 = null;
  }
}
