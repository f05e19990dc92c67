/*
 * Pages through the signed-in user's works into a pull-up list, asking for pageSize items at a
 * time. initViews finds the views, sets the title and an empty adapter, and fetches page 1. Each
 * pull-up sets pageNo and fetches again. pageNo is state shared by the request and its callbacks:
 * it is set before the request, read in onComplete to choose between replace and append, and
 * stepped back when a later page fails. The request reads OuerApplication.mUser, so a user must be
 * signed in.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.WorksListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的作品列表：当前用户的全部作品，每次加载十条，上拉加载更多
 */
public class WorkListActivity extends BaseSystemActivity {

    ImageView titleBack;
    TextView titleText;
    TextView titleRight;
    NXListViewNO mXlistview;
    LinearLayout itemNoInfo;
    TextView itemNoInfoText;

    private Activity mActivity;
    private WorksListAdapter mAdapter;
    /**
     * Page of the request in flight, starting at 1. pageSize is both the request size and the
     * threshold for a short first page.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        mActivity = this;
        titleBack = (ImageView) findViewById(R.id.title_back);
        titleText = (TextView) findViewById(R.id.title_text);
        titleRight = (TextView) findViewById(R.id.title_right);
        mXlistview = (NXListViewNO) findViewById(R.id.common_data_xlistview);
        itemNoInfo = (LinearLayout) findViewById(R.id.item_no_info);
        itemNoInfoText = (TextView) findViewById(R.id.item_no_info_text);

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleBack.setOnClickListener(this);
        titleRight.setVisibility(View.GONE);
        // 作品数由上一页带入，没有时只显示"我的作品"
        String myWorksNum = getIntent().getStringExtra("myWorksNum");
        if (UtilString.isNotEmpty(myWorksNum)) {
            // The count is the format argument of works_list_title, so a count of "12" is filled
            // into that title.
            titleText.setText(String.format(getString(R.string.works_list_title), myWorksNum));
        } else {
            titleText.setText(R.string.myinfo_my_works);
        }
        itemNoInfo.setVisibility(View.GONE);

        // Only pull-up loading is used; pull-down refresh is off, which matches the empty
        // onRefresh.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // Starts with no rows. The callbacks read getCount() == 0 as "no page has loaded yet".
        mAdapter = new WorksListAdapter(this, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // With an empty list page 1 never arrived, so it is asked for again.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getWorksAll();
            }
        });
        getWorksAll();
    }

    /**
     * 获取作品数据：第一页替换列表，之后的页追加；失败时页码退回，下次上拉重试
     */
    private void getWorksAll() {
        // mUser and its member must be set before this runs, or this line throws.
        String userid = OuerApplication.mUser.getMember().getId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getUserWorksList(mActivity, userid, pageNo, pageSize, "",
                new OuerFutureListener(mActivity) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The full-screen loading view is used only while the list is empty. Later
                        // pages rely on the list's own load-more state, which stopLoadMore ends.
                        if (mAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        mXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        }
                        // The attach must be a non-null list, because size() is called on it.
                        List mlist = (ArrayList) result.getAttach();
                        if (mlist.size() > 0) {
                            itemNoInfo.setVisibility(View.GONE);
                            if (pageNo == 1) {
                                mAdapter.refresh(mlist);
                                // A first page shorter than pageSize means there is nothing more.
                                // For example, 7 works with pageSize 10 turns pull-up off.
                                if (mAdapter.getCount() < pageSize) {
                                    mXlistview.setPullLoadEnable(false);
                                }
                            } else {
                                // Later pages append. Pull-up stays on, so the next pull asks for
                                // pageNo + 1.
                                mAdapter.addData(mlist);
                            }
                        } else {
                            // An empty first page shows the no-info view and stops pull-up. An
                            // empty later page only marks the end with showNoMore.
                            if (pageNo == 1) {
                                itemNoInfo.setVisibility(View.VISIBLE);
                                mXlistview.setPullLoadEnable(false);
                            }
                            mXlistview.showNoMore();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        mXlistview.stopLoadMore();
                        // With an empty list pageNo is left alone, since onLoadMore resets it to
                        // 1. Otherwise the failed page is stepped back: a failure on page 3
                        // returns pageNo to 2, so the next pull asks for page 3 again.
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            pageNo--;
                        }
                        // The exception message is shown only when it is present and not blank.
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(mActivity, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        mXlistview.stopLoadMore();
                        // Same rollback as in onException, but no toast is shown here.
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else {
                            pageNo--;
                        }
                    }
                }));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
