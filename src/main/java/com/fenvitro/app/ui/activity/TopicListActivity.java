/*
 * Shows a paged list of topics: initViews sets up the list view and adapter and asks for page 1,
 * and each load-more from the list moves pageNo forward and asks for the next page through
 * getTopicList. Results for page 1 replace the adapter's content, later pages are appended, and an
 * empty or missing page turns load-more off. topiclist holds only the most recent page and also
 * decides whether the loading indicator is shown.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TopicBaseInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.TopicListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

public class TopicListActivity extends BaseTopActivity {

    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;

    private Activity mActivity;
    private TopicListAdapter mAdapter;

    /**
     * pageNo counts from 1 and moves forward on each load-more; pageSize is sent with every
     * request and also used to detect a short first page.
     */
    private int pageNo=1;
    private int pageSize=10;

    private List<TopicBaseInfo> topiclist;

    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;


    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initTop() {

        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.topiclist_title);
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        mActivity=this;

        setFontStyle(itemNoInfoText, OuerApplication.countenttype);

        // Only load-more is used; the refresh callback below is left empty.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter is created with null data and filled by refresh or addData once a page
        // arrives.
        mAdapter = new TopicListAdapter(mActivity, null);
        mXlistview.setBackgroundResource(R.color.common_white);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {


            }

            @Override
            public void onLoadMore() {

                pageNo++;

                getTopicList();
            }
        });

        getTopicList();

    }

    private void getTopicList(){
        attachDestroyFutures(OuerApplication.mOuerFuture.getTopicList(pageNo,pageSize,new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);

                // The indicator is shown only while topiclist is null, which holds before the
                // first response and after a response with no list.
                if(topiclist==null){

                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                // Checked before topiclist is overwritten so it matches the condition under which
                // onStart showed the indicator.
                if (topiclist == null) {
                    setLoading(false);
                }
                topiclist = (List<TopicBaseInfo>) result.getAttach();
                if (UtilList.isNotEmpty(topiclist)) {

                    if (pageNo == 1) {

                        mXlistview.setVisibility(View.VISIBLE);
                        mAdapter.refresh(topiclist);


                        // A first page shorter than pageSize means there are no further pages; for
                        // example, 7 topics with pageSize 10 turns load-more off at once.
                        if(mAdapter.getCount()<pageSize){

                            mXlistview.setPullLoadEnable(false);
                        }

                    } else {
                        mAdapter.addData(topiclist);
                    }

                }else{

                    // An empty or null page, on any page number, ends paging; the adapter keeps
                    // the rows it already shows.
                    mXlistview.setPullLoadEnable(false);

                    mXlistview.showNoMore();


                }

            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);

                if (topiclist == null) {
                    setLoading(false);
                }
                mXlistview.stopLoadMore();
                // The failed page is asked for again on the next load more.
                if (pageNo > 1) {
                    // pageNo stays at least 1; for example, failing on page 3 sets it back to 2,
                    // and the next load-more asks for page 3 again.
                    pageNo--;
                }
            }
        }));

    }
}
