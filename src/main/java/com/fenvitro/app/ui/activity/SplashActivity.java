/*
 * Runs the launch screen. It shows a default background for DELAY ms, then the splash image with a
 * skip countdown, then opens the main tab screen and finishes. While that runs, initViews asks for
 * fresh splash data and may log a saved user back in. The splash data's image URL is saved in
 * preferences, so the next launch loads it into splash_bg. Auto-login uses the stored openId if
 * there is one and the phone token if not. The timed steps are chained: when the first delay
 * future completes it starts the countdown and a second delay future, and every future goes
 * through attachDestroyFutures.
 */
package com.fenvitro.app.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseFullActivity;
import com.torbeno.android.agm.lib.ui.base.util.CommonUtil;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ScreenInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

/**
 * action启动页面
 */
public class SplashActivity extends BaseFullActivity {

    /**
     * Filled by SplashActivity_ViewBinding when ButterKnife.bind runs in initViews, and set back
     * to null by unbind in onDestroy; no view field can be used before binding or after destroy.
     */
    @BindView(R.id.splash_bg)
    SimpleDraweeView splash_bg;
    /**
     * Shows the freshly fetched imgBig when the splash data says to show it, and opens that data's
     * url in an external app when tapped.
     */
    @BindView(R.id.splash_default_bg)
    SimpleDraweeView mSdvDefault;
    @BindView(R.id.layout_logo)
    RelativeLayout layoutLogo;
    @BindView(R.id.splash_tv)
    TextView splashTv;
    /**
     * Covers the first DELAY ms and is hidden once splash_bg is revealed.
     */
    @BindView(R.id.default_bg)
    View defaultBg;
    @BindView(R.id.logo)
    ImageView logo;
    /**
     * Stays hidden until the ad phase starts; tapping it skips straight to the main tab screen.
     */
    @BindView(R.id.tv_skip_count_down)
    TextView mTvCountDown;
    /**
     * Kept so onDestroy can clear the bound view fields.
     */
    private Unbinder unbinder;
    /**
     * 延迟显示默认的开屏页2秒
     */
    private static final int DELAY = 2000;
    /**
     * 广告停留时间（单位/毫秒）
     */
    private static final int ADVERTISE_DELAY = 5000;
    /**
     * Null until getSplash completes, so taps on splash_bg before then do nothing.
     */
    private ScreenInfo mScreenInfo; // 启动面信息
    /**
     * Current time captured in getAutoLogin; phoneLogin later stores it as the last login time.
     */
    private long lastTime;
    private String mOpenId;
    private MyCountDownTimer mCountDownTimer;
    /**
     * Last login time in milliseconds, kept in preferences as a string; blank means no auto-login
     * is tried.
     */
    private String mLastTime;

    /**
     * On API 28 and up, the short-edges cutout mode lets the full-screen splash draw into the
     * notch area.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_splash);
        CommonUtil.hideNav(getWindow().getDecorView());
        if(Build.VERSION.SDK_INT >= 28){//适配刘海屏
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    @Override
    protected void initViews() {
        // Must come first, because every later step in this method reads the bound views.
        unbinder = ButterKnife.bind(this);
        // 设置标题艺术字体
        setFontStyle(splashTv, OuerApplication.titletype);
        // Starts the timed chain; the splash data request runs alongside it, so its result may
        // arrive before or after the default background is replaced.
        delayDefaultSplash();
        getSplash();
        // This URL was saved by a previous getSplash, so this launch shows the image from the last
        // run, while the fresh one is only stored for next time.
        String splashIMG = OuerApplication.mPreferences.getSplashIMG();
        splash_bg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // A chain of 1 treats the url as a decimal integer id for the listen screen, and a
                // chain of 0 opens the url in the advert screen. Any other chain value, or data
                // that has not arrived yet, leaves the tap with no effect.
                if (mScreenInfo != null) {
                    if (mScreenInfo.getChain() == 1) {
                        OuerDispatcher.startListenActivityFromSplah(SplashActivity.this, Integer.parseInt(mScreenInfo.getUrl()), null,false);
                        finish();
                    } else if (mScreenInfo.getChain() == 0) {
                        OuerDispatcher.startAdvertActivity(SplashActivity.this,mScreenInfo.getUrl());
                        finish();
                    }

                }
            }
        });
        // Skipping navigates at once instead of waiting for the ADVERTISE_DELAY future.
        mTvCountDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToMatinTabActivity();
            }
        });
        // With no saved URL, the bundled splash_bg drawable is the background. Otherwise the URL
        // is loaded with that drawable as a placeholder, both stretched with FIT_XY and faded in
        // over 300 ms.
        if (UtilString.isBlank(splashIMG)) {
            splash_bg.setBackgroundResource(R.drawable.splash_bg);
        } else {
            Resources res = getResources();
            BitmapDrawable bd = new BitmapDrawable(res,
                    BitmapFactory.decodeResource(res, R.drawable.splash_bg));
            GenericDraweeHierarchyBuilder builder = new GenericDraweeHierarchyBuilder(res)
                    .setFadeDuration(300)
                    .setPlaceholderImage(bd, ScalingUtils.ScaleType.FIT_XY)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_XY);
            OuerApplication.mImageLoader.loadImage(splash_bg, splashIMG, builder);
        }
        // Runs on its own, apart from the splash timing; it neither delays navigation nor waits
        // for it.
        getAutoLogin();
    }

    /**
     * After DELAY (2000 ms) the default background gives way to splash_bg and the logo animation
     * replays, then the ad phase begins. If nothing is tapped, navigation comes 2000 + 5000 = 7000
     * ms after start.
     */
    private void delayDefaultSplash() {
        // 显示默认图片
        attachDestroyFutures(OuerApplication.mOuerFuture.delaySplash(DELAY, new OuerFutureListener(this) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                defaultBg.setVisibility(View.GONE);
                splash_bg.setVisibility(View.VISIBLE);
                // Stops any animation still running on the logo layout before logo_top_in is
                // assigned.
                layoutLogo.clearAnimation();
                layoutLogo.setAnimation(AnimationUtils.loadAnimation(SplashActivity.this,
                        R.anim.logo_top_in));
                delaySplash();
            }
        }));
    }

    /**
     * The countdown only updates the label. Navigation comes from the ADVERTISE_DELAY future.
     */
    private void delaySplash() {
        // The starting label matches ADVERTISE_DELAY / 1000 = 5 seconds, before the first tick
        // arrives.
        mTvCountDown.setVisibility(View.VISIBLE);
        mTvCountDown.setText("5s 跳过");
        // Ticks every 1000 ms over the same 5000 ms as the navigation future below, so the label
        // reaches its last value about when navigation happens.
        mCountDownTimer = new MyCountDownTimer(ADVERTISE_DELAY, 1000);
        mCountDownTimer.start();
        attachDestroyFutures(OuerApplication.mOuerFuture.delaySplash(ADVERTISE_DELAY, new OuerFutureListener(this) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                goToMatinTabActivity();
            }
        }));
    }

    /**
     * Both branches open the main tab screen; on first install the isFirst flag is cleared first.
     * finish() then closes the splash screen.
     */
    private void goToMatinTabActivity(){
        if (OuerApplication.mPreferences.getIsFirst()) { // 首次安装
            OuerApplication.mPreferences.setIsFirst(false);
            OuerDispatcher.startMainTabActivity(this);
        } else {
            OuerDispatcher.startMainTabActivity(this);
        }
        finish();
    }

    /**
     * 获取启动页数据
     */
    private void getSplash() {
        // On success, imgBig is stored for the next launch. When isShow is 1, the logo and title
        // are shown in the green (useColor 1) or white (useColor 2) scheme; other useColor values
        // keep the layout's colors. imgBig is then loaded into mSdvDefault. When isShow is not 1,
        // logo and title are hidden.
        attachDestroyFutures(OuerApplication.mOuerFuture.getSplash(new OuerFutureListener(this) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                mScreenInfo = (ScreenInfo) result.getAttach();

                String imgBig = mScreenInfo.getImgBig();
                // Copied into a final local so the click listener below can capture it.
                final String advertiseUrl = mScreenInfo.getUrl();
                OuerApplication.mPreferences.setSplashIMG(imgBig);
                if (mScreenInfo.getIsShow() == 1) {
                    logo.setVisibility(View.VISIBLE);
                    splashTv.setVisibility(View.VISIBLE);
                    if (mScreenInfo.getUseColor() == 1) {
                        splashTv.setTextColor(getResources().getColor(R.color.login_buttonbg));
                        logo.setBackgroundResource(R.drawable.splashgreen_icon);
                    } else if (mScreenInfo.getUseColor() == 2){
                        splashTv.setTextColor(getResources().getColor(R.color.res_color_white));
                        logo.setBackgroundResource(R.drawable.splash_icon);
                    }
                    splashTv.setText(mScreenInfo.getImgTitle());
                    OuerApplication.mImageLoader.loadImage(mSdvDefault, imgBig);
                    mSdvDefault.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            openUri(advertiseUrl);
                        }
                    });
                } else {
                    logo.setVisibility(View.GONE);
                    splashTv.setVisibility(View.GONE);
                }
            }

            // Overridden with an empty body without calling super, so the base listener's
            // no-network handling does not run for this request.
            @Override
            public void onNetUnavaiable(AgnettyResult result) {
            }
        }));
    }

    /**
     * 自动登录
     */
    private void getAutoLogin() {
         // Auto-login is tried only when both a user id and a last login time are stored. If the
         // last login was 90 or more days ago, the session is cleared and the analytics profile
         // signed off instead.
         if(UtilString.isNotBlank( OuerApplication.mPreferences.getUserId())){
             //判断登录账号是否超过90天未登录
             lastTime = UtilDate.getTimeInMillis();
             mLastTime = OuerApplication.mPreferences.getLastTime();
             if(UtilString.isNotBlank(mLastTime)) {
                 // Integer division by 86,400,000 ms per day truncates. A gap of 89.9 days gives
                 // 89, so login goes ahead; exactly 90.0 days gives 90 and clears the session.
                 long days = (lastTime - Long.parseLong(mLastTime))/(24*60*60*1000);
                 if (days >= 90) {//已超过90天
                     OuerApplication.mPreferences.setLastTime("");
                     OuerApplication.mUser = null;
                     OuerApplication.mPreferences.setToken(null);
                     OuerApplication.mPreferences.setUserId(null);
                     MobclickAgent.onProfileSignOff();
                 } else {//未超过90天
                     // A stored openId means the account came from a third-party source, so that
                     // login path is used with the stored source; without one, the phone token
                     // path is used.
                     if(UtilString.isNotBlank(OuerApplication.mPreferences.getOpenId())) {
                         otherLogin(OuerApplication.mPreferences.getSource());
                     } else {
                         phoneLogin();
                     }
                 }
             }
         }
    }

    /**
     * Sends the stored token, the phone number of the in-memory user's member, and the Android ID,
     * so OuerApplication.mUser and its member must already be set. On success the returned user
     * replaces mUser, its session fields are saved, the member is written through the user DAO,
     * and a logged-in broadcast is sent. On error every stored session value is cleared.
     */
    private void phoneLogin(){
        String token = OuerApplication.mPreferences.getToken();
        attachDestroyFutures(OuerApplication.mOuerFuture.getAutoLogin(token,OuerApplication.mUser.getMember().getPhone(),UtilDevice.getAndroidID(SplashActivity.this),
                new OuerFutureListener( this ) {
                    @Override
                    public void onComplete ( AgnettyResult result ) {
                        super.onComplete( result );
                        OuerApplication.mUser = (User) result.getAttach();
                        // Stores the time captured in getAutoLogin before the request, not the
                        // time the response arrived.
                        OuerApplication.mPreferences.setLastTime(String.valueOf(lastTime));
                        OuerApplication.mPreferences.setToken(OuerApplication.mUser.getToken());
                        OuerApplication.mPreferences.setUserId("" + OuerApplication.mUser.getMember().getId());
                        OuerApplication.mDaoFactory.getUserDao().addUser(OuerApplication.mUser.getMember());
                        OuerDispatcher.sendLoginedBroadcast(mContext);
                    }

                    @Override
                    public void onException ( AgnettyResult result ) {
                        super.onException( result );
                        OuerApplication.mUser = null;
                        OuerApplication.mPreferences.setToken(null);
                        OuerApplication.mPreferences.setUserId(null);
                        OuerApplication.mPreferences.setOpenId(null);
                        OuerApplication.mPreferences.setLastTime(null);

                    }
                    @Override
                    public void onNetUnavaiable ( AgnettyResult result ) {
                    }

                } ) );
    }

    /**
     * On success the user and session are saved only when the returned member is not null; unlike
     * phoneLogin, it also saves openId and source and stamps the current time. On error the same
     * values are cleared and any non-blank exception message is logged.
     */
    private void otherLogin(final String source) {
        mOpenId = OuerApplication.mPreferences.getOpenId();
        attachDestroyFutures( OuerApplication.mOuerFuture.getOtherLogin(mOpenId,source, UtilDevice.getAndroidID(SplashActivity.this),
                new OuerFutureListener( this )
                {
                    @Override
                    public void onStart ( AgnettyResult result )
                    {
                        super.onStart( result );
                    }

                    @Override
                    public void onComplete ( AgnettyResult result )
                    {
                        super.onComplete( result );
                        // A result with no member leaves the stored session and mUser as they
                        // were.
                        if (((User) result.getAttach()).getMember() != null) {
                            OuerApplication.mUser = (User) result.getAttach();
                            OuerApplication.mPreferences.setLastTime(String.valueOf(UtilDate.getTimeInMillis()));
                            OuerApplication.mPreferences.setUserId("" + OuerApplication.mUser.getMember().getId());
                            OuerApplication.mPreferences.setToken(((User) result.getAttach()).getToken());
                            OuerApplication.mPreferences.setOpenId("" + OuerApplication.mUser.getMember().getOpenId());
                            OuerApplication.mPreferences.setSource("" + OuerApplication.mUser.getMember().getSource());
                            OuerApplication.mDaoFactory.getUserDao().addUser(OuerApplication.mUser.getMember());
                            OuerDispatcher.sendLoginedBroadcast(mContext);
                            UtilOuer.hideInputManager(SplashActivity.this);
                        }
                    }

                    @Override
                    public void onException ( AgnettyResult result )
                    {
                        super.onException( result );
                        OuerApplication.mUser = null;
                        OuerApplication.mPreferences.setToken(null);
                        OuerApplication.mPreferences.setUserId(null);
                        OuerApplication.mPreferences.setOpenId(null);
                        OuerApplication.mPreferences.setSource(null);
                        OuerApplication.mPreferences.setLastTime(null);

                        // Each part is checked in turn, so a missing result, exception, or message
                        // skips logging instead of failing.
                        if (result != null
                                && result.getException() != null
                                && UtilString.isNotBlank( result
                                .getException().getMessage() ) ) {
                            UtilLog.e( result.getException().getMessage() );
                        }
                    }

                    @Override
                    public void onNetUnavaiable ( AgnettyResult result )
                    {
                        // Unlike getSplash and phoneLogin, no-network here falls through to the
                        // base listener's handling.
                        super.onNetUnavaiable( result );
                    }

                } ) );
    }
    /**
     * Opens the url with ACTION_VIEW. If no app can handle it, the exception is printed and the
     * splash screen stays as it is.
     */
    private void openUri(String url) {
        Uri uri = Uri.parse(url);
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only updates the skip label. The expression evaluates millisUntilFinished/1000 + 1 as a
     * number before appending text: 4999 ms gives 4 + 1 = "5s", and 999 ms gives 0 + 1 = "1s".
     */
    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            mTvCountDown.setText(millisUntilFinished/1000 + 1 +"s 跳过");
        }

        @Override
        public void onFinish() {
            // The label ends at 1s rather than 0s.
            mTvCountDown.setText("1s 跳过");

        }
    }
    /**
     * The timer is cancelled so its ticks stop writing to mTvCountDown once bindings are cleared.
     * Any exception from unbind is caught and printed: a second unbind throws
     * IllegalStateException, and a destroy before initViews leaves unbinder null.
     */
    @Override
    protected void onDestroy() {
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onDestroy();
    }
}
