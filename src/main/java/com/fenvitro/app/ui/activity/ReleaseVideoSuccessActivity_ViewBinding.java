/*
 * Binds ReleaseVideoSuccessActivity's three view fields and sends back-button taps to its onClick,
 * undoing both on unbind. The clicked view is kept in releaseBackView so its listener can be
 * removed after the activity fields are set to null. A second unbind throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class ReleaseVideoSuccessActivity_ViewBinding implements Unbinder {
  private ReleaseVideoSuccessActivity target;

  /**
   * Needed because unbind clears target.releaseBack before it detaches the listener.
   */
  private View releaseBackView;

  @UiThread
  public ReleaseVideoSuccessActivity_ViewBinding(ReleaseVideoSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReleaseVideoSuccessActivity_ViewBinding(final ReleaseVideoSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. castView then requires the view to be
    // an ImageButton.
    view = Utils.findRequiredView(source, R.id.release_back, "field 'releaseBack' and method 'onClick'");
    target.releaseBack = Utils.castView(view, R.id.release_back, "field 'releaseBack'", ImageButton.class);
    releaseBackView = view;
    // Debouncing drops rapid repeat taps, so finish is not called twice from one double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.releaseThank = Utils.findRequiredViewAsType(source, R.id.release_thank, "field 'releaseThank'", TextView.class);
    target.releaseDesc = Utils.findRequiredViewAsType(source, R.id.release_desc, "field 'releaseDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReleaseVideoSuccessActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.releaseBack = null;
    target.releaseThank = null;
    target.releaseDesc = null;

    // Detaching the listener drops the anonymous listener's reference to the activity.
    releaseBackView.setOnClickListener(null);
    releaseBackView = null;
  }
}
