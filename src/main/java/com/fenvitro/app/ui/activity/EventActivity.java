/*
 * Shows a paged list of events fetched ten at a time, loads more when the list is pulled up, and
 * shows an empty view when the first page has nothing. initViews binds the views, puts an
 * EventAdapter in the list and requests page one; each load-more raises pageNo and calls
 * getActivityList again. The listener callbacks read pageNo to decide whether to show the
 * screen-wide loading state, whether to replace or append adapter data, and when to stop offering
 * load-more. pageNo is shared state, and a failed later page rolls it back so the next pull
 * retries that page.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.EventAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class EventActivity extends BaseTopActivity {

    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    /**
     * pageNo is 1-based and holds the page being or last requested; pageSize is both the request
     * size and the limit used to spot a short first page.
     */
    private int pageNo = 1, pageSize = 10;
    private EventAdapter mAdapter;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.common_event_title);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
        // Only load-more is offered, which is why onRefresh below is left empty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter starts with no data; the first successful page fills it through refresh.
        mAdapter = new EventAdapter(this, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Raised before the request so the callbacks see the page being loaded;
                // onException undoes this on failure.
                pageNo++;
                getActivityList();
            }
        });

        getActivityList();
    }

    public void getActivityList() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getActivityList(pageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // Only the first page shows the screen-wide loading state; later pages show
                // progress in the list footer.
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

                List list = (List) result.getAttach();
                if (null != list && UtilList.isNotEmpty(list)) {
                    mXlistview.setVisibility(View.VISIBLE);
                    itemNoInfo.setVisibility(View.GONE);
                    if (pageNo == 1) {
                        mAdapter.refresh(list);
                        // A short first page means there is nothing more: 7 events gives 7 < 10
                        // and load-more is turned off, while a full page of 10 keeps it on.
                        if (mAdapter.getCount() < pageSize) {
                            mXlistview.setPullLoadEnable(false);
                        }
                    } else {
                        // Later pages are appended, keeping the rows already shown.
                        mAdapter.addData(list);
                    }

                } else {
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                        mXlistview.setPullLoadEnable(false);
                    }
                    // Only an empty first page replaces the list with the empty view
                    if (pageNo == 1) {
                        mXlistview.setVisibility(View.GONE);
                        itemNoInfo.setVisibility(View.VISIBLE);
                    }
                    // Marks the list as exhausted whether the empty result came for the first page
                    // or a later one.
                    mXlistview.showNoMore();
                }
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                if (pageNo == 1) {
                    setLoading(false);
                }

                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                // Rolls back the increment made in onLoadMore: if page 3 fails, pageNo goes back
                // to 2, so the next load-more asks for page 3 again; page 1 is never rolled back.
                if (pageNo > 1) {
                    pageNo--;
                }

                // Each link is checked, so a failure with no exception or with a blank message
                // shows no toast.
                if (null != result && null != result.getException() && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(EventActivity.this, result.getException().getMessage());
                }
            }
        }));
    }
}
