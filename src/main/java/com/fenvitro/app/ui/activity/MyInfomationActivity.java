package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.RecentlyListenAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心
 */

public class MyInfomationActivity extends BaseSystemActivity {
    private Context mActivity;
    @Bind(R.id.myinfo_id_ib_left)
    ImageButton myinfoIdIbLeft;
    @Bind(R.id.myinfo_id_btn_join)
    Button myinfoIdBtnJoin;
    @Bind(R.id.myinfo_id_ib_right)
    ImageButton myinfoIdIbRight;
    @Bind(R.id.myinfo_id_rl_top)
    RelativeLayout myinfoIdRlTop;
    @Bind(R.id.myinfo_id_dv_img)
    SimpleDraweeView myinfoDvImg;
    @Bind(R.id.myinfo_id_tv_username)
    TextView myinfoTvUserName;
    @Bind(R.id.myinfo_id_iv_vip)
    ImageView myinfoIdIvVip;
    @Bind(R.id.myinfo_id_ll_nologin)
    LinearLayout myinfoIdLlNologin;
    @Bind(R.id.myinfo_id_tv_vocation)
    TextView myinfoIdTvVocation;
    @Bind(R.id.myinfo_id_tv_signature)
    TextView myinfoTvSignature;
    @Bind(R.id.myinfo_id_btn_login)
    Button myinfoIdBtnLogin;
    @Bind(R.id.myinfo_id_ib_left_tips)
    TextView myinfoIdIbLeftTips;
    @Bind(R.id.myinfo_id_btn_register)
    Button myinfoIdBtnRegister;
    @Bind(R.id.myinfo_id_ll_bottom)
    LinearLayout myinfoIdLlBottom;
    @Bind(R.id.myinfo_tv_poem)
    TextView myinfoTvPoem;
    @Bind(R.id.myinfo_id_btn_poem)
    LinearLayout myinfoIdBtnPoem;
    @Bind(R.id.myinfo_id_tv_listening)
    TextView myinfoIdTvListening;
    @Bind(R.id.myinfo_id_ll_recent_listening)
    LinearLayout myinfoIdLlRecentListening;
    @Bind(R.id.myinfo_id_lv_recent_listening)
    NXListViewNO mRecentListenListView;
    @Bind(R.id.myinfo_id_tv_like)
    TextView myinfoIdTvLike;
    @Bind(R.id.myinfo_id_ll_like)
    RelativeLayout myinfoIdLlLike;
    @Bind(R.id.myinfo_id_tv_poem)
    TextView myinfoIdTvPoem;
    @Bind(R.id.myinfo_id_ll_my_poem)
    RelativeLayout myinfoIdLlMyPoem;
    @Bind(R.id.myinfo_id_tv_follow)
    TextView myinfoIdTvFollow;
    @Bind(R.id.myinfo_id_ll_follow)
    RelativeLayout myinfoIdLlFollow;
    @Bind(R.id.myinfo_id_rl_middle)
    LinearLayout myinfoIdRlMiddle;

    /**
     * 最近收听适配器
     */
    private RecentlyListenAdapter mAdapter;

    /**
     * 最近收听列表
     */
    private RecentlyListenListInfo recentlyListenListInfo;

    private List<TodayInfo> list = new ArrayList<TodayInfo>();
    private MemberInfo memberInfo;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_infomation);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mActivity = this;
        setFontStyle(myinfoTvUserName, OuerApplication.countenttype);
        setFontStyle(myinfoTvSignature, OuerApplication.countenttype);
        setFontStyle(myinfoIdBtnJoin, OuerApplication.countenttype);
        setFontStyle(myinfoIdIbLeftTips, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvVocation, OuerApplication.countenttype);
        setFontStyle(myinfoTvPoem, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvListening, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvLike, OuerApplication.countenttype);
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
        getCommentBestNum();
        OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, "file://");
        mRecentListenListView.setPullLoadEnable(false);
        mRecentListenListView.setPullRefreshEnable(false);
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getMemberInfo();
            }
        });
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();

        if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
            getMemberInfo();
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(action)) {
            OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, "file://");
            myinfoTvSignature.setVisibility(View.GONE);
            //个性签名为默认值
            myinfoTvSignature.setText(getResources().getText(R.string.myinfo_default_signature));
            //昵称为[点击登录]
            myinfoTvUserName.setText(getResources().getText(R.string.myinfo_no_login));
            myinfoIdTvVocation.setVisibility(View.GONE);
            myinfoIdBtnJoin.setVisibility(View.GONE);
            mRecentListenListView.setVisibility(View.GONE);
            myinfoIdIvVip.setVisibility(View.GONE);
            myinfoIdBtnPoem.setVisibility(View.GONE);
            myinfoIdIbLeftTips.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.myinfo_id_ib_left, R.id.myinfo_id_btn_join, R.id.myinfo_id_ib_right, R.id.myinfo_id_dv_img, R.id.myinfo_id_btn_login, R.id.myinfo_id_btn_register, R.id.myinfo_id_ll_recent_listening, R.id.myinfo_id_ll_like, R.id.myinfo_id_ll_my_poem, R.id.myinfo_id_ll_follow, R.id.myinfo_id_btn_listen})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //消息中心
            case R.id.myinfo_id_ib_left:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    if (myinfoIdIbLeftTips.getVisibility() == View.VISIBLE) {
                        getUpdateCommentBestList();
                    }
                    OuerDispatcher.startNoticeActivity(mActivity);
                }
                break;
            //我要入驻
            case R.id.myinfo_id_btn_join:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startApplyMemberShipActivity(mActivity);
                }
                break;
            //设置
            case R.id.myinfo_id_ib_right:
                OuerDispatcher.startSettingActivity(mActivity);
                break;
            //登录
            case R.id.myinfo_id_dv_img:
            case R.id.myinfo_id_btn_login:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyInfoEditActivity(mActivity, true, OuerApplication.mPreferences.getUserId(), null);
                }
                break;
            //注册
            case R.id.myinfo_id_btn_register:
                OuerDispatcher.startRegisterActivity("register", null, mActivity);
                break;
            case R.id.myinfo_id_ll_recent_listening:
                OuerDispatcher.startRecentlyListenActivity(mActivity);
                break;
            case R.id.myinfo_id_ll_like:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    OuerDispatcher.startMyFavoriteActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_btn_listen:
                OuerDispatcher.sendMainTabChangedBroadcast(mActivity, 1);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (OuerApplication.mUser != null) {
            refreshView();
        }
        //读取本地缓存
        recentlyListenListInfo = (RecentlyListenListInfo) OuerApplication.mCacheFactory.getCache(
                DataCacheImpl.RecentlyListenListCache.class).getData();
        mAdapter = new RecentlyListenAdapter(mActivity, null);
        mRecentListenListView.setAdapter(mAdapter);
        //最多显示前两条
        if (recentlyListenListInfo != null && UtilList.isNotEmpty(recentlyListenListInfo.getTodayInfos())) {
            mRecentListenListView.setVisibility(View.VISIBLE);
            int mSize = 2;
            if (recentlyListenListInfo.getTodayInfos().size() < 2) {
                mSize = recentlyListenListInfo.getTodayInfos().size();
            }
            list.clear();
            for (int i = 0; i < mSize; i++) {
                list.add(recentlyListenListInfo.getTodayInfos().get(i));
            }
            mAdapter.refresh(list);
        }
        if (recentlyListenListInfo != null && UtilList.isNotEmpty(recentlyListenListInfo.getTodayInfos())) {
            mRecentListenListView.setVisibility(View.VISIBLE);
        } else {
            mRecentListenListView.setVisibility(View.GONE);
        }
    }

    /**
     * 登陆后刷新页面信息，页面先显示再从服务器获取信息
     */
    protected void refreshView() {
        OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, OuerApplication.mUser.getMember().getImgNew());
        myinfoTvUserName.setText(OuerApplication.mUser.getMember().getName());
        myinfoIdTvVocation.setVisibility(View.VISIBLE);
        myinfoTvSignature.setVisibility(View.VISIBLE);
        if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getTitle())) {
            myinfoIdTvVocation.setText(String.format("(%s)", OuerApplication.mUser.getMember()
                    .getTitle()));
        } else {
            myinfoIdTvVocation.setText(this.getResources().getString(R.string.edit_default_vocation));
        }
        if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getSignature())) {
            myinfoTvSignature.setText(OuerApplication.mUser.getMember().getSignature());
        } else {
            myinfoTvSignature.setText(this.getResources().getString(R.string.edit_default_signature));
        }
        //若昵称为空，显示入驻按钮
        if (UtilString.isBlank(OuerApplication.mUser.getMember().getNickname())) {
            myinfoIdBtnJoin.setVisibility(View.VISIBLE);
        }
        getMemberInfo();
    }


    /**
     * 获取会员信息
     */
    private void getMemberInfo() {
        AgnettyFuture future = OuerApplication.mOuerFuture.getMemberInfo(OuerApplication.mUser.getMember().getId(), new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                memberInfo = (MemberInfo) result.getAttach();
                OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, memberInfo.getImgNew());
                OuerApplication.mUser.setMember(memberInfo);
                myinfoTvUserName.setText(memberInfo.getName());
                myinfoIdTvVocation.setVisibility(View.VISIBLE);
                myinfoIdBtnPoem.setVisibility(View.VISIBLE);
                if (UtilString.isNotEmpty(memberInfo.getTitle())) {
                    myinfoIdTvVocation.setText(String.format("(%s)", memberInfo.getTitle()));
                }
                if (UtilString.isNotEmpty(memberInfo.getSignature())) {
                    myinfoTvSignature.setText(memberInfo.getSignature());
                } else {
                    myinfoTvSignature.setText(MyInfomationActivity.this.getResources().getString(R.string.edit_default_signature));
                }
                //若昵称为空，显示"我要入驻应用"
                if (UtilString.isBlank(memberInfo.getNickname())) {
                    myinfoIdBtnJoin.setVisibility(View.VISIBLE);
                    myinfoIdIvVip.setVisibility(View.GONE);
                } else {
                    myinfoIdBtnJoin.setVisibility(View.GONE);
                    myinfoIdIvVip.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                if (result != null && result.getException() != null &&
                        UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        });
        attachDestroyFutures(future);
    }


    /**
     * 获取最新信息条数
     */
    private void getCommentBestNum() {
        if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId()))
            return;
        AgnettyFuture future = OuerApplication.mOuerFuture.getCommentBestNum(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(
                mActivity) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo updateNotiteListInfo = (UpdateNotiteListInfo) result.getAttach();
                String tips = String.valueOf(updateNotiteListInfo.getNumber());
                if (updateNotiteListInfo.getNumber() > 0) {
                    if (updateNotiteListInfo.getNumber() > 99) {
                        tips = "99+";
                    }
                    myinfoIdIbLeftTips.setVisibility(View.VISIBLE);
                    myinfoIdIbLeftTips.setText(tips);
                }
            }
        });
        attachDestroyFutures(future);
    }


    /**
     * 更新最新信息状态，成功后隐藏提示
     */
    private void getUpdateCommentBestList() {
        String uId = OuerApplication.mPreferences.getUserId();
        AgnettyFuture future = OuerApplication.mOuerFuture.getUpdateCommentBestList(uId,
                new OuerFutureListener(mActivity) {

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        UpdateNotiteListInfo updateNotiteListInfo = (UpdateNotiteListInfo) result.getAttach();
                        if (updateNotiteListInfo.isResult()) {
                            myinfoIdIbLeftTips.setVisibility(View.GONE);
                        }
                    }
                });
        attachDestroyFutures(future);
    }

}
