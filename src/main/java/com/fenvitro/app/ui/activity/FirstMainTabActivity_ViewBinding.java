/*
 * Looks up the single ViewPager for FirstMainTabActivity and stores it in firstVp; unbind nulls it
 * and refuses to run twice.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class FirstMainTabActivity_ViewBinding implements Unbinder {
  private FirstMainTabActivity target;

  @UiThread
  public FirstMainTabActivity_ViewBinding(FirstMainTabActivity target) {
    // Searches the whole window from the decor view, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FirstMainTabActivity_ViewBinding(FirstMainTabActivity target, View source) {
    this.target = target;

    // Throws IllegalStateException if first_vp is missing or is not a ViewPager.
    target.firstVp = Utils.findRequiredViewAsType(source, R.id.first_vp, "field 'firstVp'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FirstMainTabActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.firstVp = null;
  }
}
