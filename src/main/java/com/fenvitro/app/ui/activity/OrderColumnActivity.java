/*
 * Shows the user's subscribed columns in a single list fetched once when the views are set up.
 * initViews binds the views, styles and configures the title bar, installs an adapter with no data
 * and then starts the request. The request's callbacks switch the loading state and fill the
 * adapter. Paging and pull gestures are turned off, so the list holds only what the one request
 * returns.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.OrderColumnAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

/**
 * 专栏订阅
 */
public class OrderColumnActivity extends BaseSystemActivity{

    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_close)
    ImageButton titleClose;
    @BindView(R.id.title_search)
    ImageView titleSearch;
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
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    @BindView(R.id.order_xlistview)
    NXListViewNO orderListView;


    Activity mAct;
    OrderColumnAdapter mAdapter;
    private int pageNo = 1;
    private int pageSize = 10;
    //用户ID
    private String userId;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_order_column);
    }

    @Override
    protected void initViews() {
        // Binding must come first, because every field below stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this);
        mAct = this;
        // The user id is read once here, and getOrderColumnList sends this value, so it must be
        // set before that call.
        userId = OuerApplication.mPreferences.getUserId();

        setFontStyle(titleText,OuerApplication.titletype);
        setFontStyle(titleRight,OuerApplication.countenttype);

        titleBack.setBackgroundResource(R.drawable.common_top_back);

        titleRight.setVisibility(View.GONE);
        titleText.setText(R.string.column_text_title);
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBottomView.setVisibility(View.VISIBLE);

        // With both gestures off, the listener's onRefresh and onLoadMore bodies are left empty.
        orderListView.setPullLoadEnable(false);//关闭上拉加载更多
        orderListView.setPullRefreshEnable(false); //关闭下拉刷新
        orderListView.setXListViewListener(new NXListViewNO.IXListViewListener(){
            @Override
            public void onRefresh() {


            }
            @Override
            public void onLoadMore() {

            }
        });

        // The adapter starts with a null list and gets data only through refresh in the request
        // callback.
        mAdapter = new OrderColumnAdapter(mAct,null);
        orderListView.setAdapter(mAdapter);
        getOrderColumnList();
    }

    private void getOrderColumnList(){
        // The future returned by orderColumnList is handed to attachDestroyFutures, and its
        // listener is built with this activity.
        attachDestroyFutures(OuerApplication.mOuerFuture.orderColumnList(userId,new OuerFutureListener(mAct){
            @Override
            public void onStart(AgnettyResult attach) {
                super.onStart(attach);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult attach) {
                super.onComplete(attach);
                setLoading(false);
                // The result is cast to a raw List; an empty or null list leaves the adapter
                // unchanged, so an empty reply does not clear rows already shown.
                List list = (List)attach.getAttach();
                if(UtilList.isNotEmpty(list)){
                    mAdapter.refresh(list);
                }
            }

            @Override
            public void onException(AgnettyResult attach) {
                super.onException(attach);
                // On failure only the loading indicator is cleared, and the list keeps whatever it
                // already showed.
                setLoading(false);
            }
        }));
    }

    @Override
    protected void initSystem() {

    }
}
