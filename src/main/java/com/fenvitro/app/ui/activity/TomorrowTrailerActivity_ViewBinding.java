/*
 * Binds the trailer screen's views to the activity's fields, wires the trailer layout's click to
 * closeTrailer, and undoes both in unbind. The one-argument constructor looks the views up under
 * the window's decor view, and unbind can run only once because it throws if called again.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class TomorrowTrailerActivity_ViewBinding implements Unbinder {
  private TomorrowTrailerActivity target;

  /**
   * Kept only so unbind can remove the click listener attached below.
   */
  private View trailerLinerlayoutView;

  @UiThread
  public TomorrowTrailerActivity_ViewBinding(TomorrowTrailerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TomorrowTrailerActivity_ViewBinding(final TomorrowTrailerActivity target, View source) {
    this.target = target;

    View view;
    target.trailerImg = Utils.findRequiredViewAsType(source, R.id.trailer_img, "field 'trailerImg'", SimpleDraweeView.class);
    target.trailerDesc = Utils.findRequiredViewAsType(source, R.id.trailer_desc, "field 'trailerDesc'", TextView.class);
    // The layout is looked up once and used both as a field and as the click source, so the lookup
    // message names both the field and the method.
    view = Utils.findRequiredView(source, R.id.trailer_linerlayout, "field 'trailerLinerlayout' and method 'closeTrailer'");
    target.trailerLinerlayout = Utils.castView(view, R.id.trailer_linerlayout, "field 'trailerLinerlayout'", LinearLayout.class);
    trailerLinerlayoutView = view;
    // The debouncing listener drops further clicks until it re-enables itself on the main thread,
    // so a quick double tap does not call closeTrailer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeTrailer();
      }
    });
    target.trailerTitle = Utils.findRequiredViewAsType(source, R.id.trailer_title, "field 'trailerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TomorrowTrailerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.trailerImg = null;
    target.trailerDesc = null;
    target.trailerLinerlayout = null;
    target.trailerTitle = null;

    // Removing the listener stops the view from holding the anonymous class, which refers to the
    // former target.
    trailerLinerlayoutView.setOnClickListener(null);
    trailerLinerlayoutView = null;
  }
}
