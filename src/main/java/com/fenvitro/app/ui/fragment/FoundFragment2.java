/*
 * Shows a paged list of stations for one tab, whose key comes from the "findType" argument, under
 * a header that holds a recommended message, plus a play-state button. onCreateView reads the tab
 * key, and initViews binds the views, looks up the list, creates the adapter and calls refreshView
 * to attach it with a load-more listener. Each resume calls getFoundMessageAll for the header and
 * getStationAll for page 1. Load-more and the station callbacks share pageNo and the adapter count
 * to choose, append or step back pages. Broadcasts refetch the header, update the play button's
 * animation, or rebind the list when connectivity changes.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.FoundMessageInfo;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.data.bean.base.StationListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.FoundStationListAdapter2;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;

import java.util.ArrayList;

public class FoundFragment2 extends BaseSystemFragment {

    private Unbinder unbinder;
    protected View rootView;
    private View viewtitle;
    /**
     * Page of the next station request; reset to 1 on resume, raised by load-more, and lowered
     * again when a later page fails.
     */
    private int pageNo = 1;
    /**
     * Used both as the request size and as the limit below which a first page turns load-more off.
     */
    private int pageSize = 10;
    protected RelativeLayout newitemFoundRl;
    View recommendlistviews;


    private FoundStationListAdapter2 mAdapter;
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
    /**
     * Not bound by ButterKnife; initViews assigns it with findViewById, so it is null before
     * initViews runs.
     */
    NXListViewNO activityFoundXlistview;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;

    /**
     * Last header message received. It stays null until the first non-null result, and while it is
     * null the message request shows the full loading indicator.
     */
    private FoundMessageInfo foundMessageInfo;

    private ArrayList<StationInfo> stationInfoArrayList;
    /**
     * Wrapper of the most recent station page; each completion overwrites it, including with null.
     */
    private StationListInfo stationListInfo;

    /**
     * Tab key passed to getFoundStation with every page request.
     */
    private String tabType;

    TextView newitemFoundImgtext;
    TextView newitemFoundContenttext;
    TextView newitemFoundLooktext;
    TextView newitemFoundGuesttext;
    TextView newitemFoundCounttext;
    SimpleDraweeView newitemFoundUserImg;
    SimpleDraweeView foundStationImg;
    TextView foundStationState;
    ImageView foundStationType;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The fragment must be created with an arguments Bundle; calling getString on a null from
        // getArguments throws a NullPointerException. The key is read before the base class builds
        // the view.
        tabType = getArguments().getString("findType");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_layout_found2);
    }

    @Override
    protected void initViews() {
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
        // The adapter starts empty, and its count of 0 decides whether load-more restarts at page
        // 1 and whether the loading indicator shows.
        mAdapter = new FoundStationListAdapter2(getActivity(), null);
        // The list is looked up after ButterKnife.bind and before refreshView, which uses it at
        // once.
        activityFoundXlistview = (NXListViewNO) findViewById(R.id.activity_found_xlistview);
        // Pull-to-refresh is disabled; the empty onRefresh is never relied on.
        activityFoundXlistview.setPullRefreshEnable(false);
        activityFoundXlistview.setPullLoadEnable(true);
        viewtitle = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_layout_found_title, null);
        refreshView();
    }

    @Override
    @OnClick({R.id.title_search, R.id.play_type})
    public void onClick(View v) {
        // The search icon opens search and the play button opens the play screen; other ids are
        // ignored.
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
        // Runs on every resume for page 1 and on every load-more for the page pageNo holds.
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundStation(tabType, pageNo, pageSize,
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The blocking loading indicator appears only for an empty list; later
                        // pages show progress in the footer.
                        if (mAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {

                        stationListInfo = (StationListInfo) result.getAttach();

                        // A null wrapper or null station list skips every adapter change. An empty
                        // list on page 1 with fewer than pageSize items turns load-more off, and
                        // any empty list shows the no-more footer.
                        if (stationListInfo != null && stationListInfo.getStationList() != null) {
                            if (stationListInfo.getStationList().size() > 0) {
                                // Page 1 replaces the data: with 4 stations the count is 4, below
                                // 10, so load-more is disabled. Later pages are appended.
                                if (pageNo == 1) {
                                    activityFoundXlistview.setVisibility(View.VISIBLE);
                                    mAdapter.refresh(stationListInfo.getStationList());
                                    if (mAdapter.getCount() < pageSize) {
                                        activityFoundXlistview.setPullLoadEnable(false);
                                    }
                                } else {
                                    mAdapter.addData(stationListInfo.getStationList());
                                }
                            } else { //没数据
                                if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                                    activityFoundXlistview.setPullLoadEnable(false);
                                }
                                activityFoundXlistview.showNoMore();
                            }
                        }
                        // The footer and the loading indicator are reset whatever the result was,
                        // including a null wrapper.
                        activityFoundXlistview.stopLoadMore();
                        setLoading(false);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        // With items on screen, a failed page above 1 lowers pageNo, so the next
                        // pull requests the same page again. For example, a failed page 3 leaves
                        // pageNo at 2, and the next pull asks for 3.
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
                        // Same recovery as onException, without calling the listener's super
                        // method.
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

    /***
     * 获取荐读
     *
     */
    private void getFoundMessageAll() {
        // Fetches the header message with the fixed argument "1"; the result drives the stored id,
        // a broadcast and the header view.
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundMessage("1",
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The full loading indicator is shown only before any message has arrived.
                        if (foundMessageInfo == null) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        // The indicator is hidden before the field is overwritten, while it still
                        // holds the previous message.
                        if (foundMessageInfo == null) {
                            setLoading(false);
                        }
                        foundMessageInfo = (FoundMessageInfo) result.getAttach();

                        // A null result skips the stored id, the broadcast and the header update,
                        // leaving the current header as it is.
                        if (foundMessageInfo != null) {
                            // The URL-encoded content is compared with the stored found id and
                            // saved only when it differs; the broadcast is sent either way.
                            if (!OuerApplication.mPreferences.getFoundId().equals(UtilString.utf8UrlEncode(foundMessageInfo.getContent()))) {
                                //保存本地数据
                                OuerApplication.mPreferences.setFoundId(UtilString.utf8UrlEncode(foundMessageInfo.getContent()));
                            }
                            OuerDispatcher.sendFoundMessageBroadcast(mActivity);

                        // The header is removed before being filled so that re-adding it never
                        // leaves two copies. It is added back only when the content is non-empty;
                        // with empty content it stays removed and its layout is hidden.
                        if (viewtitle != null) {
                            if (activityFoundXlistview != null)
                                activityFoundXlistview.removeHeaderView(viewtitle);
                            // The header's child views are looked up on each completion, and both
                            // text views get the content typeface.
                            RelativeLayout found_list_lay = viewtitle.findViewById(R.id.found_list_lay);
                            TextView found_list_labletext = viewtitle.findViewById(R.id.found_list_labletext);
                            TextView found_list_stationtext = viewtitle.findViewById(R.id.found_list_stationtext);
                            found_list_labletext.setTypeface(OuerApplication.countenttype);
                            found_list_stationtext.setTypeface(OuerApplication.countenttype);

                            if (foundMessageInfo != null) {
                                if (UtilString.isNotEmpty(foundMessageInfo.getContent())) {
                                    found_list_labletext.setText(foundMessageInfo.getContent());
                                }
                                if (UtilString.isNotEmpty(foundMessageInfo.getPerson())) {
                                    found_list_stationtext.setText(foundMessageInfo.getPerson());
                                }
                                if (UtilString.isNotEmpty(foundMessageInfo.getContent())) {
                                    found_list_lay.setVisibility(View.VISIBLE);
                                    activityFoundXlistview.addHeaderView(viewtitle);
                                } else {
                                    found_list_lay.setVisibility(View.GONE);
                                }
                            } else {
                                found_list_lay.setVisibility(View.GONE);
                            }
                        }
                    }}

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        // Failures only hide the indicator; the previous message and header are
                        // kept.
                        setLoading(false);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        setLoading(false);
                    }
                }));

    }

    /**
     * 列表刷新
     */
    protected void refreshView() {
        // Called from initViews and on each connectivity broadcast; each call sets the adapter on
        // the list again and replaces the listener.
        activityFoundXlistview.setAdapter(mAdapter);
        activityFoundXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // An empty adapter restarts at page 1; otherwise the page number goes up by one,
                // so page 2 loaded means the next pull requests 3.
                pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                getStationAll();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A failing unbind is printed so the broadcast below is still unregistered.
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
        // Each resume refetches both the header message and the first station page.
        getFoundMessageAll();
        // Page 1 replaces the list, and load-more is enabled again because a short earlier page
        // may have turned it off.
        pageNo = 1;
        activityFoundXlistview.setPullLoadEnable(true);
        getStationAll();
    }

    Animation operatingAnim;

    private void initPlayTypeView() {
        // The rotation is loaded once and kept in operatingAnim; the linear interpolator gives it
        // a constant speed.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
            LinearInterpolator interpolator = new LinearInterpolator();
            operatingAnim.setInterpolator(interpolator);
        }
        play_type.setVisibility(View.VISIBLE);
        // PLAYERTYPE -1 shows the gray icon and every other value the normal icon. Only 1000
        // attaches the rotation, and only if no animation is set yet.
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
            // A message-update broadcast requests the header message again.
            getFoundMessageAll();
        }

        // On a play-type broadcast the icon turns normal. PLAYERTYPE 2000 or 3000 clears the
        // rotation, 1000 attaches it only when none is set, 1001 clears it and attaches it again,
        // and other values leave it alone.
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

        // Connectivity changes only rebind the adapter and listener through refreshView; no
        // request is made.
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(context.getAction())) {
            refreshView();
        }
    }
}
