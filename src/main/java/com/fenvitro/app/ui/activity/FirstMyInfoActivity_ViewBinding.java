/*
 * Binds FirstMyInfoActivity's firstVp field to the first_vp ViewPager and clears it in unbind. The
 * one-argument constructor searches the window's decor view, so it must run after the content view
 * has been set.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FirstMyInfoActivity_ViewBinding implements Unbinder {
  private FirstMyInfoActivity target;

  @UiThread
  public FirstMyInfoActivity_ViewBinding(FirstMyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstMyInfoActivity_ViewBinding(FirstMyInfoActivity target, View source) {
    this.target = target;

    target.firstVp = Utils.findRequiredViewAsType(source, R.id.first_vp, "field 'firstVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstMyInfoActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstVp = null;
  }
}
