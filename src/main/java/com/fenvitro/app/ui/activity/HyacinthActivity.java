package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AppPushActivity;
import com.fenvitro.app.data.bean.base.NotiteListInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.HyacinthAdapter;
import com.fenvitro.app.ui.adapter.NoticAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;

/**
 * 风信子 活动
 */

public class HyacinthActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_tag1)
    TextView titleTag1;
    @BindView(R.id.title_tag2)
    TextView titleTag2;
    @BindView(R.id.play_type)
    ImageView playType;
    @BindView(R.id.title_search)
    ImageView titleSearch;

    @BindView(R.id.activity_no_info)
    RelativeLayout activityNoInfo;
    @BindView(R.id.notice_no_info)
    TextView noticeNoInfo;
    @BindView(R.id.activity_selected_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.activity_hyacinth_xlistview)
    NXListViewNO hXlistview;
    @BindView(R.id.left_tips)
    TextView leftTips;
    @BindView(R.id.right_tips)
    TextView rightTips;

    /**
     * Page counters start at 1 and are kept separately per tab. Page 1 is a fresh load: it toggles
     * setLoading and replaces the adapter contents. Higher pages append.
     */
    private int pageNo = 1;
    private int HyacinthpageNo = 1;
    /**
     * Also the last-page test: a response with fewer items than this turns off pull-to-load.
     */
    private int pageSize = 10;
    private Activity mActivity;
    private NoticAdapter mAdapter;
    private HyacinthAdapter hAdapter;
    /**
     * True while the first tab is chosen. onResume reads it to reopen the last chosen tab.
     */
    private boolean isSelect = true;

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_hyacinth_list);
        setTitleView(R.layout.layout_title2tag);

    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initViews() {
        // Binds the @BindView fields. Every view access below needs it to have run first.
        ButterKnife.bind(this);
        super.initViews();
        titleTag1.setText("消息");
        titleTag2.setText("通知");
        titleTag1.setTypeface(OuerApplication.countenttype);
        titleTag2.setTypeface(OuerApplication.countenttype);
        noticeNoInfo.setTypeface(OuerApplication.countenttype);
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleSearch.setVisibility(View.GONE);
        mActivity = this;
        // Pull-to-refresh is off. Fresh loads come from changeTab, and pulling up loads the next
        // page.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter starts with no data. Page 1 fills it through refresh().
        mAdapter = new NoticAdapter(mActivity, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getCommentBestList();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request because the callbacks read pageNo when they fire,
                // not when the request starts.
                pageNo++;
                getCommentBestList();
            }
        });
        hXlistview.setPullRefreshEnable(false);
        hXlistview.setPullLoadEnable(true);
        hAdapter = new HyacinthAdapter(mActivity, null);
        hXlistview.setAdapter(hAdapter);
        hXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
                HyacinthpageNo = 1;
                getHyacinthList();
            }

            @Override
            public void onLoadMore() {
                HyacinthpageNo++;
                getHyacinthList();
            }
        });
    }

    @Override
    @OnClick({R.id.title_back, R.id.title_tag1, R.id.title_tag2})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_tag1:
                // The chosen tab is stored before switching so onResume restores it.
                isSelect = true;
                changeTab(isSelect);
                break;
            case R.id.title_tag2:
                isSelect = false;
                changeTab(isSelect);
                break;
        }
    }

    /**
     * 页面顶级tab切换
     *
     * @param isSelect
     */
    private void changeTab(boolean isSelect) {
        if (isSelect) {
            titleTag1.setTextColor(getResources().getColor(R.color.res_color_green));
            titleTag2.setTextColor(getResources().getColor(R.color.common_text_gray));
            hXlistview.setVisibility(View.GONE);
            pageNo = 1;
            mXlistview.setPullLoadEnable(true);
            getCommentBestList();
        } else {
            titleTag1.setTextColor(getResources().getColor(R.color.common_text_gray));
            titleTag2.setTextColor(getResources().getColor(R.color.res_color_green));
            mXlistview.setVisibility(View.GONE);
            HyacinthpageNo = 1;
            hXlistview.setPullLoadEnable(true);
            getHyacinthList();
        }
        // Runs on every tab switch and every resume, whichever tab is shown.
        getNoticeBestNum();
    }

    /**
     * 获取精选列表
     */
    private void getCommentBestList() {
        String userId = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getCommentBestList(userId, pageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // Only a first-page load toggles setLoading. Later pages end through stopLoadMore
                // on the list.
                if (pageNo == 1) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                if (pageNo == 1) {
                    setLoading(false);
                }
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                NotiteListInfo info = (NotiteListInfo) result.getAttach();
                // Only a non-empty page triggers getNoticeBestUpdate and reveals the list.
                if (UtilList.isNotEmpty(info.getList())) {
                    getNoticeBestUpdate();
                    activityNoInfo.setVisibility(View.GONE);
                    mXlistview.setVisibility(View.VISIBLE);
                    // A short page is the last one. For example, 7 items with pageSize 10 turns
                    // off further loading.
                    if (info.getList().size() < pageSize) {
                        mXlistview.setPullLoadEnable(false);
                    }
                    if (pageNo == 1) {
                        mAdapter.refresh(info.getList());
                    } else {
                        mAdapter.addData(info.getList());
                    }
                } else {
                    // An empty page switches to the empty layout only when nothing was loaded
                    // before. An empty later page leaves the existing rows shown.
                    if (mAdapter.getCount() == 0) {
                        activityNoInfo.setVisibility(View.VISIBLE);
                        mXlistview.setVisibility(View.GONE);
                        mXlistview.setPullLoadEnable(false);
                        mXlistview.showNoMore();
                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                if (pageNo == 1) {
                    setLoading(false);
                } else {
                    pageNo--;
                }
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                // A toast appears only when the exception carries a non-blank message.
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(HyacinthActivity.this, result.getException().getMessage());
                }
            }

            // No network: the indicators are stopped and no toast is shown.
            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                if (pageNo == 1) {
                    setLoading(false);
                } else {
                    pageNo--;
                }
            }
        }));
    }

    private void getNoticeBestUpdate() {
        String userId = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestUpdate(userId, new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo info = (UpdateNotiteListInfo) result.getAttach();
                info.isResult();
            }
        }));
    }

    /**
     * 获取风信子数据
     */
    private void getHyacinthList() {
        // A stored value that is missing or empty is sent as "0".
        String bestNumber = UtilString.isNotEmpty(OuerApplication.mPreferences.getBestNumber()) ? OuerApplication.mPreferences.getBestNumber() : "0";
        attachDestroyFutures(OuerApplication.mOuerFuture.getHyacinthList(bestNumber, HyacinthpageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (HyacinthpageNo == 1) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                if (HyacinthpageNo == 1) {
                    setLoading(false);
                }
                hXlistview.stopLoadMore();
                hXlistview.stopRefresh();
                ArrayList<AppPushActivity> activities = (ArrayList<AppPushActivity>) result.getAttach();
                if (UtilList.isNotEmpty(activities)) {
                    activityNoInfo.setVisibility(View.GONE);
                    hXlistview.setVisibility(View.VISIBLE);
                    if (activities.size() < pageSize) {
                        hXlistview.setPullLoadEnable(false);
                    }
                    if (HyacinthpageNo == 1) {
                        // On page 1 the first item's id becomes the stored best number. For
                        // example, a first item with id 42 stores "42".
                        OuerApplication.mPreferences.setBestNumber(activities.get(0).getId() + "");
                        hAdapter.refresh(activities);
                    } else {
                        hAdapter.addData(activities);
                    }
                } else {
                    if (hAdapter.getCount() == 0) {
                        // When nothing has been loaded at all, the stored best number goes back to
                        // "0".
                        OuerApplication.mPreferences.setBestNumber("0");
                        activityNoInfo.setVisibility(View.VISIBLE);
                        hXlistview.setVisibility(View.GONE);
                        hXlistview.setPullLoadEnable(false);
                        hXlistview.showNoMore();
                    }
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                if (HyacinthpageNo == 1) {
                    setLoading(false);
                } else {
                    HyacinthpageNo--;
                }
                hXlistview.stopLoadMore();
                hXlistview.stopRefresh();
                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(HyacinthActivity.this, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                hXlistview.stopLoadMore();
                hXlistview.stopRefresh();
                if (HyacinthpageNo == 1) {
                    setLoading(false);
                } else {
                    HyacinthpageNo--;
                }
            }
        }));
    }

    /**
     * 获取所有最新消息
     */
    private void getNoticeBestNum() {
        if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
            return;
        }
        this.attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestNum(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(this) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo info = (UpdateNotiteListInfo) result.getAttach();
                // Type 1 shows the left badge, 2 the right, 3 both, and 4 or any other value
                // neither.
                switch (info.getType()) {
                    case 1:
                        leftTips.setVisibility(View.VISIBLE);
                        // INVISIBLE rather than GONE keeps each badge's space, so the title row
                        // does not reflow.
                        rightTips.setVisibility(View.INVISIBLE);
                        break;
                    case 2:
                        leftTips.setVisibility(View.INVISIBLE);
                        rightTips.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        leftTips.setVisibility(View.VISIBLE);
                        rightTips.setVisibility(View.VISIBLE);
                        break;
                    case 4:
                        leftTips.setVisibility(View.INVISIBLE);
                        rightTips.setVisibility(View.INVISIBLE);
                        break;
                    default:
                        leftTips.setVisibility(View.INVISIBLE);
                        rightTips.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the current tab and the badges every time the screen comes back to the
        // foreground.
        changeTab(isSelect);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
