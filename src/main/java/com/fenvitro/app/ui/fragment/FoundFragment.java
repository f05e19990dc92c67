/*
 * Shows a paged list of found entries fetched through the app's future layer, under a title bar
 * with a search icon and a play-state button. initViews binds the views, registers broadcasts,
 * creates the adapter and calls refreshView, which attaches the adapter and a load-more listener.
 * onResume resets pageNo to 1 and calls getStationAll. Each load-more pull picks the next page and
 * calls getStationAll again, whose listener replaces the adapter's data for page 1 and appends
 * later pages. pageNo and the adapter count are the state shared by the load-more handler and the
 * request callbacks.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.FoundInfo;
import com.fenvitro.app.data.bean.base.FoundMessageInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.FoundStationListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;

import java.util.ArrayList;

public class FoundFragment extends BaseSystemFragment {

    private Unbinder unbinder;
    protected View rootView;
    private View viewtitle;
    /**
     * Page sent with the next request: starts at 1, is reset on every resume, is raised by
     * load-more, and is stepped back when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also used as a threshold: a first page holding fewer than 10 items
     * turns load-more off.
     */
    private int pageSize = 10;
    protected RelativeLayout newitemFoundRl;
    View recommendlistviews;


    private FoundStationListAdapter mAdapter;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;

    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.play_type)
    ImageView play_type;
    @BindView(R.id.activity_found_xlistview)
    NXListViewNO activityFoundXlistview;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    private FoundMessageInfo foundMessageInfo;

    private ArrayList<FoundInfo> foundInfoArrayList;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_layout_found);
    }

    @Override
    protected void initViews() {
        // Fills the @BindView fields from the fragment's root view; those fields are null until
        // this call.
        unbinder = ButterKnife.bind(this, getView());
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        registerAction(ConnectivityManager.CONNECTIVITY_ACTION);
        initPlayTypeView();
        titleBack.setVisibility(View.GONE);
        titleSearch.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);

        titleText.setTextColor(getResources().getColor(R.color.titlepage_background_gray));
        titleText.setText(R.string.tab_found_name);
        setFontStyle(titleText, OuerApplication.titletype);

        setFontStyle(itemNoInfoText, OuerApplication.titletype);

        registerAction("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_MESSAGE_ACTION");
        // The adapter starts with no data, so its count is 0 until the first page arrives, which
        // is what onStart and onLoadMore test.
        mAdapter = new FoundStationListAdapter(getActivity(), null);


        // Pull-to-refresh is off and onRefresh is empty, so only the load-more footer and onResume
        // start requests.
        activityFoundXlistview.setPullRefreshEnable(false);
        activityFoundXlistview.setPullLoadEnable(true);
        viewtitle = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_layout_found_title, null);
        // refreshView must come after the adapter is created, because it sets mAdapter on the
        // list.
        refreshView();
    }

    @Override
    @OnClick({R.id.title_search, R.id.play_type})
    public void onClick(View v) {
        // The search icon opens search and the play button opens the play screen; any other view
        // id does nothing.
        switch (v.getId()) {
            case R.id.title_search:
                OuerDispatcher.startSearchActivity(mActivity);
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(getActivity());
                break;
        }
    }

    /***
     * 获取诗站
     */
    private void getStationAll() {
        // The request is passed to attachDestroyFutures together with a listener whose callbacks
        // update the list and the loading state.
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundList(pageNo, pageSize,
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The full loading indicator is shown only while the list is empty; later
                        // pages rely on the list footer instead.
                        if (mAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {

                        // The attachment is cast to a list of FoundInfo with no type check.
                        foundInfoArrayList = (ArrayList<FoundInfo>) result.getAttach();

                        // A null or empty page leaves the list untouched and turns load-more off;
                        // the footer is still stopped below.
                        if (foundInfoArrayList == null || foundInfoArrayList.isEmpty()) {
                            activityFoundXlistview.setPullLoadEnable(false);
                            activityFoundXlistview.showNoMore();
                        } else if (foundInfoArrayList.size() > 0) {
                            // Page 1 replaces the adapter data: if 7 items return, the count is 7,
                            // which is below 10, so load-more is turned off. Later pages are
                            // appended.
                            if (pageNo == 1) {
                                activityFoundXlistview.setVisibility(View.VISIBLE);
                                mAdapter.refresh(foundInfoArrayList);
                                if (mAdapter.getCount() < pageSize) {
                                    activityFoundXlistview.setPullLoadEnable(false);
                                }
                            } else {
                                mAdapter.addData(foundInfoArrayList);
                            }
                        } else { //没数据
                            if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                                activityFoundXlistview.setPullLoadEnable(false);
                            }
                            activityFoundXlistview.showNoMore();
                        }
                        // stopLoadMore runs after every branch, so the footer leaves its progress
                        // state on each completion.
                        activityFoundXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        }
                        setLoading(false);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        // A failed later page steps pageNo back so the next load-more asks for the
                        // same page. If pageNo 3 fails it becomes 2, and the next pull requests 3
                        // again. With an empty list or on page 1 pageNo is kept.
                        activityFoundXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                        setLoading(false);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        // Handled like onException, except that the listener's super method is not
                        // called.
                        activityFoundXlistview.stopLoadMore();
                        if (mAdapter.getCount() == 0) {
                            setLoading(false);
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                        setLoading(false);
                    }
                }));

    }

    /**
     * 列表刷新
     */
    protected void refreshView() {
        // Runs from initViews and again on each connectivity broadcast; every call sets the
        // adapter on the list again and installs a new listener.
        activityFoundXlistview.setAdapter(mAdapter);
        activityFoundXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // An empty adapter restarts at page 1; otherwise the page number goes up by one.
                // After page 2 has loaded, the next pull asks for page 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getStationAll();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // An exception from unbind is printed rather than thrown, so the rest of teardown still
        // runs.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests the first page again on resume; it replaces the list rather than appending.
        pageNo = 1;
        // Load-more is enabled again because a short or empty page from an earlier load may have
        // turned it off.
        activityFoundXlistview.setPullLoadEnable(true);
        getStationAll();
    }

    Animation operatingAnim;

    private void initPlayTypeView() {
        // The rotation is loaded once and reused; the linear interpolator keeps its speed
        // constant.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
            LinearInterpolator interpolator = new LinearInterpolator();
            operatingAnim.setInterpolator(interpolator);
        }
        play_type.setVisibility(View.VISIBLE);
        // PLAYERTYPE -1 gets the gray icon and any other value gets the normal icon. Only 1000
        // attaches the rotation, and only when none is set, so an existing animation is kept.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            if (play_type.getAnimation() == null) {
                play_type.setAnimation(operatingAnim);
            }
        } else {
            play_type.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent context) {


        super.onReceive(context);
        if ("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_MESSAGE_ACTION".equals(context
                .getAction())) {
        }

        // On a play-type broadcast the icon switches to the normal drawable first. Then the
        // rotation follows PLAYERTYPE: 2000 and 3000 clear it, 1000 attaches it only if absent,
        // 1001 clears it and attaches it again, and any other value leaves it unchanged.
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(context.getAction())) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 2000:
                case 3000:
                    if (play_type == null)
                        return;
                    play_type.clearAnimation();
                    break;
                case 1000:
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    if (play_type.getAnimation() == null) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }
                    break;
                case 1001:
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }

                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
            }
        }

        // A connectivity change only sets the adapter and listener on the list again; no data is
        // requested.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(context.getAction())) {
            refreshView();
        }
    }
}
