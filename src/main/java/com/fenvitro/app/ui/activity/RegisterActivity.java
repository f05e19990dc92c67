/*
 * Runs a phone sign-up screen that also handles password recovery and a third mode for accounts
 * coming from another platform. The mode is chosen in initViews from the "platform" intent extra.
 * Requesting a code runs setRegisterGetSecurityCode, which validates the number; checkPhone then
 * asks the server whether the number is registered, and depending on the mode sendCode requests an
 * SMS code and setTime starts a 60-second countdown on the button. The submit button runs
 * setRegister, which validates every field and sends one register-or-reset call whose result type
 * depends on mIsForgetPwd. The network callbacks all read the shared fields mPhoneNum,
 * countryInfo, mIsForgetPwd and mSendCoeType.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.UserInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.utils.UtilOuer;
import com.fenvitro.app.utils.UtilValidate;

/**
 * 注册
 */
public class RegisterActivity extends BaseSystemActivity {

    @BindView(R.id.register_phonenum)
    MyEditText registerPhonenum;
    @BindView(R.id.register_securitycode)
    ImageButton registerSecuritycode;
    @BindView(R.id.register_getsecuritycode)
    TextView registerGetsecuritycode;
    @BindView(R.id.register_securitycodetxt)
    MyEditText registerSecuritycodetxt;
    @BindView(R.id.register_psdcleartext)
    ImageButton registerPsdcleartext;
    @BindView(R.id.register_pwd)
    MyEditText registerPwd;
    @BindView(R.id.register_id_register)
    Button registerIdRegister;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.country_id_tv_country)
    TextView countryIdTvCountry;
    @BindView(R.id.country_tv_country_name)
    TextView countryTvCountryName;
    @BindView(R.id.register_country_code)
    TextView registerCountryCode;
    @BindView(R.id.layout_securitycode)
    RelativeLayout layoutSecuritycode;
    @BindView(R.id.layout_psd)
    RelativeLayout layoutPsd;
    @BindView(R.id.register_id_ll)
    LinearLayout registerIdLl;
    @BindView(R.id.regiter_title_info)
    TextView regiterTitleInfo;

    /**
     * These are filled from the input fields at the start of setRegisterGetSecurityCode and
     * setRegister. checkPhone and sendCode read mPhoneNum rather than the field, so the number
     * sent is the one that was validated, even if the user edits it while a request runs.
     */
    private String mPhoneNum, mCode, mPwd;

    /**
     * When true, every step takes the registration path: checkPhone expects an unregistered number
     * and setRegister expects a UserInfo back. It is set to false only for "forgetpwd", which
     * selects the password-reset path. The third-party mode keeps the default true.
     */
    private boolean mIsForgetPwd = true;

    /**
     * Only one countdown runs at a time, because setTime cancels the previous timer before it
     * creates a new one.
     */
    private CountDownTimer mDownTimer;

    // 显示的时间 1分钟
    private static int mEndTimes = 1 * 60000;


    /**
     * Holds the value of the "platform" extra. Null, or any value other than "register" or
     * "forgetpwd", falls into the third-party branch.
     */
    private String isauth;

    /**
     * Holds the selected country. initViews sets it to 中国 / +0086 and onActivityResult replaces
     * it. Its description decides whether the phone format is checked, and its code, without the
     * first character, is sent with the SMS request.
     */
    private CountryInfo countryInfo;

    /**
     * This is the code type sent with the SMS request: "1" for registration and the third-party
     * mode, "2" for password reset.
     */
    private String mSendCoeType = "1";

    /**
     * Passed as the request code when the country list opens, and matched again in
     * onActivityResult.
     */
    public static final int COUNTRY_RESULT_CODE = 205;

    /**
     * Set only in the third-party mode, from the "memberinfo" extra. When it is non-null, its
     * openId and source go with the registration call and it is passed on to the profile screen.
     */
    private MemberInfo memberInfo;


    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_register);
    }

    @Override
    protected void initViews() {
        // The views must be bound before any of the field accesses below, or they would hit null
        // views.
        ButterKnife.bind(this);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(registerPhonenum, OuerApplication.countenttype);
        setFontStyle(registerGetsecuritycode, OuerApplication.countenttype);
        setFontStyle(registerSecuritycodetxt, OuerApplication.countenttype);
        setFontStyle(registerPwd, OuerApplication.countenttype);
        setFontStyle(registerIdRegister, OuerApplication.countenttype);
        setFontStyle(countryIdTvCountry, OuerApplication.countenttype);
        setFontStyle(countryTvCountryName, OuerApplication.countenttype);
        setFontStyle(registerCountryCode, OuerApplication.countenttype);
        setFontStyle(regiterTitleInfo, OuerApplication.countenttype);


        // A default country is set so that the phone check and the code stripping never see a null
        // countryInfo before the user picks one.
        countryInfo = new CountryInfo();
        countryInfo.setDescribe("中国");
        countryInfo.setCode("+0086");

        countryTvCountryName.setText(countryInfo.getDescribe());
        registerCountryCode.setText(countryInfo.getCode());

        isauth = getIntent().getStringExtra("platform");

        if ("register".equals(isauth)) {
            mIsForgetPwd = true;
            titleText.setText(R.string.register_title);
            mSendCoeType = "1";
        } else if ("forgetpwd".equals(isauth)) {
            mIsForgetPwd = false;
            titleText.setText(R.string.login_findpwd);
            registerIdRegister.setText("确定");
            mSendCoeType = "2";
        } else {
            titleText.setText(R.string.login_other_title);
            regiterTitleInfo.setVisibility(View.VISIBLE);
            registerIdRegister.setText(R.string.common_ok);
            memberInfo = (MemberInfo) getIntent().getSerializableExtra("memberinfo");
        }
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);


    }

    @Override
    @OnClick({R.id.title_back, R.id.register_securitycode, R.id.register_psdcleartext, R.id.register_getsecuritycode,
            R.id.register_id_register, R.id.country_tv_country_name})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                UtilOuer.hideInputManager(this);
                finish();

                break;
            case R.id.register_securitycode:
                registerSecuritycodetxt.setText("");
                break;
            case R.id.register_psdcleartext:
                registerPwd.setText("");
                break;
            case R.id.register_getsecuritycode:
                // The code button is disabled before validating, so repeated taps cannot start
                // parallel checks. Every early return and every failing callback below turns it
                // back on.
                setTextClickable(false);
                setRegisterGetSecurityCode();
                break;
            case R.id.register_id_register:
                setRegister();
                break;
            case R.id.country_tv_country_name:
                // The picked country comes back in onActivityResult under COUNTRY_RESULT_CODE.
                OuerDispatcher.startCountryListActivity(this, COUNTRY_RESULT_CODE);

                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    @SuppressWarnings("unchecked")
    protected void setRegisterGetSecurityCode() {
        // Here, as in setRegister, isPhone is applied only for "中国".
        mPhoneNum = registerPhonenum.getText().toString();
        if (UtilString.isBlank(mPhoneNum)) {
            UtilOuer.toast(this, R.string.common_phone_null);
            setTextClickable(true);
            return;
        }
        if (countryInfo.getDescribe().equals("中国") && !UtilValidate.isPhone(mPhoneNum)) {
            UtilOuer.toast(this, R.string.common_phone_error);
            setTextClickable(true);
            return;
        }

        // The number passed validation. The button stays disabled until checkPhone's callbacks
        // decide what happens next.
        checkPhone();

    }

    //校验手机号是否已经注册
    private void checkPhone() {
        // The attached result is a boolean, and true is treated as "number not yet registered".
        // Which answer lets the flow continue depends on the mode.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPhoneCount(mPhoneNum, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // For example, registering a new number gives true and goes on to sendCode.
                // Resetting with that same number also gives true but shows the not-registered
                // toast and re-enables the button instead.
                boolean b = (boolean) result.getAttach();
                if (b == true) {
                    if (mIsForgetPwd) {//未注册，进入正常流程
                        sendCode();
                    } else {//找回密码过程中的手机号未注册时
                        UtilOuer.toast(RegisterActivity.this, R.string.common_account_not);
                        setTextClickable(true);
                    }
                } else {
                    if (mIsForgetPwd) {//已注册无需重新注册
                        UtilOuer.toast(RegisterActivity.this, R.string.common_account_yes);
                        setTextClickable(true);
                    } else {//找回密码过程中的手机号已注册
                        sendCode();
                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // The button is re-enabled in both branches; a toast appears only when the
                // exception carries a non-blank message.
                if (result == null || result.getException() == null || UtilString.isBlank(result.getException().getMessage())) {
                    setTextClickable(true);
                } else {
                    UtilOuer.toast(RegisterActivity.this, result.getException().getMessage());
                    setTextClickable(true);
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
                setTextClickable(true);
            }
        }));
    }

    /*发送验证码*/
    @SuppressWarnings("unchecked")
    protected void sendCode() {
        // The first character is dropped, so for example "+0086" becomes "0086".
        String countryCode = countryInfo.getCode().substring(1, countryInfo.getCode().length());
        attachDestroyFutures(OuerApplication.mOuerFuture.getSendCode(mPhoneNum, mSendCoeType,
                countryCode,
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // On success the countdown takes over the button state. On failure the
                        // button is re-enabled at once so the user can retry.
                        boolean sendResult = (boolean) result.getAttach();
                        if (sendResult == true) {
                            UtilOuer.toast(RegisterActivity.this, "验证码已发送");
                            setTime();
                        } else {
                            UtilOuer.toast(RegisterActivity.this, "验证码发送失败");
                            setTextClickable(true);
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        if (result != null && result.getException() != null &&
                                UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(RegisterActivity.this, result.getException().getMessage());
                        }
                        setTextClickable(true);
                        // The button label is reset to its default text, in case a countdown label
                        // was showing.
                        registerGetsecuritycode.setText(R.string.register_get_securitycode);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                        setTextClickable(true);
                    }
                }));
    }

    /**
     * 注册
     */
    @SuppressWarnings("unchecked")
    protected void setRegister() {
        // These stay null unless memberInfo was passed in the third-party mode.
        String openId = null;
        String source = null;
        mPhoneNum = registerPhonenum.getText().toString();
        mCode = registerSecuritycodetxt.getText().toString();
        mPwd = registerPwd.getText().toString();


        // The checks run in order: phone present, phone format (only for 中国), code present,
        // password present. The first one that fails shows its toast and stops; nothing is sent.
        if (UtilString.isBlank(mPhoneNum)) {
            UtilOuer.toast(this, R.string.common_phone_null);
            return;
        }

        if (countryInfo.getDescribe().equals("中国")) {
            if (!UtilValidate.isPhone(mPhoneNum)) {
                UtilOuer.toast(this, R.string.common_phone_error);
                return;
            }
        }

        if (UtilString.isBlank(mCode)) {
            UtilOuer.toast(this, R.string.common_code_null);
            return;
        }
        if (UtilString.isBlank(mPwd)) {
            UtilOuer.toast(this, R.string.common_pwd_null);
            return;
        }


        if (memberInfo != null) {
            openId = memberInfo.getOpenId();
            source = memberInfo.getSource();
        }

        // One call serves both flows, and mIsForgetPwd tells it which one. The country description
        // and the device's Android ID are sent as well.
        attachDestroyFutures(OuerApplication.mOuerFuture.getRegisterOrForgetPwd(mPhoneNum, mPwd, mCode, openId,
                source,
                mIsForgetPwd, countryInfo.getDescribe(),UtilDevice.getAndroidID(this),
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult agnettyResult) {
                        super.onStart(agnettyResult);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult agnettyResult) {
                        super.onComplete(agnettyResult);
                        setLoading(false);
                        // In registration, a UserInfo result means success and null means failure.
                        // The reset branch below reads a boolean instead.
                        if (mIsForgetPwd) {//注册
                            UserInfo userInfo = (UserInfo) agnettyResult.getAttach();
                            if (userInfo != null) {
                                UtilOuer.toast(RegisterActivity.this, R.string.register_ok);
                                // The token is stored before the profile screen opens. The openId
                                // and source are stored only for third-party sign-ups.
                                OuerApplication.mPreferences.setToken(userInfo.getToken());
                                if (memberInfo != null) {
                                    OuerApplication.mPreferences.setOpenId(userInfo.getOpenId() + "");
                                    OuerApplication.mPreferences.setSource(userInfo.getSource() + "");
                                }

                                // Opens profile editing for the new user's id, hides the keyboard,
                                // then closes this screen.
                                OuerDispatcher.startMyInfoEditActivity(RegisterActivity.this, false, userInfo.getId(), memberInfo);
                                UtilOuer.hideInputManager(RegisterActivity.this);
                                finish();
                            } else {
                                UtilOuer.toast(RegisterActivity.this, R.string.register_fail);
                            }
                        } else {// 修改密码
                            boolean b = (boolean) agnettyResult.getAttach();
                            if (b == true) {
                                UtilOuer.toast(RegisterActivity.this, R.string.register_findPwd_ok);
                                // After a successful reset the login screen opens; this activity
                                // does not call finish here.
                                OuerDispatcher.startLoginActivity(RegisterActivity.this);
                            } else {
                                UtilOuer.toast(RegisterActivity.this, R.string.register_findPwd_fail);
                            }

                        }
                    }

                    @Override
                    public void onException(AgnettyResult agnettyResult) {
                        super.onException(agnettyResult);
                        setLoading(false);
                        if (agnettyResult != null && agnettyResult.getException() != null &&
                                UtilString.isNotBlank(agnettyResult.getException().getMessage())) {
                            UtilOuer.toast(RegisterActivity.this, agnettyResult.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult agnettyResult) {
                        super.onNetUnavaiable(agnettyResult);
                        setLoading(false);
                        // Unlike the code-request callbacks, this one has no button state to
                        // restore, so it only shows a network toast.
                        UtilOuer.toast(RegisterActivity.this, R.string.register_net_not_good);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops its ticks from updating the label after the activity is
        // destroyed.
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
    }


    /**
     * Starts a 60-second countdown that ticks every second. Each tick shows the remaining whole
     * seconds padded to two digits: 59000 ms shows 59 and 7000 ms shows 07. When it finishes, the
     * label resets and the button becomes usable again.
     */
    public void setTime() {
        if (mDownTimer != null) {
            mDownTimer.cancel();
        }
        // The button stays disabled for the whole countdown, even if a failure path enabled it
        // earlier.
        setTextClickable(false);
        mDownTimer = new CountDownTimer(mEndTimes, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                registerGetsecuritycode.setText(getString(R.string.register_repeat_code_time,
                        millisUntilFinished / 1000 < 10 ? "0" + millisUntilFinished / 1000 : millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                registerGetsecuritycode.setText(R.string.register_to_get_securitycode);
                setTextClickable(true);
            }
        }.start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null intent means the list closed without a selection, so the current country is kept.
        if (requestCode == COUNTRY_RESULT_CODE) {
            if (data == null)
                return;

            // The whole CountryInfo is replaced, so later phone checks and sendCode use the new
            // description and code.
            countryInfo = (CountryInfo) data.getSerializableExtra("select_country");
            countryTvCountryName.setText(countryInfo.getDescribe());
            registerCountryCode.setText(countryInfo.getCode());

            String countryCode = countryInfo.getCode().substring(1, countryInfo.getCode().length());
        }

    }

    /**
     * Sets both clickable and enabled, so the code button neither reacts to taps nor shows as
     * active while a check, a send or a countdown is in progress.
     */
    private void setTextClickable(boolean b) {
        registerGetsecuritycode.setClickable(b);
        registerGetsecuritycode.setEnabled(b);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
