/*
 * Shows a paged list of stations, ten per page, in a list view that loads more when pulled up and
 * never refreshes when pulled down. initViews binds the views, sets up the adapter and listener,
 * and then requests page 1. Each load-more advances pageNo and requests again. The callbacks share
 * pageNo and the adapter's item count: an empty adapter marks the first load, which alone drives
 * the full-screen loading state. A failure on a later page rolls pageNo back, so the next
 * load-more retries that page.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.StationListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.MyFollowStationAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

public class StationAllActivity extends BaseTopActivity {
    @BindView(R.id.common_data_xlistview)
    NXListViewNO activityStationXlistview;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    private Activity mActivity;
    /**
     * 1-based index of the page last requested; advanced in onLoadMore and stepped back when a
     * later page fails.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for the end of the list: a first page with fewer than 10 items means no
     * second page is asked for.
     */
    private int pageSize = 10;
    private MyFollowStationAdapter mAdapter;
    private StationListInfo stationList;

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(StationAllActivity.this);
        mActivity = StationAllActivity.this;
        itemNoInfoText.setTypeface(OuerApplication.countenttype);
        activityStationXlistview.setPullRefreshEnable(false);
        activityStationXlistview.setPullLoadEnable(true);
        // The adapter starts with null data; the callbacks use its getCount() to tell a first load
        // from a later page.
        mAdapter = new MyFollowStationAdapter(this, null);
        activityStationXlistview.setBackgroundResource(R.color.common_white);
        activityStationXlistview.setAdapter(mAdapter);
        activityStationXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {


            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // If nothing has loaded yet, for example after the first request failed, paging
                // restarts at 1; otherwise pageNo goes up by one, e.g. from 2 to 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getStationAll();
            }
        });
        getStationAll();
    }

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.station_all_title);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    private void getStationAll() {
        // The request is passed to attachDestroyFutures, and the listener below receives its
        // start, completion, failure and no-network callbacks.
        attachDestroyFutures(OuerApplication.mOuerFuture.getStationAllActivity(pageNo, pageSize,
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        activityStationXlistview.stopLoadMore();
                        // Only a first load turned the full-screen loading state on in onStart, so
                        // only then is it turned off.
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        }
                        StationListInfo attach = (StationListInfo) result.getAttach();
                        if (attach == null || attach.getStationList() == null || attach.getStationList().size() <= 0) {
                            // On page 1 with fewer than pageSize items shown, load-more is
                            // switched off; in every empty case the footer shows that there is no
                            // more.
                            if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                                activityStationXlistview.setPullLoadEnable(false);
                            }
                            activityStationXlistview.showNoMore();

                        } else {
                            if (pageNo == 1) {
                                activityStationXlistview.setVisibility(View.VISIBLE);
                                // Page 1 replaces the adapter's contents, and later pages append
                                // to them.
                                mAdapter.refresh(attach.getStationList());
                                // E.g. 7 stations on page 1: 7 < 10, so no further page is
                                // requested.
                                if (mAdapter.getCount() < pageSize) {
                                    activityStationXlistview.setPullLoadEnable(false);
                                }
                            } else {
                                mAdapter.addData(attach.getStationList());
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        activityStationXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            // Undoes the increment from onLoadMore, e.g. page 3 fails, pageNo
                            // returns to 2, and the next load-more asks for 3 again. With an empty
                            // adapter no step back is needed, because onLoadMore resets to 1.
                            --pageNo;
                        }
                        // The toast is shown only when the exception carries a non-blank message.
                        if (result != null && result.getException() != null && UtilString
                                .isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(mActivity, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        if (mAdapter.getCount() == 0) {
                            setLoading(true);
                        }

                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        activityStationXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            // Same rollback as for an exception, but without a toast.
                            --pageNo;
                        }
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(StationAllActivity.this);
    }
}
