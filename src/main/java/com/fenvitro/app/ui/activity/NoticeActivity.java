package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NotiteListInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.NoticAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

/**
 * Paged list of the current user's notices. pageNo is read by the request callbacks at the time
 * they run, so it decides whether a response replaces or extends the list.
 */
public class NoticeActivity extends BaseSystemActivity {
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.activity_selected_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.notice_no_info)
    TextView noticeNoInfo;
    @BindView(R.id.activity_no_info)
    RelativeLayout activityNoInfo;
    private NoticAdapter mAdapter;
    private Context mAct;
    /**
     * 1 means the first page. Only page 1 shows the full-screen loading state, and only page 1
     * replaces the adapter contents.
     */
    private int pageNo = 1;
    /**
     * Sent with every request. It also marks the end of the list: a first page with fewer rows
     * than this turns load-more off.
     */
    private int pageSize = 10;
    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notic);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(noticeNoInfo, OuerApplication.countenttype);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.notic_activity_title);
        mAct = NoticeActivity.this;
        // Only load-more is enabled, so onRefresh runs only if pull-refresh is switched back on.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter starts empty; the first request fills it.
        mAdapter = new NoticAdapter(mAct, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
                pageNo = 1;
                getCommentBestList();
            }

            @Override
            public void onLoadMore() {
                // The page advances before the request is sent. For example, the second load-more
                // asks for page 3, and the callbacks see pageNo == 3 and append.
                ++pageNo;
                getCommentBestList();
            }
        });

        getCommentBestList();
    }


    private void getCommentBestList() {
        String user_id = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getCommentBestList(user_id, pageNo, pageSize
                , new OuerFutureListener(NoticeActivity.this) {
                    @Override
                    public void onStart(AgnettyResult agnettyResult) {
                        super.onStart(agnettyResult);
                        // Later pages rely on the list footer rather than the loading overlay.
                        if (pageNo == 1) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult agnettyResult) {
                        super.onComplete(agnettyResult);
                        if (pageNo == 1)
                            setLoading(false);
                        // Both footer and header states are stopped on every outcome, so neither
                        // spinner stays visible.
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        NotiteListInfo noticeInfo = (NotiteListInfo) agnettyResult.getAttach();
                        if (UtilList.isNotEmpty(noticeInfo.getList())) {
                            if (pageNo == 1) {
                                activityNoInfo.setVisibility(View.GONE);
                                mXlistview.setVisibility(View.VISIBLE);
                                mAdapter.refresh(noticeInfo.getList());
                                //--未读点赞通知数--//
                                getNoticeBestUpdate();
                                // This counts the adapter after the refresh. For example, 7 rows <
                                // 10 means there is no second page.
                                if (mAdapter.getCount() < pageSize)
                                    mXlistview.setPullLoadEnable(false);
                            } else {
                                mAdapter.addData(noticeInfo.getList());
                            }
                        } else {
                            // An empty response shows the empty view only when nothing is listed
                            // yet. An empty later page leaves the earlier rows on screen.
                            if (mAdapter.getCount() == 0) {
                                activityNoInfo.setVisibility(View.VISIBLE);
                                mXlistview.setVisibility(View.GONE);
                                mXlistview.setPullLoadEnable(false);
                                mXlistview.showNoMore();
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult agnettyResult) {
                        super.onException(agnettyResult);
                        if (pageNo == 1)
                            setLoading(false);
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        if (pageNo > 1)
                            pageNo--;
                        // A toast appears only when the exception carries a non-blank message.
                        if (null != agnettyResult && null != agnettyResult.getException() && UtilString.isNotBlank(agnettyResult.getException().getMessage())) {
                            UtilOuer.toast(NoticeActivity.this, agnettyResult.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult agnettyResult) {
                        super.onNetUnavaiable(agnettyResult);
                        mXlistview.stopLoadMore();
                        mXlistview.stopRefresh();
                        if (pageNo == 1)
                            setLoading(false);
                        else
                            pageNo--;
                    }
                }
        ));
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * 用户点赞评论通知更新 未读点赞通知数
     */
    private void getNoticeBestUpdate() {
        String userId = OuerApplication.mPreferences.getUserId();
        attachDestroyFutures(OuerApplication.mOuerFuture.getNoticeBestUpdate(userId, new OuerFutureListener(mAct) {
            @Override
            public void onComplete(AgnettyResult agnettyResult) {
                super.onComplete(agnettyResult);
                UpdateNotiteListInfo bestUpdateInfo = (UpdateNotiteListInfo) agnettyResult.getAttach();
                if (bestUpdateInfo.isResult()) {
                }
            }
        }));

    }
}
