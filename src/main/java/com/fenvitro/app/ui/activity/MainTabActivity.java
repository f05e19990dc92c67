/*
 * Hosts the app's main five-tab screen. initNavs builds the tabs and the center publish button and
 * asks for runtime permissions. Broadcasts registered in initReciver and handled in onReceive
 * switch tabs, show or hide the tab bar, and toggle the dots on tabs 3 and 4. A separate push
 * receiver is registered in initBaseViews and unregistered in onDestroy, while getNoticeBestNum
 * reruns on resume and on most tab changes to light the tab-4 dot for a logged-in user with unread
 * notices.
 */
package com.fenvitro.app.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TabHost;
import android.widget.Toast;

import com.igexin.sdk.PushManager;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseNavActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.FoundMessageInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;
import com.fenvitro.app.ui.dialog.PublishedDynamicDialog;
import com.fenvitro.app.ui.fragment.DynamicFragment;
import com.fenvitro.app.ui.fragment.FoundTabFragment;
import com.fenvitro.app.ui.fragment.MyInformationFragment;
import com.fenvitro.app.ui.fragment.TitlePageFragment;
import com.fenvitro.app.utils.PermissionUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

public class MainTabActivity extends BaseNavActivity implements TabHost.OnTabChangeListener,
        BaseUIActivity.OnFirstTabClickListener {
    /**
     * Push-service receiver created and registered in initBaseViews; onDestroy unregisters it, so
     * both must run in that order.
     */
    private Mreciver mreciver;
    private FoundMessageInfo foundMessageInfo;
    /**
     * Last tab index applied from a tab-change broadcast, reused when a broadcast asks to keep the
     * current tab.
     */
    private int mIndex;

    @Override
    protected void initNavs() {
        PushManager.getInstance().initialize(this.getApplicationContext());
        setNavTabTypeface(OuerApplication.countenttype);
        // The order of these calls fixes the indices used throughout: 0 today, 1 dynamic, 2 "+", 3
        // found, 4 user.
        addNavTab(R.string.fragment_left_today, R.drawable.main_today_tab_icon, TitlePageFragment.class);
        addNavTab(R.string.tab_dynamic_name, R.drawable.main_dynamic_tab_icon, DynamicFragment.class);
        // The "+" slot reuses DynamicFragment; publishing is started from the center image made
        // visible below, not from a fragment.
        addNavTab("+", R.drawable.main_user_tab_icon, DynamicFragment.class);
        addNavTab(R.string.tab_find_name, R.drawable.main_find_tab_icon, FoundTabFragment.class);
        addNavTab(R.string.tab_user_name, R.drawable.main_user_tab_icon, MyInformationFragment.class);
        // Lets onFirstTabClick react to taps on the first tab.
        setOnFirstTabClickListener(this);
        ImageView imageView = (ImageView) findViewById(R.id.main_tab_image_center);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 动态发表
                PublishedDynamicDialog dialog = new PublishedDynamicDialog(MainTabActivity.this,
                        R.style.common_fadeanimdialog_theme);
                dialog.show();
            }
        });
        // 申请权限
        requestPermission();
    }

    private void requestPermission() {
        Log.i("x", "检查权限");
        // Runtime permission prompts exist only from API 23 (M) on; below that the request is
        // skipped entirely.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 2019 is the request code handed to the permission helper, followed by every
            // permission the app asks for in one batch.
            PermissionUtil.checkPermissions(MainTabActivity.this, 2019, false, false,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_PHONE_STATE,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.CAMERA);
        }
    }

    @Override
    protected void initReciver() {
        // Each action registered here is matched by a branch in onReceive; an action missing here
        // never reaches it.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.MAINTAB_CHANGED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.NOTICE_UPDATE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.MAINA_TAB_SHOW");
    }

    @Override
    protected void onReceive(Intent intent) {
        // The base class handles the broadcast first, then each independent if below checks its
        // own action.
        super.onReceive(intent);
        if ("com.fenvitro.app.BROADCAST_ACTION.MAINTAB_CHANGED_ACTION".equals(intent.getAction())) {
            int index = intent.getIntExtra("index", 0);
            // An index of -1 keeps the previous tab, e.g. mIndex 3 and index -1 stays on 3, while
            // a missing extra falls back to 0 and selects the today tab.
            mIndex = (index == -1 ? mIndex : index);
            this.setOnTabChanged(mIndex);
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_ACTION".equals(intent.getAction())) {
            // Any found-update broadcast clears the dot on the found tab (index 3).
            setNavTabDotVisibility(3, View.GONE);
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.NOTICE_UPDATE_ACTION".equals(intent.getAction())) {
            // The "data" extra is passed straight through as a View visibility constant,
            // defaulting to GONE when absent.
            setNavTabDotVisibility(4, intent.getIntExtra("data", View.GONE));
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.MAINA_TAB_SHOW".equals(intent.getAction())) {
            // A true flag hides the tab bar and false shows it; each change happens only when the
            // current visibility differs, so repeated broadcasts do nothing.
            Boolean maintabIsShow = intent.getBooleanExtra("maintabIsShow", false);
            Boolean tabHostVisible = getTabHost().getVisibility() == View.VISIBLE;
            if (maintabIsShow && tabHostVisible) {
                getTabHost().setVisibility(View.GONE);
            }
            if (!maintabIsShow && !tabHostVisible) {
                getTabHost().setVisibility(View.VISIBLE);
            }
        }
    }

    public void backgroundCheckUpgrade() {
        Calendar calendar = Calendar.getInstance();
        // Today's date as yyyyMMdd, compared with the stored last-check day below.
        final String currDate = UtilDate.formatDate(calendar, "yyyyMMdd");
        // 每天检查一次升级
        if (!currDate.equals(OuerApplication.mPreferences.getCheckUpgradeDay())) {
            // The current version code and 2 are sent to the server; the future is tied to this
            // activity's lifetime through attachDestroyFutures.
            attachDestroyFutures(OuerApplication.mOuerFuture.checkUpgrade(OuerApplication.mAppInfo.getVersionCode(), 2 , new OuerFutureListener(this) {

                @Override
                public void onComplete(AgnettyResult result) {
                    super.onComplete(result);
                    MainTabActivity.this.setLoading(false);
                    CheckUpdateInfo checkUpdateInfo = (CheckUpdateInfo) result.getAttach();
                    // The prompt only appears when the result is present, its flag is false and
                    // its version type is 2.
                    if (checkUpdateInfo != null && !checkUpdateInfo.isFlag()) {
                        if (checkUpdateInfo.getAppVersion().getType() == 2) {
                            // The day is saved only when the dialog is shown, so a check that
                            // produced no prompt runs again on the next call the same day.
                            OuerApplication.mPreferences.setCheckUpgradeDay(currDate);
                            new CheckAppUpdateDialog(MainTabActivity.this,checkUpdateInfo).show();
                        }
                    }

                }

                @Override
                public void onNetUnavaiable(AgnettyResult result) {
                    // Network loss only clears the loading state; no day is stored, so the check
                    // repeats later.
                    MainTabActivity.this.setLoading(false);
                }
            }));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops shared playback and resets the static player type to -1 so no poem keeps playing
        // after the main screen closes.
        OuerApplication.playPoemUtil.stop();
        PlayPoemUtil.PLAYERTYPE = -1;
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.MAINTAB_CHANGED_ACTION");
        unregisterReceiver(mreciver);
    }

    @Override
    public void onTabChanged(String tabId) {
        // The index comes from the tab host rather than tabId; index 2 has no case and sends no
        // event.
        int curTabIndex = getCurrentTab();
        switch (curTabIndex) {
            // 发现
            case 3:
                MobclickAgent.onEvent(MainTabActivity.this, "find");
                //发送广播
                OuerDispatcher.sendFoundUpdateMessageBroadcast(MainTabActivity.this);
                getNoticeBestNum();
                break;
            // 我
            case 4:
                MobclickAgent.onEvent(MainTabActivity.this, "individual");
                // Tab 4 broadcasts instead of calling getNoticeBestNum, which would not set its
                // own dot while tab 4 is current anyway.
                OuerDispatcher.sendNoticeBestNumBroadcast(MainTabActivity.this);
                break;
            case 1:
                MobclickAgent.onEvent(MainTabActivity.this, "GreatestHits");
                getNoticeBestNum();
                break;
            // 今日
            case 0:
                MobclickAgent.onEvent(MainTabActivity.this, "today");
                getNoticeBestNum();
                break;
        }
    }

    @Override
    protected void initBaseViews() {
        super.initBaseViews();
        //注册
        mreciver = new Mreciver();
        // The receiver listens only for the single action added here, and its extras carry a
        // numeric "action" code.
        IntentFilter iFilter = new IntentFilter();
        iFilter.addAction("com.igexin.sdk.action.YOUR_GETUI_APP_ID");
        registerReceiver(mreciver, iFilter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume keeps the tab-4 dot current after returning from other
        // screens.
        getNoticeBestNum();
    }

    @Override
    public void onFirstTabClick(View v) {
        // Switching only when not already on tab 0 avoids a duplicate analytics event and request;
        // the return-first-pager broadcast below is sent on every tap.
        if (getTabHost().getCurrentTab() != 0) {
            getTabHost().setCurrentTab(0);
            MobclickAgent.onEvent(MainTabActivity.this, "today");
            getNoticeBestNum();
        }
        OuerDispatcher.sendReturnFirstPagerBroadcast(this);
    }

    class Mreciver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle bundle = intent.getExtras();
            // The "action" extra picks the message type; codes other than the two handled fall to
            // default and are ignored.
            switch (bundle.getInt("action")) {
                // 透传内容
                case 10001:
                    // 获取透传数据
                    byte[] payload = bundle.getByteArray("payload");
                    // Task and message ids identify the push so the receipt below can be reported
                    // for it; 90001 is passed as given.
                    String taskid = bundle.getString("taskid");
                    String messageid = bundle.getString("messageid");
                    // 第三方回执调用接口
                    boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, 90001);
                    System.out.println("第三方回执接口调用" + (result ? "成功" : "失败"));
                    if (payload != null && payload.length > 0) {
                        // The payload bytes are decoded with the platform default charset before
                        // being shown as a notification.
                        String return_msg = new String(payload);
                        UtilLog.i("return_msg" + return_msg);
                        OuerDispatcher.sendNotification(MainTabActivity.this, return_msg);
                    }
                    break;
                // 获取 clientid
                case 10002:
                    String clientid = bundle.getString("clientid");
                    System.out.println("receiver_clientid" + clientid.toString());
                    // The push client id is kept in a static application field so other code can
                    // read it after this callback.
                    OuerApplication.ClientId = clientid;
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Time of the last back press that showed the exit hint; starting at 0 makes the first press
     * always show the hint.
     */
    private long exitTime;

    /*
     * 发现消息
     */
    private void getFoundMessageAll() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundMessage("1", new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if ((foundMessageInfo = (FoundMessageInfo) result.getAttach()) != null) {
                    if (OuerApplication.mPreferences.getFoundId().equals(UtilString.utf8UrlEncode(foundMessageInfo.getContent()))) {
                        setNavTabDotVisibility(3, View.GONE);
                    } else {
                        setNavTabDotVisibility(3, View.VISIBLE);
                        OuerApplication.mPreferences.setFoundId(UtilString.utf8UrlEncode(foundMessageInfo.getContent()));
                    }
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
            }
        }));
    }

    /**
     * 获取最新消息数
     */
    private void getNoticeBestNum() {
        // Without a stored user id there is nothing to query, so no request is made.
        if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId()))
            return;
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestNum(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(this) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo notiteListInfo = (UpdateNotiteListInfo) result.getAttach();
                String numStr = String.valueOf(notiteListInfo.getNumber());
                if (notiteListInfo.getNumber() > 0 && (notiteListInfo.getNumber() > 0)) {
                    // The dot is only ever turned on here, never off, and it is skipped while tab
                    // 4 is already showing.
                    if (getCurrentTab() != 4) {
                        setNavTabDotVisibility(4, View.VISIBLE);
                    }
                }
            }
        }));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Two back presses within 2000 ms exit: e.g. presses 1500 ms apart finish and end the
            // process, while 2500 ms apart just show the hint again and restart the window.
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                Toast.makeText(MainTabActivity.this, "再按一次退出", Toast.LENGTH_SHORT).show();
                exitTime = System.currentTimeMillis();
            } else {
                finish();
                System.exit(0);
            }
            // Returning true consumes the back key so the default handling never closes the
            // activity on a single press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
