/*
 * Shows the signed-in user's recorded works and local drafts under two title tabs. The works tab
 * pages through a remote list in getWorksAll: onLoadMore advances pageNo, and the failure
 * callbacks step it back so the same page is asked for again. The draft tab reads drafts from the
 * local DAO in readNativeWorks, which passes them to loadPageData for display. changeTab switches
 * visibility and title colors and reloads the chosen tab. The empty-state view itemNoInfo is
 * shared by both tabs, and the two broadcast actions registered in initViews are unregistered in
 * onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.VoiceDraftAdapter;
import com.fenvitro.app.ui.adapter.WorksListNewAdapter;
import com.fenvitro.app.ui.dialog.NoticeDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 录音作品列表
 */
public class VoiceActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_tag1)
    TextView titleTag1;
    @BindView(R.id.title_tag2)
    TextView titleTag2;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.play_type)
    ImageView playType;
    @BindView(R.id.native_viedo_lay)
    LinearLayout nativeViedoLay;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.native_slay)
    ScrollView nativeSlay;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO activityStationXlistview;
    @BindView(R.id.voice_draft_listview)
    NXListViewNO voiceDrafrListview;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    /**
     * 1-based page index sent with the works request. onLoadMore advances it, changeTab(true)
     * resets it, and a failed request on a page after the first steps it back.
     */
    private int pageNo = 1;
    /**
     * Number of works requested per page. It is also the threshold for turning load-more off: a
     * first page with fewer than 10 items means there are no further pages.
     */
    private int pageSize = 10;
    private Activity mActivity;
    private WorksListNewAdapter mAdapter;
    private VoiceDraftAdapter mDraftAdapter;
    /**
     * Drafts read from the local database. readNativeWorks replaces this list as a whole on every
     * draft-tab load.
     */
    private List<NativeWorksInfo> nativeWorksInfoList = null;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        super.initLayout();
        setContentView(R.layout.activity_voice_list);
        setTitleView(R.layout.layout_title2tag);
    }

    @Override
    protected void initViews() {
        // Binding comes first so the annotated view fields are set before any line below uses
        // them.
        ButterKnife.bind(this);
        super.initViews();
        titleTag1.setText("作品");
        titleTag2.setText("草稿");
        titleTag1.setTypeface(OuerApplication.countenttype);
        titleTag2.setTypeface(OuerApplication.countenttype);
        itemNoInfoText.setTypeface(OuerApplication.countenttype);

        titleBack.setVisibility(View.VISIBLE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleSearch.setVisibility(View.GONE);

        // Both actions are handled in onReceive and are unregistered with the same strings in
        // onDestroy.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

        // Kept so the anonymous listeners below can pass the activity as a Context.
        mActivity = this;
        nativeWorksInfoList = new ArrayList<>();

        voiceDrafrListview.setPullRefreshEnable(false);
        voiceDrafrListview.setPullLoadEnable(true);
        // The adapter starts with null data. loadPageData later supplies the drafts through
        // refresh.
        mDraftAdapter = new VoiceDraftAdapter(this, null);
        voiceDrafrListview.setAdapter(mDraftAdapter);

        //作品
        activityStationXlistview.setPullRefreshEnable(false);
        activityStationXlistview.setPullLoadEnable(true);
        // Filled by refresh for the first page and by addData for each later page.
        mAdapter = new WorksListNewAdapter(this, null);
        activityStationXlistview.setAdapter(mAdapter);
        activityStationXlistview
                .setXListViewListener(new NXListViewNO.IXListViewListener() {

                    @Override
                    public void onRefresh() {
                    }

                    @Override
                    public void onLoadMore() {
                        // An empty adapter restarts at page 1; otherwise the next page is
                        // requested. For example, after page 2 has loaded, pageNo becomes 3.
                        pageNo = mAdapter.getCount() == 0 ? 1 : pageNo + 1;
                        getWorksAll();
                    }
                });
        // The "voiceDraftTab" extra opens straight on drafts. Otherwise the first works page is
        // fetched without calling changeTab, so the tab colors stay as the layout sets them.
        if (getIntent().getBooleanExtra("voiceDraftTab", false)) {
            changeTab(false);
        } else {
            getWorksAll();
        }
    }

    @Override
    @OnClick({R.id.title_tag1, R.id.title_tag2, R.id.title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_tag1:
                changeTab(true);
                break;
            case R.id.title_tag2:
                changeTab(false);
                break;
            case R.id.title_back:
                finish();
                break;

            default:
                break;
        }
    }

    /**
     * true shows the works list and refetches from page 1, whose onComplete replaces the adapter
     * contents. false shows the draft scroll area and re-reads drafts from the database on every
     * switch.
     */
    private void changeTab(boolean worksTab) {
        if (worksTab) {
            titleTag1.setTextColor(getResources().getColor(R.color.res_color_green));
            titleTag2.setTextColor(getResources().getColor(R.color.common_text_gray));
            nativeSlay.setVisibility(View.GONE);
            voiceDrafrListview.setVisibility(View.GONE);
            activityStationXlistview.setVisibility(View.VISIBLE);
            pageNo = 1;
            getWorksAll();
        } else {
            titleTag1.setTextColor(getResources().getColor(R.color.common_text_gray));
            titleTag2.setTextColor(getResources().getColor(R.color.res_color_green));
            nativeSlay.setVisibility(View.VISIBLE);
            voiceDrafrListview.setVisibility(View.VISIBLE);
            activityStationXlistview.setVisibility(View.GONE);
            readNativeWorks();
        }
    }

    //获取作品数据
    private void getWorksAll() {
        itemNoInfo.setVisibility(View.GONE);
        // Needs a logged-in user, because mUser and its member are dereferenced here. The draft
        // tab takes the user id from preferences instead.
        String userid = OuerApplication.mUser.getMember().getId();
        attachDestroyFutures(OuerApplication.mOuerFuture
                .getUserWorksList(mActivity, userid, pageNo, pageSize, "",

                        new OuerFutureListener(mActivity) {

                            @Override
                            public void onStart(AgnettyResult result) {
                                super.onStart(result);
                                // The loading indicator appears only while the list is empty, so
                                // loading a later page does not cover the items already shown.
                                if (mAdapter.getCount() == 0) {
                                    setLoading(true);
                                }
                            }

                            @Override
                            public void onComplete(AgnettyResult result) {
                                super.onComplete(result);
                                // Ends the footer's load-more state whatever the result.
                                activityStationXlistview.stopLoadMore();
                                if (mAdapter.getCount() == 0) {
                                    setLoading(false);
                                }
                                // The attached result is cast straight to a list and its size is
                                // read, so every completed request must attach a list.
                                List mlist = (ArrayList) result.getAttach();
                                // The empty view appears only when the first page comes back
                                // empty; an empty later page only ends paging.
                                if (mlist.size() == 0 && pageNo == 1) {
                                    itemNoInfo.setVisibility(View.VISIBLE);
                                } else {
                                    itemNoInfo.setVisibility(View.GONE);
                                }
                                if (mlist.size() > 0) {
                                    if (pageNo == 1) {
                                        activityStationXlistview.setVisibility(View.VISIBLE);
                                        mAdapter.refresh(mlist);
                                        // Example: with pageSize 10, a first page of 7 items shows
                                        // 7 and turns load-more off, since no second page exists.
                                        if (mAdapter.getCount() < pageSize) {
                                            activityStationXlistview.setPullLoadEnable(false);
                                        }
                                    } else {
                                        // Later pages are appended to the items already shown.
                                        mAdapter.addData(mlist);
                                    }
                                } else {
                                    if (pageNo == 1) {
                                        if (mAdapter.getCount() < pageSize) {
                                            activityStationXlistview.setPullLoadEnable(false);
                                        }
                                    }
                                    // An empty result marks the footer as having no more data.
                                    activityStationXlistview.showNoMore();
                                }
                            }

                            @Override
                            public void onException(AgnettyResult result) {
                                super.onException(result);
                                activityStationXlistview.stopLoadMore();
                                // If items are already shown and pageNo is above 1, pageNo is
                                // stepped back so the next load-more asks for the same page. For
                                // example, a failed page 3 leaves pageNo at 2, and the next pull
                                // requests 3 again.
                                if (mAdapter.getCount() == 0) {
                                    setLoading(false);
                                } else if (pageNo > 1) {
                                    pageNo--;
                                }
                                // Only a non-blank exception message is shown as a toast.
                                if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
                                    UtilOuer.toast(mActivity, result.getException().getMessage());
                                }
                            }

                            @Override
                            public void onNetUnavaiable(AgnettyResult result) {
                                super.onNetUnavaiable(result);
                                activityStationXlistview.stopLoadMore();
                                // Same rollback of pageNo as in onException, without a toast.
                                if (mAdapter.getCount() == 0) {
                                    setLoading(false);
                                } else if (pageNo > 1) {
                                    pageNo--;
                                }
                            }
                        }));
    }

    //草稿数据
    public void loadPageData() throws Exception {

        // 初始化
        setLoading(true);
        // Clearing the container first stops repeated draft-tab visits from stacking several hint
        // headers.
        nativeViedoLay.removeAllViews();

        //提示标题栏
        final View viewtitle = LayoutInflater.from(this).inflate(R.layout.activity_layout_daftset_title, null);
        ImageView hint = (ImageView) viewtitle.findViewById(R.id.draft_list_hint);
        TextView itemtext = (TextView) viewtitle.findViewById(R.id.draft_list_labletext);
        itemtext.setTypeface(OuerApplication.countenttype);
        // Tapping the hint icon removes the header from the container. The next loadPageData adds
        // it again.
        hint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nativeViedoLay.removeView(viewtitle);
            }
        });
        nativeViedoLay.addView(viewtitle);

        // A null or empty list shows the shared empty view and hides the draft scroll area and
        // list; otherwise the list is handed to the draft adapter.
        if (nativeWorksInfoList != null && nativeWorksInfoList.size() > 0) {
            itemNoInfo.setVisibility(View.GONE);
            mDraftAdapter.refresh(nativeWorksInfoList);
        } else {
            nativeSlay.setVisibility(View.GONE);
            itemNoInfo.setVisibility(View.VISIBLE);
            voiceDrafrListview.setVisibility(View.GONE);
        }

        // Loading is switched on and off within this one call, because the work here is view setup
        // on a list that has already been read.
        setLoading(false);
    }

    private void showSuccessDialog() {
        // A dialog with the shared dialog theme is built and shown on every works-update
        // broadcast.
        NoticeDialog btnGroupDialog = new NoticeDialog(this, R.style.common_dialog_theme);
        btnGroupDialog.show();
    }

    protected void readNativeWorks() {
        String userid = OuerApplication.mPreferences.getUserId();
        // The previous list is emptied, then the field is replaced by the list the DAO returns for
        // this user.
        nativeWorksInfoList.clear();
        nativeWorksInfoList = OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll(userid);
        // Any exception from loadPageData is printed and not rethrown.
        try {
            loadPageData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        // A works update shows the notice dialog. A play-type change redraws the rows of both
        // lists through notifyDataSetChanged.
        if (intent.getAction().equals("com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION")) {
            showSuccessDialog();
        }
        if (intent.getAction().equals("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE")) {
            mAdapter.notifyDataSetChanged();
            mDraftAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These match the two registerAction calls in initViews.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }
}
