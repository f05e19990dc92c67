/*
 * Runs the login screen: a phone-and-password form plus WeChat, Sina and QQ sign-in through the
 * Umeng share SDK. Taps reach onClick, which clears a field, opens the register or
 * forgotten-password screen, calls login(), or starts a platform authorization. Password login
 * goes from login() to mOuerFuture.getLogin. Platform login goes from umAuthListener to
 * getPlatformInfo to userAuthListener, which fills memberInfo and mOpenId before otherLogin sends
 * them to getOtherLogin. Both success paths store the user in OuerApplication, preferences and the
 * user DAO, then send the logined broadcast, which onReceive also answers by finishing this
 * screen.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.utils.UtilOuer;
import com.fenvitro.app.utils.UtilValidate;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.Log;

import java.util.Map;

public class LoginActivity extends BaseSystemActivity {

    @BindView(R.id.title_close)
    ImageView titleClose;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.login_namecleartext)
    ImageButton loginNamecleartext;
    @BindView(R.id.layout_username)
    RelativeLayout layoutUsername;
    @BindView(R.id.login_psdcleartext)
    ImageButton loginPsdcleartext;
    @BindView(R.id.layout_psd)
    RelativeLayout layoutPsd;
    @BindView(R.id.login_tologin)
    Button loginTologin;
    @BindView(R.id.login_forgetpsd)
    TextView loginForgetpsd;
    @BindView(R.id.layout_forgetpsd)
    RelativeLayout layoutForgetpsd;
    @BindView(R.id.other_logintype)
    TextView otherLogintype;
    @BindView(R.id.other_logintype_wechat)
    ImageButton otherLogintypeWechat;
    @BindView(R.id.other_logintype_sina)
    ImageButton otherLogintypeSina;
    @BindView(R.id.other_logintype_qq)
    ImageButton otherLogintypeQq;
    @BindView(R.id.layout_other_logintype)
    LinearLayout layoutOtherLogintype;
    @BindView(R.id.login_phone)
    MyEditText loginPhone;
    @BindView(R.id.login_pwd)
    MyEditText loginPwd;

    /**
     * Overwritten from the two edit fields at the start of every login() call, so a retry always
     * uses the current text.
     */
    private String mPhone;
    private String mPwd;
    /**
     * Set by userAuthListener from the platform's openid or uid key and read by otherLogin, which
     * therefore depends on that callback having run first.
     */
    private String mOpenId;
    /**
     * Device Android ID read in initViews and sent with both the password and the platform login
     * requests.
     */
    private String phoneCode;
    SHARE_MEDIA platform = null;
    /**
     * Obtained in initViews; onClick, onActivityResult and both auth listeners use it and rely on
     * that setup.
     */
    private UMShareAPI mShareAPI = null;
    /**
     * Rebuilt on each userAuthListener completion and handed to the register screen when the
     * platform login returns no member.
     */
    private MemberInfo memberInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_login);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Binding must come before the font and visibility calls below, which use the bound views.
        ButterKnife.bind(this);
        // Subscribes this screen to the logined action so onReceive can close it on any such
        // broadcast.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(loginPhone, OuerApplication.countenttype);
        setFontStyle(loginPwd, OuerApplication.countenttype);
        setFontStyle(otherLogintype, OuerApplication.countenttype);
        setFontStyle(loginForgetpsd, OuerApplication.countenttype);
        setFontStyle(loginTologin, OuerApplication.countenttype);

        // The title shows a close icon instead of a back arrow; title_close finishes the screen in
        // onClick.
        titleClose.setVisibility(View.VISIBLE);
        titleBack.setVisibility(View.GONE);
        mShareAPI = UMShareAPI.get(this);
        phoneCode = UtilDevice.getAndroidID(this);
        // The base activity's retry action repeats the password login, re-reading and
        // re-validating the fields.
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                login();
            }
        });
    }

    @OnClick({R.id.layout_forgetpsd, R.id.other_logintype_wechat, R.id.other_logintype_sina, R.id.other_logintype_qq,
            R.id.title_close, R.id.login_namecleartext, R.id.login_psdcleartext, R.id.login_tologin, R.id.title_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.login_namecleartext:
                loginPhone.setText("");
                break;
            case R.id.login_psdcleartext:
                loginPwd.setText("");
                break;
            case R.id.title_right:
                // Register opens in "register" mode and replaces this screen, while forgotten
                // password below keeps this screen underneath.
                OuerDispatcher.startRegisterActivity("register", null, this);
                finish();
                break;
            case R.id.title_close:
                // The soft keyboard is hidden before the screen closes.
                UtilOuer.hideInputManager(LoginActivity.this);
                finish();
                break;
            case R.id.login_tologin:
                login();
                break;
            case R.id.layout_forgetpsd:
                OuerDispatcher.startRegisterActivity("forgetpwd", null, this);
                break;
            case R.id.other_logintype_wechat:
                // Every platform button uses the same umAuthListener; the chosen platform travels
                // through the callbacks as a parameter.
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.other_logintype_sina:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.other_logintype_qq:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    /**
     * @Description : 登录
     */
    protected void login() {
        // Checks run in order: blank phone, badly formed phone, blank password. The first failure
        // shows its toast and returns, so no request is sent.
        mPhone = loginPhone.getText().toString();
        mPwd = loginPwd.getText().toString();
        if (UtilString.isBlank(mPhone)) {
            UtilOuer.toast(LoginActivity.this, R.string.common_phone_null);
            return;
        } else if (!UtilValidate.isPhone(mPhone)) {
            UtilOuer.toast(LoginActivity.this, R.string.common_phone_error);
            return;
        }
        if (UtilString.isBlank(mPwd)) {
            UtilOuer.toast(LoginActivity.this, R.string.common_pwd_null);
            return;
        }
        // setLoading(true) on start is undone on each end path: onComplete, onException and
        // onNetUnavaiable.
        attachDestroyFutures(OuerApplication.mOuerFuture.getLogin(mPhone, mPwd, phoneCode, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // The result's attachment is cast to User; its token and member id go to
                // preferences and the member to the user DAO before the broadcast.
                OuerApplication.mUser = (User) result.getAttach();
                // Last time is stored as the current time in milliseconds, turned into a string.
                OuerApplication.mPreferences.setLastTime(String.valueOf(UtilDate.getTimeInMillis()));
                OuerApplication.mPreferences.setToken(OuerApplication.mUser.getToken());
                OuerApplication.mPreferences.setUserId(OuerApplication.mUser.getMember().getId() + "");
                OuerApplication.mDaoFactory.getUserDao().addUser(OuerApplication.mUser.getMember());
                // This broadcast also reaches this screen's own onReceive, which finishes it as
                // well.
                OuerDispatcher.sendLoginedBroadcast(mContext);
                UtilOuer.hideInputManager(LoginActivity.this);
                MobclickAgent.onProfileSignIn(OuerApplication.mUser.getMember().getId());
                finish();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // A toast appears only when the exception has a non-blank message; otherwise
                // nothing is shown here.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(LoginActivity.this, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The share SDK needs the platform screen's result to deliver the auth callbacks; any
        // exception it throws is printed and swallowed.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            mShareAPI.onActivityResult(requestCode, resultCode, data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * auth callback interface
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // A successful authorization is followed by a profile fetch for the same platform,
            // handled by userAuthListener; this step's map is used only in the null check logged
            // below.
            mShareAPI.getPlatformInfo(LoginActivity.this, platform, userAuthListener);
            Log.d("auth umAuthListener", "getting data=" + (data == null));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "授权失败", Toast.LENGTH_SHORT).show();
        }

        // Cancelling authorization does nothing, so the form stays open.
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
        }
    };

    /**
     * auth callback interface
     */
    private UMAuthListener userAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //getUserInfo
            memberInfo = new MemberInfo();
            // A null map leaves the fresh MemberInfo empty and skips otherLogin; only the log line
            // below runs.
            if (data != null) {
                Log.d("auth callbacl", "getting data" + data.keySet());
                // Each platform uses its own keys: WeChat gives openid, nickname, headimgurl,
                // unionid and a numeric sex; QQ gives openid, screen_name, profile_image_url and
                // gender as it comes; Sina gives uid as the open id and sets no sex.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    mOpenId = data.get("openid");
                    memberInfo.setOpenId(mOpenId);
                    memberInfo.setSource("weixin");
                    memberInfo.setName(data.get("nickname"));
                    memberInfo.setImgNew(data.get("headimgurl"));
                    memberInfo.setWeixin(data.get("unionid"));
                    // Only 1 and 2 map to a sex string; any other number leaves sex unset, and an
                    // empty value skips parsing.
                    if (UtilString.isNotEmpty(data.get("sex"))) {
                        int sex = Integer.parseInt(data.get("sex"));
                        if (sex == 1) {
                            memberInfo.setSex("男");
                        } else if (sex == 2) {
                            memberInfo.setSex("女");
                        }
                    }
                    // This source string is also the channel id sent to the server, stored as the
                    // login source and given to analytics.
                    otherLogin("weixin");
                } else if (platform == SHARE_MEDIA.QQ) {
                    mOpenId = data.get("openid");
                    memberInfo.setOpenId(mOpenId);
                    memberInfo.setSource("QQ");
                    memberInfo.setName(data.get("screen_name"));
                    memberInfo.setImgNew(data.get("profile_image_url"));
                    memberInfo.setSex(data.get("gender"));
                    otherLogin("QQ");
                } else if (platform == SHARE_MEDIA.SINA) {
                    mOpenId = data.get("uid");
                    memberInfo.setOpenId(mOpenId);
                    memberInfo.setSource("sina");
                    memberInfo.setName(data.get("screen_name"));
                    memberInfo.setImgNew(data.get("profile_image_url"));
                    otherLogin("sina");
                }
            }
            Log.d("auth userAuthListener", "getting data=" + (data == null));
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            Toast.makeText(getApplicationContext(), "get fail", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(getApplicationContext(), "get cancel", Toast.LENGTH_SHORT).show();
            // Cancelling the profile fetch closes the whole login screen, unlike cancelling
            // authorization.
            finish();
        }
    };

    /**
     * @Description : 第三方登录
     */
    private void otherLogin(final String otherLoginChannelId) {
        // Uses mOpenId and memberInfo as userAuthListener left them; unlike login(), it never
        // toggles the loading state.
        attachDestroyFutures(OuerApplication.mOuerFuture.getOtherLogin(mOpenId, otherLoginChannelId, phoneCode, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // With no member in the result, the register screen opens with the channel id and
                // the collected profile, and no session is stored.
                if (((User) result.getAttach()).getMember() == null) {
                    OuerDispatcher.startRegisterActivity(otherLoginChannelId, memberInfo, LoginActivity.this);
                } else {
                    // Otherwise the same session data as password login is stored, plus the
                    // member's open id and the channel as source.
                    OuerApplication.mUser = (User) result.getAttach();
                    OuerApplication.mPreferences.setLastTime(String.valueOf(UtilDate.getTimeInMillis()));
                    OuerApplication.mPreferences.setUserId(OuerApplication.mUser.getMember().getId() + "");
                    OuerApplication.mPreferences.setToken(((User) result.getAttach()).getToken());
                    OuerApplication.mPreferences.setOpenId(OuerApplication.mUser.getMember().getOpenId() + "");
                    OuerApplication.mPreferences.setSource(otherLoginChannelId);
                    OuerApplication.mDaoFactory.getUserDao().addUser(OuerApplication.mUser.getMember());
                    OuerDispatcher.sendLoginedBroadcast(mContext);
                    UtilOuer.hideInputManager(LoginActivity.this);
                    // The analytics sign-in records the channel as provider alongside the member
                    // id.
                    MobclickAgent.onProfileSignIn(otherLoginChannelId, OuerApplication.mUser.getMember().getId());
                    finish();
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(LoginActivity.this, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
            }
        }));
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        // Finishes on the logined action from any sender, including this screen's own success
        // paths.
        if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(intent.getAction())) {
            finish();
        }
    }

}
