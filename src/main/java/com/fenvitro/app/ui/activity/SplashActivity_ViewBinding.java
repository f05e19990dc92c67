/*
 * Binds SplashActivity's seven view fields to views found by id, either in the activity's decor
 * view or in a given root view. It sets all of them back to null when unbound.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With only the activity given, ids are looked up in its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted string
    // names the field in that error.
    target.splash_bg = Utils.findRequiredViewAsType(source, R.id.splash_bg, "field 'splash_bg'", SimpleDraweeView.class);
    target.mSdvDefault = Utils.findRequiredViewAsType(source, R.id.splash_default_bg, "field 'mSdvDefault'", SimpleDraweeView.class);
    target.layoutLogo = Utils.findRequiredViewAsType(source, R.id.layout_logo, "field 'layoutLogo'", RelativeLayout.class);
    target.splashTv = Utils.findRequiredViewAsType(source, R.id.splash_tv, "field 'splashTv'", TextView.class);
    // Bound as a plain View, so no type check is made.
    target.defaultBg = Utils.findRequiredView(source, R.id.default_bg, "field 'defaultBg'");
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.mTvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_skip_count_down, "field 'mTvCountDown'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, which is why SplashActivity catches exceptions around it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.splash_bg = null;
    target.mSdvDefault = null;
    target.layoutLogo = null;
    target.splashTv = null;
    target.defaultBg = null;
    target.logo = null;
    target.mTvCountDown = null;
  }
}
