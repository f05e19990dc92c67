/*
 * Shows a paged list of related readers for a search value taken from the launching intent, asking
 * for ten items per request. initViews binds the views, attaches an empty adapter and requests
 * page 1. Each load-more from the list footer raises pageNo and issues the same request. The
 * result listener reads pageNo to choose between replacing the adapter rows (page 1) and appending
 * them, and it turns loading off when the first page has fewer than pageSize rows. The request's
 * future is handed to attachDestroyFutures.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.RelatedReaderInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.RelatedReaderAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

/**
 * Description：相关朗读者页面
 */
public class RelatedReaderActivity extends BaseTopActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.play_type)
    ImageView playType;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXListView;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.line)
    View line;

    /**
     * Starts with no rows. On page 1 refresh replaces its rows, and on later pages addData appends
     * to them.
     */
    private RelatedReaderAdapter mAdapter;
    /**
     * Holds only the items from the latest response. The adapter keeps the full list shown on
     * screen.
     */
    private List<RelatedReaderInfo> poetryInfoList;
    /**
     * Items asked for per request. It is also the size below which a first page counts as the
     * whole result.
     */
    private int pageSize = 10;
    /**
     * Page counter that starts at 1. onLoadMore, the request and the listener callbacks all share
     * it.
     */
    private int pageNo = 1;//页码数
    /**
     * Null if the intent has no "searchValue" extra. It is passed to the request as it is.
     */
    private String searchValue;//搜索值

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.search_text_reader_title);
        // The font is applied only when returnTitle gives a view, and the cast assumes that view
        // is a TextView.
        if (this.returnTitle() != null) {
            TextView tv = (TextView) this.returnTitle();
            this.setFontStyle(tv, OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        // Binding must come before any use of the annotated fields below.
        ButterKnife.bind(this);
        searchValue = this.getIntent().getStringExtra("searchValue");
        // Only pull-up loading is turned on, so the empty onRefresh is not expected to run.
        mXListView.setPullRefreshEnable(false);
        mXListView.setPullLoadEnable(true);
        // Built with null data; rows arrive with the first successful response.
        mAdapter = new RelatedReaderAdapter(this, null);
        mXListView.setAdapter(mAdapter);
        // The list starts visible with the empty-state panel hidden. Nothing in this class shows
        // the panel again.
        itemNoInfo.setVisibility(View.GONE);
        mXListView.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        mXListView.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advanced before the request, so getPoetryList fetches the next page. It is
                // rolled back if the request fails.
                pageNo++;
                getPoetryList();
            }
        });
        // First request, made with pageNo 1, so onStart shows the waiting dialog.
        getPoetryList();
    }

    /**
     * @MethodName: getPoetryList
     * @Description: 获得相关朗读作品列表
     */
    private void getPoetryList() {

        // pageNo is read again when each callback fires, not captured at the time of the request.
        // If pageNo changes in between, the result is applied to the changed page.
        this.attachDestroyFutures(OuerApplication.mOuerFuture.getPoetryList(this.searchValue, pageNo, this.pageSize, new OuerFutureListener(this) {


            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // Only the first page shows a blocking dialog; later pages rely on the list
                // footer.
                if (pageNo == 1)
                //首页显示正在加载
                {
                    setWaitingDialog(true);
                }


            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                poetryInfoList = (List<RelatedReaderInfo>) result.getAttach();
                // The dialog and both list indicators are cleared on every completion, whether or
                // not data came back.
                setWaitingDialog(false);
                mXListView.stopLoadMore();
                mXListView.stopRefresh();
                poetryInfoList = (List<RelatedReaderInfo>) result.getAttach();
                if (poetryInfoList != null && UtilList
                        .isNotEmpty(poetryInfoList)) {

                    // Example: if page 1 returns 7 items, they replace the adapter rows and,
                    // because 7 < 10, load-more is switched off. If it returns 10 items, load-more
                    // stays on.
                    if (pageNo == 1) {
                        mAdapter.refresh(poetryInfoList);
                        if (mAdapter.getCount() < pageSize)
                            mXListView.setPullLoadEnable(false);
                    } else {
                        // A short later page does not switch off load-more. The next empty
                        // response reaches the showNoMore branch instead.
                        mAdapter.addData(poetryInfoList);
                    }

                } else {
                    // For an empty or null result, load-more is switched off only on page 1 with
                    // fewer than pageSize rows, and on every page the footer shows there is no
                    // more data. pageNo is not rolled back here after an empty later page.
                    if (pageNo == 1 && mAdapter.getCount() < pageSize)
                        mXListView.setPullLoadEnable(false);
                    mXListView.showNoMore();
                }


            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                // A failure hides the dialog, restores the page number and stops the footer.
                setWaitingDialog(false);
                if (pageNo > 1) {
                    pageNo--;
                }
                mXListView.stopLoadMore();
            }
        }));

    }


}
