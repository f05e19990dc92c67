/*
 * Shows a paged list of guests that match a search term passed in the launching intent under
 * "searchValue", and opens a guest's page when a row is tapped. initViews binds the views, sets up
 * the title, starts the request for page 1 and configures the list for pull-up loading only. Each
 * searchGuest call sends pageNo, pageSize and the term. Its listener replaces the adapter's list
 * on page 1 and appends on later pages, so pageNo is the shared state that load-more advances and
 * failures roll back.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.SearchGuestListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

import java.util.List;

/**
 *搜索结果 嘉宾列表
 */
public class SearchGuestListActivity extends BaseSystemActivity{

    @BindView(R.id.activity_title)
    View activity_title;

    @BindView(R.id.line)
    View line;

    @BindView(R.id.title_back)
    ImageButton titleBack;

    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_right)
    TextView titleRight;

    @BindView(R.id.title_right_img)
    ImageView titleRightImg;

    @BindView(R.id.play_type)
    ImageButton playType;

    @BindView(R.id.common_data_xlistview)
    NXListViewNO commonDataXlistview;

    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;


    /**
     * Page of the request in flight or last loaded, starting at 1. Page 1 replaces the list and
     * shows the screen-level loading state; later pages append.
     */
    private int pageNo = 1;

    /**
     * Rows requested per page; a reply shorter than this marks the end of the results.
     */
    private int pageSize = 20;

    private String searchValue;

    private SearchGuestListAdapter adapter;

    /**
     * The last page received, overwritten on every successful reply; the accumulated rows live in
     * the adapter.
     */
    private List<GuestInfo> guestlist;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.common_data_list);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        initTitle();
        // Read before the first request so that searchGuest sends the term; if the extra is
        // absent, the request carries null.
        searchValue = getIntent().getStringExtra("searchValue");
        searchGuest();
        commonDataXlistview.setPullLoadEnable(true);
        // Only loading more is enabled, which is why onRefresh below is left empty.
        commonDataXlistview.setPullRefreshEnable(false);
        commonDataXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // Each load-more asks for the next page. A failed page steps pageNo back.
                pageNo = pageNo+1;
                searchGuest();
            }
        });
        commonDataXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position is shifted by one before the adapter is read, so tapping list
                // position 1 opens adapter item 0.
                GuestInfo guestInfo = adapter.getItem(position - 1);
                OuerDispatcher.startGuestActivity(SearchGuestListActivity.this,guestInfo.getGid(),null);
            }
        });
        adapter = new SearchGuestListAdapter(this);
        commonDataXlistview.setAdapter(adapter);
    }

    /**
     * 初始化title
     */
    private void initTitle(){
        activity_title.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("相关人");
        setFontStyle(titleText, OuerApplication.countenttype);
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
    }

    @OnClick({R.id.title_back,R.id.play_type})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }

    /**
     * 搜索嘉宾
     */
    private void searchGuest(){
        // Page number, size and term are passed by value when the call is made, but the callbacks
        // read the pageNo field when they run.
        attachDestroyFutures(OuerApplication.mOuerFuture.getSarchGuest(pageNo, pageSize, searchValue, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                // Only the first page shows the screen-level loading indicator. Later pages use
                // the list's load-more state, which each callback below stops.
                if (pageNo == 1){
                    setLoading(true);
                }
            }
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                commonDataXlistview.stopLoadMore();
                // The reply's attached object must be a List, or this cast throws
                // ClassCastException.
                guestlist = (List<GuestInfo>) result.getAttach();
                // With pageSize 20, a page of 13 rows or a null reply shows the no-more footer. A
                // full page of 20 leaves loading enabled, so a total that is an exact multiple of
                // 20 costs one more request, which returns no rows.
                if(guestlist == null || guestlist.size() < pageSize ){
                    commonDataXlistview.showNoMore();
                }
                // The empty-state view is hidden and the list shown on every successful reply,
                // including an empty first page.
                itemNoInfo.setVisibility(View.GONE);
                commonDataXlistview.setVisibility(View.VISIBLE);
                if (pageNo == 1){
                    adapter.setList(guestlist);
                }else{
                    adapter.addList(guestlist);
                }
            }
            @Override
            public void onException(AgnettyResult result) {
                // Failures and an unavailable network clear the loading states and step back to
                // the previous page, and the list keeps its current items.
                super.onException(result);
                setLoading(false);
                commonDataXlistview.stopLoadMore();
                if (pageNo > 1){
                    pageNo = pageNo-1;
                }
            }
            // Same recovery as onException: the rollback makes the next load-more ask again for
            // the page that failed.
            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
                commonDataXlistview.stopLoadMore();
                if (pageNo > 1){
                    pageNo = pageNo-1;
                }
            }
        }));
    }
}
