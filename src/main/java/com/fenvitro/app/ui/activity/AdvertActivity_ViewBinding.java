/*
 * Connects AdvertActivity's four view fields to views under a root view and forwards clicks on the
 * back button to the activity's onClick. Each lookup is required, so a missing id fails while
 * binding. unbind reverses this and may be called only once.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;

public class AdvertActivity_ViewBinding implements Unbinder {
  private AdvertActivity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131232311;

  @UiThread
  public AdvertActivity_ViewBinding(AdvertActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertActivity_ViewBinding(final AdvertActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    view2131232311 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview_advert, "field 'mWebView'", WebView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdvertActivity target = this.target;
    // Throws if the bindings were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.mWebView = null;
    target.titleRight = null;

    // Detaching the listener stops a later tap from calling onClick on the released activity.
    view2131232311.setOnClickListener(null);
    view2131232311 = null;
  }
}
