/*
 * Shows the current user's message list, fetched in a single request with no paging. initLayout
 * sets the content view and stores the context, and initViews then binds the views, builds the
 * adapter from that context, disables pull-to-refresh and starts the fetch. The same fetch is
 * registered as the retry action. A non-empty result goes to the adapter and hides the empty
 * placeholder, while an empty result shows it. Failures that carry a message, and a missing
 * network, switch the screen into its retry state.
 */
package com.fenvitro.app.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.NoticInfoAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

/**
 * 消息列表
 */

public class NoticeInfoActivity extends BaseTopActivity {


    @BindView(R.id.activity_selected_xlistview)
    NXListViewNO activitySelectedXlistview;
    @BindView(R.id.notice_no_info)
    TextView noticeNoInfo;
    @BindView(R.id.myinfo_id_iv_failed)
    ImageView myinfoIdIvFailed;
    @BindView(R.id.activity_no_info)
    RelativeLayout activityNoInfo;
    /**
     * Built in initViews from the context field, so it exists only after initViews has run.
     */
    NoticInfoAdapter  adapter;
    Context context;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.notic_activity_title);
        if(returnTitle() != null) setFontStyle((TextView)returnTitle(),OuerApplication.titletype) ;
    }
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_notice_info);
        // initViews builds the adapter from this context, so it has to be set before initViews
        // runs.
        context=NoticeInfoActivity.this;
    }

    @Override
    protected void initViews() {
        // Binding has to come after setContentView, because the views are looked up in the
        // inflated layout.
        ButterKnife.bind(this);
        adapter=new NoticInfoAdapter(context);
        activitySelectedXlistview.setAdapter(adapter);
        activitySelectedXlistview.setPullRefreshEnable(false);
        // The first fetch starts as soon as the views are ready, and a retry calls the same method
        // again.
        getCommentBestList();
        this.setOnRetryListener(new BaseUIActivity.OnRetryListener() {
            @Override
            public void onRetry() {
                getCommentBestList();
            }
        });
    }




    /**
     * 获取消息列表
     */
    private void getCommentBestList() {
        // The request is made for the user id held in the shared preferences.
        String userId = OuerApplication.mPreferences.getUserId();
        // Registering the future with attachDestroyFutures ties the request to this activity's
        // lifetime.
        attachDestroyFutures(OuerApplication.mOuerFuture.getCommentAllBestList(userId, new OuerFutureListener(NoticeInfoActivity.this) {
            @Override
            public void onStart(AgnettyResult agnettyResult) {
                super.onStart(agnettyResult);
            }

            @Override
            public void onComplete(AgnettyResult agnettyResult) {
                super.onComplete(agnettyResult);
                // The attachment is cast to a raw List and handed to the adapter as it is.
                List noticeInfo = (List) agnettyResult.getAttach();
                if (UtilList.isNotEmpty(noticeInfo)) {

                    adapter.addList(noticeInfo);
                    activityNoInfo.setVisibility(View.GONE);
                    activitySelectedXlistview.setVisibility(View.VISIBLE);
                    // The whole list arrives in one response, so load-more is switched off once
                    // data is shown.
                    activitySelectedXlistview.setPullLoadEnable(false);
                } else {
                    // On an empty result only the placeholder is shown; the list's own visibility
                    // is left unchanged.
                    activityNoInfo.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onException(AgnettyResult agnettyResult) {
                super.onException(agnettyResult);
                // Retry is offered only when the exception carries a non-blank message; any other
                // failure gets only the base listener's handling.
                if (null != agnettyResult && null != agnettyResult.getException() && UtilString.isNotBlank(agnettyResult.getException().getMessage())) {
                    setRetry(true);
                }

            }

            @Override
            public void onNetUnavaiable(AgnettyResult agnettyResult) {
                super.onNetUnavaiable(agnettyResult);
                // A missing network always offers retry, whatever the result holds.
                setRetry(true);
            }
        }));
    }
}
