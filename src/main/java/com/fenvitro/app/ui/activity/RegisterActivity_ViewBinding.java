/*
 * Connects RegisterActivity's annotated fields to the views of its layout. The constructor looks
 * up each id under a root view, casts the view to the field's type and assigns it. For the six
 * clickable ids it also installs a listener that forwards to target.onClick. unbind reverses this
 * by nulling the activity's fields and detaching the listeners, and it can succeed only once.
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

public class RegisterActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind runs; null afterwards marks the bindings as cleared.
     */
    private RegisterActivity target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * activity's fields are nulled.
     */
    private View registerSecuritycodeView;
    private View registerGetsecuritycodeView;
    private View registerPsdcleartextView;
    private View registerIdRegisterView;
    private View titleBackView;
    private View countryTvCountryNameView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Searches the window's whole decor view, so the layout must already be set with
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {

        this.target = target;

        // The description string names the field, and the method where there is one, in the error
        // raised when the view is missing or has the wrong type.
        target.registerPhonenum = Utils.findRequiredViewAsType(source, R.id.register_phonenum, "field 'registerPhonenum'", MyEditText.class);
        // A view with a click handler is looked up once, then cast for the field and stored for
        // listener removal.
        View view = Utils.findRequiredView(source, R.id.register_securitycode, "field 'registerSecuritycode' and method 'onClick'");
        target.registerSecuritycode = Utils.castView(view, R.id.register_securitycode, "field 'registerSecuritycode'", ImageButton.class);
        this.registerSecuritycodeView = view;
        // DebouncingOnClickListener drops a second rapid click, so a double tap reaches onClick
        // once. Without this, the code button could be triggered twice before setTextClickable
        // disables it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.register_getsecuritycode, "field 'registerGetsecuritycode' and method 'onClick'");
        target.registerGetsecuritycode = Utils.castView(view2, R.id.register_getsecuritycode, "field 'registerGetsecuritycode'", TextView.class);
        this.registerGetsecuritycodeView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerSecuritycodetxt = Utils.findRequiredViewAsType(source, R.id.register_securitycodetxt, "field 'registerSecuritycodetxt'", MyEditText.class);
        View view3 = Utils.findRequiredView(source, R.id.register_psdcleartext, "field 'registerPsdcleartext' and method 'onClick'");
        target.registerPsdcleartext = Utils.castView(view3, R.id.register_psdcleartext, "field 'registerPsdcleartext'", ImageButton.class);
        this.registerPsdcleartextView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'registerPwd'", MyEditText.class);
        View view4 = Utils.findRequiredView(source, R.id.register_id_register, "field 'registerIdRegister' and method 'onClick'");
        target.registerIdRegister = Utils.castView(view4, R.id.register_id_register, "field 'registerIdRegister'", Button.class);
        this.registerIdRegisterView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.title_back, "field 'titleBack' and method 'onClick'");
        target.titleBack = Utils.castView(view5, R.id.title_back, "field 'titleBack'", ImageView.class);
        this.titleBackView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without handlers are only looked up and cast; no reference is kept here.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.title_right, "field 'titleRight'", TextView.class);
        target.countryIdTvCountry = Utils.findRequiredViewAsType(source, R.id.country_id_tv_country, "field 'countryIdTvCountry'", TextView.class);
        View view6 = Utils.findRequiredView(source, R.id.country_tv_country_name, "field 'countryTvCountryName' and method 'onClick'");
        target.countryTvCountryName = Utils.castView(view6, R.id.country_tv_country_name, "field 'countryTvCountryName'", TextView.class);
        this.countryTvCountryNameView = view6;
        view6.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.registerCountryCode = Utils.findRequiredViewAsType(source, R.id.register_country_code, "field 'registerCountryCode'", TextView.class);
        target.layoutSecuritycode = Utils.findRequiredViewAsType(source, R.id.layout_securitycode, "field 'layoutSecuritycode'", RelativeLayout.class);
        target.layoutPsd = Utils.findRequiredViewAsType(source, R.id.layout_psd, "field 'layoutPsd'", RelativeLayout.class);
        target.registerIdLl = Utils.findRequiredViewAsType(source, R.id.register_id_ll, "field 'registerIdLl'", LinearLayout.class);
        target.regiterTitleInfo = Utils.findRequiredViewAsType(source, R.id.regiter_title_info, "field 'regiterTitleInfo'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RegisterActivity target = this.target;
        // A second unbind fails here instead of dereferencing the cleared fields below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views.
        target.registerPhonenum = null;
        target.registerSecuritycode = null;
        target.registerGetsecuritycode = null;
        target.registerSecuritycodetxt = null;
        target.registerPsdcleartext = null;
        target.registerPwd = null;
        target.registerIdRegister = null;
        target.titleBack = null;
        target.titleText = null;
        target.titleRight = null;
        target.countryIdTvCountry = null;
        target.countryTvCountryName = null;
        target.registerCountryCode = null;
        target.layoutSecuritycode = null;
        target.layoutPsd = null;
        target.registerIdLl = null;
        target.regiterTitleInfo = null;

        // Each listener refers to the target, so it is removed from its view before the stored
        // view reference is dropped.
        this.registerSecuritycodeView.setOnClickListener(null);
        this.registerSecuritycodeView = null;
        this.registerGetsecuritycodeView.setOnClickListener(null);
        this.registerGetsecuritycodeView = null;
        this.registerPsdcleartextView.setOnClickListener(null);
        this.registerPsdcleartextView = null;
        this.registerIdRegisterView.setOnClickListener(null);
        this.registerIdRegisterView = null;
        this.titleBackView.setOnClickListener(null);
        this.titleBackView = null;
        this.countryTvCountryNameView.setOnClickListener(null);
        this.countryTvCountryNameView = null;
    }
}
