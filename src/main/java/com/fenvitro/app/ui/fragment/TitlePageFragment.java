/*
 * Shows a home page whose ViewPager is filled from a paged server list, requesting the next page
 * as the user nears the end, and also shows an update dialog and a new-event dialog when the
 * server returns them. initViews binds the views, sets up the title bar and play-type icon,
 * registers three broadcast actions and starts the update, list and event requests. onDestroyView
 * unregisters the same actions and unbinds. The pager listener and the list callbacks share pageNo
 * and isloading: the listener advances pageNo before a request, and the failure callbacks step it
 * back. Broadcasts set the play-type icon's drawable and rotation from PlayPoemUtil.PLAYERTYPE,
 * reload the list after a connectivity change if nothing has loaded yet, and jump back to the
 * first page.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDate;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AppPushActivity;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.TitlePageInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.TitlePageVPAdapter;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;
import com.fenvitro.app.ui.dialog.NewEventDialog;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class TitlePageFragment extends BaseSystemFragment {

    private Unbinder unbinder;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_playlist)
    ImageView titlePlaylist;
    @BindView(R.id.play_type)
    ImageView play_type;// 播放类型
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.titlepage_top)
    RelativeLayout titlepageTop;
    @BindView(R.id.titlepage_vp)
    ViewPager titlepageVp;

    /**
     * Page numbers start at 1. Page 1 decides whether the loading indicator is shown and whether a
     * response replaces the adapter's content or is appended to it.
     */
    private int pageNo = 1;
    private int pageSize = 10;// 每页十条

    /**
     * Set in onStart and cleared in every end callback, so a swipe during a request does not start
     * a second page request.
     */
    private boolean isloading = false;
    /**
     * Starts as the empty list handed to the adapter. Each completed request then replaces it with
     * that response's list.
     */
    private List<TitlePageInfo> data;
    private TitlePageVPAdapter adapter;
    /**
     * activeId first holds the stored event id and, once a new event is shown, that event's id.
     */
    String activeId, activeImgNew, activetitle;
    private AppPushActivity active;
    Animation operatingAnim;
    NewEventDialog mDialog;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_titlepage);
    }

    @Override
    protected void initViews() {
        // Binding must happen before any view field is used. The Unbinder is kept so onDestroyView
        // can release the views.
        unbinder = ButterKnife.bind(this, getView());
        initTitleTop();
        initPlayTypeView();
        backgroundCheckUpgrade();
        // Each action registered here is unregistered in onDestroyView with the same string and is
        // matched by the same string in onReceive.
        registerAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");// 播放模式
        registerAction("com.fenvitro.app.BROADCAST_ACTION.RETURN_FIRST_PAGER_ACTION");
        data = new ArrayList<TitlePageInfo>();
        adapter = new TitlePageVPAdapter(data, mActivity);
        titlepageVp.setAdapter(adapter);
        // A fresh adapter starts empty, so page 1 is selected before the first response arrives.
        titlepageVp.setCurrentItem(0);
        initListener();
        getTitlePageList();
        getActive();// 获取活动
        // An empty preference means this tab has never been opened. It is set to "1" before the
        // activity starts, so the activity is launched only on the first visit.
        if (OuerApplication.mPreferences.getFirstMainTab().equals("")) {
            OuerApplication.mPreferences.setFirstMainTab("1");// 第一次进入首页Tab
            OuerDispatcher.startFirstMainTabActivity(getActivity());
        }
    }

    private void initTitleTop() {
        titleRight.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);
        titleBack.setVisibility(View.GONE);
        titlePlaylist.setVisibility(View.VISIBLE);
        titleSearch.setVisibility(View.VISIBLE);
        titleText.setTextColor(getResources().getColor(R.color.titlepage_background_gray));
        titleText.setText(R.string.common_string_app_name);
        setFontStyle(titleText, OuerApplication.titletype);
    }

    private void initListener() {
        titlepageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int position) {
                // Ignores page changes while a list request is still running.
                if (isloading) {
                    return;
                }

                // A short page means there is no more data. For example, with pageNo 2 and
                // pageSize 10 the adapter needs 20 items; if page 2 returned only 5, the count is
                // 15, which is below 20, so no further page is requested.
                if (adapter.getCount() < (pageNo) * pageSize) {
                    return;
                }

                // Loads more only near the end. With 20 items, a request fires once position
                // reaches 17 or more, that is, one of the last three pages.
                if (adapter.getCount() == 0 || position < (adapter.getCount() - 3)) {
                    return;
                }

                // Advanced before the request; onException and onNetUnavaiable undo it if the
                // request fails.
                pageNo++;

                getTitlePageList();
            }

        });

    }


    private void getTitlePageList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getTitlePageList(pageNo, pageSize, new OuerFutureListener(mActivity) {

            @Override
            public void onStart(AgnettyResult paramAgnettyResult) {
                super.onStart(paramAgnettyResult);
                isloading = true;
                // Only the first page shows the full loading indicator; later pages load silently.
                if (pageNo == 1) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult paramAgnettyResult) {
                super.onComplete(paramAgnettyResult);
                isloading = false;
                data = (List<TitlePageInfo>) paramAgnettyResult.getAttach();
                // Page 1 replaces the adapter's content, which also covers the reload after a
                // connectivity change. Later pages are appended.
                if (pageNo == 1) {
                    setLoading(false);
                    adapter.refreshData(data);
                } else {
                    adapter.addData(data);
                }
            }

            @Override
            public void onException(AgnettyResult paramAgnettyResult) {
                super.onException(paramAgnettyResult);
                isloading = false;
                if (pageNo == 1) {
                    setLoading(false);
                } else {
                    // Stepping back means the next swipe near the end requests the same page
                    // again.
                    pageNo--;
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult paramAgnettyResult) {
                // Applies the same reset and rollback as onException.
                isloading = false;
                if (pageNo == 1) {
                    setLoading(false);
                } else {
                    pageNo--;
                }
            }

        }));
    }

    private void getActive() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getActive(new OuerFutureListener(mActivity) {

            @Override
            public void onComplete(AgnettyResult paramAgnettyResult) {
                super.onComplete(paramAgnettyResult);
                active = (AppPushActivity) paramAgnettyResult.getAttach();
                // A missing event, or one with id -1, shows no dialog.
                if (active == null || active.getId() == -1) {
                    return;
                }

                activeId = OuerApplication.mPreferences.getActiveId();
                String id = String.valueOf(active.getId());
                // 活动ID与缓存相同时不再弹出活动对话框
                if (!UtilString.isNotBlank(id) || activeId.equals(id)) {
                    return;
                }

                // 保存缓存 活动ID
                OuerApplication.mPreferences.setActiveId(id);
                activeId = String.valueOf(active.getId());
                activetitle = active.getTitle();
                activeImgNew = active.getImg();
                mDialog = new NewEventDialog(mActivity, R.style.common_animdialog_theme, active);
                mDialog.show();

            }

            @Override
            public void onNetUnavaiable(AgnettyResult paramAgnettyResult) {
                super.onNetUnavaiable(paramAgnettyResult);
            }

        }));
    }

    @Override
    @OnClick({R.id.title_playlist, R.id.title_search, R.id.play_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_playlist:
                // The playlist needs a signed-in user; an empty user id opens the login screen
                // instead.
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }

                OuerDispatcher.startMyLikeActivity(getActivity(), "favouritePoem");

                break;
            case R.id.title_search://搜索
                MobclickAgent.onEvent(mActivity, "todaysearchclick");
                OuerDispatcher.startSearchActivity(mActivity);

                break;

            case R.id.play_type://播放页

                OuerDispatcher.startPlayPoemActivity(getActivity());

                break;
        }
    }

    //版本更新
    public void backgroundCheckUpgrade() {
        // The date is taken when the check starts and is stored only if the dialog is actually
        // shown.
        String currDate = UtilDate.formatDate(Calendar.getInstance(), "yyyyMMdd");
        attachDestroyFutures(OuerApplication.mOuerFuture.checkUpgrade(OuerApplication.mAppInfo.getVersionCode(), 2, new OuerFutureListener(getActivity()) {

            @Override
            public void onComplete(AgnettyResult paramAgnettyResult) {
                super.onComplete(paramAgnettyResult);
                CheckUpdateInfo checkUpdateInfo = (CheckUpdateInfo) paramAgnettyResult.getAttach();
                // No dialog is shown when there is no result or its flag is set. Only a version
                // whose type is 2 goes on to the dialog.
                if (checkUpdateInfo == null || checkUpdateInfo.isFlag()) {
                    return;
                }
                if (checkUpdateInfo.getAppVersion().getType() != 2) {
                    return;
                }

                OuerApplication.mPreferences.setCheckUpgradeDay(currDate);

                CheckAppUpdateDialog mCheckAppUpdateDialog = new CheckAppUpdateDialog(getActivity(), checkUpdateInfo);
                mCheckAppUpdateDialog.showproportion();
            }

            @Override
            public void onNetUnavaiable(AgnettyResult paramAgnettyResult) {
                // With no network, only the loading indicator is cleared; no dialog appears.
                setLoading(false);
            }
        }));
    }

    //初始化旋转图片
    private void initPlayTypeView() {
        // The rotation is loaded once and reused. The linear interpolator keeps the spin at
        // constant speed.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        play_type.setVisibility(View.VISIBLE);
        // The grey drawable is used only when PLAYERTYPE is -1. The icon rotates only when
        // PLAYERTYPE is 1000.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            if (play_type.getAnimation() == null) {
                play_type.setAnimation(operatingAnim);
            }
        } else {
            play_type.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent paramIntent) {
        super.onReceive(paramIntent);
        String action = paramIntent.getAction();

        // A connectivity change reloads only when the adapter is still empty, for example after
        // page 1 failed. pageNo is still 1 then, so the result replaces the content.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (adapter != null && adapter.getCount() == 0) {
                getTitlePageList();
            }
        }

        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {
            // Unlike initPlayTypeView, this always sets the normal drawable, even when PLAYERTYPE
            // is -1.
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                case -1:

                    break;

                case 1000:
                    // play_type is null after onDestroyView unbinds the views, so each case checks
                    // it first.
                    if (play_type == null) {
                        break;
                    }
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    // For 1000 the animation is attached only if none is running, so an ongoing
                    // spin is not restarted.
                    if (play_type.getAnimation() == null) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }

                    break;
                case 1001:
                    if (play_type == null) {
                        break;
                    }
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    // For 1001 the animation is always cleared and reattached.
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);

                    break;
                // Both 2000 and 3000 stop the rotation.
                case 2000:
                case 3000:
                    if (play_type == null) {
                        break;
                    }
                    play_type.clearAnimation();

                    break;
                default:

                    break;
            }

        }
        if ("com.fenvitro.app.BROADCAST_ACTION.RETURN_FIRST_PAGER_ACTION".equals(action)) {
            // The view may already have been unbound when this broadcast arrives.
            if (titlepageVp != null) {
                titlepageVp.setCurrentItem(0);
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the same three actions that initViews registered.
        unregisterAction(ConnectivityManager.CONNECTIVITY_ACTION);
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.RETURN_FIRST_PAGER_ACTION");
        try {
            // The binding's unbind throws IllegalStateException when called a second time; that
            // exception is caught and printed here.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
