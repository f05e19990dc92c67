/*
 * Shows paged search results for a query or a label taken from the launching Intent, five items
 * per page, in a list that loads more as the user scrolls. initViews reads both extras, fills the
 * search box, wires the list's load-more callback and fires the first request. getSelected sends
 * the request for the current pageNo, and its listener callbacks update the adapter, the load-more
 * footer and the loading indicator. pageNo is the shared cursor: onLoadMore advances it before
 * calling getSelected, and the failure callbacks step it back so that the same page is asked for
 * again.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.RecommendedInfo;
import com.fenvitro.app.data.bean.base.RecommendedListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.Search_ResultAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class SearchResultActivity extends BaseSystemActivity {


    @BindView(R.id.searchres_text)
    EditText searchresText;
    @BindView(R.id.searchres_cancle)
    TextView searchresCancle;
    @BindView(R.id.layout_searchres_bar)
    RelativeLayout layoutSearchresBar;
    @BindView(R.id.searchres_listview)
    NXListViewNO searchresListview;
    @BindView(R.id.layout_countent_res)
    LinearLayout layoutCountentRes;
    Context mAct;
    String searchValue;
    String lable;
    Search_ResultAdapter mAdapter;
    /**
     * Page to fetch next; it starts at 1 and goes back to 1 whenever more is requested while the
     * adapter is still empty.
     */
    private int pageNo = 1;
    /**
     * Items requested per page; a first page shorter than this is taken to mean there are no
     * further pages.
     */
    private int pageSize = 5;

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_search_result);
    }

    @OnClick(R.id.searchres_cancle)
    public void goBack() {
        finish();
    }

    protected RecommendedListInfo recommendedListInfo;

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Both extras are sent with every search request, and either may be null.
        searchValue = getIntent().getStringExtra("searchValue");
        lable = getIntent().getStringExtra("lable");
        setFontStyle(searchresCancle, OuerApplication.titletype);
        mAct = this;
        setFontStyle(searchresText, OuerApplication.countenttype);
        // The query text wins over the label for what the box shows; if both are empty the box
        // keeps its layout text.
        if (UtilString.isNotEmpty(searchValue)) {
            searchresText.setText(searchValue);
        } else if (UtilString.isNotEmpty(lable)) {
            searchresText.setText(lable);
        }
        // Only load-more is used; pull-to-refresh is off, so the empty onRefresh below is never
        // reached by a pull.
        searchresListview.setPullRefreshEnable(false);
        searchresListview.setPullLoadEnable(true);
        mAdapter = new Search_ResultAdapter(mAct, null);
        searchresListview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
                // An empty adapter means nothing has loaded yet, so page 1 is asked for again;
                // otherwise the next page is. After pages 1 and 2 have loaded, pageNo becomes 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getSelected();
            }
        });
        searchresListview.setAdapter(mAdapter);

        // First load, made after the adapter is set because the callbacks read its count.
        getSelected();
    }


    /**
     * Requests page pageNo for the current query and label; the future is handed to
     * attachDestroyFutures so it is tied to the activity's destruction.
     */
    private void getSelected() {

        attachDestroyFutures(OuerApplication.mOuerFuture.getSarch(pageNo, pageSize, searchValue,lable, new OuerFutureListener(mAct) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                searchresListview.stopLoadMore();
                // The loading state is only shown while the list is empty (see onStart), so it is
                // only cleared in that same case, before any rows are added.
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                }
                RecommendedListInfo p = (RecommendedListInfo) result.getAttach();
                System.out.println("p=mData.size=" + (p != null && p.getRetrievaList() != null ? p.getRetrievaList().length : 0));
                // A null result or an empty array ends paging: load-more is turned off and the
                // footer shows there is nothing more.
                if (p == null || p.getRetrievaList() == null || p.getRetrievaList().length <= 0) {
                    searchresListview.setPullLoadEnable(false);// 没有数据
                    searchresListview.showNoMore();
                } else {

                    // The adapter takes a List, so the result array is copied into one in order.
                    List<RecommendedInfo> mData = new ArrayList<RecommendedInfo>();


                    for (int i = 0; i < p.getRetrievaList().length; i++) {
                        mData.add(p.getRetrievaList()[i]);
                    }


                    // Page 1 replaces the rows, later pages are appended. With pageSize 5, a first
                    // page of 3 items leaves a count of 3, which is below 5, so load-more is
                    // turned off at once.
                    if (pageNo == 1) {
                        mAdapter.refresh(mData);
                        if (mAdapter.getCount() < pageSize) {
                            searchresListview.setPullLoadEnable(false);// 没有数据
                        }
                    } else {

                        mAdapter.addData(mData);
                    }

                }

            }

            ;

            @Override

            public void onException(AgnettyResult result) {
                super.onException(result);

                searchresListview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else {
                    // onLoadMore already counted the failed page, so it is undone here: a failed
                    // page 3 sets pageNo back to 2 and the next load-more asks for 3 again. With
                    // an empty list onLoadMore resets to 1 anyway.
                    pageNo--;
                }

                // 根据不同情况进行ui显示和toast
                if (result != null && result.getException() != null
                        && UtilString.isNotBlank(result.getException().getMessage())) {
                    // A toast appears only when the exception carries a non-blank message.
                    UtilOuer.toast(mAct, result.getException().getMessage());
                }
            }

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // The loading state is shown only for the first load, not while more pages are
                // added under existing rows.
                if (mAdapter.getCount() == 0) {
                    setLoading(true);
                }

            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                searchresListview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else {
                    // Same rollback as onException, but without a toast.
                    pageNo--;
                }

            }
        }));
    }
}
