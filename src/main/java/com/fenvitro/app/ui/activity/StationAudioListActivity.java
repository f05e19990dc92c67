/*
 * Shows one audio station's programs as a paged list under a header that describes the station,
 * and lets the user follow or unfollow it. initViews reads the StationInfo and the notice flag
 * from the launching Intent, fills the header through loadStationDetail, wires the list's
 * load-more callback and requests page one. getStationProgramList then fills or extends the
 * adapter each time a request completes. A follow tap calls setStationIsNotice, which on success
 * sends a broadcast; onReceive is registered for that action and uses it to update mIsNotice and
 * the button label. The Player handed to the adapter is stopped in onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.StationAudioListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.Player;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * 音频站节目列表界面
 */
public class StationAudioListActivity extends BaseSystemActivity {

    /**
     * Filled by ButterKnife.bind in initViews and cleared by the binder's unbind, so these fields
     * are not usable before initViews runs.
     */
    @Bind(R.id.station_data_xlistview)
    NXListViewNO mXlistview;

    private Activity mActivity;
    private StationAudioListAdapter mAdapter;
    @Bind(R.id.station_btn_follow)
    TextView stationBtnFollow;

    /**
     * One-based page index sent with each list request; onLoadMore increments it before fetching,
     * page 1 replaces the adapter data and later pages append to it.
     */
    private int pageNo = 1;
    /**
     * Also decides when paging stops: a first page with fewer than 10 items turns load-more off.
     */
    private int pageSize = 10;
    @Bind(R.id.station_btn_back)
    ImageView stationBtnBack;
    @Bind(R.id.station_btn_share)
    ImageView stationBtnShare;
    /**
     * Notice states: 1 means the user receives this station's notices, 2 means not; the same
     * values are sent to the server as a string and arrive as the isNotice extra.
     */
    private static int STATION_IS_NOTICE = 1;
    private static int STATION_UN_NOTICE = 2;

    // 是否接收通知
    private int mIsNotice;

    /**
     * String form of the station id, built once from stationInfo in initViews and passed to both
     * network calls.
     */
    private String mStationId;

    // 音乐播放器
    private Player player;

    // station header content
    private SimpleDraweeView stationHeaderImg;
    private View stationHeaderLayer;
    private TextView stationTvContentNum;
    private TextView stationTvLabel;
    private TextView stationTvTitle;
    private TextView stationTvType;
    private SimpleDraweeView stationImgHeader;
    private TextView stationTvContentTitle;
    private TextView stationTvContent;
    private RelativeLayout stationRlTop;
    private LinearLayout stationLlTitle;
    private RelativeLayout stationRlAudioList;
    private LinearLayout stationRlDetails;
    private LinearLayout stationRlRecommend;
    private LinearLayout stationLlTopContent;
    private RelativeLayout stationRlAll;

    // StationInfo
    private StationInfo stationInfo;

    /**
     * Member id of the logged-in user, read just before each follow request.
     */
    private String userId;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_station_audio_list);
    }

    @Override
    protected void initViews() {
        // Binding must happen first, because stationBtnShare and the other bound fields are used
        // right after.
        ButterKnife.bind(this);
        mActivity = this;
        player = new Player();
        stationBtnShare.setVisibility(View.GONE);
        registerAction("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");

        // 是否接收通知
        mIsNotice = getIntent().getIntExtra("isNotice", STATION_UN_NOTICE);
        // isNotice falls back to 2 (not following) when absent, while the stationInfo extra must
        // be present because it is dereferenced on the next line.
        stationInfo = (StationInfo) getIntent().getSerializableExtra("stationInfo");
        mStationId = stationInfo.getId() + "";

        // Inflated without a parent and later added as a list header, so the station details
        // scroll together with the programs.
        View headerView = LayoutInflater.from(this).inflate(R.layout.layout_station_header, null);
        stationHeaderImg = (SimpleDraweeView) headerView.findViewById(R.id.station_header_img);
        stationHeaderLayer = headerView.findViewById(R.id.station_header_layer);
        stationTvContentNum = (TextView) headerView.findViewById(R.id.station_tv_content_num);
        stationTvLabel = (TextView) headerView.findViewById(R.id.station_tv_label);
        stationTvTitle = (TextView) headerView.findViewById(R.id.station_tv_title);
        stationTvType = (TextView) headerView.findViewById(R.id.station_tv_type);
        stationImgHeader = (SimpleDraweeView) headerView.findViewById(R.id.station_img_header);
        stationTvContentTitle = (TextView) headerView.findViewById(R.id.station_tv_content_title);
        stationTvContent = (TextView) headerView.findViewById(R.id.station_tv_content);
        stationRlTop = (RelativeLayout) headerView.findViewById(R.id.station_rl_top);
        stationLlTitle = (LinearLayout) headerView.findViewById(R.id.station_ll_title);
        stationRlAudioList = (RelativeLayout) headerView.findViewById(R.id.station_rl_audio_list);
        stationRlDetails = (LinearLayout) headerView.findViewById(R.id.station_rl_details);
        stationRlRecommend = (LinearLayout) headerView.findViewById(R.id.station_rl_recommend);
        stationLlTopContent = (LinearLayout) headerView.findViewById(R.id.station_ll_top_content);
        stationRlAll = (RelativeLayout) headerView.findViewById(R.id.station_rl_all);

        // The header layout holds several sections; this screen shows only the audio-list section
        // and the content count and hides the rest.
        stationRlRecommend.setVisibility(View.GONE);
        stationLlTopContent.setVisibility(View.GONE);
        stationRlAll.setVisibility(View.GONE);
        stationRlAudioList.setVisibility(View.VISIBLE);
        stationRlDetails.setVisibility(View.GONE);
        stationTvContentNum.setVisibility(View.VISIBLE);

        setFontStyle(stationBtnFollow, OuerApplication.countenttype);
        setFontStyle(stationTvType, OuerApplication.countenttype);
        setFontStyle(stationTvContentNum, OuerApplication.countenttype);
        setFontStyle(stationTvLabel, OuerApplication.countenttype);
        setFontStyle(stationTvContentTitle, OuerApplication.countenttype);
        setFontStyle(stationTvContent, OuerApplication.countenttype);

        mXlistview.addHeaderView(headerView);

        loadStationDetail(stationInfo);

        // Only load-more paging is used, which is why onRefresh below is empty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter starts with no data and receives the same Player instance that onDestroy
        // stops.
        mAdapter = new StationAudioListAdapter(this, null, player);
        mXlistview.setAdapter(mAdapter);

        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number advances before the request, so this fetch asks for the next
                // page.
                pageNo += 1;
                getStationProgramList();
            }
        });

        // Besides the content fonts set above, this also gives the title the title typeface.
        setAllViewFontStyle();
        getStationProgramList();
    }

    private void setAllViewFontStyle() {
        //屏幕标题
        setFontStyle(stationTvTitle, OuerApplication.titletype);
        //屏幕内容
        setFontStyle(stationTvContentNum, OuerApplication.countenttype);
        setFontStyle(stationTvLabel, OuerApplication.countenttype);
        setFontStyle(stationTvType, OuerApplication.countenttype);
        setFontStyle(stationTvContentTitle, OuerApplication.countenttype);
        setFontStyle(stationTvContent, OuerApplication.countenttype);
        setFontStyle(stationBtnFollow, OuerApplication.countenttype);


    }

    /**
     * 获取音频站节目列表
     */
    private void getStationProgramList() {
        // Each completion either fills page one or appends a later page; an empty or missing list
        // ends paging.
        AgnettyFuture future = OuerApplication.mOuerFuture.getAudioStationProgramList(mStationId, pageNo, pageSize, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                List<PoemStationProgramInfo> list = (List<PoemStationProgramInfo>) result
                        .getAttach();
                if (UtilList.isNotEmpty(list)) {
                    // Example with pageSize 10: a first page of 7 items leaves 7 in the adapter,
                    // and 7 < 10 switches load-more off. A full first page of 10 keeps it on; if
                    // the next page then comes back empty, the else branch below disables it and
                    // shows the end marker.
                    if (pageNo == 1) {
                        mXlistview.setVisibility(View.VISIBLE);
                        mAdapter.refresh(list);
                        if (mAdapter.getCount() < pageSize) {
                            mXlistview.setPullLoadEnable(false);//如果列表数量小于limit数，就不需要分页加载了。
                        }
                    } else {
                        mAdapter.addData(list);
                    }
                } else {
                    mXlistview.setPullLoadEnable(false);
                    mXlistview.showNoMore();
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                // The loading indicator is cleared on failure too, and no message is shown to the
                // user here.
                super.onException(result);
                setLoading(false);
            }

        });

        attachDestroyFutures(future);
    }

    private void loadStationDetail(StationInfo stationInfo) {
        OuerApplication.mImageLoader.loadImage(stationHeaderImg, stationInfo.getStationImg());
        OuerApplication.mImageLoader.loadCircleImage(stationImgHeader, stationInfo.getStationHead());
        // A black layer at 10% opacity is drawn over the header image; bringToFront moves it above
        // its sibling views so it covers the picture.
        stationHeaderLayer.setBackgroundColor(getResources().getColor(R.color.common_black));
        stationHeaderLayer.setAlpha(0.1f);
        stationHeaderLayer.bringToFront();
        // The comment count is formatted by UtilOuer.getThousandStr and followed by the 篇内容
        // suffix.
        stationTvContentNum.setText(UtilOuer.getThousandStr(Integer.valueOf(stationInfo.getCommentCount()))+"篇内容");
        stationTvLabel.setText(stationInfo.getStationLable());
        stationTvTitle.setText(stationInfo.getStationName());
        String dataTime = stationInfo.getYear() + stationInfo.getMonthDate();
        stationTvContentTitle.setText(dataTime);
        stationTvContent.setText(stationInfo.getStationDesc());
        // The label follows the notice flag read from the Intent: 1 shows the following text, any
        // other value the follow text.
        stationBtnFollow.setText(mIsNotice == STATION_IS_NOTICE ? R.string.station_is_notice_true : R.string.station_is_notice);
    }

    @OnClick({R.id.station_btn_back, R.id.station_btn_follow, R.id.station_btn_share})
    @Override
    public void onClick(View v) {
        int resId = v.getId();
        switch (resId) {
            case R.id.station_btn_back:
                finish();
                break;
            case R.id.station_btn_follow:
                // Without a logged-in user the tap opens the login screen instead of sending a
                // request.
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                } else {
                    userId = OuerApplication.mUser.getMember().getId();
                    // Requests the opposite state: 1 becomes 2 and 2 becomes 1.
                    setStationIsNotice(mIsNotice == STATION_IS_NOTICE ? STATION_UN_NOTICE : STATION_IS_NOTICE);
                }
                break;
            case R.id.station_btn_share:

                break;
        }
    }

    private void setStationIsNotice(final int isNotice) {
        // The requested state is sent as a string, for example "1" to follow.
        AgnettyFuture future = OuerApplication.mOuerFuture.getOfficeStationIsNotice(mStationId, userId, "" + isNotice, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // Only a true result changes the label and sends the broadcast; a false result
                // leaves everything as it was, with no message.
                boolean bResult = (boolean) result.getAttach();
                if (bResult) {
                    // This method never assigns mIsNotice; onReceive sets both the label and
                    // mIsNotice from the isNotice value of the broadcast sent next.
                    stationBtnFollow.setText(mIsNotice == isNotice ? R.string.station_is_notice : R.string.station_is_notice_true);
                    OuerDispatcher.sendStationIsNoticeBroadcast(mActivity, isNotice);
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // A toast appears only when the failure carries a non-blank exception message.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }

        });

        attachDestroyFutures(future);
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION".equals(action)) {
            // Extras 1 and 2 match the two notice states; the default 0 or any other value leaves
            // the label and the flag untouched.
            int index = intent.getIntExtra("isNotice", 0);
            if (index == 1) {
                stationBtnFollow.setText(R.string.station_is_notice_true);
                mIsNotice = STATION_IS_NOTICE;
            } else if (index == 2) {
                stationBtnFollow.setText(R.string.station_is_notice);
                mIsNotice = STATION_UN_NOTICE;
            }
        } else if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Player shared with the adapter once the screen is destroyed.
        player.stop();
    }
}
