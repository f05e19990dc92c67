/*
 * Shows a paged list of items for one label read from the fragment arguments, fetching pages of
 * ten through the application's shared future object into a SoundGiftAdapter. initViews binds the
 * views, reads the label, sets the list up for load-more only and requests page one. Each
 * load-more increments pageNo and then requests again. The request listener uses pageNo to decide
 * whether to replace or append data and when to stop paging, and it rolls pageNo back when a
 * request fails.
 */
package com.fenvitro.app.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SoundGiftAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

public class SoundFragment extends BaseSystemFragment {

    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;

    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;


    private SoundGiftAdapter mAdapter;

    /**
     * One-based page index shared by the load-more callback and the listener. It is raised before
     * a fetch and lowered again on failure, so a failed page 3 request leaves it at 2.
     */
    private int pageNo=1;
    /**
     * Page length sent with each request, and also the threshold that turns off load-more when
     * page one comes back short.
     */
    private int pageSize=10;
    private String label;

    private Unbinder unbinder;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind throws IllegalStateException on a second call, and unbinder is still null if
        // initViews never ran; both are caught and printed so teardown finishes.
        try{unbinder.unbind();}catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        // Must run first, because every @BindView field used below stays null until this call
        // assigns it.
        unbinder= ButterKnife.bind(this,getView());

        // getArguments() must be non-null here; if the soundGiftTab key is missing, label is null
        // and is sent to the request as it is.
        label=getArguments().getString("soundGiftTab");

        // The empty-state view starts out visible and is hidden only when page one returns data.
        itemNoInfo.setVisibility(View.VISIBLE);
        itemNoInfoText.setTypeface(OuerApplication.countenttype);

        mXlistview.setBackgroundColor(getResources().getColor(R.color.common_white));
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);

        mAdapter = new SoundGiftAdapter(mActivity, null);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }
            @Override
            public void onLoadMore() {
                // Incremented before fetching so the listener sees the page being requested;
                // onException undoes this if the request fails.
                pageNo++;
                getUserProgramList();
            }
        });
        getUserProgramList();
    }

    private void getUserProgramList() {
        AgnettyFuture future= OuerApplication.mOuerFuture.getUserProgramList(pageNo,pageSize,label,
                new OuerFutureListener(mActivity){

                    @Override
                    public void onStart(AgnettyResult result) {
                        // Only page one shows the full loading indicator.
                        if(pageNo==1){
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        setLoading(false);
                        List data=(List)result.getAttach();
                        if(UtilList.isNotEmpty(data)){
                            if(pageNo==1){
                                itemNoInfo.setVisibility(View.GONE);
                                mXlistview.setVisibility(View.VISIBLE);
                                mAdapter.refresh(data);
                                // With pageSize 10, a first page of 7 items means nothing follows,
                                // so load-more is turned off; a full page of 10 leaves it on.
                                if(mAdapter.getCount()<pageSize){
                                    mXlistview.setPullLoadEnable(false);
                                }
                            }else{
                                mAdapter.addData(data);
                            }
                        }else{
                            // An empty or null result on any page shows the empty view and ends
                            // paging with the no-more footer.
                            itemNoInfo.setVisibility(View.VISIBLE);
                            mXlistview.setPullLoadEnable(false);
                            mXlistview.showNoMore();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        // Undoes the increment from onLoadMore so the next attempt asks for the
                        // same page again; page 1 is never lowered.
                        if(pageNo>1){
                            pageNo--;
                        }
                        mXlistview.stopLoadMore();
                    }
                });
        attachDestroyFutures(future);
    }

}
