/*
 * Lists the logged-in member's works ten per page, in a list that loads more as the user scrolls,
 * under a white title bar whose right-hand text opens the poem recording screen. initViews sets up
 * the title, registers for a cache broadcast, wires the load-more callback and runs the first
 * getWorksAll. The request's listener callbacks then fill the adapter and move the shared pageNo
 * cursor, stepping it back on failure. The broadcast handler only redraws existing rows, and the
 * registration made in initViews is removed in onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.SelectMyReadingAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class SelectMyReadingActivity extends BaseSystemActivity {

    @BindView(R.id.line)
    View line;
    private Activity mActivity;
    private SelectMyReadingAdapter mAdapter;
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
    @BindView(R.id.activity_title)
    View activityTitle;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO activityStationXlistview;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.title_close)
    ImageButton titleClose;
    String sdCardPath = "";
    /**
     * Page to fetch next; onLoadMore advances it and the failure callbacks step it back.
     */
    private int pageNo = 1;
    /**
     * A first page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        this.setContentView(R.layout.common_data_list);
        this.setTitleView(R.layout.layout_titletopwhite);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        initTitle();
        this.mActivity = this;
        // Paired with unregisterAction in onDestroy; when the broadcast arrives, onReceive redraws
        // the rows.
        this.registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");// 后台通知
        activityStationXlistview.setPullRefreshEnable(false);
        activityStationXlistview.setPullLoadEnable(true);
        mAdapter = new SelectMyReadingAdapter(this, null);
        activityStationXlistview.setAdapter(mAdapter);
        activityStationXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // An empty adapter restarts at page 1; otherwise the next page is asked for. After
                // pages 1 and 2 have loaded, pageNo becomes 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getWorksAll();
            }
        });
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
        getWorksAll();
    }

    private void initTitle() {
        line.setVisibility(View.VISIBLE);
        // Hidden at first; onComplete shows it only when a page comes back empty.
        titleRight.setVisibility(View.GONE);
        titleRight.setText(R.string.select_mypoem_new_poem);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.select_mypoem_title);
        setFontStyle(titleText, OuerApplication.countenttype);
    }

    private void getWorksAll() {

        // Needs a logged-in user with a member, whose id chooses whose works are listed.
        String memberId = OuerApplication.mUser.getMember().getId();
        // The string argument is passed to the request unchanged.
        attachDestroyFutures(OuerApplication.mOuerFuture.getUserWorksList(this.mActivity, memberId, pageNo, pageSize, "2", new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                activityStationXlistview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                }
                // The result is read as a list; when it is empty the else branch below runs.
                List p = (ArrayList) result.getAttach();
                if (p.size() > 0) {
                    // Any page with rows hides the new-poem entry again.
                    titleRight.setVisibility(View.GONE);
                    // Page 1 makes the list visible and replaces its rows; later pages append. A
                    // first page of 7 items is below pageSize 10, so load-more stops there.
                    if (pageNo == 1) {
                        activityStationXlistview.setVisibility(View.VISIBLE);
                        mAdapter.refresh(p);
                        if (mAdapter.getCount() < pageSize) {
                            activityStationXlistview.setPullLoadEnable(false);// 没有数据
                        }
                    } else {
                        mAdapter.addData(p);
                    }

                } else {
                    // An empty page shows the new-poem entry and the footer's no-more state; on
                    // page 1 load-more is also turned off.
                    titleRight.setVisibility(View.VISIBLE);
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                        activityStationXlistview.setPullLoadEnable(false);// 没有数据
                    }
                    activityStationXlistview.showNoMore();// 没有数据
                }
            }

            ;

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                activityStationXlistview.stopLoadMore();
                if (mAdapter.getCount() == 0) {
                    setLoading(false);
                } else {
                    // The failed page was already counted by onLoadMore, so it is undone here and
                    // the next load-more asks for the same page again.
                    pageNo--;
                }
                // 根据不同情况进行ui显示和toast
                if (result != null && result.getException() != null
                        && UtilString.isNotBlank(result.getException().getMessage())) {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }

            @Override
            public void onStart(AgnettyResult result) {
                // The base listener runs first, before the loading state is changed.
                super.onStart(result);
                // 第一次进入的时候，动画展示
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
                    // Same rollback as onException, but without a toast.
                    pageNo--;
                }
            }
        }));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in initViews.
        this.unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent.getAction())) {
            // Only redraws the rows already shown; nothing is fetched again.
            mAdapter.notifyDataSetChanged();
        }
    }

    @OnClick({R.id.title_back, R.id.title_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Shown only after an empty page; it opens the recording screen with two null
            // arguments.
            case R.id.title_right:
                OuerDispatcher.startRecordPoemActivity(mActivity, null, null);
                break;
            case R.id.title_back:
                finish();
            default:
                break;
        }
    }
}
