/*
 * Runs a tab with two paged feeds of DynamicInfo posts, one of followed users and one of
 * recommended posts, and only the shown feed takes taps. Each feed keeps its own page number,
 * which pull-down resets to 1, pull-up advances, and a failed request steps back. Like, comment
 * and menu taps all go through listeners shared by both adapters, and each looks up its row in the
 * feed shown. Likes, deletes and follows change rows only when the matching broadcast comes back
 * through onReceive. A change of user, a new post or a reply reloads both feeds from page 1.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.BannerInfo;
import com.fenvitro.app.data.bean.base.BannerListInfo;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.DynamicAdapter;
import com.fenvitro.app.ui.adapter.DynamicBannerAdapter;
import com.fenvitro.app.ui.dialog.DynamicFollowDialog;
import com.fenvitro.app.ui.dialog.DynamicGuideDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * The feed tab: two feeds of posts in DynamicAdapter rows, the followed users' posts (title_tag1)
 * and the recommended posts (title_tag2, with the banners above them), each paged by pull-up and
 * reloaded by pull-down. Rows are liked, commented through the reply bar at the bottom, and
 * followed, reported or deleted through DynamicFollowDialog; the changes other screens broadcast
 * are applied to both feeds.
 */
public class DynamicFragment extends BaseSystemFragment {

    /**
     * Set in initViews and released in onDestroyView.
     */
    private Unbinder unbinder;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_tag1)
    TextView titleTag1;
    @BindView(R.id.title_tag2)
    TextView titleTag2;
    @BindView(R.id.play_type)
    View playType;
    @BindView(R.id.title_playlist)
    ImageView titlePlaylist;
    @BindView(R.id.dynamic_follow_xlist)
    NXListViewNO dynamicFollowXlist;
    @BindView(R.id.dynamic_follow_ll)
    RelativeLayout dynamicFollowLl;
    @BindView(R.id.dynamic_recommend_xlist)
    NXListViewNO dynamicRecommendXlist;
    @BindView(R.id.reply_bottom_right)
    LinearLayout reply_bottom_right;
    @BindView(R.id.reply_et_input)
    EditText inputEditText;
    @BindView(R.id.reply_btn_send)
    Button sendComment;
    @BindView(R.id.dynamic_nulltips_tv)
    TextView dynamicNulltipsTv;
    @BindView(R.id.dynamic_nulltips_bt1)
    TextView dynamicNulltipsBt1;
    @BindView(R.id.dynamic_nulltips_bt2)
    TextView dynamicNulltipsBt2;
    @BindView(R.id.dynamic_nulltips_rl)
    RelativeLayout dynamicNulltipsRl;
    @BindView(R.id.station_reply_bottom)
    RelativeLayout inputLayout;
    @BindView(R.id.dynamic_publish_iv)
    ImageView publishIv;
    @BindView(R.id.title_view)
    RelativeLayout titlRl;

    private DynamicAdapter mFollowAdapter;
    private DynamicAdapter mRecommendAdapter;
    /**
     * Each feed pages on its own, from 1. A page shorter than pageSize is the last one.
     */
    private int followPageNo = 1, recommendPageNo = 1, pageSize = 10;
    /**
     * true while the followed feed is shown; the recommended feed is shown first.
     */
    private boolean isFollowShow = false;

    /**
     * Inflated once and reused. It is added as a header of the recommended list when banners
     * arrive and removed when a load returns none.
     */
    private View bannerView;
    private ViewPager bannerVp;
    /**
     * Makes sure the banner header is added only once and removed only when present.
     */
    private boolean isBannerAdded = false;

    /**
     * The last menu dialog opened. The follow, delete and report callbacks dismiss it when their
     * request completes.
     */
    private DynamicFollowDialog mFollowdialog;
    /**
     * Loaded once in initPlayTypeView with a linear interpolator, so the rotation turns at a
     * constant speed.
     */
    Animation operatingAnim;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_dynamic);
    }

    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this, getView());
        // Every action registered here is unregistered in onDestroyView.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
        // Sets the play button's background and rotation from PlayPoemUtil.PLAYERTYPE as it stands
        // when the view is built.
        initPlayTypeView();

        setFontStyle(titleTag1, OuerApplication.titletype);
        setFontStyle(titleTag2, OuerApplication.titletype);
        setFontStyle(inputEditText, OuerApplication.countenttype);
        setFontStyle(sendComment, OuerApplication.countenttype);
        setFontStyle(dynamicNulltipsTv, OuerApplication.countenttype);
        setFontStyle(dynamicNulltipsBt1, OuerApplication.countenttype);
        setFontStyle(dynamicNulltipsBt2, OuerApplication.countenttype);

        // The reply bar stays hidden until a comment tap opens it.
        inputLayout.setVisibility(View.GONE);
        sendComment.setVisibility(View.VISIBLE);
        // The right part of the reply bar starts hidden while the send button starts visible.
        reply_bottom_right.setVisibility(View.GONE);
        dynamicNulltipsRl.setVisibility(View.GONE);

        // Both adapters share the same three listeners. Each listener resolves a position through
        // currentAdapter(), so a position always refers to the feed on screen.
        mFollowAdapter = new DynamicAdapter(mActivity, null, mLikeListener, mCommentListener, mMoreListener);
        mRecommendAdapter = new DynamicAdapter(mActivity, null, mLikeListener, mCommentListener, mMoreListener);

        // The header view is inflated with no parent because ListView.addHeaderView attaches it
        // later.
        bannerView = LayoutInflater.from(mActivity).inflate(R.layout.layout_advertisement, null);
        bannerVp = (ViewPager) bannerView.findViewById(R.id.vp_advertise);
        isBannerAdded = false;

        // Pull-down restarts the followed feed at page 1. Pull-up requests the next page.
        initList(dynamicFollowXlist, mFollowAdapter, new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
                followPageNo = 1;
                getDynamicFollow();
            }

            @Override
            public void onLoadMore() {
                // Stepped back when the page fails, so the next pull asks for it again.
                followPageNo++;
                getDynamicFollow();
            }
        });
        // Pull-down on the recommended feed also reloads the banners above it.
        initList(dynamicRecommendXlist, mRecommendAdapter, new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
                recommendPageNo = 1;
                getBanner();
                getDynamicRecommend();
            }

            @Override
            public void onLoadMore() {
                recommendPageNo++;
                getDynamicRecommend();
            }
        });

        // The recommended feed and the banners load whether or not anyone is signed in. The
        // followed feed is requested only for a signed-in user.
        showFeed(isFollowShow);
        getBanner();
        getDynamicRecommend();
        if (isLogin()) {
            getDynamicFollow();
        }

        // 动态引导: shown until its bottom area is tapped, which clears the flag.
        if (OuerApplication.mPreferences.getFirstDynamic()) {
            new DynamicGuideDialog(mActivity, R.style.common_fadeanimdialog_theme).show();
        }
    }

    private void initList(NXListViewNO listView, DynamicAdapter adapter, NXListViewNO.IXListViewListener listener) {
        listView.setPullRefreshEnable(true);
        // Both pulls start enabled. setPage turns pull-up off once a short page arrives.
        listView.setPullLoadEnable(true);
        listView.setAdapter(adapter);
        listView.setXListViewListener(listener);
        listView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching a feed closes the reply bar; the touch still scrolls the list.
                hideReply();
                // Returning false leaves the touch unconsumed.
                return false;
            }
        });
    }

    private boolean isLogin() {
        // A non-empty stored user id counts as signed in here. The like, comment, send and menu
        // handlers check OuerApplication.mUser instead.
        return UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId());
    }

    /**
     * Shows one feed and marks its tab.
     */
    private void showFeed(boolean follow) {
        isFollowShow = follow;
        // Closing the reply bar first stops it from staying open across a change of tab.
        hideReply();
        titleTag1.setTextColor(getResources().getColor(follow ? R.color.res_color_green : R.color.common_text_gray));
        titleTag2.setTextColor(getResources().getColor(follow ? R.color.common_text_gray : R.color.res_color_green));
        // The followed feed is shown through its container, dynamicFollowLl, while the recommended
        // list is shown directly.
        dynamicFollowLl.setVisibility(follow ? View.VISIBLE : View.GONE);
        dynamicRecommendXlist.setVisibility(follow ? View.GONE : View.VISIBLE);
        if (follow) {
            showFollowTips();
        }
    }

    /**
     * The tips over the followed feed show while it has no rows: find people to follow, or post.
     */
    private void showFollowTips() {
        // Reads the adapter's current count, so it must run after a page or a delete has changed
        // the rows.
        dynamicNulltipsRl.setVisibility(mFollowAdapter.getCount() == 0 ? View.VISIBLE : View.GONE);
    }

    private DynamicAdapter currentAdapter() {
        // A row can only be tapped in the visible list, because the other list is GONE. That keeps
        // a listener's position matched to this adapter.
        return isFollowShow ? mFollowAdapter : mRecommendAdapter;
    }

    private NXListViewNO currentList() {
        return isFollowShow ? dynamicFollowXlist : dynamicRecommendXlist;
    }

    @Override
    @OnClick({R.id.title_search, R.id.title_tag1, R.id.title_tag2, R.id.play_type, R.id.title_playlist,
            R.id.reply_btn_send, R.id.dynamic_nulltips_bt1, R.id.dynamic_nulltips_bt2, R.id.dynamic_publish_iv,
            R.id.title_view})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_search:
                OuerDispatcher.startSearchActivity(mActivity);
                break;
            case R.id.title_tag1://关注
                // The followed tab needs a signed-in user, so without one it opens login and stays
                // on the current feed.
                if (!isLogin()) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                if (!isFollowShow) {
                    showFeed(true);
                    // The first page is requested only when the feed has no rows. Coming back to
                    // the tab keeps the rows already loaded.
                    if (mFollowAdapter.getCount() == 0) {
                        followPageNo = 1;
                        getDynamicFollow();
                    }
                }
                break;
            case R.id.title_tag2://推荐
                // The recommended tab needs no sign-in and only switches the feed shown.
                if (isFollowShow) {
                    showFeed(false);
                }
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(getActivity());
                break;
            case R.id.title_playlist:
                if (!isLogin()) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                OuerDispatcher.startMyLikeActivity(getActivity(), "favouritePoem");
                break;
            case R.id.reply_btn_send:
                //发表评论
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                sendComment();
                break;
            case R.id.dynamic_nulltips_bt1://找人关注
                if (!isLogin()) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                OuerDispatcher.startAddFriendsActivity(mActivity);
                break;
            case R.id.dynamic_nulltips_bt2:
            // The tips button and the publish icon both open the publish screen, passing null.
            case R.id.dynamic_publish_iv://发布动态
                if (!isLogin()) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                }
                OuerDispatcher.startPublishedDynamicActivity(mActivity, null);
                break;
            case R.id.title_view:
                // A tap on the title bar takes the feed shown back to its top.
                currentList().setSelection(0);
                break;
        }
    }

    /***
     * 推荐动态
     */
    private void getDynamicRecommend() {
        // Requests page recommendPageNo with pageSize rows. Each outcome ends the list's pull
        // indicators through setPage or pageFailed.
        attachDestroyFutures(OuerApplication.mOuerFuture.getDynamicRecommend(recommendPageNo, pageSize,
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The full loading view shows only while the feed is empty.
                        if (mRecommendAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        // recommendPageNo is read when the response arrives, and setPage uses it
                        // to choose between replacing and appending.
                        setPage(dynamicRecommendXlist, mRecommendAdapter, recommendPageNo,
                                (List<DynamicInfo>) result.getAttach());
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        // The returned value becomes the page number to keep. For example, a
                        // failed page 3 leaves 2, so the next pull-up asks for page 3 again.
                        recommendPageNo = pageFailed(dynamicRecommendXlist, recommendPageNo, result);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        // No result is passed, so no message is shown by pageFailed.
                        recommendPageNo = pageFailed(dynamicRecommendXlist, recommendPageNo, null);
                    }
                }));
    }

    /***
     * 关注的人的动态; asked for only with a signed-in user.
     */
    private void getDynamicFollow() {
        if (!isLogin()) {
            // Without sign-in no request is made, but a pull that is already running must still
            // have its indicator stopped.
            dynamicFollowXlist.stopRefresh();
            dynamicFollowXlist.stopLoadMore();
            return;
        }
        attachDestroyFutures(OuerApplication.mOuerFuture.getDynamicFollow(followPageNo, pageSize,
                new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        // The loading view is shown only when the followed feed is on screen and
                        // empty. A background load of this feed shows none.
                        if (isFollowShow && mFollowAdapter.getCount() == 0) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);
                        setPage(dynamicFollowXlist, mFollowAdapter, followPageNo,
                                (List<DynamicInfo>) result.getAttach());
                        // The tips are updated only while this feed is shown. Otherwise
                        // showFeed(true) updates them on the next switch.
                        if (isFollowShow) {
                            showFollowTips();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        followPageNo = pageFailed(dynamicFollowXlist, followPageNo, result);
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        super.onNetUnavaiable(result);
                        followPageNo = pageFailed(dynamicFollowXlist, followPageNo, null);
                    }
                }));
    }

    /**
     * Puts one page of a feed in its adapter: page 1 replaces the rows, a later page is appended.
     * A page shorter than pageSize ends the paging.
     */
    private void setPage(NXListViewNO listView, DynamicAdapter adapter, int pageNo, List<DynamicInfo> list) {
        // Both indicators are stopped because either a pull-down or a pull-up may have started the
        // request.
        listView.stopRefresh();
        listView.stopLoadMore();
        if (pageNo == 1) {
            // Page 1 turns pull-up back on, since an earlier short page may have turned it off.
            listView.setPullLoadEnable(true);
            adapter.setList(list);
        } else {
            adapter.addList(list);
        }
        // For example, with pageSize 10, a page 2 of 4 rows is appended and then ends the paging.
        // An empty page 1 leaves the feed empty and shows the no-more footer.
        if (UtilList.isEmpty(list) || list.size() < pageSize) {
            listView.setPullLoadEnable(false);
            listView.showNoMore();
        }
    }

    /**
     * A failed page: the pulls stop, and a later page number steps back so the next pull asks for
     * the same page again.
     */
    private int pageFailed(NXListViewNO listView, int pageNo, AgnettyResult result) {
        setLoading(false);
        listView.stopRefresh();
        listView.stopLoadMore();
        // A message is shown only when the exception carries non-blank text.
        if (result != null && result.getException() != null && UtilString.isNotBlank(result.getException().getMessage())) {
            UtilOuer.toast(mActivity, result.getException().getMessage());
        }
        // Page 1 stays 1. Any later page steps back by one, so the following pull-up increment
        // asks for the same page again.
        return pageNo > 1 ? pageNo - 1 : 1;
    }

    /***
     * 动态 banner, shown above the recommended feed while there are banners.
     */
    private void getBanner() {
        // Always requests banner page 1 with up to 10 entries, whatever page the feed is on.
        attachDestroyFutures(OuerApplication.mOuerFuture.getFoundBanner(1, 10, new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                BannerListInfo bannerListInfo = (BannerListInfo) result.getAttach();
                ArrayList<BannerInfo> banners = bannerListInfo == null ? null : bannerListInfo.getBannerList();
                // No banners removes the header, if one was added, so no empty pager sits above
                // the feed.
                if (UtilList.isEmpty(banners)) {
                    if (isBannerAdded) {
                        dynamicRecommendXlist.removeHeaderView(bannerView);
                        isBannerAdded = false;
                    }
                    return;
                }
                // One page per banner; DynamicBannerAdapter loads each picture and its tap.
                List<View> views = new ArrayList<View>();
                // One inflated item view per banner, so the pager's page count matches the banner
                // list.
                for (int i = 0; i < banners.size(); i++) {
                    views.add(LayoutInflater.from(mActivity).inflate(R.layout.item_advertisement, null));
                }
                // A new adapter is built on every load. It replaces the old pages even when the
                // header was already attached.
                bannerVp.setAdapter(new DynamicBannerAdapter(mActivity, views, banners));
                if (!isBannerAdded) {
                    dynamicRecommendXlist.addHeaderView(bannerView);
                    isBannerAdded = true;
                }
            }
        }));
    }

    //点赞
    private boolean isLiking = false;
    private DynamicAdapter.DynamicLikeListener mLikeListener = new DynamicAdapter.DynamicLikeListener() {
        @Override
        public void LikeClick(int position, View view) {
            if (OuerApplication.mUser == null) {
                OuerDispatcher.startLoginActivity(mActivity);
                return;
            }
            // Taps are dropped while a like request is in flight.
            if (isLiking) {
                return;
            }
            final DynamicInfo item = currentAdapter().getItem(position);
            // Toggles the current state: isLike 1 sends 0, and any other value sends 1. For
            // example, a post with isLike 0 is sent as 1.
            final int like = item.getIsLike() == 1 ? 0 : 1;
            AgnettyFuture future = OuerApplication.mOuerFuture.getReplyDetailsGuestLike(
                    String.valueOf(item.getAudioComment().getId()), "1", OuerApplication.mPreferences.getUserId(),
                    String.valueOf(like), new OuerFutureListener(mActivity) {
                        @Override
                        public void onStart(AgnettyResult attachment) {
                            super.onStart(attachment);
                            isLiking = true;
                        }

                        @Override
                        public void onComplete(AgnettyResult attachment) {
                            super.onComplete(attachment);
                            // The rows change in onReceive, from this broadcast, in both feeds and
                            // on every other screen that shows the post.
                            if ((boolean) attachment.getAttach()) {
                                OuerDispatcher.sendUserLikeBroadcast(mActivity, item.getAudioComment().getId() + "", like);
                                UtilOuer.toast(mActivity, getString(like == 1 ? R.string.reply_details_islike : R.string.reply_details_unlike));
                            }
                            isLiking = false;
                        }

                        @Override
                        public void onException(AgnettyResult attachment) {
                            super.onException(attachment);
                            isLiking = false;
                            if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                                return;
                            }
                            UtilOuer.toast(mActivity, attachment.getException().getMessage());
                        }

                        @Override
                        public void onNetUnavaiable(AgnettyResult attachment) {
                            super.onNetUnavaiable(attachment);
                            isLiking = false;
                        }
                    });
            attachDestroyFutures(future);
        }
    };

    //评论
    private String commentId = "";
    private DynamicInfo commentItem;
    private DynamicAdapter.DynamicCommentListener mCommentListener = new DynamicAdapter.DynamicCommentListener() {
        @Override
        public void CommentClick(int position, View v) {
            if (OuerApplication.mUser == null) {
                OuerDispatcher.startLoginActivity(mActivity);
                return;
            }
            // The row commented on is kept for sendComment, which runs from the send button.
            commentItem = currentAdapter().getItem(position);
            commentId = String.valueOf(commentItem.getAudioComment().getId());
            inputLayout.setVisibility(View.VISIBLE);
            // The tab bar goes while the reply bar is up, so the bar sits at the bottom.
            OuerDispatcher.sendHideTabBroadcast(mActivity, true);
            // The field is made focusable before requestFocus so the focus, and then the keyboard,
            // can reach it.
            inputEditText.setFocusable(true);
            inputEditText.setFocusableInTouchMode(true);
            inputEditText.requestFocus();
            UtilOuer.showInputManager(mActivity);
        }
    };

    private void hideReply() {
        // Does nothing unless the bar is shown. That way the tab bar is only restored after
        // CommentClick hid it, and the method can be called before the views are bound.
        if (inputLayout == null || inputLayout.getVisibility() != View.VISIBLE) {
            return;
        }
        inputLayout.setVisibility(View.GONE);
        UtilOuer.hideInputManager(mActivity);
        OuerDispatcher.sendHideTabBroadcast(mActivity, false);
    }

    //发送评论
    private void sendComment() {
        // Returns quietly if no row has been chosen through CommentClick.
        if (UtilString.isEmpty(commentId) || commentItem == null) {
            return;
        }
        final String commentContent = inputEditText.getText().toString();
        if (UtilString.isEmpty(commentContent)) {
            UtilOuer.toast(mActivity, R.string.writestation_Contenttoast);
            return;
        }
        // Captured now, so a later tap on another row cannot redirect this request's update.
        final DynamicInfo item = commentItem;
        AgnettyFuture future = OuerApplication.mOuerFuture.setReplyCommentReviewSave(commentId,
                OuerApplication.mPreferences.getUserId(), OuerApplication.mUser.getMember().getName(), "", "", "", "",
                commentContent, new OuerFutureListener(mActivity) {
                    @Override
                    public void onStart(AgnettyResult attachment) {
                        super.onStart(attachment);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult attachment) {
                        super.onComplete(attachment);
                        setLoading(false);
                        // The reply is added to the row in place, and its review count goes up.
                        ReplyDetailsCommentInfo info = new ReplyDetailsCommentInfo();
                        info.setSendId(OuerApplication.mPreferences.getUserId());
                        info.setSendName(OuerApplication.mUser.getMember().getName());
                        info.setContent(commentContent);
                        item.getReviews().setCount(item.getReviews().getCount() + 1);
                        item.getReviews().getReviews().add(info);
                        inputEditText.setText("");
                        hideReply();
                        // Both adapters are redrawn because the edited row may belong to either
                        // feed.
                        mFollowAdapter.notifyDataSetChanged();
                        mRecommendAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onException(AgnettyResult attachment) {
                        super.onException(attachment);
                        setLoading(false);
                        if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                            return;
                        }
                        UtilOuer.toast(mActivity, attachment.getException().getMessage());
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult attachment) {
                        super.onNetUnavaiable(attachment);
                        setLoading(false);
                    }
                });
        attachDestroyFutures(future);
    }

    //更多菜单：关注、删除、举报
    private DynamicAdapter.DynamicMoreListener mMoreListener = new DynamicAdapter.DynamicMoreListener() {
        @Override
        public void MoreClick(int position, View v) {
            // The row is taken from the feed on screen and handed to the dialog, which calls back
            // with the follow, delete or report action.
            final DynamicInfo item = currentAdapter().getItem(position);
            DynamicFollowDialog.DialogFollowListener followListener = new DynamicFollowDialog.DialogFollowListener() {

                @Override
                public void onFollow(final String followUserId, final String action) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mActivity);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setAttentionEdit(OuerApplication.mPreferences.getUserId(),
                            followUserId, action, new OuerFutureListener(mActivity) {
                                @Override
                                public void onStart(AgnettyResult attachment) {
                                    super.onStart(attachment);
                                    setLoading(true);
                                }

                                @Override
                                public void onComplete(AgnettyResult attachment) {
                                    super.onComplete(attachment);
                                    setLoading(false);
                                    // The dialog closes on any completed response. The broadcast
                                    // and the toast need a true result.
                                    if (mFollowdialog != null)
                                        mFollowdialog.dismiss();
                                    if ((boolean) attachment.getAttach()) {
                                        // onReceive marks every row of that user in both feeds and
                                        // reloads the followed feed.
                                        OuerDispatcher.sendUserFollowBroadcast(mActivity, true, "add".equals(action), followUserId);
                                        UtilOuer.toast(mActivity, R.string.dynamic_menu_toast_success);
                                    }
                                }

                                @Override
                                public void onException(AgnettyResult attachment) {
                                    super.onException(attachment);
                                    setLoading(false);
                                }

                                @Override
                                public void onNetUnavaiable(AgnettyResult attachment) {
                                    super.onNetUnavaiable(attachment);
                                    setLoading(false);
                                }
                            });
                    attachDestroyFutures(future);
                }

                @Override
                public void onDynamicDelete(final String dynamicId) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mActivity);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setStationDetailsCommentDelete(
                            dynamicId, OuerApplication.mPreferences.getUserId(), new OuerFutureListener(mActivity) {
                                @Override
                                public void onStart(AgnettyResult attachment) {
                                    super.onStart(attachment);
                                    setLoading(true);
                                }

                                @Override
                                public void onComplete(AgnettyResult attachment) {
                                    super.onComplete(attachment);
                                    setLoading(false);
                                    if (mFollowdialog != null)
                                        mFollowdialog.dismiss();
                                    UtilOuer.toast(mActivity, R.string.common_delete_ok);
                                    // onReceive takes the post out of both feeds, as on every
                                    // other screen that shows it.
                                    OuerDispatcher.sendStationReplyDeleteBroadcast(mActivity, dynamicId);
                                }

                                @Override
                                public void onException(AgnettyResult attachment) {
                                    super.onException(attachment);
                                    setLoading(false);
                                    // Any failure shows the fixed delete-failed text, whatever
                                    // message the exception carries.
                                    UtilOuer.toast(mActivity, R.string.common_delete_fail);
                                }

                                @Override
                                public void onNetUnavaiable(AgnettyResult attachment) {
                                    super.onNetUnavaiable(attachment);
                                    setLoading(false);
                                }
                            });
                    attachDestroyFutures(future);
                }

                @Override
                public void onDynamicReport(String reportCommentId, String reason) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mActivity);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setStationReplyDetails(OuerApplication.mPreferences.getUserId(),
                            "0", reportCommentId, reason, new OuerFutureListener(mActivity) {
                                @Override
                                public void onStart(AgnettyResult attachment) {
                                    super.onStart(attachment);
                                    setLoading(true);
                                }

                                @Override
                                public void onComplete(AgnettyResult attachment) {
                                    super.onComplete(attachment);
                                    setLoading(false);
                                    if (mFollowdialog != null)
                                        mFollowdialog.dismiss();
                                    if ((boolean) attachment.getAttach()) {
                                        UtilOuer.toast(mActivity, R.string.reply_details_report_suc);
                                    }
                                }

                                @Override
                                public void onException(AgnettyResult attachment) {
                                    super.onException(attachment);
                                    setLoading(false);
                                    if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                                        return;
                                    }
                                    UtilOuer.toast(mActivity, attachment.getException().getMessage());
                                }

                                @Override
                                public void onNetUnavaiable(AgnettyResult attachment) {
                                    super.onNetUnavaiable(attachment);
                                    setLoading(false);
                                }
                            });
                    attachDestroyFutures(future);
                }
            };
            mFollowdialog = new DynamicFollowDialog(mActivity, R.style.activity_topic_share_theme, item, followListener);
            mFollowdialog.show();
        }
    };

    /**
     * Reloads both feeds from their first page.
     */
    private void refreshFeeds() {
        // Both page numbers go back to 1, so each feed's rows are replaced rather than appended.
        recommendPageNo = 1;
        getDynamicRecommend();
        followPageNo = 1;
        if (isLogin()) {
            getDynamicFollow();
        } else {
            // Signed out, the followed feed's rows are cleared, and the tab falls back to the
            // recommended feed because the followed one needs a user.
            mFollowAdapter.cls();
            if (isFollowShow) {
                showFeed(false);
            }
        }
    }

    private void initPlayTypeView() {
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotation);
            LinearInterpolator interpolator = new LinearInterpolator();
            operatingAnim.setInterpolator(interpolator);
        }
        playType.setVisibility(View.VISIBLE);
        // A PLAYERTYPE of -1 gets the grey background. Every other value gets the normal one.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            playType.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            playType.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            // The animation is set only if none is attached, so a running rotation is not
            // restarted.
            if (playType.getAnimation() == null) {
                playType.setAnimation(operatingAnim);
            }
        } else {
            playType.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        // Both adapters are redrawn so the rows reflect PlayPoemUtil's current state.
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {
            // The rows show which post is playing.
            mFollowAdapter.notifyDataSetChanged();
            mRecommendAdapter.notifyDataSetChanged();
            playType.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000:
                    // For 1000 the rotation is set only when none is attached. 1001 always
                    // restarts it, 2000 and 3000 stop it, and any other value leaves it unchanged.
                    if (playType.getAnimation() == null) {
                        playType.clearAnimation();
                        playType.setAnimation(operatingAnim);
                    }
                    break;
                case 1001:
                    playType.clearAnimation();
                    playType.setAnimation(operatingAnim);
                    break;
                case 2000:
                case 3000:
                    playType.clearAnimation();
                    break;
            }
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION".equals(action)) {
            String likeCommentId = intent.getStringExtra("commentId");
            // A missing extra gives -1, which is passed to both adapters as it is.
            int isLike = intent.getIntExtra("isLike", -1);
            mFollowAdapter.LikeUser(isLike, likeCommentId);
            mRecommendAdapter.LikeUser(isLike, likeCommentId);
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION".equals(action)) {
            String deleteCommentId = intent.getStringExtra("commentId");
            mFollowAdapter.removeByCommentid(deleteCommentId);
            mRecommendAdapter.removeByCommentid(deleteCommentId);
            // A delete can empty the followed feed, so its tips are checked again.
            if (isFollowShow) {
                showFollowTips();
            }
        }
        if ("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION".equals(action)) {
            // The followed user's id comes in the "commentId" extra. Without it, the rows are left
            // unmarked.
            String followUserId = intent.getStringExtra("commentId");
            if (followUserId != null) {
                boolean isFollow = intent.getBooleanExtra("isFollow", false);
                mFollowAdapter.FollowUser(isFollow, followUserId);
                mRecommendAdapter.FollowUser(isFollow, followUserId);
            }
            // Following or leaving someone changes whose posts the followed feed holds.
            if (intent.getBooleanExtra("isRefresh", false)) {
                followPageNo = 1;
                getDynamicFollow();
            }
        }
        // A reply, a new post, a share to the feed or its withdrawal: both feeds start over.
        if ("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION".equals(action)
                || "com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION".equals(action)
                || "com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION".equals(action)
                || "com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION".equals(action)) {
            refreshFeeds();
        }
        // Likes and follows are the viewer's own, so a change of user reloads both feeds.
        if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)
                || "com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(action)) {
            refreshFeeds();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the tab bar if the view goes while the reply bar is open.
        hideReply();
        // Each unregister matches a registerAction call in initViews.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
        try {
            // Any exception from unbind is printed and the teardown still finishes.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
