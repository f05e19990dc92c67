/*
 * Lets the user pick one entry from a paged list loaded with getStampList and returns it to the
 * caller. initViews configures the list, attaches an empty adapter and a load-more listener,
 * requests page 1, then installs the item click handler. Each load-more request increments pageNo
 * and fetches again. The response either fills the list from the first page or appends to it, and
 * an empty response shows the no-info panel and stops paging. Tapping an item puts it in the
 * result Intent and finishes the activity.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectedPoemsInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SelectedPoemsAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

/**
 * 选择诗文，选中后作为结果返回
 */

public class SelectedPoemsActivity extends BaseTopActivity {
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;

    /**
     * 1-based page of the latest request; load-more always adds one, and a failure steps it back,
     * though never below 1.
     */
    int pageNo = 1;
    int pageSize = 10;
    private SelectedPoemsAdapter mAdapter;
    private List<SelectedPoemsInfo> poemsList;

    @Override
    protected void initTop() {
        setTitle(R.string.selected_poems_title);
        // The title view can be null, so the font is applied only when one exists; it is cast to
        // TextView for setFontStyle.
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.countenttype);
        }
        setNavigation(R.drawable.common_top_back);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        mAdapter = new SelectedPoemsAdapter(this, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                getStampList();
            }
        });
        // Page 1 is requested only after the adapter and the load-more listener are attached.
        getStampList();
        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // 列表头部占一个位置
                SelectedPoemsInfo item = (SelectedPoemsInfo) mAdapter.getItem(position - 1);
                Intent intent = new Intent();
                // The caller reads the chosen item under the "PoemsInfo" key, together with
                // RESULT_OK.
                intent.putExtra("PoemsInfo", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 获取图章列表
    private void getStampList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getStampList(pageNo, pageSize,
                new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // poemsList is null until a response assigns it, so the loading state
                        // appears for the first request but not for later pages once a non-null
                        // page has arrived.
                        if (poemsList == null) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // poemsList holds only the page just received; the accumulated rows are
                        // whatever refresh and addData have handed to the adapter.
                        poemsList = (List<SelectedPoemsInfo>) result.getAttach();
                        if (UtilList.isNotEmpty(poemsList)) {
                            itemNoInfo.setVisibility(View.GONE);
                            mXlistview.setVisibility(View.VISIBLE);
                            // The first page goes through refresh and turns load-more off when
                            // fewer than pageSize items arrive, for example 4 of 10; later pages
                            // go through addData.
                            if (pageNo == 1) {
                                mAdapter.refresh(poemsList);
                                if (mAdapter.getCount() < pageSize) {
                                    mXlistview.setPullLoadEnable(false);
                                }
                            } else {
                                mAdapter.addData(poemsList);
                            }
                        } else {
                            // A null or empty page shows the no-info panel, turns load-more off
                            // and calls showNoMore.
                            itemNoInfo.setVisibility(View.VISIBLE);
                            mXlistview.setPullLoadEnable(false);
                            mXlistview.showNoMore();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        mXlistview.stopLoadMore();
                        // The guard keeps pageNo at 1 or above. If page 2 fails, pageNo drops to 1
                        // and the next load-more asks for page 2 again; if page 1 fails, it stays
                        // at 1.
                        if (pageNo > 1) {
                            pageNo = pageNo - 1;
                        }
                    }
                }));
    }
}
