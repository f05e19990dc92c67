/*
 * Wires the four menu views of MyDynamicDialog to its fields and routes their clicks to its
 * onClick, then undoes both on unbind. The constructor finds each id under the given root view,
 * casts it to TextView, stores it in the target field and in a private field, and attaches a
 * debouncing click listener. unbind clears the target fields, detaches each stored view's listener
 * and drops the references. It may run only once, because a second call finds target null and
 * throws.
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

public class MyDynamicDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which makes it the guard against a second unbind.
   */
  private MyDynamicDialog target;

  /**
   * Private copies of the clicked views, kept so unbind can remove their listeners after the
   * target's fields are cleared.
   */
  private View view2131231057;

  private View view2131231055;

  private View view2131231056;

  private View view2131231053;

  @UiThread
  public MyDynamicDialog_ViewBinding(MyDynamicDialog target) {
    // Searches from the activity window's decor view, so every id must already be in the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyDynamicDialog_ViewBinding(final MyDynamicDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the quoted text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.dialog_tv_share, "field 'dialogTvShare' and method 'onClick'");
    target.dialogTvShare = Utils.castView(view, R.id.dialog_tv_share, "field 'dialogTvShare'", TextView.class);
    view2131231057 = view;
    // The debouncing listener drops clicks that arrive before it re-enables itself on the next
    // pass of the main thread loop, so a quick double tap cannot run onClick, and finish, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_follow_and_edit, "field 'dialogTvFollowAndEdit' and method 'onClick'");
    target.dialogTvFollowAndEdit = Utils.castView(view, R.id.dialog_tv_follow_and_edit, "field 'dialogTvFollowAndEdit'", TextView.class);
    view2131231055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_report_and_delete, "field 'dialogTvReportAndDelete' and method 'onClick'");
    target.dialogTvReportAndDelete = Utils.castView(view, R.id.dialog_tv_report_and_delete, "field 'dialogTvReportAndDelete'", TextView.class);
    view2131231056 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dialog_tv_cancel, "field 'dialogTvCancel' and method 'onClick'");
    target.dialogTvCancel = Utils.castView(view, R.id.dialog_tv_cancel, "field 'dialogTvCancel'", TextView.class);
    view2131231053 = view;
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
    MyDynamicDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are touched so that a repeated unbind fails fast at the check
    // above.
    this.target = null;

    target.dialogTvShare = null;
    target.dialogTvFollowAndEdit = null;
    target.dialogTvReportAndDelete = null;
    target.dialogTvCancel = null;

    view2131231057.setOnClickListener(null);
    view2131231057 = null;
    view2131231055.setOnClickListener(null);
    view2131231055 = null;
    view2131231056.setOnClickListener(null);
    view2131231056 = null;
    view2131231053.setOnClickListener(null);
    view2131231053 = null;
  }
}
