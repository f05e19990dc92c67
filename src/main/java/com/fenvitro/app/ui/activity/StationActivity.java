/*
 * Shows one station's detail screen: a list view carrying two header rows (station info, then a
 * tab strip) with paged comment rows below, plus a pinned copy of the tab strip that appears once
 * the in-list strip scrolls away. initViews binds views, registers broadcast actions, builds the
 * headers and adapter, then starts three independent requests for station detail, program audio
 * and the first comment page. Follow state (mIsNotice) is shared by the detail load, the follow
 * button and the follow broadcast. Paging state (pageNo, type, isNew) is shared by the tab
 * switches, load-more and the comment callbacks. Playback state is read from PlayPoemUtil's static
 * fields, both at start-up and on each PLAYTYPE_CACHE broadcast.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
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
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioCommentList;
import com.fenvitro.app.data.bean.base.PoemOfficeStation;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.StationListAdapter;
import com.fenvitro.app.ui.dialog.NoticeDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * @Description 小站详情页
 */
public class StationActivity extends BaseSystemActivity implements View.OnClickListener {

    /**
     * Butter Knife fills these fields from the activity layout in initViews, so they can only be
     * used after that call; onDestroy releases them through unbinder.
     */
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    /**
     * Hosts both inflated header views and the comment rows; pull-to-refresh is disabled and only
     * load-more paging is used.
     */
    @BindView(R.id.station_id_data_xlistview)
    NXListViewNO mXlistview;
    /**
     * The pinned tab strip in the activity layout; the underline views mark the active tab, and
     * setChoice/setNew keep these in step with the float* copies inside the list header.
     */
    @BindView(R.id.station_id_rl_choice)
    RelativeLayout stationIdRlChoice;
    @BindView(R.id.station_id_tv_choice)
    TextView stationIdTvChoice;
    @BindView(R.id.station_view_choice)
    View stationViewChoice;
    @BindView(R.id.station_id_rl_new)
    RelativeLayout stationIdRlNew;
    @BindView(R.id.station_id_tv_new)
    TextView stationIdTvNew;
    @BindView(R.id.station_view_new)
    View stationViewNew;

    @BindView(R.id.station_id_btn_follow)
    TextView stationIdBtnFollow;
    @BindView(R.id.station_id_btn_reply)
    TextView stationIdBtnReply;
    /**
     * Container of the pinned tab strip; the scroll listener toggles it, and setChoice/setNew read
     * its visibility to decide whether to move the list.
     */
    @BindView(R.id.station_id_ll_floating)
    LinearLayout stationIdLlFloating;

    private Activity mActivity;
    /**
     * Read from the "stationId" intent extra and sent with every request; playback checks also run
     * Integer.parseInt on it.
     */
    private String mStationId;
    /**
     * "1" means followed and "2" means not followed; it stays null until the station detail
     * arrives or a follow broadcast is received.
     */
    private String mIsNotice;
    private StationListAdapter mAdapter;
    private static String STATION_IS_NOTICE = "1";//选择关注
    private static String STATION_UN_NOTICE = "2";//选择取消
    @BindView(R.id.play_type)
    ImageView play_type;

    /**
     * 1-based page of comments; load-more increments it before the request, a failed request rolls
     * it back, and a tab change resets it to 1.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used as the threshold for keeping load-more enabled after the
     * first page.
     */
    private int pageSize = 10;
    /**
     * Last page response; setting it to null marks a fresh tab load, which is the only case where
     * the comment request shows the loading overlay.
     */
    private AudioCommentList audioCommentList;
    /**
     * Null until the program request completes; the play button handler reads it.
     */
    private PoemStationProgramInfo programInfo;
    /**
     * Station image URL handed to the adapter with each page; it is empty until the station detail
     * arrives.
     */
    private String imgUrl = "";
    /**
     * True while the "new" tab is the active one, so setChoice/setNew reset pageNo only on an
     * actual tab change.
     */
    private boolean isNew = true;
    /**
     * Comment list kind sent to the server: 2 for the "new" tab and 1 for the "choice" tab; the
     * initial 2 matches isNew being true.
     */
    private int type = 2;
    private Unbinder unbinder;


    /**
     * Rotation loaded once in initPlayTypeView and reused every time play_type starts spinning.
     */
    Animation operatingAnim;
    /**
     * True once playback of this station's program was started here or reported for this station;
     * it decides whether the play button pauses or resumes instead of starting over.
     */
    private boolean isSelfPlaying = false;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_station);
    }

    /**
     * Hides the right title slot and makes the back image close the screen.
     */
    private void initTitle() {
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("小站");
        setFontStyle(titleText, OuerApplication.countenttype);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initViews() {
        // Must run first, because initTitle and every later step use the bound views.
        unbinder = ButterKnife.bind(this);
        initTitle();
        mActivity = this;
        // Each action registered here arrives in onReceive, and onDestroy unregisters the same
        // five strings; they must match the senders' strings exactly.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        MobclickAgent.onEvent(mActivity, "findwaystationclick");//友盟统计
        registerAction("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        // Read before the adapter is built, because the adapter constructor takes the station id.
        mStationId = getIntent().getStringExtra("stationId");

        /**初始化显示listview头部和浮动头部*/
        setFontStyle(stationIdTvChoice, OuerApplication.countenttype);
        setFontStyle(stationIdTvNew, OuerApplication.countenttype);
        setFontStyle(stationIdBtnFollow, OuerApplication.countenttype);
        setFontStyle(stationIdBtnReply, OuerApplication.countenttype);
        // Headers are added before setAdapter, since ListView on older platform versions rejects
        // addHeaderView once an adapter is set.
        setHeaderView();
        //是否显示下拉刷新
        mXlistview.setPullRefreshEnable(false);
        //是否监听加载更多
        mXlistview.setPullLoadEnable(true);
        // Starts with no rows and an empty image URL; the first rows arrive through refresh when
        // page 1 completes.
        mAdapter = new StationListAdapter(StationActivity.this, mStationId, null, imgUrl);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request so the callback sees the new page;
                // onException lowers it again, so a retry asks for the same page.
                pageNo++;
                getStationBestComment(type);
            }
        });
        mXlistview.setOnScrollListener(new NXListViewNO.OnXScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // The tab-strip header's top is sampled only while the first visible item is at
                // most 1; past that the last sampled value stays.
                if (firstVisibleItem <= 1) {
                    top = floatView.getTop();
                }
                // Shows the pinned strip when the in-list strip has slid above the list top or the
                // list is scrolled past it. Example: top -5 shows it, while top 40 with first item
                // 0 hides it. Visibility is compared first so the frequent scroll callbacks don't
                // reset it needlessly.
                if (top < 0 || firstVisibleItem > 1) {
                    if (stationIdLlFloating.getVisibility() != View.VISIBLE) {
                        stationIdLlFloating.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (stationIdLlFloating.getVisibility() != View.GONE) {
                        stationIdLlFloating.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onXScrolling(View view) {

            }
        });
        // initPlayTypeView parses mStationId, so it runs after the id is read; the three requests
        // that follow each show and hide the same loading overlay on their own.
        initPlayTypeView();
        getStationDetail();
        getAudioStationProgramInfo();
        getStationBestComment(type);
    }

    /**
     * Views inside the inflated header layouts; they are looked up in setHeaderView because Butter
     * Knife only binds the activity's own layout.
     */
    protected SimpleDraweeView stationHeaderImg;
    protected View stationHeaderLayer;
    protected ImageView stationIdImgType;
    protected TextView stationIdTvState;
    protected SimpleDraweeView stationIdImgPlay;
    protected RelativeLayout stationRlTop;
    protected TextView stationIdTvName;
    protected ImageView stationIdImgShare;
    protected RelativeLayout stationIdRlName;
    protected TextView stationIdTvBrowseCount;
    protected TextView stationIdTvContentCount;
    protected LinearLayout stationIdLlInfo;
    protected TextView stationIdTvContent;
    private TextView stationIdTvDetails;
    protected LinearLayout stationIdLlSeeDetails;

    private View floatView;
    private TextView floatTvChoice;
    private View floatViewChoice;
    private RelativeLayout floatRlChoice;
    private TextView floatTvNew;
    private View floatViewNew;
    private RelativeLayout floatRlNew;
    /**
     * Inflates the info header and the tab-strip header, wires their clicks and adds both to the
     * list in that order.
     */
    private void setHeaderView() {
        /**初始化listview头部*/
        View headerView = LayoutInflater.from(StationActivity.this).inflate(R.layout.layout_station_header2, null);
        stationHeaderLayer = headerView.findViewById(R.id.station_header_layer);
        stationIdImgType = (ImageView) headerView.findViewById(R.id.station_id_img_type);
        stationIdTvState = (TextView) headerView.findViewById(R.id.station_id_tv_state);
        stationIdImgPlay = (SimpleDraweeView) headerView.findViewById(R.id.station_id_img_play);
        stationHeaderImg = (SimpleDraweeView) headerView.findViewById(R.id.station_header_img);
        stationRlTop = (RelativeLayout) headerView.findViewById(R.id.station_rl_top);
        stationIdTvName = (TextView) headerView.findViewById(R.id.station_id_tv_name);
        stationIdImgShare = (ImageView) headerView.findViewById(R.id.station_id_img_share);
        stationIdRlName = (RelativeLayout) headerView.findViewById(R.id.station_id_rl_name);
        stationIdTvBrowseCount = (TextView) headerView.findViewById(R.id.station_id_tv_browse_count);
        stationIdTvContentCount = (TextView) headerView.findViewById(R.id.station_id_tv_content_count);
        stationIdLlInfo = (LinearLayout) headerView.findViewById(R.id.station_id_ll_info);
        stationIdTvContent = (TextView) headerView.findViewById(R.id.station_id_tv_content);
        stationIdTvDetails = (TextView) headerView.findViewById(R.id.station_id_tv_details);
        stationIdLlSeeDetails = (LinearLayout) headerView.findViewById(R.id.station_id_ll_see_details);
        setFontStyle(stationIdTvState, OuerApplication.countenttype);
        setFontStyle(stationIdTvName, OuerApplication.countenttype);
        setFontStyle(stationIdTvBrowseCount, OuerApplication.countenttype);
        setFontStyle(stationIdTvContentCount, OuerApplication.countenttype);
        setFontStyle(stationIdTvContent, OuerApplication.countenttype);
        setFontStyle(stationIdTvDetails, OuerApplication.countenttype);

        // These ids are not in the @OnClick list, so they reach onClick only through these
        // explicit listeners.
        stationIdImgPlay.setOnClickListener(this);
        stationIdImgShare.setOnClickListener(this);
        stationIdLlSeeDetails.setOnClickListener(this);

        /**初始化浮动头部*/
        floatView = LayoutInflater.from(StationActivity.this).inflate(R.layout.layout_station_floating, null);
        floatTvChoice = (TextView) floatView.findViewById(R.id.station_id_tv_choice);
        floatViewChoice = floatView.findViewById(R.id.station_view_choice);
        floatRlChoice = (RelativeLayout) floatView.findViewById(R.id.station_id_rl_choice);

        floatTvNew = (TextView) floatView.findViewById(R.id.station_id_tv_new);
        floatViewNew = floatView.findViewById(R.id.station_view_new);
        floatRlNew = (RelativeLayout) floatView.findViewById(R.id.station_id_rl_new);
        setFontStyle(floatTvChoice, OuerApplication.countenttype);
        setFontStyle(floatTvNew, OuerApplication.countenttype);
        floatRlChoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChoice();
            }
        });
        floatRlNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setNew();
            }
        });

        // The order of addition fixes the order on screen: info header first, then the tab strip.
        mXlistview.addHeaderView(headerView);
        mXlistview.addHeaderView(floatView);
    }

    /**
     * Handles both the Butter Knife ids listed above and the header views wired in setHeaderView.
     */
    @Override
    @OnClick({R.id.station_id_rl_choice, R.id.station_id_rl_new, R.id.station_id_btn_follow, R.id.station_id_btn_reply, R.id.play_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(this);
                break;
            case R.id.station_id_rl_choice://精选
                setChoice();
                break;
            case R.id.station_id_rl_new://最新
                setNew();
                break;
            case R.id.station_id_btn_follow://关注
                // A logged-out user is sent to login; the LOGINED_ACTION broadcast later reloads
                // the detail so the follow label can catch up.
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                userId = OuerApplication.mUser.getMember().getId();
                // Toggles the follow state: if followed ("1"), request "2"; any other value,
                // including null, requests "1".
                String iscNotice = STATION_IS_NOTICE;
                if (STATION_IS_NOTICE.equals(mIsNotice)) {
                    iscNotice = STATION_UN_NOTICE;
                }
                setStationIsNotice(iscNotice);
                break;
            case R.id.station_id_btn_reply://回复
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                MobclickAgent.onEvent(StationActivity.this, "findreply");
                OuerDispatcher.startPublishedDynamicActivity(StationActivity.this, stationInfo, null);
                break;
            case R.id.station_id_img_share://分享
                // Sharing does nothing until the station detail has loaded.
                if (stationInfo == null) break;
                ShareInfo shareInfo = new ShareInfo();
                stationIdTvName.setText(stationInfo.getStationName());//小站名称
                shareInfo.setShareTitle(stationInfo.getStationName());
                // The share text joins the two counter labels exactly as they are currently
                // displayed.
                shareInfo.setShareContent(stationIdTvBrowseCount.getText().toString()+stationIdTvContentCount.getText().toString());
                shareInfo.setShareUrl("http://share.example/share/officeStationSpecial/station/"+stationInfo.getId());
                shareInfo.setShareUrlId(stationInfo.getId() + "");
                shareInfo.setProgram(false);
                shareInfo.setShareImage(stationInfo.getStationImg());
                shareInfo.setShareType(5);
                OuerDispatcher.startShareActivity(shareInfo, mActivity);
                break;
            case R.id.station_id_img_play://播放音频资源
                // Refuses with a toast when the program has no audio object.
                if (programInfo.getPoemProgram() == null || programInfo.getPoemProgram().getAudio() == null) {
                    UtilOuer.toast(mActivity, "无可播放的音频");
                    return;
                }
                // If the player is playing (1000) this station, pause; if it is paused (2000) on
                // this station, resume; otherwise start this program with source 5000, the value
                // the PLAYTYPE_CACHE handler compares against PLAYERFROM to recognise this
                // station.
                if (PlayPoemUtil.PLAYERTYPE == 1000 && isSelfPlaying) {//小站播放---暂停
                    OuerApplication.playPoemUtil.pause();
                } else if (PlayPoemUtil.PLAYERTYPE == 2000 && isSelfPlaying){
                    OuerApplication.playPoemUtil.play();
                } else {
                    isSelfPlaying = true;
                    OuerApplication.playPoemUtil.play(5000, programInfo);
                }
                break;
            case R.id.station_id_ll_see_details:
                OuerDispatcher.startStationDetailsActivity(mActivity, stationInfo.getId() + "");
                break;
        }
    }


    private String userId;
    private int top;
    /**
     * Activates the "choice" tab on both strips and reloads comments of type 1. Example: on page 3
     * of "new", tapping choice resets pageNo to 1; tapping choice again leaves pageNo unchanged.
     */
    private void setChoice() {
        stationViewChoice.setVisibility(View.VISIBLE);
        stationViewNew.setVisibility(View.GONE);
        stationIdTvChoice.setTextColor(getResources().getColor(R.color.login_buttonbg));
        stationIdTvNew.setTextColor(getResources().getColor(R.color.common_text_gray));

        floatViewChoice.setVisibility(View.VISIBLE);
        floatViewNew.setVisibility(View.GONE);
        floatTvChoice.setTextColor(getResources().getColor(R.color.login_buttonbg));
        floatTvNew.setTextColor(getResources().getColor(R.color.common_text_gray));

        if (isNew) {
            pageNo = 1;
        }
        type = 1;
        // Clearing the last response makes the request show the loading overlay, and later hide
        // it.
        audioCommentList = null;
        getStationBestComment(type);
        // Moves the list only when the pinned strip is showing, which means the user had scrolled
        // past the header.
        if (stationIdLlFloating.getVisibility() == View.VISIBLE) mXlistview.setSelection(2);
        // Updated after the request is launched, so the page-reset check above still saw the
        // previous tab.
        isNew = false;
    }

    /**
     * Mirror of setChoice for the "new" tab: it reloads type 2 and resets pageNo only when coming
     * from "choice".
     */
    private void setNew() {
        stationViewChoice.setVisibility(View.GONE);
        stationViewNew.setVisibility(View.VISIBLE);
        stationIdTvChoice.setTextColor(getResources().getColor(R.color.common_text_gray));
        stationIdTvNew.setTextColor(getResources().getColor(R.color.login_buttonbg));

        floatViewChoice.setVisibility(View.GONE);
        floatViewNew.setVisibility(View.VISIBLE);
        floatTvChoice.setTextColor(getResources().getColor(R.color.common_text_gray));
        floatTvNew.setTextColor(getResources().getColor(R.color.login_buttonbg));

        if (!isNew) {
            pageNo = 1;
        }
        type = 2;
        audioCommentList = null;
        getStationBestComment(type);
        if (stationIdLlFloating.getVisibility() == View.VISIBLE) mXlistview.setSelection(2);
        isNew = true;
    }


    private StationInfo stationInfo;

    private void getStationDetail() {
        // An empty user id is sent when logged out; the response's follow flag is read either way.
        String loginUserId = "";
        if (OuerApplication.mUser != null) loginUserId = OuerApplication.mUser.getMember().getId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getStationDetail(mStationId, loginUserId, new OuerFutureListener(StationActivity.this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(false);

                // A null payload leaves the header untouched; the overlay has already been hidden.
                PoemOfficeStation poemOfficeStation = (PoemOfficeStation) result.getAttach();
                if (poemOfficeStation != null) {
                    mIsNotice = poemOfficeStation.getIsNotice();//是否已经关注
                    stationInfo = poemOfficeStation.getPoemOfficeStation();
                    // Later comment pages pick up this URL, but rows already loaded kept the
                    // earlier value.
                    imgUrl = stationInfo.getStationImg();
                    loadStationDetail(stationInfo);
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(false);
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }
        }));
    }

    private void getAudioStationProgramInfo() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getAudioStationProgramInfo(mStationId, new OuerFutureListener(StationActivity.this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(false);
                // The play button appears only when the program has a non-empty audio string.
                // loadStationDetail can still hide it later when the station's own audio is blank,
                // but it never shows it.
                programInfo = (PoemStationProgramInfo) result.getAttach();
                if (programInfo.getPoemProgram() != null && programInfo.getPoemProgram().getAudio() != null && !UtilString.isEmpty(programInfo.getPoemProgram().getAudio().getAudio())) {
                    stationIdImgPlay.setVisibility(View.VISIBLE);
                } else {
                    stationIdImgPlay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(false);
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }
        }));
    }

    //使用DraweeView和AGM
    private void loadStationDetail(StationInfo stationInfo) {
        // Square header image, with width equal to height.
        stationHeaderImg.setAspectRatio(1.f);//控制宽高比
        OuerApplication.mImageLoader.loadImage(stationHeaderImg, stationInfo.getStationImg());//加载布局背景图
        if (UtilString.isBlank(stationInfo.getAudio())) {
            stationIdImgPlay.setVisibility(View.GONE);
        }
        stationIdTvName.setText(stationInfo.getStationName());
        // The counts arrive as strings; they are parsed to int, formatted by getThousandStr and
        // suffixed with the viewer / content wording.
        stationIdTvBrowseCount.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getLookCount())) + "人浏览");
        stationIdTvContentCount.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getCommentCount())) + "条内容");
        stationIdTvState.setText(stationInfo.getStationComment());//小站状态
        stationIdTvContent.setText(stationInfo.getStationDesc());
        // Badge by extend3: "1" solicitation, "2" prize, "3" topic, any other non-empty value
        // hides it; an empty value leaves the badge as the layout set it.
        if (UtilString.isNotEmpty(stationInfo.getExtend3())){
            stationIdImgType.setVisibility(View.VISIBLE);
            switch (stationInfo.getExtend3()){
                case "1": //邀稿
                    stationIdImgType.setBackgroundResource(R.drawable.station_type_icon_solicitation);
                    break;
                case "2": //奖励
                    stationIdImgType.setBackgroundResource(R.drawable.station_type_icon_prize);
                    break;
                case "3": //话题
                    stationIdImgType.setBackgroundResource(R.drawable.station_type_icon_topic);
                    break;
                default:
                    stationIdImgType.setVisibility(View.GONE);
                    break;
            }
        }

        // Labels only the two known states; any other value leaves the button text unchanged.
        if (mIsNotice != null) {
            if (mIsNotice.equals(STATION_IS_NOTICE)) {
                stationIdBtnFollow.setText(R.string.station_is_notice_true);
            } else if (mIsNotice.equals(STATION_UN_NOTICE)) {
                stationIdBtnFollow.setText(R.string.station_is_notice);
            }
        }
    }


    /**
     * Loads one page for the given type at the current pageNo. The type is captured as a parameter
     * so rows render for the requested tab, while pageNo is read again when the callback runs.
     */
    private void getStationBestComment(final int type) {
        attachDestroyFutures(OuerApplication.mOuerFuture.getStationBestCommont(mStationId, type, pageNo, pageSize, new OuerFutureListener(StationActivity.this) {


            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                /**@NOTE 设置等待loading窗*/
                if (audioCommentList == null) setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                /**@NOTE 设置等待loading窗*/
                if (audioCommentList == null) setLoading(false);
                // Ends the footer state for every completed page, including empty ones.
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                audioCommentList = (AudioCommentList) result.getAttach();
                // Page 1 replaces all rows and keeps load-more on only if at least pageSize rows
                // exist. Example: 10 rows keep it on and 7 turn it off. Later pages are appended.
                if (UtilList.isNotEmpty(audioCommentList.getAudioCommentList()) && audioCommentList.getAudioCommentList() != null) {
                    if (pageNo == 1) {
                        mXlistview.setVisibility(View.VISIBLE);
                        mAdapter.refresh(audioCommentList.getAudioCommentList(), imgUrl, type);
                        mXlistview.setPullLoadEnable(mAdapter.getCount() >= pageSize);
                    } else {
                        mAdapter.addData(audioCommentList.getAudioCommentList(), imgUrl, type);
                    }
                } else {
                    // The count checked here still holds the previous tab's rows, because the
                    // refresh below has not run yet.
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) mXlistview.setPullLoadEnable(false);
                    // An empty first page of the tab just chosen also clears the other tab's rows.
                    if (pageNo == 1) mAdapter.refresh(new ArrayList<AudioCommentList.AudioCommentInfo>(), imgUrl, type);
                    // An empty later page keeps existing rows and pageNo, and only shows the
                    // no-more footer.
                    mXlistview.showNoMore();
                }

            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                /**@NOTE 设置等待loading窗*/
                setLoading(false);
                mXlistview.stopLoadMore();
                // A failed load-more steps back: page 3 failing returns pageNo to 2, so the next
                // load-more asks for page 3 again; page 1 stays at 1.
                if (pageNo > 1) pageNo--;
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }
        }));
    }

    /**
     * Sends the follow or unfollow request; on success it broadcasts the new state as an int ("1"
     * becomes 1) and updates mIsNotice and the label, and on either outcome it shows a toast.
     */
    private void setStationIsNotice(final String isNotice) {
        attachDestroyFutures(OuerApplication.mOuerFuture.getOfficeStationIsNotice(mStationId, userId, isNotice, new OuerFutureListener(StationActivity.this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // The payload is unboxed straight to boolean, so it must be a Boolean.
                boolean boo = (Boolean) result.getAttach();
                if (boo) {
                    OuerDispatcher.sendStationIsNoticeBroadcast(mActivity, Integer.valueOf(isNotice));
                    mIsNotice = isNotice;
                    if (isNotice.equals(STATION_IS_NOTICE)) {
                        stationIdBtnFollow.setText(R.string.station_is_notice_true);
                        UtilOuer.toast(mActivity, "关注成功");
                    } else if (isNotice.equals(STATION_UN_NOTICE)) {
                        stationIdBtnFollow.setText(R.string.station_is_notice);
                        UtilOuer.toast(mActivity, "取消关注成功");
                    }
                } else {
                    if (isNotice.equals(STATION_IS_NOTICE)) {
                        UtilOuer.toast(mActivity, "关注失败");
                    } else if (isNotice.equals(STATION_UN_NOTICE)) {
                        UtilOuer.toast(mActivity, "取消关注失败");
                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }
        }));
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        // Maps the int extra 1 or 2 onto the string constants; a missing extra defaults to 0 and
        // changes nothing.
        if ("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION".equals(action)) {
            int isNotice = intent.getIntExtra("isNotice", 0);
            if (isNotice == 1) {
                stationIdBtnFollow.setText(R.string.station_is_notice_true);
                mIsNotice = STATION_IS_NOTICE;
            } else if (isNotice == 2) {
                stationIdBtnFollow.setText(R.string.station_is_notice);
                mIsNotice = STATION_UN_NOTICE;
            }
        } else if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
            // After login, reloads the detail so the follow state reflects the new user.
            getStationDetail();
        } else if ("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION".equals(action)) {//回复成功
            //切换到最新数据
            pageNo = 1;
            setNew();
        } else if ("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION".equals(action)) {
            // Same reload as for a new reply: page 1 of the "new" tab.
            pageNo = 1;
            setNew();
        }else if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {//音频资源
            // Any playback broadcast switches play_type to the coloured icon; initPlayTypeView
            // uses the grey one only while PLAYERTYPE is -1.
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000://正在播放
                    // Treated as playing this station only when the source is 5000 and the
                    // player's station id equals this screen's id; the header button then shows
                    // the stop icon.
                    if (PlayPoemUtil.PLAYERFROM == 5000
                            && OuerApplication.playPoemUtil.getStationInfo().getStationId() == Integer.parseInt(mStationId)) {
                        //从当前小站播放
                        OuerApplication.mImageLoader.loadGifImage(stationIdImgPlay, R.drawable.station_icon_stop);
                        isSelfPlaying = true;
                    }
                    //开始动画
                    if (play_type == null) return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    // The rotation is attached only when none is set, while the 1001 case below
                    // always resets it.
                    if (play_type.getAnimation() == null) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }
                    break;
                case 1001:
                    if (play_type == null) return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
                case 2000://已暂停
                    // Paused on this station: the header button shows the play icon again, and the
                    // flag stays true so the next tap resumes.
                    if (PlayPoemUtil.PLAYERFROM == 5000
                            && OuerApplication.playPoemUtil.getStationInfo().getStationId() == Integer.parseInt(mStationId)) {
                        //从当前小站播放
                        OuerApplication.mImageLoader.loadGifImage(stationIdImgPlay, R.drawable.soundtrack_audio_play);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) return;
                    play_type.clearAnimation();
                    break;
                case 3000:
                    // The header button goes back to the play icon and the flag clears, so the
                    // next tap starts the program from the beginning.
                    OuerApplication.mImageLoader.loadGifImage(stationIdImgPlay, R.drawable.soundtrack_audio_play);
                    isSelfPlaying = false;
                    if (play_type == null) return;
                    play_type.clearAnimation();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Wrapped in try/catch so the unregister calls below still run if unbinding throws.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }

    /**---------------------------播放旋转设置---------------------------**/
    private void initPlayTypeView() {
        // Loaded once; the linear interpolator gives a constant rotation speed.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        play_type.setVisibility(View.VISIBLE);
        // Grey icon while PLAYERTYPE is -1, coloured otherwise.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        //开始动画
        if (PlayPoemUtil.PLAYERTYPE == 1000 || PlayPoemUtil.PLAYERTYPE == 1001) {
            // Same this-station test as in the broadcast handler, applied once at start-up so the
            // header button matches playback already in progress.
            if (PlayPoemUtil.PLAYERFROM == 5000
                    && OuerApplication.playPoemUtil.getStationInfo().getStationId() == Integer.parseInt(mStationId)) {
                OuerApplication.mImageLoader.loadGifImage(stationIdImgPlay, R.drawable.station_icon_stop);
                isSelfPlaying = true;
            }
            // Spins for states 1000 and 1001 and stops for any other state.
            if (play_type.getAnimation() == null) {
                play_type.setAnimation(operatingAnim);
            }
        } else {
            play_type.clearAnimation();
        }
    }
    /**---------------------------提示会话---------------------------**/
    private void showSuccessDialog() {
        // Builds an untitled dialog with the reply-content string centred, using the common dialog
        // theme.
        NoticeDialog submitrecord_dialog = new NoticeDialog(StationActivity.this, R.style.common_dialog_theme);
        submitrecord_dialog.setIsShowTitle(false);
        submitrecord_dialog.setMessage(getResources().getString(R.string.writestation_replaycontent));
        submitrecord_dialog.setMessageGravity(Gravity.CENTER);
        submitrecord_dialog.show();
    }
}
