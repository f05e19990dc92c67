/*
 * Connects LoginActivity's fields to the views in its layout and routes nine clickable views to
 * its onClick. The one-argument constructor passes the activity window's decor view as the root.
 * The two-argument constructor looks up each id under that root, casts it to the field's type, and
 * for each clickable view keeps a reference and sets a debouncing listener. unbind reverses this
 * once: it nulls every target field, removes each stored listener and clears the references, and a
 * second call throws IllegalStateException.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.MyEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private LoginActivity target;

  /**
   * Each view field in this group holds one clickable view, the same object as the matching target
   * field, so unbind can remove its listener.
   */
  private View view2131231528;

  private View view2131231400;

  private View view2131232313;

  private View view2131231692;

  private View view2131231530;

  private View view2131232315;

  private View view2131231690;

  private View view2131231691;

  private View view2131231533;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error; castView then checks the view's type.
    view = Utils.findRequiredView(source, R.id.login_namecleartext, "field 'loginNamecleartext' and method 'onClick'");
    target.loginNamecleartext = Utils.castView(view, R.id.login_namecleartext, "field 'loginNamecleartext'", ImageButton.class);
    view2131231528 = view;
    // The debouncing listener skips clicks that arrive before the previous one has been handled,
    // then passes the view to onClick, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handler use findRequiredViewAsType, which finds and casts in one step
    // and keeps no extra reference.
    target.layoutUsername = Utils.findRequiredViewAsType(source, R.id.layout_username, "field 'layoutUsername'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_psdcleartext, "field 'loginPsdcleartext' and method 'onClick'");
    target.loginPsdcleartext = Utils.castView(view, R.id.login_psdcleartext, "field 'loginPsdcleartext'", ImageButton.class);
    view2131231530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutPsd = Utils.findRequiredViewAsType(source, R.id.layout_psd, "field 'layoutPsd'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.login_tologin, "field 'loginTologin' and method 'onClick'");
    target.loginTologin = Utils.castView(view, R.id.login_tologin, "field 'loginTologin'", Button.class);
    view2131231533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loginForgetpsd = Utils.findRequiredViewAsType(source, R.id.login_forgetpsd, "field 'loginForgetpsd'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_forgetpsd, "field 'layoutForgetpsd' and method 'onClick'");
    target.layoutForgetpsd = Utils.castView(view, R.id.layout_forgetpsd, "field 'layoutForgetpsd'", RelativeLayout.class);
    view2131231400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.otherLogintype = Utils.findRequiredViewAsType(source, R.id.other_logintype, "field 'otherLogintype'", TextView.class);
    view = Utils.findRequiredView(source, R.id.other_logintype_wechat, "field 'otherLogintypeWechat' and method 'onClick'");
    target.otherLogintypeWechat = Utils.castView(view, R.id.other_logintype_wechat, "field 'otherLogintypeWechat'", ImageButton.class);
    view2131231692 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_logintype_sina, "field 'otherLogintypeSina' and method 'onClick'");
    target.otherLogintypeSina = Utils.castView(view, R.id.other_logintype_sina, "field 'otherLogintypeSina'", ImageButton.class);
    view2131231691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.other_logintype_qq, "field 'otherLogintypeQq' and method 'onClick'");
    target.otherLogintypeQq = Utils.castView(view, R.id.other_logintype_qq, "field 'otherLogintypeQq'", ImageButton.class);
    view2131231690 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutOtherLogintype = Utils.findRequiredViewAsType(source, R.id.layout_other_logintype, "field 'layoutOtherLogintype'", LinearLayout.class);
    // Both input fields are cast to MyEditText, so the layout must use that class for these ids.
    target.loginPhone = Utils.findRequiredViewAsType(source, R.id.login_phone, "field 'loginPhone'", MyEditText.class);
    target.loginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'loginPwd'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.title_close, "field 'titleClose' and method 'onClick'");
    target.titleClose = Utils.castView(view, R.id.title_close, "field 'titleClose'", ImageView.class);
    view2131232313 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", ImageView.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.title_right, "field 'titleRight' and method 'onClick'");
    target.titleRight = Utils.castView(view, R.id.title_right, "field 'titleRight'", TextView.class);
    view2131232315 = view;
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
    LoginActivity target = this.target;
    // A second unbind fails here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the work below so any later call hits the check above.
    this.target = null;

    // Nulling each field drops the activity's references to the bound views.
    target.loginNamecleartext = null;
    target.layoutUsername = null;
    target.loginPsdcleartext = null;
    target.layoutPsd = null;
    target.loginTologin = null;
    target.loginForgetpsd = null;
    target.layoutForgetpsd = null;
    target.otherLogintype = null;
    target.otherLogintypeWechat = null;
    target.otherLogintypeSina = null;
    target.otherLogintypeQq = null;
    target.layoutOtherLogintype = null;
    target.loginPhone = null;
    target.loginPwd = null;
    target.titleClose = null;
    target.titleBack = null;
    target.titleText = null;
    target.titleRight = null;

    // Removing each listener also drops that listener's reference to the activity before the view
    // field is cleared.
    view2131231528.setOnClickListener(null);
    view2131231528 = null;
    view2131231400.setOnClickListener(null);
    view2131231400 = null;
    view2131232313.setOnClickListener(null);
    view2131232313 = null;
    view2131231692.setOnClickListener(null);
    view2131231692 = null;
    view2131231530.setOnClickListener(null);
    view2131231530 = null;
    view2131232315.setOnClickListener(null);
    view2131232315 = null;
    view2131231690.setOnClickListener(null);
    view2131231690 = null;
    view2131231533.setOnClickListener(null);
    view2131231533 = null;
    view2131231691.setOnClickListener(null);
    view2131231691 = null;
  }
}
