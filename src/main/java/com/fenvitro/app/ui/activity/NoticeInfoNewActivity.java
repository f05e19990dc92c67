/*
 * Shows a paged list of like and comment notices, with a back button and a feedback link in the
 * title bar. pageNo starts at 1 with pages of 10. Scrolling to the end raises pageNo and fetches
 * again. Page 1 replaces the adapter's data and later pages are appended; a failed fetch of a
 * later page moves pageNo back so the same page is asked for again. Each successful fetch also
 * sends the unread-like update request.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NotiteListInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.NoticAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

/**
 * 消息列表（新）
 */

public class NoticeInfoNewActivity extends BaseSystemActivity {
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_close)
    ImageButton titleClose;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    @BindView(R.id.activity_selected_xlistview)
    NXListViewNO activitySelectedXlistview;
    @BindView(R.id.notice_no_info)
    TextView noticeNoInfo;
    @BindView(R.id.myinfo_id_iv_failed)
    ImageView myinfoIdIvFailed;
    @BindView(R.id.play_type)
    ImageView playType;
    @BindView(R.id.activity_no_info)
    RelativeLayout activityNoInfo;
    Context context;
    private NoticAdapter mAdapter;
    /**
     * The 1-based page to request next; it is raised before a load-more fetch and lowered again if
     * that fetch fails.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-list test: a page shorter than this means there is nothing more to load.
     */
    private int pageSize = 10;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_noticenew_info);
        context=NoticeInfoNewActivity.this;
    }



    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The adapter starts without data; page 1 fills it through refresh().
        mAdapter = new NoticAdapter(context, null);
        activitySelectedXlistview.setAdapter(mAdapter);
        activitySelectedXlistview.setPullRefreshEnable(false);
        // Load-more stays on until a short page or an empty first page switches it off.
        activitySelectedXlistview.setPullLoadEnable(true);
        activitySelectedXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // The page number is raised before the request, so the listener below sees the
                // page being loaded.
                pageNo++;
                getCommentBestList();
            }
        });
        titleRight.setVisibility(View.VISIBLE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("风信子");
        titleRight.setText("反馈");
        titleRight.setTextColor(this.context.getResources().getColor(R.color.notice_text_gray));
        setFontStyle(titleText, OuerApplication.countenttype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        getCommentBestList();
        // Retry fetches whatever page pageNo currently holds.
        this.setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getCommentBestList();
            }
        });
    }

    @Override
    @OnClick({R.id.title_back, R.id.title_right})
    public void onClick(View view) {

        switch (view.getId()){
            case R.id.title_back:
                // Back simply closes the screen.
                finish();

                break;
            case R.id.title_right:
                OuerDispatcher.startFeedbackActivity(this);
                break;
        }
    }

    /**
     * 获取消息列表
     */
    private void getCommentBestList() {
        String userId = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getCommentBestList(userId, pageNo, pageSize, new OuerFutureListener(NoticeInfoNewActivity.this) {
            @Override
            public void onStart(AgnettyResult agnettyResult) {
                super.onStart(agnettyResult);
                // The full-screen loading state is used only for the first page, so paging further
                // does not cover the list already shown.
                if (pageNo == 1) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult agnettyResult) {
                super.onComplete(agnettyResult);
                if (pageNo == 1)
                    setLoading(false);
                // Both list indicators are stopped on every completion, whichever of them started
                // the request.
                activitySelectedXlistview.stopLoadMore();
                activitySelectedXlistview.stopRefresh();
                NotiteListInfo noticeInfo = (NotiteListInfo) agnettyResult.getAttach();
                //--未读点赞通知数--//
                getNoticeBestUpdate();
                // Example: a page of 7 items is shorter than 10, so load-more is turned off; a
                // page of exactly 10 leaves it on.
                if (UtilList.isNotEmpty(noticeInfo.getList())) {
                    activityNoInfo.setVisibility(View.GONE);
                    activitySelectedXlistview.setVisibility(View.VISIBLE);
                    if (noticeInfo.getList().size() < pageSize)
                        activitySelectedXlistview.setPullLoadEnable(false);
                    // Page 1 replaces the adapter's contents and later pages are appended, so
                    // repeating page 1 never duplicates rows.
                    if (pageNo == 1) {
                        mAdapter.refresh(noticeInfo.getList());
                    } else {
                        mAdapter.addData(noticeInfo.getList());
                    }
                } else {
                    // The empty placeholder appears only if nothing is loaded yet; an empty later
                    // page leaves the items already shown in place.
                    if (mAdapter.getCount()==0) {
                        activityNoInfo.setVisibility(View.VISIBLE);
                        activitySelectedXlistview.setVisibility(View.GONE);
                        activitySelectedXlistview.setPullLoadEnable(false);
                        activitySelectedXlistview.showNoMore();
                    }
                }
            }

            @Override
            public void onException(AgnettyResult agnettyResult) {
                super.onException(agnettyResult);
                // Example: if loading page 3 fails, pageNo drops back to 2, so the next load-more
                // asks for page 3 again; a failed page 1 just clears the loading state.
                if (pageNo == 1)
                    setLoading(false);
                else
                    pageNo--;
                activitySelectedXlistview.stopLoadMore();
                activitySelectedXlistview.stopRefresh();
                if (null != agnettyResult && null != agnettyResult.getException() && UtilString.isNotBlank(agnettyResult.getException().getMessage())) {
                    // The server's error message is shown as a toast only when it is non-blank.
                    UtilOuer.toast(NoticeInfoNewActivity.this, agnettyResult.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult agnettyResult) {
                super.onNetUnavaiable(agnettyResult);
                activitySelectedXlistview.stopLoadMore();
                activitySelectedXlistview.stopRefresh();
                // Same rollback as for an exception, so paging can resume once the network
                // returns.
                if (pageNo == 1)
                    setLoading(false);
                else
                    pageNo--;
            }
        }
        ));
    }
    /**
     * 用户点赞评论通知更新 未读点赞通知数
     */
    private void getNoticeBestUpdate() {
        String userId = OuerApplication.mPreferences.getUserId();
        // The listener is built from the stored context, and the future is tied to this activity's
        // lifetime like the list fetch.
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestUpdate(userId, new OuerFutureListener(context) {
            @Override
            public void onComplete(AgnettyResult agnettyResult) {
                super.onComplete(agnettyResult);
                UpdateNotiteListInfo bestUpdateInfo = (UpdateNotiteListInfo) agnettyResult.getAttach();
                if (bestUpdateInfo.isResult()) {
                }
            }
        }));

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
