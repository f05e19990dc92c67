/*
 * Shows a paged list of selected programs. initViews sets up the list and adapter, shows the
 * cached first page at once, then asks for page 1 through getSelected. The listener callbacks
 * update the adapter, the cache, the loading state and the load-more footer. Load-more moves
 * pageNo forward, and a retry resets it to 1. Each item tap opens the listen screen for that
 * program.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectedInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.SelectedAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

/**
 * 精选
 *
 */
public class SelectedActivity extends BaseSystemActivity {

    Context mAct;
    @Bind(R.id.activity_selected_xlistview)
    NXListViewNO mXlistview; // 列表组件
    SelectedAdapter mAdapter;// 适配器
    private SelectedInfo selectedInfo;

    @Bind(R.id.titlepage_label)
    ImageButton titlepageLabel;
    @Bind(R.id.selected_top)
    protected View selected_top;

    /**
     * One-based page number: load-more increases it, retry resets it, and a failed request lowers
     * it again while the list already has items.
     */
    private int pageNo = 1;
    /**
     * Also the threshold for ending paging: a first page with fewer than 10 programs turns
     * load-more off.
     */
    private int pageSize = 10;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_selected);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        mAct = this;
        mXlistview.setPullRefreshEnable(false);// 关闭下拉刷新
        mXlistview.setPullLoadEnable(true);// 设置可以加载
        // The adapter starts without data and is filled from the cache or from the first response.
        mAdapter = new SelectedAdapter(mAct, null);
        setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                pageNo = 1;
                getSelected();
            }

        });
        mXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() { // 列表每条点击记录
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted down by one before the adapter is read, so position 1
                // maps to the first program.
                OuerDispatcher.startListenActivity(SelectedActivity.this, ((SelectedInfo.ProgramListEntity) mAdapter.getItem(position - 1)).getId());
            }
        });
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() { // 刷新，加载
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                pageNo = pageNo + 1;
                getSelected();
            }
        });
        mXlistview.setAdapter(mAdapter);

        // Showing the cached first page before the request means the screen is not empty while it
        // loads.
        selectedInfo = (SelectedInfo) OuerApplication.mCacheFactory.getCache(DataCacheImpl.SelectedInfoCache.class).getData();
        if (selectedInfo != null && selectedInfo.getProgramList() != null) {
            mAdapter.refresh(selectedInfo.getProgramList());
        }

        getSelected();
    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取精选页
     */
    private void getSelected() {
        AgnettyFuture future = OuerApplication.mOuerFuture.getSelectedList(pageNo, pageSize, new OuerFutureListener(mAct) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                mXlistview.stopLoadMore();

                // The full loading state is used only while the list is empty; otherwise only the
                // footer's load-more spinner is stopped.
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                }

                SelectedInfo mData = (SelectedInfo) result.getAttach();
                if (mData != null && mData.getProgramList() != null && mData.getProgramList().size() > 0) {
                    // Page 1 replaces the adapter content and refreshes the cache. For example, 7
                    // programs is fewer than 10, so load-more is turned off.
                    if (pageNo == 1) {
                        OuerApplication.mCacheFactory.getCache(DataCacheImpl.SelectedInfoCache.class).save(mData);
                        mAdapter.refresh(mData.getProgramList());
                        if (mAdapter.getCount() < pageSize) {
                            mXlistview.setPullLoadEnable(false);// 不设置加载功能
                        }
                    } else {
                        // Later pages are appended to what is already shown.
                        mAdapter.addData(mData.getProgramList());// 追加
                    }
                } else {
                    // An empty or missing result on page 1 with fewer than 10 items shown also
                    // turns load-more off; any page then shows the no-more footer.
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                        mXlistview.setPullLoadEnable(false);// 不设置加载功能
                    }
                    mXlistview.showNoMore();// 没有更多数据
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                mXlistview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else {
                    // Rolling back lets the next load-more ask for the same page again; if page 3
                    // fails, pageNo returns to 2 and the next load-more asks for 3.
                    pageNo -= 1;
                }
                // A toast appears only when the failure carries a non-blank message.
                if (null != result && null != result.getException() && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mAct, result.getException().getMessage());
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
                mXlistview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else {
                    // Same rollback as in onException, so a page lost to a missing network is
                    // requested again on the next load-more.
                    pageNo -= 1;
                }
            }
        });
        attachDestroyFutures(future);
    }

    @OnClick({R.id.titlepage_label})
    protected void shopTitlePop() {
    }

}
