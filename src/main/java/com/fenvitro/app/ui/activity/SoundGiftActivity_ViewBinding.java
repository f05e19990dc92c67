/*
 * Looks up the pager and tab strip by id in the given root view and stores them in
 * SoundGiftActivity's fields. unbind later sets both fields back to null and can run only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.ViewPagerTab;

public class SoundGiftActivity_ViewBinding implements Unbinder {
  private SoundGiftActivity target;

  @UiThread
  public SoundGiftActivity_ViewBinding(SoundGiftActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundGiftActivity_ViewBinding(SoundGiftActivity target, View source) {
    this.target = target;

    target.soundgiftVp = Utils.findRequiredViewAsType(source, R.id.soundgift_vp, "field 'soundgiftVp'", ViewPager.class);
    target.vpTab = Utils.findRequiredViewAsType(source, R.id.vp_tab, "field 'vpTab'", ViewPagerTab.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SoundGiftActivity target = this.target;
    // Because target is cleared just below, a second unbind call fails here instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.soundgiftVp = null;
    target.vpTab = null;
  }
}
