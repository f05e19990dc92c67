/*
 * Shows the signed-in user's profile page (avatar, name, signature, membership badge, four
 * counters, unread-notice badge) and routes taps to other screens through OuerDispatcher.
 * initViews binds the views, applies the app font and registers the broadcast actions that
 * onReceive handles; when a user id is stored it fetches member info and binds the push client id.
 * getMemberInfo writes the fetched MemberInfo into the shared OuerApplication.mUser and the
 * membership flag in preferences, then refreshView paints the page from that shared state, which
 * onResume also repaints from. Login, edit and content broadcasts trigger a refetch, while logout
 * resets the page to placeholders.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

/**
 * @ClassName: MyInformationFragment.java
 */

public class MyInformationFragment extends BaseSystemFragment {

    @BindView(R.id.myinfo_id_btn_right)
    ImageButton myinfoIdBtnRight;
    @BindView(R.id.myinfo_id_dv_img)
    SimpleDraweeView myinfoIdDvImg;
    @BindView(R.id.myinfo_id_tv_username)
    TextView myinfoIdTvUsername;
    @BindView(R.id.myinfo_id_tv_signature)
    TextView myinfoIdTvSignature;
    @BindView(R.id.myinfo_id_btn_join)
    Button myinfoIdBtnJoin;
    @BindView(R.id.myinfo_id_btn_left)
    ImageButton myinfoIdBtnLeft;
    @BindView(R.id.myinfo_id_tv_vocation)
    TextView myinfoIdTvVocation;
    @BindView(R.id.myinfo_id_btn_login)
    Button myinfoIdBtnLogin;
    @BindView(R.id.myinfo_id_btn_register)
    Button myinfoIdBtnRegister;
    @BindView(R.id.myinfo_id_rl_top)
    RelativeLayout myinfoIdRlTop;
    @BindView(R.id.myinfo_id_tv_listening)
    TextView myinfoIdTvListening;
    @BindView(R.id.myinfo_id_tv_like)
    TextView myinfoIdTvLike;
    @BindView(R.id.myinfo_id_tv_download)
    TextView myinfoIdTvDownload;
    @BindView(R.id.myinfo_id_tv_follow_station)
    TextView myinfoIdTvFollowStation;
    @BindView(R.id.myinfo_id_ll_like)
    RelativeLayout myinfoIdLlLike;
    @BindView(R.id.myinfo_id_ll_listening)
    RelativeLayout myinfoIdLlListening;
    @BindView(R.id.myinfo_id_ll_follow_station)
    RelativeLayout myinfoIdLlFollowStation;
    @BindView(R.id.myinfo_id_ll_order_column)
    RelativeLayout myinfoIdRlOrderColumn;
    @BindView(R.id.myinfo_id_rl_middle)
    RelativeLayout myinfoIdRlMiddle;
    @BindView(R.id.myinfo_id_iv_vip)
    ImageView myinfoIdIvVip;
    @BindView(R.id.myinfo_id_ll_info)
    LinearLayout myinfoIdLlInfo;
    @BindView(R.id.myinfo_id_btn_poem)
    LinearLayout myinfoIdBtnPoem;
    @BindView(R.id.myinfo_tv_poem)
    TextView myinfoTvPoem;
    @BindView(R.id.myinfo_id_ll_nologin)
    LinearLayout myinfoIdLlNologin;
    @BindView(R.id.myinfo_id_tv_dynamic_num)
    TextView myinfoIdTvDynamicNum;
    @BindView(R.id.myinfo_id_tv_voice_num)
    TextView myinfoIdTvVoiceNum;
    @BindView(R.id.myinfo_id_tv_follow_num)
    TextView myinfoIdTvFollowNum;
    @BindView(R.id.myinfo_id_tv_followers_num)
    TextView myinfoIdTvFollowersNum;
    @BindView(R.id.myinfo_id_tv_dynamic)
    TextView myinfoIdTvDynamic;
    @BindView(R.id.myinfo_id_tv_voice)
    TextView myinfoIdTvVoice;
    @BindView(R.id.myinfo_id_tv_follow)
    TextView myinfoIdTvFollow;
    @BindView(R.id.myinfo_id_tv_followers)
    TextView myinfoTvFollowers;
    @BindView(R.id.myinfo_id_ll_dynamic)
    LinearLayout myinfoIdLlDynamic;
    @BindView(R.id.myinfo_id_ll_voice)
    LinearLayout myinfoIdLlVoice;
    @BindView(R.id.myinfo_id_ll_follow)
    LinearLayout myinfoIdLlFollow;
    @BindView(R.id.myinfo_id_tv_order_column)
    TextView myinfoIdTvOrderColumn;
    @BindView(R.id.myinfo_id_ll_bottom)
    LinearLayout myinfoIdLlBottom;
    @BindView(R.id.myinfo_id_tv_left_tips)
    TextView myinfoIdTvLeftTips;
    /**
     * Unbinder from the bind in initViews; onDestroyView releases this one.
     */
    private Unbinder unbinder;

    private MemberInfo memberInfo;
    private RecentlyListenListInfo recentlyListenListInfo;

    String myWorksNum = "";

    @Override
    protected void initLayout() {
        // Supplies the layout whose ids the @BindView fields and the @OnClick handler refer to.
        setContentView(R.layout.activity_my_infomation);
    }

    @Override
    protected void initViews() {
        // Binds the annotated fields to the fragment's root view and keeps the Unbinder so
        // onDestroyView can release the binding.
        unbinder = ButterKnife.bind(this, getView());
        // Every text-bearing view gets the typeface selected by OuerApplication.countenttype.
        setFontStyle(myinfoIdTvUsername, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvSignature, OuerApplication.countenttype);
        setFontStyle(myinfoIdBtnJoin, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvLeftTips, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvVocation, OuerApplication.countenttype);
        setFontStyle(myinfoIdBtnLogin, OuerApplication.countenttype);
        setFontStyle(myinfoIdBtnRegister, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvListening, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvLike, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvDownload, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvFollowStation, OuerApplication.countenttype);
        setFontStyle(myinfoTvPoem, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvDynamicNum, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvVoiceNum, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvFollowNum, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvFollowersNum, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvDynamic, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvVoice, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvFollow, OuerApplication.countenttype);
        setFontStyle(myinfoTvFollowers, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvOrderColumn, OuerApplication.countenttype);
        // Each action registered here must match a case string in onReceive exactly; an action
        // with no matching case reaches the default branch and does nothing.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_EDIT_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.NOTICE_BESTNUM_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
        registerAction("android.net.conn.CONNECTIVITY_CHANGE");
        // getNoticeBestNum returns at once when no user id is stored, so before login this call
        // has no effect.
        getNoticeBestNum();
        OuerApplication.mImageLoader.loadCircleImage(myinfoIdDvImg, "file://");
        // The base class's retry hook refetches member info, which repaints the page through
        // refreshView when it completes.
        setOnRetryListener(new BaseUIFragment.OnRetryListener() {
            @Override
            public void onRetry() {
                getMemberInfo();
            }
        });
        // Only with a stored user id; without one the page keeps its logged-out placeholders and
        // no client id is bound.
        if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
            getMemberInfo();
            bindClientId();
        }
        // 个人中心引导: shown on the first visit; the guide clears the flag when it opens.
        if (OuerApplication.mPreferences.getFirstMyInfo()) {
            OuerDispatcher.startFirstMyInfoActivity(mActivity);
        }
    }

    /**
     * Dispatches the registered broadcasts: login refetches member info, rebinds the client id and
     * re-queries the notice count; logout unbinds and resets the page; the content-change actions
     * only refetch member info.
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        switch (intent.getAction()) {
            case "com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION": // 登录和修改完信息
                getMemberInfo();
                bindClientId();
                getNoticeBestNum();
                break;

            case "com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION": // 退出登录
                // The id to unbind comes from the broadcast's "uid" extra rather than from
                // preferences.
                String uid = intent.getStringExtra("uid");
                unBindClientId(uid);
                // Resets to the logged-out look: placeholder avatar, hidden signature, vocation,
                // VIP icon and join button, and the bottom bar shown, which refreshView hides
                // again on the next login.
                OuerApplication.mImageLoader.loadCircleImage(myinfoIdDvImg, "file://");
                myinfoIdTvSignature.setVisibility(View.GONE);
                myinfoIdTvUsername.setText(getResources().getText(R.string.myinfo_no_login));
                myinfoIdTvVocation.setVisibility(View.GONE);
                myinfoIdIvVip.setVisibility(View.GONE);
                myinfoIdLlBottom.setVisibility(View.VISIBLE);
                myinfoIdBtnJoin.setVisibility(View.GONE);

                myinfoIdIvVip.setVisibility(View.GONE);
                // "-" marks each counter as unknown while logged out; refreshView replaces these
                // with the member's numbers and recolors them.
                myinfoIdTvDynamicNum.setText("-");
                myinfoIdTvVoiceNum.setText("-");
                myinfoIdTvFollowNum.setText("-");
                myinfoIdTvFollowersNum.setText("-");

                // The unread-notice badge is hidden so a count from the previous account does not
                // stay visible.
                if (myinfoIdTvLeftTips.getVisibility() == View.VISIBLE) {
                    myinfoIdTvLeftTips.setVisibility(View.GONE);
                }
                break;

            case "com.fenvitro.app.BROADCAST_ACTION.USER_EDIT_ACTION": // 完善用户信息
                getMemberInfo();
                break;

            // Both actions fall through to the same member-info refetch, since the counts they
            // change come from that one response.
            case "com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION": // 作品列表，我的声音数量刷新
            case "com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE": // 我的收藏刷新
                getMemberInfo();
                break;

            case "com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION": // 我的关注（）动态数刷新
                getMemberInfo();
                break;
            case "com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION": // 点评数刷新
                getMemberInfo();
                break;
            case "com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION": // 话题点评数刷新
                getMemberInfo();
                break;
            case "com.fenvitro.app.BROADCAST_ACTION.NOTICE_BESTNUM_ACTION": // 收到发布通知
                getNoticeBestNum();
                break;
            case "com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION": // 点评删除通知
                getMemberInfo();
                break;
            // A connectivity change refetches member info for a stored user id so data missed
            // while offline is picked up.
            case "android.net.conn.CONNECTIVITY_CHANGE": // 网络发生变化
                // Only refetches when a user id is stored, so connectivity changes while logged
                // out send no request.
                if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
                    getMemberInfo();
                }
                break;
            default:

                break;
        }
    }

    @OnClick({R.id.myinfo_id_ll_order_column, R.id.myinfo_id_btn_left,
            R.id.myinfo_id_btn_right, R.id.myinfo_id_ll_download,
            R.id.myinfo_id_dv_img, R.id.myinfo_id_ll_follow,
            R.id.myinfo_id_btn_register, R.id.myinfo_id_btn_login,
            R.id.myinfo_id_btn_join, R.id.myinfo_id_ll_listening,
            R.id.myinfo_id_btn_poem, R.id.myinfo_id_ll_dynamic,
            R.id.myinfo_id_ll_voice,
            R.id.myinfo_id_ll_follow_station, R.id.myinfo_id_ll_like,
            R.id.myinfo_id_ll_followers})
    @Override
    public void onClick(View v) {
        // Screens that need an account check either the stored user id in preferences or the
        // in-memory OuerApplication.mUser; when the checked value is missing the login screen
        // opens instead.
        switch (v.getId()) {
            case R.id.myinfo_id_ll_listening: // 最近听
                OuerDispatcher.startRecentlyListenActivity(mActivity);
                break;
            // Avatar and login button share one path: with no stored id they open login, otherwise
            // they open the profile editor for the stored user id.
            case R.id.myinfo_id_dv_img:
            case R.id.myinfo_id_btn_login: // 用户名
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyInfoEditActivity(mActivity, true, OuerApplication.mPreferences.getUserId(), null);
                }
                break;
            case R.id.myinfo_id_ll_download: // 下载
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startDownloadListActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_like: // 我的收藏
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    // Returning here has the same effect as break, because nothing runs after the
                    // switch.
                    return;
                }
                OuerDispatcher.startMyCollectActivity(mActivity, "favouriteProgram");
                break;
            case R.id.myinfo_id_btn_left: // 消息
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                // Opening the notices hides the badge locally right away, before the notice screen
                // starts.
                if (myinfoIdTvLeftTips.getVisibility() == View.VISIBLE) {
                    myinfoIdTvLeftTips.setVisibility(View.GONE);
                }
                OuerDispatcher.startNoticeNewActivity(mActivity);
                break;
            case R.id.myinfo_id_btn_right: // 设置
                OuerDispatcher.startSettingActivity(mActivity);
                break;
            case R.id.myinfo_id_btn_join: // 加入会员
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                OuerDispatcher.startApplyMemberShipActivity(mActivity);
                break;
            case R.id.myinfo_id_btn_poem: // 录诗
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startRecordPoemActivity(mActivity, null, null);
                }
                break;
            case R.id.myinfo_id_btn_register: // 注册
                // The "register" mode string tells the register activity which flow to show.
                OuerDispatcher.startRegisterActivity("register", null, mActivity);
                break;
            case R.id.myinfo_id_ll_order_column: // 订阅栏目
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startOrderColumnActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_dynamic: // 动态
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyInfoDetailActivity(mActivity, OuerApplication.mPreferences.getUserId());
                }
                break;
            case R.id.myinfo_id_ll_voice: // 声音
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startVoiceActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_follow_station: // 关注电台
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyFollowStationActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_follow: // 我的关注
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    // The same list activity serves followed users ("myAttention") and followers
                    // ("attentionMe"); only the mode string differs.
                    OuerDispatcher.startMyFollowListActivity(mActivity, "myAttention");
                }
                break;
            case R.id.myinfo_id_ll_followers:// 我的粉丝
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyFollowListActivity(mActivity, "attentionMe");
                }
                break;
            default:
                break;

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repaints from the cached OuerApplication.mUser whenever a user id is stored, so
        // returning from another screen shows the current state without a network call.
        if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
            refreshView();
        }
    }

    /**
     * Paints the logged-in layout from OuerApplication.mUser.getMember() and the membership flag
     * in preferences only, with no network call, so mUser and its member must already be set when
     * this runs.
     */
    protected void refreshView() {
        OuerApplication.mImageLoader.loadCircleImage(myinfoIdDvImg, OuerApplication.mUser.getMember().getImgNew());
        myinfoIdTvUsername.setText(OuerApplication.mUser.getMember().getName());
        myinfoIdTvVocation.setVisibility(View.GONE);
        myinfoIdTvSignature.setVisibility(View.VISIBLE);
        myinfoIdLlBottom.setVisibility(View.GONE);
        // A blank signature falls back to the default signature string, so the visible signature
        // line never shows empty text.
        if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getSignature())) {
            myinfoIdTvSignature.setText(OuerApplication.mUser.getMember().getSignature());
        } else {
            myinfoIdTvSignature.setText(getResources().getString(R.string.edit_default_signature));
        }
        // The membership flag chooses between the join button and the VIP icon; exactly one of the
        // two ends up visible.
        if (OuerApplication.mPreferences.getIsMember()) {
            myinfoIdBtnJoin.setVisibility(View.GONE);
            myinfoIdIvVip.setVisibility(View.VISIBLE);
        } else {
            myinfoIdBtnJoin.setVisibility(View.VISIBLE);
            myinfoIdIvVip.setVisibility(View.GONE);
        }

        // Concatenating with "" turns each count into its text form, for example a count of 12
        // becomes "12"; the color change replaces the look the "-" placeholders had.
        myinfoIdTvDynamicNum.setText(OuerApplication.mUser.getMember().getDynamicCount() + "");
        myinfoIdTvDynamicNum.setTextColor(getResources().getColor(R.color.login_buttonbg));
        myinfoIdTvVoiceNum.setText(OuerApplication.mUser.getMember().getUserProgramCount() + "");
        myinfoIdTvVoiceNum.setTextColor(getResources().getColor(R.color.login_buttonbg));
        myinfoIdTvFollowNum.setText(OuerApplication.mUser.getMember().getAttentionCount() + "");
        myinfoIdTvFollowNum.setTextColor(getResources().getColor(R.color.login_buttonbg));
        myinfoIdTvFollowersNum.setText(OuerApplication.mUser.getMember().getCoverCount() + "");
        myinfoIdTvFollowersNum.setTextColor(getResources().getColor(R.color.login_buttonbg));
    }

    /**
     * 查询会员信息
     */
    private void getMemberInfo() {
        // Queries member info for the stored user id; onStart shows the loading state and each of
        // the three closing callbacks hides it again.
        attachDestroyFutures(OuerApplication.mOuerFuture.getMemberInfo(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // The response replaces the member on the shared OuerApplication.mUser, so every
                // later refreshView or onResume reads this data.
                MemberInfo attach = (MemberInfo) result.getAttach();
                OuerApplication.mUser.setMember(attach);
                // Membership is true only when both nickname and address are non-blank; for
                // example a nickname "A" with a blank address stores false, and refreshView then
                // shows the join button.
                if (!UtilString.isBlank(OuerApplication.mUser.getMember()
                        .getNickname())
                        && !UtilString.isBlank(OuerApplication.mUser.getMember()
                        .getAddress())) {
                    OuerApplication.mPreferences.setIsMember(true);
                } else {
                    OuerApplication.mPreferences.setIsMember(false);
                }
                // Runs after the flag is stored, so the join-button or VIP choice in refreshView
                // uses the value just derived.
                refreshView();
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                if (result != null && result.getException() != null) {
                    if (UtilString.isNotBlank(result.getException().getMessage())) {
                    }
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        }));
    }

    /**
     * 查询是否有新的动态
     */
    private void getNoticeBestNum() {
        // Requires a stored user id; without one neither the broadcast nor the query is sent.
        if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
            return;
        } else {
            // The notice-update broadcast is sent before the query starts and does not depend on
            // its result.
            OuerDispatcher.sendNoticeUpdateBroadcast(mActivity, 8);
        }
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestNum(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo attach = (UpdateNotiteListInfo) result.getAttach();
                // Counts above 99 are capped in the badge text: 5 shows "5" and 150 shows "99+"; a
                // count of 0 leaves the badge exactly as it was, shown or hidden.
                String num = String.valueOf(attach.getNumber());
                if (attach.getNumber() > 0) {
                    if (attach.getNumber() > 99) {
                        num = "99+";
                    }
                    myinfoIdTvLeftTips.setVisibility(View.VISIBLE);
                    myinfoIdTvLeftTips.setText(num);
                }
            }
        }));
    }

    /**
     * Queries the notice update state for the stored user id and hides the badge when the
     * response's isResult() is true; otherwise the badge is left unchanged.
     */
    private void getNoticeBestUpdate() {
        String userId = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestUpdate(userId, new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo attach = (UpdateNotiteListInfo) result.getAttach();
                if (attach.isResult()) {
                    myinfoIdTvLeftTips.setVisibility(View.GONE);
                }
            }
        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An exception from unbind is printed and swallowed, so onDestroyView always finishes
        // after the super call.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定CID
     */
    private void bindClientId() {
        // Pairs the push client id held in OuerApplication.ClientId with the stored user id; the
        // listener adds no callbacks of its own, so results get OuerFutureListener's default
        // handling.
        String restId = OuerApplication.ClientId;
        String uid = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.bindClientId(restId,
                uid, new OuerFutureListener(mActivity)));
    }

    /**
     * 解绑CID
     *
     * @param uid
     */
    private void unBindClientId(String uid) {
        // Unbinding needs only the user id, not the client id.
        attachDestroyFutures(OuerApplication.mOuerFuture.unbindClientId(uid,
                new OuerFutureListener(mActivity)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields to the view the base class returns; this binding's Unbinder
        // is not kept, only the one from initViews is released in onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

}
