/*
 * Signs a user in through WeChat, Weibo or QQ. A button starts that platform's OAuth through
 * UMShareAPI, then umAuthListener requests the profile, and userAuthListener builds a MemberInfo
 * from it and calls otherLogin. otherLogin sends the platform id, the source name and the device
 * ANDROID_ID to the server. When the answer holds a member, the user is kept in memory, in
 * preferences and in the user table, and a login broadcast goes out; otherwise the register screen
 * opens with the collected profile. The screen closes once the server answers, whichever branch
 * runs.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 第三方认证：用微信、微博或QQ授权并取得资料后登录；该账号尚未注册时转到注册页，带上取得的资料
 */
public class AuthActivity extends BaseSystemActivity {

    ImageView titleBack;
    TextView titleText;
    TextView titleRight;
    Button authWechat;
    Button authSina;
    Button authQq;

    private UMShareAPI mShareAPI;
    /**
     * The platform's user id from the latest profile callback. otherLogin reads it, so it must be
     * set before that call.
     */
    private String mOpenId;
    /**
     * The device's ANDROID_ID, set once in initViews and sent with each login request.
     */
    private String phoneCode;
    /**
     * The profile gathered from the platform. It is handed to registration when the server has no
     * member for this id.
     */
    private MemberInfo memberInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_auth);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        titleBack = (ImageView) findViewById(R.id.title_back);
        titleText = (TextView) findViewById(R.id.title_text);
        titleRight = (TextView) findViewById(R.id.title_right);
        authWechat = (Button) findViewById(R.id.auth_wechat);
        authSina = (Button) findViewById(R.id.auth_sina);
        authQq = (Button) findViewById(R.id.auth_qq);

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(authWechat, OuerApplication.countenttype);
        setFontStyle(authSina, OuerApplication.countenttype);
        setFontStyle(authQq, OuerApplication.countenttype);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.auth_title);
        titleRight.setVisibility(View.GONE);

        titleBack.setOnClickListener(this);
        authWechat.setOnClickListener(this);
        authSina.setOnClickListener(this);
        authQq.setOnClickListener(this);

        // Both are set here because onClick and otherLogin use them later.
        mShareAPI = UMShareAPI.get(this);
        phoneCode = UtilDevice.getAndroidID(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.auth_wechat:
                // Each button starts OAuth on its own platform. The outcome arrives in
                // umAuthListener, not here.
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.WEIXIN, umAuthListener);
                break;
            case R.id.auth_sina:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.SINA, umAuthListener);
                break;
            case R.id.auth_qq:
                mShareAPI.doOauthVerify(this, SHARE_MEDIA.QQ, umAuthListener);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The platform sign-in returns through an activity result, so this forwarding is what lets
        // the UMShareAPI listeners fire.
        mShareAPI.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 授权回调：授权成功后取该平台的用户资料
     */
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Authorisation alone carries no profile, so a second request fetches it, and its
            // answer goes to userAuthListener.
            mShareAPI.getPlatformInfo(AuthActivity.this, platform, userAuthListener);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            UtilOuer.toast(AuthActivity.this, R.string.auth_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            UtilOuer.toast(AuthActivity.this, R.string.auth_cancel);
        }
    };

    /**
     * 用户资料回调：微信、QQ以openid、微博以uid识别用户
     */
    private UMAuthListener userAuthListener = new UMAuthListener() {
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Without profile data there is nothing to log in with, so it stops without a message.
            if (data == null) {
                return;
            }
            memberInfo = new MemberInfo();
            String source;
            // Each platform names its keys differently: WeChat and QQ give openid, Weibo gives
            // uid, and only WeChat's unionid and QQ's gender are kept. For example, a QQ answer
            // with openid A gives source "QQ" and mOpenId A.
            if (platform == SHARE_MEDIA.WEIXIN) {
                mOpenId = data.get("openid");
                source = "weixin";
                memberInfo.setName(data.get("nickname"));
                memberInfo.setImgNew(data.get("headimgurl"));
                memberInfo.setWeixin(data.get("unionid"));
            } else if (platform == SHARE_MEDIA.QQ) {
                mOpenId = data.get("openid");
                source = "QQ";
                memberInfo.setName(data.get("screen_name"));
                memberInfo.setImgNew(data.get("profile_image_url"));
                memberInfo.setSex(data.get("gender"));
            } else if (platform == SHARE_MEDIA.SINA) {
                mOpenId = data.get("uid");
                source = "sina";
                memberInfo.setName(data.get("screen_name"));
                memberInfo.setImgNew(data.get("profile_image_url"));
            } else {
                // Any other platform is ignored, and no request is sent.
                return;
            }
            memberInfo.setOpenId(mOpenId);
            memberInfo.setSource(source);
            // The source string doubles as the channel id sent to the server and is later stored
            // as the login source.
            otherLogin(source);
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            UtilOuer.toast(AuthActivity.this, R.string.auth_fail);
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            UtilOuer.toast(AuthActivity.this, R.string.auth_cancel);
        }
    };

    /**
     * 第三方登录：账号已注册时保存登录信息并通知登录成功，否则带着资料去注册
     */
    private void otherLogin(final String otherLoginChannelId) {
        attachDestroyFutures(OuerApplication.mOuerFuture.getOtherLogin(mOpenId, otherLoginChannelId, phoneCode, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // The loading state stays on until the request completes, fails or finds no
                // network; each of those callbacks clears it.
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // The answer arrives as a User attachment. A null member means this platform id
                // has no account yet.
                User user = (User) result.getAttach();
                if (user.getMember() == null) {
                    OuerDispatcher.startRegisterActivity(otherLoginChannelId, memberInfo, AuthActivity.this);
                } else {
                    OuerApplication.mUser = user;
                    // The time in milliseconds, user id, token, open id and source are each
                    // written to the preferences. OuerApplication.restoreUser reads the id and
                    // token back on the next start, together with the member added to the user
                    // table below.
                    OuerApplication.mPreferences.setLastTime(String.valueOf(UtilDate.getTimeInMillis()));
                    OuerApplication.mPreferences.setUserId(user.getMember().getId() + "");
                    OuerApplication.mPreferences.setToken(user.getToken());
                    // Joining with an empty string turns a null open id into the text "null".
                    OuerApplication.mPreferences.setOpenId(user.getMember().getOpenId() + "");
                    OuerApplication.mPreferences.setSource(otherLoginChannelId);
                    OuerApplication.mDaoFactory.getUserDao().addUser(user.getMember());
                    // The broadcast goes out only after memory, preferences and the table hold the
                    // new user, so receivers see consistent state.
                    OuerDispatcher.sendLoginedBroadcast(AuthActivity.this);
                    MobclickAgent.onProfileSignIn(otherLoginChannelId, user.getMember().getId());
                }
                // Finishes in both branches, so once the register screen is launched this screen
                // is gone.
                finish();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // A toast appears only for a non-blank exception message; otherwise the loading
                // state just ends.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(AuthActivity.this, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                // Without a network, only the loading state is cleared here, and the screen stays
                // open.
                setLoading(false);
            }
        }));
    }
}
