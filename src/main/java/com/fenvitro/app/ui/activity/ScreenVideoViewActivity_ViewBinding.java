/*
 * Binds the activity's full-screen video view by id and clears it on unbind, following
 * ButterKnife's generated-binding pattern.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.FullScreenVideoView;

public class ScreenVideoViewActivity_ViewBinding implements Unbinder {
  private ScreenVideoViewActivity target;

  @UiThread
  public ScreenVideoViewActivity_ViewBinding(ScreenVideoViewActivity target) {
    // Using the window's decor view as the root lets the id lookup search the activity's whole
    // view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScreenVideoViewActivity_ViewBinding(ScreenVideoViewActivity target, View source) {
    this.target = target;

    target.fullScreenVideoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'fullScreenVideoView'", FullScreenVideoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenVideoViewActivity target = this.target;
    // A binding can be released only once; a second unbind() throws because the target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fullScreenVideoView = null;
  }
}
