/*
 * Shows a paged list of stations fetched with getFoundStation and lets the back button close the
 * screen. initViews binds the views, sets up the title, creates an adapter with no data and
 * attaches it in refreshView, then requests page 1. Each load-more request advances pageNo and
 * calls getStationAll again. The callbacks either fill the list from the first page or append
 * later pages, and stop paging when a short first page or an empty page arrives. On a failure,
 * pageNo is stepped back so the same page can be asked for again.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.StationListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SelectStationAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class SelectStationActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO nxListViewNO;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.activity_title)
    View activityTitle;
    @BindView(R.id.line)
    View line;
    String sdCardPath = "";

    private StationListInfo stationListInfo;
    /**
     * 1-based page of the most recent request; onLoadMore advances it and the failure callbacks
     * step it back.
     */
    private int pageNo = 1;
    /**
     * Page length sent with each request, and also the end-of-list threshold: a first page with
     * fewer items, say 7 of 10, turns load-more off.
     */
    private int pageSize = 10;
    private SelectStationAdapter mAdapter;

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
        setTitleView(R.layout.layout_titletopwhite);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        initTitle();
        // The adapter must exist before refreshView attaches it and before getStationAll runs,
        // because onStart reads its count.
        mAdapter = new SelectStationAdapter(this, null);
        nxListViewNO.setPullRefreshEnable(false);
        nxListViewNO.setPullLoadEnable(true);
        refreshView();
        getStationAll();
    }

    private void initTitle() {
        // Shows the divider line, hides the right-hand title text, sets the back icon and title,
        // then applies the font style read from OuerApplication.countenttype.
        line.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.select_station_title);
        setFontStyle(titleText, OuerApplication.countenttype);
    }

    @OnClick({R.id.title_back})
    @Override
    public void onClick(View view) {
        // Only title_back is bound through @OnClick, so finishing the activity is the only action
        // here.
        switch (view.getId()) {
            case R.id.title_back://返回
                finish();
                break;
        }
    }

    private void getStationAll() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundStation(pageNo, pageSize,
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The full-screen loading state is shown only while the list is empty, so
                        // loading a later page does not show it.
                        if (mAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        setLoading(false);
                        stationListInfo = (StationListInfo) result.getAttach();
                        // A null info object or a null station list skips every branch, and only
                        // stopLoadMore runs.
                        if (stationListInfo != null
                                && stationListInfo.getStationList() != null) {
                            if (stationListInfo.getStationList().size() > 0) {
                                // Page 1 goes through refresh and pages after it go through
                                // addData; only the first page's size can turn load-more off here.
                                if (pageNo == 1) {
                                    nxListViewNO.setVisibility(View.VISIBLE);
                                    mAdapter.refresh(stationListInfo.getStationList());
                                    if (mAdapter.getCount() < pageSize) {
                                        nxListViewNO.setPullLoadEnable(false);
                                    }
                                } else {

                                    mAdapter.addData(stationListInfo.getStationList());
                                }
                            } else {
                                // An empty page ends paging. Load-more is switched off only when
                                // this is the first page and fewer than pageSize rows are shown,
                                // while showNoMore runs for every empty page.
                                if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                                    nxListViewNO.setPullLoadEnable(false);
                                }
                                nxListViewNO.showNoMore();
                            }
                        }
                        // Runs after every response, including one with a null list, to end the
                        // list's load-more state.
                        nxListViewNO.stopLoadMore();
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        nxListViewNO.stopLoadMore();
                        // With an empty list, pageNo is left alone because onLoadMore restarts at
                        // 1 in that case. Otherwise it is stepped back: if page 3 fails, pageNo
                        // becomes 2 and the next load-more asks for page 3 again.
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            pageNo--;
                        }
                        setLoading(false);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        nxListViewNO.stopLoadMore();
                        // Same recovery as onException, used when the network is unavailable.
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            pageNo--;
                        }
                        setLoading(false);
                    }
                }));
    }

    protected void refreshView() {
        nxListViewNO.setAdapter(mAdapter);
        nxListViewNO.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Restarting at 1 when nothing is loaded covers a failed first request. Otherwise
                // the next page is requested: with 20 rows shown and pageNo 2, the request is for
                // page 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getStationAll();
            }
        });
    }

}
