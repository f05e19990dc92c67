/*
 * Binds DynamicGuideDialog's four annotated fields to views from its window and routes taps on the
 * two clickable containers to its onClick; unbind undoes all of it. The constructor must run after
 * the dialog's content view is set. Every lookup is required and throws when an id is missing or
 * the view has another type. The two view fields keep the clickable views so unbind can detach
 * their listeners after the dialog's own fields are nulled.
 */
package com.fenvitro.app.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class DynamicGuideDialog_ViewBinding implements Unbinder {
  private DynamicGuideDialog target;

  private View view2131231092;

  private View view2131231091;

  @UiThread
  public DynamicGuideDialog_ViewBinding(DynamicGuideDialog target) {
    // The one-argument form searches the dialog's decor view, which holds the content set by
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DynamicGuideDialog_ViewBinding(final DynamicGuideDialog target, View source) {
    this.target = target;

    View view;
    target.pbTv = Utils.findRequiredViewAsType(source, R.id.pb_tv, "field 'pbTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_guide_pbrl, "field 'dynamicGuidePbrl' and method 'onClick'");
    target.dynamicGuidePbrl = Utils.castView(view, R.id.dynamic_guide_pbrl, "field 'dynamicGuidePbrl'", RelativeLayout.class);
    view2131231092 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.btTv = Utils.findRequiredViewAsType(source, R.id.bt_tv, "field 'btTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dynamic_guide_btomll, "field 'dynamicGuideBtomll' and method 'onClick'");
    target.dynamicGuideBtomll = Utils.castView(view, R.id.dynamic_guide_btomll, "field 'dynamicGuideBtomll'", LinearLayout.class);
    view2131231091 = view;
    // The debouncing listener lets a quick double tap reach onClick only once, so the cancel and
    // the preference write are not repeated.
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
    DynamicGuideDialog target = this.target;
    // A second unbind throws instead of passing silently, since the first one already set target
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pbTv = null;
    target.dynamicGuidePbrl = null;
    target.btTv = null;
    target.dynamicGuideBtomll = null;

    view2131231092.setOnClickListener(null);
    view2131231092 = null;
    view2131231091.setOnClickListener(null);
    view2131231091 = null;
  }
}
