/*
 * Shows a paged list of the stations the logged-in member follows. getUserNoticeStation requests
 * the page held in pageNo. onLoadMore increments pageNo before calling it, and the exception and
 * no-network callbacks step it back, so a failed page is asked for again. stationList holds the
 * last page received and is null before the first one, which limits the loading indicator to the
 * first load. Page 1 replaces the adapter's data and later pages append; an empty page shows the
 * no-more footer, and on page 1 also an empty placeholder.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.StationListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.MyFollowStationAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class MyFollowStationActivity extends BaseTopActivity {
    private Activity mActivity;
    /**
     * Holds only the latest response, while earlier pages live in the adapter. Its null state
     * means no response has arrived yet.
     */
    private StationListInfo stationList;
    private MyFollowStationAdapter mAdapter;
    /**
     * Page counter starting at 1. It is raised before a load-more request and rolled back when the
     * request fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.common_my_follow_station);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mActivity = this;
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
        // Pull-to-refresh is off; load-more is the only way to fetch further pages.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        mAdapter = new MyFollowStationAdapter(this, null);
        mXlistview.setBackgroundResource(R.color.common_white);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The counter is raised before the request so the callbacks see the page being
                // loaded.
                pageNo++;
                getUserNoticeStation();
            }
        });
        getUserNoticeStation();
    }

    private void getUserNoticeStation() {
        // Requires a logged-in member, since the id comes from the current user object.
        String userId = OuerApplication.mUser.getMember().getId();
        OuerApplication.mOuerFuture.getUserNoticeStation(mActivity, userId, pageNo, pageSize,
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The indicator shows only before the first response; later load-more
                        // requests run without it.
                        if (stationList == null) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        if (stationList == null) {
                            setLoading(false);
                        }
                        // Example: if page 3 fails, pageNo drops back to 2 and the next load-more
                        // asks for page 3 again. Page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        // Same rollback as onException; the loading indicator is left as it is.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        if (stationList == null) {
                            setLoading(false);
                        }
                        // Overwritten with each page, so it no longer stays null after the first
                        // response.
                        stationList = (StationListInfo) result.getAttach();
                        if (UtilList.isNotEmpty(stationList.getStationList())) {

                            if (pageNo == 1) {
                                itemNoInfo.setVisibility(View.GONE);
                                mXlistview.setVisibility(View.VISIBLE);
                                mAdapter.refresh(stationList.getStationList());
                                // Only page 1 is checked against pageSize. For example, 4 stations
                                // on the first page disable load-more, while later pages stop only
                                // when an empty page arrives.
                                if (mAdapter.getCount() < pageSize) {
                                    mXlistview.setPullLoadEnable(false);
                                }

                            } else {
                                mAdapter.addData(stationList.getStationList());
                            }

                        } else {
                            // The placeholder replaces the list only when the first page is empty;
                            // an empty later page just shows the footer.
                            if (pageNo == 1) {
                                itemNoInfo.setVisibility(View.VISIBLE);
                                mXlistview.setPullLoadEnable(false);
                                mXlistview.setVisibility(View.GONE);
                            }
                            mXlistview.showNoMore();
                        }
                    }

                });
    }
}
