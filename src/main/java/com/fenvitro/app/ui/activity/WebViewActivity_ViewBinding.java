/*
 * Connects WebViewActivity's annotated fields to views under a root view and sends clicks on the
 * back button to WebViewActivity.onClick. unbind nulls the fields and detaches that listener. The
 * back view is kept here so its listener can still be removed after the target's field is cleared.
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

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  private View titleBackView;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The root is the window's decor view, which setContentView in initLayout fills before
    // initViews binds.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes the lookup fail with this description.
    view = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
    target.titleBack = Utils.castView(view, R.id.title_back, "field 'titleBack'", ImageView.class);
    titleBackView = view;
    // Rapid repeated clicks are filtered out before the view reaches onClick, which finishes the
    // activity for the back id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
    // The WebView is bound like the other plain fields, so initViews can configure it right after
    // binding.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.details_webview, "field 'mWebView'", WebView.class);
    target.titleRightImg = Utils.findRequiredViewAsType(source, R.id.title_right_img, "field 'titleRightImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Target is cleared first, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;
    target.mWebView = null;
    target.titleRightImg = null;

    titleBackView.setOnClickListener(null);
    titleBackView = null;
  }
}
