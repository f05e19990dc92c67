/*
 * Shows two paged lists of follow relations for the current user: people the user follows
 * ("myAttention") and people following the user ("attentionMe"). Each list has its own list view,
 * adapter and page counter. The field attenType is shared state: getAttentionList sends it with
 * each request, and the completion callback reads it again to choose which list, adapter and
 * counter to update, so a result goes to whichever type is selected when it arrives. Tapping an
 * item's button calls setAttentionEdit, which toggles the relation on the server, changes the
 * item's status locally and broadcasts the change. A follow broadcast carrying isRefresh reloads
 * page 1.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.fenvitro.app.data.bean.base.MyFollowInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.MyFollowListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class MyFollowListActivity extends BaseSystemActivity{
    /**
     * Activity used as the context for adapters, listeners, the dispatcher and toasts.
     */
    private Activity mAct;
    //关注
    MyFollowListAdapter mAdapter;
    //关注我的
    MyFollowListAdapter mFollowMeAdapter;
    //myAttention关注 attentionMe关注我的
    private String attenType = "myAttention";
    /**
     * Page counter for "myAttention". It starts at 1, grows on load-more and returns to 1 on
     * refresh. Page 1 replaces the adapter contents; later pages append.
     */
    private int myPageNo = 1;
    /**
     * Page counter for "attentionMe". It mirrors myPageNo: it is set to the requested index only
     * when a non-empty page arrives, and a refresh broadcast resets it to 1.
     */
    private int pageNo = 1;
    /**
     * A returned page with fewer items than myPageSize is treated as the last one. Both branches
     * of onComplete compare against this value, not pageSize.
     */
    private int myPageSize = 10;
    private int pageSize = 10;
    private String userId;
    private boolean isCurrent = false;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_tag1)
    TextView titleTag1;
    @BindView(R.id.title_tag2)
    TextView titleTag2;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.play_type)
    ImageView playType;//播放状态

    @BindView(R.id.my_follow_list_view)
    NXListViewNO mXListView;
    @BindView(R.id.my_follow_list_follow_me)
    NXListViewNO mXListViewFollowMe;

    @BindView(R.id.left_tips)
    TextView leftTips;
    @BindView(R.id.right_tips)
    TextView rightTips;
    @BindView(R.id.my_follow_tv_none_tips)
    TextView myFollowTvNoneTips;
    @BindView(R.id.my_follow_rl_none)
    RelativeLayout myFollowRlNone;


    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        // The title layout holds the two tags that select which list is shown.
        setTitleView(R.layout.layout_title2tag);
        setContentView(R.layout.activity_my_follow_info);
    }

    @Override
    protected void initViews() {
        // Binding must run before any view field is touched, otherwise those fields are still
        // null.
        ButterKnife.bind(this);
        mAct = this;
        // The caller's "attentionType" extra replaces the default and decides which tag is visible
        // and which list the first request fills.
        attenType = getIntent().getStringExtra("attentionType");
        // Follow-change broadcasts with this action are handled in onReceive.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION");
        // Cached once and used by every getAttentionList request.
        userId = OuerApplication.mPreferences.getUserId();
        titleSearch.setVisibility(View.GONE);
        titleBack.setVisibility(View.VISIBLE);
        titleRightImg.setVisibility(View.VISIBLE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleRightImg.setBackgroundResource(R.drawable.icon_add_follow);
        titleTag1.setText(getResources().getString(R.string.my_follow));
        titleTag2.setText(getResources().getString(R.string.my_follow_follow_me));

        setFontStyle(titleTag1, OuerApplication.titletype);
        setFontStyle(titleTag2, OuerApplication.titletype);
        setFontStyle(leftTips, OuerApplication.titletype);
        setFontStyle(rightTips, OuerApplication.titletype);
        setFontStyle(myFollowTvNoneTips, OuerApplication.titletype);

        // Both adapters share mListener, which picks the list by attenType. The boolean argument
        // is true for the follow list and false for the follow-me list.
        mAdapter = new MyFollowListAdapter(mAct, null, true,mListener);
        mXListView.setAdapter(mAdapter);
        mFollowMeAdapter= new MyFollowListAdapter(mAct, null, false,mListener);
        mXListViewFollowMe.setAdapter(mFollowMeAdapter);

        // Pull-to-refresh is off, so page 1 is reloaded only by a tab switch or a refresh
        // broadcast. Load-more drives paging.
        mXListView.setPullRefreshEnable(false);
        mXListView.setPullLoadEnable(true);
        mXListView.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The next page is requested; onComplete advances this counter once that page
                // arrives and reads it to choose append or replace.
                getAttentionList(myPageNo + 1, myPageSize);
            }
        });
        mXListViewFollowMe.setPullRefreshEnable(false);
        mXListViewFollowMe.setPullLoadEnable(true);
        mXListViewFollowMe.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onLoadMore() {
                // The counter advances only when a non-empty page arrives, so a failed load-more
                // asks for the same page again next time.
                getAttentionList(pageNo + 1, pageSize);
            }
        });
        // Only the tag matching the starting type stays visible.
        if(attenType.equals("myAttention")){
            titleTag1.setVisibility(View.VISIBLE);
            titleTag2.setVisibility(View.GONE);
        }else{
            titleTag1.setVisibility(View.GONE);
            titleTag2.setVisibility(View.VISIBLE);
        }
        // Both counters start at 1 and both page sizes are 10, so this first request is page 1 of
        // size 10 for whichever type attenType holds.
        getAttentionList(myPageNo,myPageSize);
    }

    @OnClick({R.id.title_back, R.id.title_tag1, R.id.title_tag2,R.id.title_right_img})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_tag1://关注
                // Tags select a list through setDateShow, which ignores a tap on the type already
                // shown.
                setDateShow("myAttention");
                break;
            case R.id.title_tag2://关注我的
                setDateShow("attentionMe");
                break;
            case R.id.title_right_img://关注
                isCurrent = false;
                OuerDispatcher.startAddFriendsActivity(mAct);
                break;
        }
    }

    //选择加载的数据
    private void setDateShow(String attenType) {
        // attenType must be updated before the request below, because getAttentionList and its
        // callbacks read it to route the result.
        if(this.attenType.equals(attenType)) return;
        this.attenType = attenType;
        Animation animation= AnimationUtils.loadAnimation(mAct, R.anim.anim_fadetoshow);
        if (attenType.equals("myAttention")) {//关注
            this.attenType = "myAttention";
            titleTag1.setTextColor(getResources().getColor(R.color.res_color_green));
            titleTag2.setTextColor(getResources().getColor(R.color.common_text_gray));
            mXListView.setVisibility(View.VISIBLE);
            mXListView.startAnimation(animation);
            mXListViewFollowMe.setVisibility(View.GONE);
            // Reloads at the tab's current counter, not at page 1. If it is still 1, onComplete
            // replaces the adapter; otherwise it appends the returned page.
            getAttentionList(myPageNo,myPageSize);
        } else {//关注我的
            this.attenType = "attentionMe";
            titleTag1.setTextColor(getResources().getColor(R.color.common_text_gray));
            titleTag2.setTextColor(getResources().getColor(R.color.res_color_green));
            mXListView.setVisibility(View.GONE);
            mXListViewFollowMe.setVisibility(View.VISIBLE);
            mXListViewFollowMe.startAnimation(animation);
            getAttentionList(pageNo,pageSize);
        }
    }

    //获取数据
    private void getAttentionList(final int pageIndex,int pageSize){
        // pageIndex is final so the callbacks can compare it with 1, while attenType is read again
        // when the result arrives.
        attachDestroyFutures(OuerApplication.mOuerFuture.getAttentionList(userId, attenType, pageIndex,
                pageSize, new OuerFutureListener(mAct) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The loading indicator goes on here and off again in the complete,
                        // exception and no-network callbacks.
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The attachment is cast without a check; an empty list goes to the else
                        // branch below.
                        List<MyFollowInfo> list = (List<MyFollowInfo>) result.getAttach();
                        if(UtilList.isNotEmpty(list)){
                            if(attenType.equals("myAttention")){
                                // The counter records the last page that actually returned items.
                                myPageNo = pageIndex;
                                if(myPageNo==1) {
                                    myFollowRlNone.setVisibility(View.GONE);
                                    mXListView.setVisibility(View.VISIBLE);
                                    mAdapter.refresh(list);
                                }else{
                                    mAdapter.addData(list);
                                }
                                // Example: with myPageSize 10, a page of 7 items disables
                                // load-more and shows the no-more footer. A full page of 10 keeps
                                // load-more on, and a following empty page then falls to the else
                                // branch, which only shows the footer.
                                if(list.size()<myPageSize){
                                    mXListView.setPullLoadEnable(false);
                                    mXListView.showNoMore();
                                }
                            }else if(attenType.equals("attentionMe")){
                                pageNo = pageIndex;
                                if(pageNo==1) {
                                    myFollowRlNone.setVisibility(View.GONE);
                                    mXListViewFollowMe.setVisibility(View.VISIBLE);
                                    mFollowMeAdapter.refresh(list);
                                }else{
                                    mFollowMeAdapter.addData(list);
                                }
                                // The threshold is myPageSize here too; it equals pageSize, so
                                // both lists stop at the same size.
                                if(list.size()<myPageSize){
                                    mXListViewFollowMe.showNoMore();
                                    mXListViewFollowMe.setPullLoadEnable(false);
                                }
                            }
                        }else{
                            // The empty placeholder hides both lists only while attenType is
                            // "myAttention" and the requested page is 1.
                            if(pageIndex==1&&attenType.equals("myAttention")){
                                myFollowRlNone.setVisibility(View.VISIBLE);
                                mXListView.setVisibility(View.GONE);
                                mXListViewFollowMe.setVisibility(View.GONE);
                            }
                            // Any empty result, on any page, shows the no-more footer on the list
                            // for the current type, while load-more stays enabled.
                            if(attenType.equals("myAttention")){
                                mXListView.showNoMore();
                            }else{
                                mXListViewFollowMe.showNoMore();
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        // A toast appears only when the exception carries a non-blank message.
                        if (result != null
                                && result.getException() != null
                                && UtilString.isNotBlank(result.getException().getMessage())) {
                            UtilOuer.toast(mAct, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }
                }));
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        // The action must match the one registered in initViews.
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION".equals(intent.getAction())) {
            boolean isRefresh = intent.getBooleanExtra("isRefresh", false);
            if(isRefresh){
                // A refresh broadcast reloads page 1 of the list attenType names.
                if(attenType.equals("myAttention")){
                    // myPageNo is not reset here; onComplete sets it to 1 once a non-empty page 1
                    // arrives, and that page replaces the adapter's data.
                    getAttentionList(1,myPageSize);
                }else{
                    pageNo = 1;
                    getAttentionList(pageNo,pageSize);
                }
            }
        }
    }

    /**
     * Shared by both adapters. position is an index into the list of whichever adapter attenType
     * selects.
     */
    private MyFollowListAdapter.MyClickListener mListener= new MyFollowListAdapter.MyClickListener() {
        @Override
        public void myOnClick(int position, View v) {
            List<MyFollowInfo> myFollowList;
            if(attenType.equals("myAttention")){
                myFollowList=mAdapter.getFollowList();
            }else{
                myFollowList=mFollowMeAdapter.getFollowList();
            }
            // setAttentionEdit changes this list in place, then notifies the adapter for the
            // current type.
            setAttentionEdit( myFollowList,position);
        }
    };
    /**
     * The action depends on status and list type. In "myAttention", status 0 means add and any
     * other status means cancel. In "attentionMe", status 3 means add and any other status means
     * cancel. Example: an "attentionMe" item with status 3 sends add and becomes 2 on success; a
     * "myAttention" item with status 1 sends cancel and is removed.
     */
    private void setAttentionEdit(final List<MyFollowInfo> list, final int position) {
        // The local userId shadows the field and is read again from preferences.
        final String userId = OuerApplication.mPreferences.getUserId();
        final MyFollowInfo info = list.get(position);
        String act = null;
        if(attenType.equals("myAttention")){
            act=info.getStatus() != 0 ? "cancel" : "add";
        }else{
            act=info.getStatus() != 3 ? "cancel" : "add";
        }
        // Copied into a final variable so the callback can pick the broadcast and toast.
        final String action =act;
        attachDestroyFutures(OuerApplication.mOuerFuture.setAttentionEdit(userId, info.getUserId(), action,
                new OuerFutureListener(mAct) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // The attachment is unboxed as a success flag; only true changes the local
                        // list.
                        boolean isFlag = (boolean) result.getAttach();
                        if (isFlag) {
                            // The status checks use info as captured at tap time. Statuses 1 and 2
                            // remove the row from "myAttention" but become 0 and 3 in
                            // "attentionMe".
                            if (info.getStatus() == 0) {
                                list.get(position).setStatus(1);
                            } else if (info.getStatus() == 1) {
                                if(attenType.equals("myAttention")){
                                    list.remove(position);
                                }else{
                                    list.get(position).setStatus(0);
                                }
                            } else if (info.getStatus() == 2) {
                                if(attenType.equals("myAttention")){
                                    list.remove(position);
                                }else{
                                    list.get(position).setStatus(3);
                                }
                            } else if (info.getStatus() == 3) {
                                list.get(position).setStatus(2);
                            }
                            // Only the adapter for the current type is notified, matching the list
                            // mListener passed in.
                            if(attenType.equals("myAttention")) {
                                mAdapter.notifyDataSetChanged();
                            }else if(attenType.equals("attentionMe")){
                                mFollowMeAdapter.notifyDataSetChanged();
                            }
                            // Other receivers learn the change with the target user id; the third
                            // argument is true for add and false for cancel.
                            if (action.equals("add")) {
                                OuerDispatcher.sendUserFollowBroadcast(mAct, false, true, info
                                        .getUserId());
                                UtilOuer.toast(mAct, R.string.station_is_notice_true);
                            } else {
                                OuerDispatcher.sendUserFollowBroadcast(mAct, false, false, info
                                        .getUserId());
                                UtilOuer.toast(mAct, R.string.common_follow_toast_cancel);
                            }

                        } else {
                            // The failure toast text depends on the attempted action.
                            if (action.equals("add")) {
                                UtilOuer.toast(mAct, R.string.common_follow_toast_fail);
                            } else {
                                UtilOuer.toast(mAct, R.string.common_follow_toast_cancel_fail);
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        if (result != null
                                && result.getException() != null
                                && UtilString.isNotBlank(result.getException()
                                .getMessage())) {
                            UtilOuer.toast(mContext, result.getException()
                                    .getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }
                }));
    }
}
