/*
 * Shows poetry search results page by page, for either a label passed in the launching intent or
 * text typed into the search box. With a non-empty label, the search bar is swapped for a label
 * bar and the first query runs at once; otherwise nothing is fetched until the search button is
 * pressed. The label, search text, pageNo and pageSize are shared by the click handler, the
 * load-more listener and the query callbacks. Page 1 replaces the adapter's contents, later pages
 * append, and a failed later page rolls pageNo back. A PoetryInfo that returns with RESULT_OK
 * under request code 1000 is passed on to this activity's own caller before it finishes.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.PoetryListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.LibSearchResultAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

/**
 * 诗歌库搜索结果
 */
public class ReadingLibResultActivity extends BaseTopActivity {

    /**
     * Kept only to give the adapter its context.
     */
    private Activity mAct;

    private LibSearchResultAdapter mAdapter;
    /**
     * Overwritten by every completed query; holds the most recent page only.
     */
    private PoetryListInfo poetryListLatest;
    /**
     * Replaced only when the search button is pressed, so load-more pages keep querying the same
     * text.
     */
    private String searchValue = "";
    /**
     * Set once from the intent and sent with every query.
     */
    private String label = "";

    /**
     * Raised before each load-more, reset to 1 by a new search, and lowered again when a later
     * page fails.
     */
    private int pageNo = 1;//从1开始
    /**
     * Also the threshold for ending paging: a first page with fewer items than this disables
     * load-more.
     */
    private int pageSize = 10;

    @Override
    protected void initTop() {
        setTitle(R.string.lib_title);
        setNavigation(R.drawable.common_top_back);
        // The title view may be absent, so it is styled only when present.
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
        }
    }

    @BindView(R.id.layout_search_bar) RelativeLayout layoutSearchBar;
    @BindView(R.id.lib_search_text) EditText libSearchText;
    @BindView(R.id.lib_search_btn) ImageView libSearchBtn;

    @BindView(R.id.layout_search_bar_label) RelativeLayout layoutSearchBarLabel;
    @BindView(R.id.lib_search_tv_label) TextView libSearchTvLabel;
    @BindView(R.id.lib_search_btn_close) ImageView libSearchBtnClose;

    @BindView(R.id.lib_search_listview) NXListViewNO libSearchListview;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_reading_lib_result);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mAct = this;

        // A non-empty extra selects label mode; an empty or missing one leaves the manual search
        // bar in place.
        label = getIntent().getStringExtra("label");
        if (UtilString.isNotEmpty(label)) {
            layoutSearchBarLabel.setVisibility(View.VISIBLE);
            libSearchTvLabel.setText(label);
            layoutSearchBar.setVisibility(View.GONE);
            // 调用查询接口
            getPoetryQuery();
        } else {
            layoutSearchBarLabel.setVisibility(View.GONE);
            layoutSearchBar.setVisibility(View.VISIBLE);
        }

        setFontStyle(libSearchText, OuerApplication.countenttype);
        setFontStyle(libSearchTvLabel, OuerApplication.countenttype);

        // 需下拉加载
        libSearchListview.setPullLoadEnable(true);
        // Refresh is turned off, which is why onRefresh below has an empty body.
        libSearchListview.setPullRefreshEnable(false);
        // Starts with no data; the first successful page fills it through refresh.
        mAdapter = new LibSearchResultAdapter(mAct, null);
        libSearchListview.setAdapter(mAdapter);
        libSearchListview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Example: after page 1 loads, pageNo becomes 2 before the query; if that query
                // fails, onException puts it back to 1.
                pageNo++;
                getPoetryQuery();
            }
        });
    }

    private void getPoetryQuery() {
        // The future returned by the query is handed to attachDestroyFutures; the callbacks below
        // all read the shared pageNo.
        attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryQuery(label, searchValue, pageNo,
                pageSize, new OuerFutureListener(this) {// 诗歌检索接口

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // Only the first page shows the loading indicator; later pages load
                        // through the list footer.
                        if (pageNo == 1) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);

                        // A null result or an empty list goes to the else branch below.
                        poetryListLatest = (PoetryListInfo) result.getAttach();
                        if (poetryListLatest != null && UtilList.isNotEmpty(poetryListLatest.getPoetryList())) {
                            // 最新信息，替换
                            if (pageNo == 1) {
                                libSearchListview.setVisibility(View.VISIBLE);
                                mAdapter.refresh(poetryListLatest.getPoetryList());
                                // Example: with pageSize 10 and 7 results, count 7 < 10, so no
                                // further page is requested.
                                if (mAdapter.getCount() < pageSize) {
                                    libSearchListview.setPullLoadEnable(false);
                                }
                            } else {
                                mAdapter.addData(poetryListLatest.getPoetryList());
                            }
                        } else {
                            // An empty first page hides the list, and any empty page shows the
                            // no-more footer.
                            if ((pageNo == 1) && (mAdapter.getCount() < pageSize)) {
                                libSearchListview.setPullLoadEnable(false);
                            }
                            if (pageNo == 1) {
                                libSearchListview.setVisibility(View.GONE);
                            }
                            libSearchListview.showNoMore();
                        }

                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        libSearchListview.stopLoadMore();
                        // Restores the page number that failed, so the next load-more asks for it
                        // again; page 1 is never lowered, so pageNo stays at least 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so data is read only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 1000:
                // The chosen poem is returned to this activity's caller with RESULT_OK and this
                // screen closes, so the selection passes straight through it.
                PoetryInfo poetryInfo = (PoetryInfo) data.getSerializableExtra("PoetryInfo");
                Intent intent = new Intent();
                intent.putExtra("PoetryInfo", poetryInfo);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    @OnClick({R.id.lib_search_btn, R.id.lib_search_btn_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.lib_search_btn:
                // Read at click time and kept for all following pages of this search.
                searchValue = libSearchText.getText().toString();
                UtilOuer.hideInputManager(ReadingLibResultActivity.this);
                // 从第一页开始查找
                pageNo = 1;
                // Turned back on because the previous search may have disabled it after a short or
                // empty page.
                libSearchListview.setPullLoadEnable(true);
                getPoetryQuery();
                break;
            case R.id.lib_search_btn_close:
                // The close button sits on the label bar, so leaving label mode means leaving the
                // screen.
                finish();
                break;
            default:
                break;
        }
    }

}
