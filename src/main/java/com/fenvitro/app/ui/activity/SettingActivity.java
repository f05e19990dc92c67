/*
 * Builds the settings screen. initLayout sets the layout, and initViews binds the views, applies
 * fonts, and shows the version text, the logout entry and the cache switch state from the shared
 * OuerApplication fields. onClick then routes each bound view to navigation, sharing, store
 * rating, cache, update or logout actions. The static OuerApplication.mPreferences and
 * OuerApplication.mUser hold the shared state, and the logout and cache-switch actions both read
 * and write it. The update check runs asynchronously through OuerApplication.mOuerFuture, and its
 * listener callbacks toggle the loading indicator and choose between a toast and an update dialog.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;
import com.fenvitro.app.ui.dialog.ClearCacheDialog;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 描述：设置
 */
public class SettingActivity extends BaseSystemActivity {
    /**
     * Shows the localized prefix text plus the app version name, set in initViews.
     */
    @BindView(R.id.setting_version_num)
    TextView settingVersionNum;
    @BindView(R.id.setting_about)
    RelativeLayout settingAbout;
    @BindView(R.id.setting_team_title)
    RelativeLayout settingTeamTitle;
    @BindView(R.id.setting_invite_friends)
    RelativeLayout settingInviteFriends;
    @BindView(R.id.setting_score)
    RelativeLayout settingScore;
    @BindView(R.id.setting_update)
    RelativeLayout settingUpdate;
    /**
     * Visible only while OuerApplication.mUser holds a user; clicking it logs out and closes the
     * screen.
     */
    @BindView(R.id.setting_login_out)
    TextView settingLoginOut;
    /**
     * Switch whose image mirrors the stored automatic-cache preference: open image when true,
     * closed image when false.
     */
    @BindView(R.id.setting_automatic_cache)
    ImageButton settingAutomaticCache;
    @BindView(R.id.setting_clear_cache)
    RelativeLayout settingClearCache;
    @BindView(R.id.setting_feedback)
    RelativeLayout settingFeedback;
    @BindView(R.id.setting_official_website)
    RelativeLayout settingOfficialWebsite;
    @BindView(R.id.setting_tv_automatic_cache)
    TextView settingTvAutomaticCache;
    @BindView(R.id.setting_tv_clear_cache)
    TextView settingTvClearCache;
    @BindView(R.id.setting_tv_feedback)
    TextView settingTvFeedback;
    @BindView(R.id.setting_tv_website)
    TextView settingTvWebsite;
    @BindView(R.id.setting_tv_about)
    TextView settingTvAbout;
    @BindView(R.id.setting_tv_team)
    TextView settingTvTeam;
    @BindView(R.id.setting_tv_friends)
    TextView settingTvFriends;
    @BindView(R.id.setting_tv_score)
    TextView settingTvScore;
    @BindView(R.id.setting_tv_update)
    TextView settingTvUpdate;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_setting);
    }

    @Override
    protected void initViews() {
        // Binding must run before any field below is touched, because every view field stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight,OuerApplication.countenttype);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.setting_title);
        setFontStyle(settingVersionNum,OuerApplication.countenttype);
        setFontStyle(settingLoginOut,OuerApplication.countenttype);
        setFontStyle(settingTvAutomaticCache,OuerApplication.countenttype);
        setFontStyle(settingTvClearCache,OuerApplication.countenttype);
        setFontStyle(settingTvFeedback,OuerApplication.countenttype);
        setFontStyle(settingTvWebsite,OuerApplication.countenttype);
        setFontStyle(settingTvAbout,OuerApplication.countenttype);
        setFontStyle(settingTvTeam,OuerApplication.countenttype);
        setFontStyle(settingTvFriends,OuerApplication.countenttype);
        setFontStyle(settingTvScore,OuerApplication.countenttype);
        setFontStyle(settingTvUpdate,OuerApplication.countenttype);
        String str1 = getResources().getString(R.string.setting_poem_for_you);
        // Version text is the localized prefix, a space, then the version name; a version name of
        // 1.2.0 gives "prefix 1.2.0".
        settingVersionNum.setText(str1+" "+UtilOuer.getVersionName(this));
        // Logout entry reflects whether a user is loaded when the screen is created; exitLogin
        // hides it again.
        if(OuerApplication.mUser != null){
            settingLoginOut.setVisibility(View.VISIBLE);
        }else{
            settingLoginOut.setVisibility(View.GONE);
        }
        // Initial switch image comes from the saved preference, so it matches the value the toggle
        // in onClick later flips.
        if (OuerApplication.mPreferences.getAutomaticCache()){
            settingAutomaticCache.setImageResource(R.drawable.switch_btn_open);
        }else{
            settingAutomaticCache.setImageResource(R.drawable.switch_btn_close);
        }

    }

    @Override
    protected void initSystem() {

    }

    @Override
    @OnClick({R.id.setting_about, R.id.setting_team_title, R.id.setting_invite_friends, R.id.setting_score, R.id.setting_update, R.id.setting_login_out, R.id.setting_automatic_cache, R.id.setting_clear_cache, R.id.setting_feedback, R.id.setting_official_website, R.id.title_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.setting_about:
                OuerDispatcher.startAboutActivity(this);
                break;
            case R.id.setting_team_title:
                OuerDispatcher.startExportTeamActivity(this);
                break;
            case R.id.setting_invite_friends:
                // Share payload carries only the localized title and content; URL, URL id and
                // image are empty strings, and the share type is 0.
                ShareInfo info = new ShareInfo();
                info.setShareTitle(getResources().getString(R.string.setting_sharetitle));
                info.setShareContent(getResources().getString(R.string.setting_sharecontent));
                info.setShareUrl("");
                info.setShareUrlId("");
                info.setProgram(false);
                info.setShareImage("");
                info.setShareType(0);
                OuerDispatcher.startShareActivity(info, this);
                break;
            case R.id.setting_score:
                // Checks the device for the store app first. If it is present, this package's
                // details open through a market URI. Otherwise a web details page opens in
                // whatever handles the VIEW action.
                if (isAvilible(this, "com.tencent.android.qqdownloader")) {//跳转到应用宝
                    Uri uri = Uri.parse("market://details?id=" + getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // Pinning the package keeps the market URI from being offered to other apps
                    // that handle it.
                    intent.setPackage("com.tencent.android.qqdownloader");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse("http://app.qq.com/#id=detail&appid=1105158982");//应用宝的详情页
                    intent.setData(content_url);
                    startActivity(intent);
                }
                break;
            case R.id.setting_update:
                checkUpdate();
                break;
            case R.id.setting_clear_cache:
                ClearCacheDialog clearCacheDialog = new ClearCacheDialog(this, R.style.common_dialog_theme);
                clearCacheDialog.show();
                break;
            case R.id.setting_automatic_cache:
                // Flips the preference and the switch image together, so the image keeps matching
                // the stored value.
                if (OuerApplication.mPreferences.getAutomaticCache()){
                    OuerApplication.mPreferences.setAutomaticCache(false);
                    settingAutomaticCache.setImageResource(R.drawable.switch_btn_close);
                }else{
                    OuerApplication.mPreferences.setAutomaticCache(true);
                    settingAutomaticCache.setImageResource(R.drawable.switch_btn_open);
                }
                break;
            case R.id.setting_login_out:
                exitLogin();
                // exitLogin has already called finish, but finish only schedules the close, so
                // this toast still runs.
                UtilOuer.toast(this,getResources().getString(R.string.exit_login));
                break;
            case R.id.setting_feedback:
                OuerDispatcher.startFeedbackActivity(this);
                break;
            case R.id.setting_official_website:
                OuerDispatcher.startOpenBrower(this, "http://www.fenvitro.com");
                break;
        }
    }

    /**
     * Clears the signed-in state. It hides the logout entry, broadcasts the logout, wipes the
     * stored credentials and the in-memory user, signs off the analytics profile, and then closes
     * the screen.
     */
    private void exitLogin() {
        settingLoginOut.setVisibility(View.GONE);
        // The broadcast reads the user id before setUserId(null) below clears it; reversing the
        // order would send null to receivers.
        OuerDispatcher.sendExitLoginedBroadcast(this, OuerApplication.mPreferences.getUserId());
        OuerApplication.mPreferences.setUserId(null);
        OuerApplication.mPreferences.setOpenId(null);
        OuerApplication.mPreferences.setToken(null);
        OuerApplication.mPreferences.setLastTime(null);
        OuerApplication.mPreferences.setSource(null);
        // With mUser cleared, the next initViews hides the logout entry.
        OuerApplication.mUser = null;
        MobclickAgent.onProfileSignOff();
        finish();
    }
    /**
     * Returns true only if packageName exactly equals the name of an installed package; a null or
     * empty package list yields false. It collects every installed name into a list and then scans
     * it, so the cost grows with the number of installed apps.
     */
    public static boolean isAvilible(Context context, String packageName) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        List<String> pName = new ArrayList<String>();
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                pName.add(pinfo.get(i).packageName);
            }
        }
        return pName.contains(packageName);

    }
    private void checkUpdate() {
        // Today's date as an eight-digit year-month-day string, captured once so the completion
        // callback records the day the check started.
        final String currDate = UtilDate.formatDate(Calendar.getInstance(), "yyyyMMdd");
        OuerApplication.mPreferences.getCheckUpgradeDay();

        // Requests upgrade info for the current version code, passing this listener, whose
        // callbacks handle the outcome; the returned future is handed to attachDestroyFutures.
        attachDestroyFutures(OuerApplication.mOuerFuture.checkUpgrade(OuerApplication.mAppInfo.getVersionCode(), 2, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult attachment) {
                super.onStart(attachment);
                // Loading shown here is hidden again on exception, on no network and on
                // completion, so each ending path clears it.
                SettingActivity.this.setLoading(true);
            }
            @Override
            public void onException(AgnettyResult attachment) {
                super.onException(attachment);
                SettingActivity.this.setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult attachment) {
                SettingActivity.this.setLoading(false);

            }

            @Override
            public void onComplete(AgnettyResult attachment) {
                super.onComplete(attachment);
                SettingActivity.this.setLoading(false);
                // The attachment is cast to CheckUpdateInfo; a non-null result with a true flag
                // means the app is current, and only a toast appears.
                CheckUpdateInfo result = (CheckUpdateInfo) attachment.getAttach();
                if (result != null&&result.isFlag()) {
                    UtilOuer.toast(SettingActivity.this, "已经是最新版本了");
                } else {
                    // Any other result, including a null one, stores today as the check day and
                    // shows the update dialog with that result.
                    OuerApplication.mPreferences.setCheckUpgradeDay(currDate);
                    new CheckAppUpdateDialog(SettingActivity.this, result).showproportion();
                }
            }
        }));
    }
}
