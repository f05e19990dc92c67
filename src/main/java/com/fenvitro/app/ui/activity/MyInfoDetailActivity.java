/*
 * Shows one member's profile header and a paged list of that member's dynamics, and lets the
 * signed-in user like, comment on, follow, delete or report entries. Loading starts in onResume,
 * and only when the static isRefresh flag is set; the static attentionUserId decides whose data is
 * fetched and whether the header is shown. Every server call goes through
 * OuerApplication.mOuerFuture with an OuerFutureListener, and the returned future is registered
 * with attachDestroyFutures. Toggling spinners and counts happens in those listener callbacks.
 * Broadcasts received in onReceive keep the list and the play button in step with other screens.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.DynamicAdapter;
import com.fenvitro.app.ui.dialog.DynamicFollowDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * Relies on BaseSystemActivity calling initLayout before initViews, because ButterKnife.bind in
 * initViews needs the content view that initLayout sets.
 */
public class MyInfoDetailActivity extends BaseSystemActivity {


    @BindView(R.id.title_close)
    ImageButton titleClose;
    @BindView(R.id.title_back)
    ImageButton titleBack;
    @BindView(R.id.title_search)
    ImageView titleSearch;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.title_right_button)
    TextView titleRightButton;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_bottom_view)
    View titleBottomView;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;
    @BindView(R.id.detail_root_view)
    RelativeLayout detailRootView;
    @BindView(R.id.reply_img_share)
    ImageView replyImgShare;
    @BindView(R.id.reply_img_like)
    ImageView replyImgLike;
    @BindView(R.id.reply_et_input)
    EditText replyEtInput;
    @BindView(R.id.reply_btn_send)
    Button replyBtnSend;
    @BindView(R.id.reply_bottom_right)
    LinearLayout replyBottomRight;
    @BindView(R.id.my_detail_bottom)
    RelativeLayout inputLayout;
    @BindView(R.id.play_type)
    ImageView playType;

    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroy; if bind has not run,
     * the unbind call there fails inside its try block and only prints the stack trace.
     */
    private Unbinder unbinder;

    /**
     * Header widgets are null until addHeaderView runs, which happens only when viewing someone
     * other than the signed-in user; initData and setDetailBtnFollow write to them and are only
     * reached from that path.
     */
    private Button myDetailBtnFollow;
    private TextView myDetailTvFollowNum;
    private TextView myDetailTvFansNum;
    private TextView myDetailTvSignature;
    private TextView myDetailTvName;
    private TextView myDetailTvVocation;
    private SimpleDraweeView myDetailSdvImg;
    /**
     * Filled by getHomeMemberInfo; the fan count shown in the header is kept in step with it after
     * follow changes.
     */
    private MemberInfo memberInfo;
    private List<DynamicInfo> dynamicList;
    private DynamicAdapter mAdapter;
    private DynamicFollowDialog mFollowdialog;
    private Activity mAct;
    /**
     * pageNo is 1-based and sent with each list request; pageSize is both the request size and the
     * threshold used to stop load-more.
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Kept so onResume can remove the previous header before a new one is inflated, which stops
     * headers stacking up on repeated refreshes.
     */
    private View headerView;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_info_detatil);
    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initViews() {
        // Binding must come first; every @BindView field used below is null until this returns.
        unbinder = ButterKnife.bind(this);
        mAct = MyInfoDetailActivity.this;
        // Each action registered here is matched by an unregisterAction in onDestroy and handled
        // in onReceive.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_COMMENT_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");

        // The reply bar starts hidden and is only shown when a comment icon in the list is tapped.
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        inputLayout.setVisibility(View.GONE);
        replyBtnSend.setVisibility(View.VISIBLE);
        replyBottomRight.setVisibility(View.GONE);
        titleText.setText("个人详情");
        initPlayTypeView();

        setFontStyle(titleText, OuerApplication.countenttype);
        setFontStyle(replyEtInput, OuerApplication.countenttype);
        setFontStyle(replyBtnSend, OuerApplication.countenttype);

        // Runs on every layout pass of the root view. If hiding the keyboard reports that it was
        // open, the keyboard is shown again at once so typing continues. Otherwise the keyboard is
        // closed, so the reply bar is hidden as well.
        detailRootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm.hideSoftInputFromWindow(replyEtInput.getWindowToken(), 0)) {
                    //重新打开输入法
                    imm.showSoftInput(replyEtInput, 0);
                } else {
                    //未打开输入法
                    inputLayout.setVisibility(View.GONE);
                }
            }
        });

        // Any touch on the list closes the keyboard; returning false lets the list still scroll
        // and handle clicks.
        mXlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilOuer.hideInputManager(mAct);
                return false;
            }
        });

        // Pull-to-refresh is disabled because refreshing is driven by onResume and by broadcasts.
        // Only bottom load-more is active.
        mXlistview.setPullRefreshEnable(false);
        mXlistview.setPullLoadEnable(true);
        // The adapter starts with no data; getDynamicQueryMe fills it, and the three listeners
        // handle row actions for like, comment and the more menu.
        mAdapter = new DynamicAdapter(mAct, null, mLikeListener, mCommentListener, mMoreListener);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances the page before the request; the failure callbacks in getDynamicQueryMe
                // step it back so the same page is asked for again on the next load-more.
                pageNo++;
                getDynamicQueryMe();
            }
        });

    }

    /**
     * Static and public, so its value outlives this instance. This class only reads it and clears
     * it in onDestroy, so it must hold the target user's id before onResume runs with isRefresh
     * true.
     */
    public static String attentionUserId;
    /**
     * Follow state of the viewed user as sent by the server. setDetailBtnFollow maps 0 to 3 to a
     * button label, and setAttentionEdit sends "add" or "cancel" from it and flips it on success.
     */
    public static int isFollow;
    /**
     * Holds the last follow action sent by setAttentionEdit.
     */
    String action;

    /**
     * Static trigger for onResume; while false, returning to this screen reloads nothing.
     */
    public static Boolean isRefresh = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Cleared before the work is done, so one set of the flag causes exactly one reload.
        if (isRefresh) {
            isRefresh = false;
            if (headerView != null) {
                mXlistview.removeHeaderView(headerView);
            }
            // Resetting to page 1 makes the next list result replace the adapter contents rather
            // than append.
            pageNo = 1;
            // Viewing one's own id shows only the works list, with no profile header and no
            // member-info request; any other id gets the header and its data.
            if (attentionUserId.equals(OuerApplication.mPreferences.getUserId())) {
                //我的作品
                titleText.setText(getResources().getString(R.string.myinfo_my_works));
            } else {
                addHeaderView();
                getHomeMemberInfo();
                titleText.setText("");
            }

            // The list is fetched only for a non-empty id; the adapter is emptied first so stale
            // rows from a previous user do not show while the new page loads.
            if (UtilString.isNotEmpty(attentionUserId)) {
                if (mAdapter.getCount() > 0) {
                    mAdapter.cls();
                }
                getDynamicQueryMe();
            }
        }
    }

    /**
     * Inflates a fresh header each time, looks up its widgets, applies the app font and adds it
     * above the list; data is filled in later by initData once getHomeMemberInfo returns.
     */
    private void addHeaderView() {
        headerView = LayoutInflater.from(MyInfoDetailActivity.this).inflate(R.layout.layout_my_detail_header, null);
        myDetailBtnFollow = headerView.findViewById(R.id.my_detail_btn_follow);
        myDetailTvFollowNum = headerView.findViewById(R.id.my_detail_tv_follow_num);
        myDetailTvFansNum = headerView.findViewById(R.id.my_detail_tv_fans_num);
        myDetailTvSignature = headerView.findViewById(R.id.my_detail_tv_signature);
        myDetailTvName = headerView.findViewById(R.id.my_detail_tv_name);
        myDetailTvVocation = headerView.findViewById(R.id.my_detail_tv_vocation);
        myDetailSdvImg = headerView.findViewById(R.id.my_detail_sdv_img);

        setFontStyle(myDetailBtnFollow, OuerApplication.countenttype);
        setFontStyle(myDetailTvFollowNum, OuerApplication.countenttype);
        setFontStyle(myDetailTvFansNum, OuerApplication.countenttype);
        setFontStyle(myDetailTvSignature, OuerApplication.countenttype);
        setFontStyle(myDetailTvName, OuerApplication.countenttype);
        setFontStyle(myDetailTvVocation, OuerApplication.countenttype);

        // Signed-out users are sent to login first. On one's own profile the button opens the edit
        // screen; for anyone else it sends a follow or unfollow through setAttentionEdit.
        myDetailBtnFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mAct);
                    return;
                }
                if (attentionUserId.equals(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startMyInfoEditActivity(mAct,
                            true, OuerApplication.mPreferences.getUserId(), null);
                } else {
                    setAttentionEdit();
                }
            }
        });
        // Added as a list header, so adapter positions passed to the row listeners exclude it.
        mXlistview.addHeaderView(headerView);
    }

    /**
     * Copies memberInfo into the header widgets; called only after a non-null result arrives, and
     * needs addHeaderView to have run so the widgets exist.
     */
    private void initData() {
        OuerApplication.mImageLoader.loadCircleImage(myDetailSdvImg, memberInfo.getImgNew());
        // Counts are turned into strings and put into localized format strings, so a count of 12
        // fills the placeholder with "12".
        myDetailTvFollowNum.setText(String.format(getString(R.string.my_info_detail_follow_count), memberInfo.getAttentionCount() + ""));
        myDetailTvFansNum.setText(String.format(getString(R.string.my_info_detail_fans), memberInfo.getCoverCount() + ""));
        myDetailTvName.setText(memberInfo.getName());

        // Empty signature or title leaves the header's layout defaults in place; the vocation view
        // is made visible only when a title exists.
        if (UtilString.isNotEmpty(memberInfo.getSignature())) {
            myDetailTvSignature.setText(memberInfo.getSignature());
        }
        if (UtilString.isNotEmpty(memberInfo.getTitle())) {
            myDetailTvVocation.setVisibility(View.VISIBLE);
        }
        if (UtilString.isNotEmpty(memberInfo.getTitle())) {
            myDetailTvVocation.setText(memberInfo.getTitle());
        }
        // For one's own profile the button becomes an edit label and isFollow is left alone;
        // otherwise the server's attention state is stored in the static isFollow and shown on the
        // button.
        if (attentionUserId.equals(OuerApplication.mPreferences.getUserId())) {
            myDetailBtnFollow.setText(getString(R.string.dynamic_menu_edit));
        } else {
            isFollow = memberInfo.getIsAttention();
            setDetailBtnFollow(isFollow);
        }
    }

    /**
     * States 0 and 3 share the follow label, 2 shows the mutual label, 1 shows the followed label;
     * any other value leaves the text unchanged.
     */
    private void setDetailBtnFollow(int isFollow) {
        switch (isFollow) {
            case 3:
                myDetailBtnFollow.setText(mAct.getString(R.string.my_info_detail_follow));
                break;
            case 2:
                myDetailBtnFollow.setText(mAct.getString(R.string.my_follow_mutual_follow));
                break;
            case 1:
                myDetailBtnFollow.setText(mAct.getString(R.string.station_is_notice_true));
                break;
            case 0:
                myDetailBtnFollow.setText(mAct.getString(R.string.my_info_detail_follow));
                break;
        }
    }

    //点赞
    private boolean isLiking = false;
    /**
     * isLiking is set in onStart and cleared in every end callback, so taps during a pending like
     * request are ignored. The new state is the opposite of the row's current one: isLike 1 sends
     * 0, anything else sends 1.
     */
    private DynamicAdapter.DynamicLikeListener mLikeListener = new DynamicAdapter.DynamicLikeListener() {
        @Override
        public void LikeClick(int position, View view) {
            if (OuerApplication.mUser == null) {
                OuerDispatcher.startLoginActivity(mAct);
                return;
            }
            if (isLiking) {
                return;
            }
            final DynamicInfo item = mAdapter.getItem(position);
            // Example: a row with isLike 1 sends like 0, which the server treats as an unlike, and
            // the unlike toast follows on success.
            final int like = item.getIsLike() == 1 ? 0 : 1;
            AgnettyFuture future = OuerApplication.mOuerFuture.getReplyDetailsGuestLike(
                    String.valueOf(item.getAudioComment().getId()), "1", OuerApplication.mPreferences.getUserId(), String.valueOf(like), new OuerFutureListener(mAct) {

                        @Override
                        public void onNetUnavaiable(AgnettyResult attachment) {
                            super.onNetUnavaiable(attachment);
                            // Cleared here too because a request that never reaches the network
                            // would otherwise leave isLiking true and block every later like tap.
                            isLiking = false;
                        }

                        @Override
                        public void onStart(AgnettyResult attachment) {
                            super.onStart(attachment);
                            isLiking = true;
                        }

                        @Override
                        public void onComplete(AgnettyResult attachment) {
                            super.onComplete(attachment);
                            // The attach is cast to a boolean; only true counts as success.
                            boolean isSdkOk = (boolean) attachment.getAttach();
                            if (isSdkOk) {
                                // The row is not changed here. The list updates in onReceive when
                                // the user-like broadcast comes back, through mAdapter.LikeUser.
                                OuerDispatcher.sendUserLikeBroadcast(mAct, item.getAudioComment().getId() + "",
                                        like);
                                if (like == 1)
                                    UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_islike));
                                else
                                    UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_unlike));
                            }
                            isLiking = false;
                        }

                        @Override
                        public void onException(AgnettyResult attachment) {
                            super.onException(attachment);
                            isLiking = false;
                            // Only a non-blank exception message is shown to the user; a null
                            // result, null exception or blank message ends quietly.
                            if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                                return;
                            }

                            UtilOuer.toast(mAct, attachment.getException().getMessage());
                        }
                    });
            // Tying the future to this activity's destroy lets the base class deal with it when
            // the screen is destroyed.
            attachDestroyFutures(future);
        }
    };

    //评论
    private String commentId = "";
    /**
     * commentId starts empty and mPosition at 0. The comment listener fills both, and sendComment
     * reads them later, so a send before any comment tap returns early on the empty id.
     */
    private int mPosition = 0;
    /**
     * Remembers which row is being answered, then shows the reply bar and forces focus and the
     * keyboard onto the input so the user can type at once.
     */
    private DynamicAdapter.DynamicCommentListener mCommentListener = new DynamicAdapter.DynamicCommentListener() {
        @Override
        public void CommentClick(int position, View view) {
            if (OuerApplication.mUser == null) {
                OuerDispatcher.startLoginActivity(mAct);
                return;
            }
            DynamicInfo item = mAdapter.getItem(position);
            commentId = String.valueOf(item.getAudioComment().getId());
            mPosition = position;
            inputLayout.setVisibility(View.VISIBLE);
            replyEtInput.setFocusable(true);
            replyEtInput.setFocusableInTouchMode(true);
            replyEtInput.requestFocus();
            UtilOuer.showInputManager(mAct);
        }
    };

    //更多菜单：关注、删除、举报
    private DynamicAdapter.DynamicMoreListener mMoreListener = new DynamicAdapter.DynamicMoreListener() {
        @Override
        public void MoreClick(int position, View view) {

            // A new listener and dialog are built on each tap, and each callback captures the
            // tapped position for updating the row after the request finishes.
            DynamicFollowDialog.DialogFollowListener followListener = new DynamicFollowDialog.DialogFollowListener() {

                @Override
                public void onFollow(String followUserId, String action) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mAct);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setAttentionEdit(OuerApplication.mPreferences.getUserId(), followUserId, action, new OuerFutureListener(mAct) {
                        @Override
                        public void onNetUnavaiable(AgnettyResult attachment) {
                            super.onNetUnavaiable(attachment);
                            setLoading(false);
                        }

                        @Override
                        public void onStart(AgnettyResult attachment) {
                            super.onStart(attachment);
                            setLoading(true);
                        }

                        @Override
                        public void onComplete(AgnettyResult attachment) {
                            super.onComplete(attachment);
                            setLoading(false);
                            // Flips isAttention on the tapped row locally: 0 or 3 becomes 1 and any
                            // other value becomes 0. This happens only when the result attach is
                            // true.
                            if ((boolean) attachment.getAttach()) {
                                int isAttentionFlag = mAdapter.getItem(position).getIsAttention();
                                mAdapter.getItem(position).setIsAttention(isAttentionFlag == 0 || isAttentionFlag == 3 ? 1 : 0);
                                if (mFollowdialog != null)
                                    mFollowdialog.dismiss();
                                UtilOuer.toast(mAct, R.string.dynamic_menu_toast_success);
                            }
                        }

                        @Override
                        public void onException(AgnettyResult attachment) {
                            super.onException(attachment);
                            setLoading(false);
                        }
                    });
                    attachDestroyFutures(future);
                }

                @Override
                public void onDynamicDelete(String dynamicId) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mAct);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setStationDetailsCommentDelete(
                            dynamicId, OuerApplication.mPreferences.getUserId(), new OuerFutureListener(mAct) {

                                @Override
                                public void onNetUnavaiable(AgnettyResult attachment) {
                                    super.onNetUnavaiable(attachment);
                                    setLoading(false);
                                }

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
                                    UtilOuer.toast(mAct, R.string.common_delete_ok);
                                    // Removes the row at the captured position once the server
                                    // call completes. The attach is not checked here, unlike in
                                    // the follow and report callbacks.
                                    mAdapter.removeItem(mAdapter.getItem(position));
                                }

                                @Override
                                public void onException(AgnettyResult attachment) {
                                    super.onException(attachment);
                                    UtilOuer.toast(mAct, R.string.common_delete_fail);
                                    setLoading(false);
                                }
                            });
                    attachDestroyFutures(future);
                }

                @Override
                public void onDynamicReport(String reportType, String reportContent) {
                    if (OuerApplication.mUser == null) {
                        OuerDispatcher.startLoginActivity(mAct);
                        return;
                    }
                    AgnettyFuture future = OuerApplication.mOuerFuture.setStationReplyDetails(OuerApplication.mPreferences.getUserId(),
                            "0", reportType, reportContent, new OuerFutureListener(mAct) {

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
                                        UtilOuer.toast(mAct, R.string.reply_details_report_suc);
                                    }
                                }

                                @Override
                                public void onException(AgnettyResult attachment) {
                                    super.onException(attachment);
                                    setLoading(false);
                                    if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                                        return;
                                    }
                                    UtilOuer.toast(mAct, attachment.getException().getMessage());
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
            // The dialog receives the tapped DynamicInfo and reports the chosen action back
            // through followListener; mFollowdialog is kept so the callbacks can dismiss it.
            mFollowdialog = new DynamicFollowDialog(mAct, R.style.activity_topic_share_theme, mAdapter.getItem(position), followListener);
            mFollowdialog.show();
        }
    };

    @OnClick({R.id.title_back, R.id.reply_btn_send, R.id.play_type})
    @Override
    public void onClick(View v) {
        // Handles the title back button, the reply send button and the play button, the three ids
        // bound by @OnClick.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Sending needs a signed-in user, since sendComment reads the member name from
            // OuerApplication.mUser.
            case R.id.reply_btn_send:
                //发表评论
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mAct);
                    return;
                }
                sendComment();
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(this);
                break;
        }
    }

    /**
     * Requests the viewed member's profile. A signed-out user is sent as login id "0", and
     * onComplete passes a non-null result to initData.
     */
    private void getHomeMemberInfo() {
        String loginId = "";
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
            loginId = OuerApplication.mPreferences.getUserId();
        } else {
            loginId = "0";
        }
        AgnettyFuture future = OuerApplication.mOuerFuture.getHomeMemberInfo(
                loginId,
                attentionUserId,
                new OuerFutureListener(mAct) {
                    @Override
                    public void onStart(AgnettyResult attachment) {
                        super.onStart(attachment);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult attachment) {
                        super.onComplete(attachment);
                        setLoading(false);
                        // Stored even when null; the header is only filled when a result exists.
                        memberInfo = (MemberInfo) attachment.getAttach();
                        if (memberInfo != null) {
                            initData();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult attachment) {
                        super.onException(attachment);
                        setLoading(false);

                        if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                            return;
                        }

                        UtilOuer.toast(mAct, attachment.getException().getMessage());
                    }

                    @Override
                    public void onNetUnavaiable(
                            AgnettyResult attachment) {
                        super.onNetUnavaiable(attachment);
                        setLoading(false);
                    }
                });
        attachDestroyFutures(future);
    }


    /**
     * Fetches one page of the viewed user's dynamics using pageNo and pageSize. Page 1 replaces
     * the adapter data and later pages are appended; an empty or short result turns load-more off.
     */
    private void getDynamicQueryMe() {
        String loginId = "";
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
            loginId = OuerApplication.mPreferences.getUserId();
        } else {
            loginId = "0";
        }
        AgnettyFuture future = OuerApplication.mOuerFuture.getDynamicQueryMe(
                attentionUserId, loginId, pageNo, pageSize, new OuerFutureListener(mAct) {
                    @Override
                    public void onStart(AgnettyResult attachment) {
                        super.onStart(attachment);
                        // The full-screen spinner shows only for the first page; load-more relies
                        // on the list footer instead.
                        if (pageNo == 1) {
                            setLoading(true);
                        }
                    }

                    @Override
                    public void onComplete(AgnettyResult attachment) {
                        super.onComplete(attachment);
                        setLoading(false);
                        mXlistview.stopLoadMore();

                        // The attach is treated as the page's list; a null or empty list takes the
                        // no-more branch.
                        dynamicList = (List<DynamicInfo>) attachment.getAttach();
                        if (UtilList.isNotEmpty(dynamicList)) {
                            if (pageNo == 1) {
                                mAdapter.setList(dynamicList);
                            } else {
                                mAdapter.addList(dynamicList);
                            }

                            // Compares the adapter's total rows, not this page's size. Example: a
                            // first page of 7 rows gives 7 < 10 and load-more stops; pages of 10
                            // and then 3 give 13, so load-more stays on until a page comes back
                            // empty.
                            if (mAdapter.getCount() < pageSize) {
                                mXlistview.setPullLoadEnable(false);
                                mXlistview.showNoMore();
                            }
                        } else {
                            mXlistview.setPullLoadEnable(false);
                            mXlistview.showNoMore();
                        }
                    }

                    @Override
                    public void onException(AgnettyResult attachment) {
                        super.onException(attachment);

                        setLoading(false);
                        // Undoes the increment made in onLoadMore so the failed page is asked for
                        // again; page 1 is never lowered to 0.
                        if (pageNo > 1) pageNo--;

                        if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                            return;
                        }

                        UtilOuer.toast(mAct, attachment.getException().getMessage());
                    }

                    @Override
                    public void onNetUnavaiable(
                            AgnettyResult attachment) {
                        super.onNetUnavaiable(attachment);
                        setLoading(false);
                        // Same rollback as the exception path, for requests that never reached the
                        // network.
                        if (pageNo > 1) pageNo--;
                    }
                });
        attachDestroyFutures(future);
    }

    /**
     * Sends a follow change for attentionUserId. On success it moves the fan count by one,
     * broadcasts the change, flips isFollow and relabels the button; on a false result it only
     * toasts.
     */
    private void setAttentionEdit() {
        // States 0 and 3 (not yet following) send "add"; states 1 and 2 send "cancel".
        action = isFollow == 0 || isFollow == 3 ? "add" : "cancel";
        AgnettyFuture future = OuerApplication.mOuerFuture.setAttentionEdit(
                OuerApplication.mPreferences.getUserId(),
                attentionUserId,
                action,
                new OuerFutureListener(mAct) {
                    @Override
                    public void onStart(AgnettyResult attachment) {
                        super.onStart(attachment);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult attachment) {
                        super.onComplete(attachment);
                        setLoading(false);
                        // A true attach means the server accepted the change; false takes the
                        // failure toasts below.
                        boolean attachValue = (boolean) attachment.getAttach();
                        if (attachValue) {

                            // Adding raises the fan count by one. Cancelling lowers it only when
                            // it is above 0, so the shown count never goes negative.
                            if (isFollow == 0 || isFollow == 3) {

                                OuerDispatcher.sendUserFollowBroadcast(mAct, true, true, attentionUserId);
                                if (memberInfo != null) {
                                    memberInfo.setCoverCount(memberInfo.getCoverCount() + 1);
                                    myDetailTvFansNum.setText(String.format(getString(R.string.my_info_detail_fans), memberInfo.getCoverCount() + ""));
                                }

                                UtilOuer.toast(mContext, R.string.common_follow_toast_success);
                            } else {
                                if (memberInfo != null && memberInfo.getCoverCount() > 0) {
                                    memberInfo.setCoverCount(memberInfo.getCoverCount() - 1);
                                    myDetailTvFansNum.setText(String.format(getString(R.string.my_info_detail_fans), memberInfo.getCoverCount() + ""));

                                }
                                OuerDispatcher.sendUserFollowBroadcast(mAct, true, false, attentionUserId);

                                UtilOuer.toast(mContext, R.string.common_follow_toast_cancel);
                            }
                            // The state flips in pairs: 0 to 1, 1 to 0, 2 to 3 and 3 to 2.
                            // Example: cancelling from 2 gives 3, which setDetailBtnFollow shows
                            // with the same label as 0, so the next tap sends "add".
                            switch (isFollow) {
                                case 0:
                                    isFollow = 1;
                                    break;
                                case 1:
                                    isFollow = 0;
                                    break;
                                case 2:
                                    isFollow = 3;
                                    break;
                                case 3:
                                    isFollow = 2;
                                    break;
                            }
                            setDetailBtnFollow(isFollow);

                        } else {
                            // Chooses the failure text by the action that was tried: states 0 and
                            // 3 tried to add, 1 and 2 tried to cancel.
                            if (isFollow == 0 || isFollow == 3) {
                                UtilOuer.toast(mContext, R.string.common_follow_toast_fail);
                            } else {
                                UtilOuer.toast(mContext, R.string.common_follow_toast_cancel_fail);
                            }
                        }
                    }

                    @Override
                    public void onException(AgnettyResult attachment) {
                        super.onException(attachment);
                        setLoading(false);

                        if (attachment == null || attachment.getException() == null || !UtilString.isNotBlank(attachment.getException().getMessage())) {
                            return;
                        }

                        UtilOuer.toast(mAct, attachment.getException().getMessage());
                    }

                    @Override
                    public void onNetUnavaiable(
                            AgnettyResult attachment) {
                        super.onNetUnavaiable(attachment);
                        setLoading(false);
                    }
                }
        );
        attachDestroyFutures(future);
    }


    //发送评论
    private void sendComment() {
        // An empty id means no row's comment icon was tapped yet, so nothing is sent.
        if (UtilString.isEmpty(commentId)) {
            return;
        }
        final String commentContent = replyEtInput.getText().toString();
        if (UtilString.isEmpty(commentContent)) {
            UtilOuer.toast(mAct, R.string.writestation_Contenttoast);
            return;
        }
        // Posts the reply under the row's audio comment id with the signed-in user's id and name;
        // the four empty strings are passed as they stand.
        AgnettyFuture future = OuerApplication.mOuerFuture.setReplyCommentReviewSave(commentId + "",
                OuerApplication.mPreferences.getUserId(), OuerApplication.mUser.getMember().getName(), "", "", "", "",
                commentContent, new

                        OuerFutureListener(
                                mAct) {
                            @Override
                            public void onStart(AgnettyResult attachment) {
                                setLoading(true); //显示全局进度条
                                super.onStart(attachment);
                            }

                            @Override
                            public void onNetUnavaiable(AgnettyResult result) {
                                super.onNetUnavaiable(result);
                                setLoading(false);
                            }

                            @Override

                            public void onComplete(AgnettyResult attachment) {
                                super.onComplete(attachment);
                                setLoading(false);

                                // The new reply is built locally from the typed text and the
                                // user's name rather than read from the server result, then
                                // appended to the row at mPosition.
                                ReplyDetailsCommentInfo info = new ReplyDetailsCommentInfo();
                                info.setSendName(OuerApplication.mUser.getMember().getName());
                                info.setContent(commentContent);

                                // The count is raised by one next to the append, so the number
                                // shown matches the list of replies. Example: a count of 4 becomes
                                // 5.
                                int count = mAdapter.getItem(mPosition).getReviews().getCount();
                                mAdapter.getItem(mPosition).getReviews().setCount(count + 1);
                                mAdapter.getItem(mPosition).getReviews().getReviews().add(info);
                                // After a send the reply bar is hidden, the keyboard closed and
                                // the input cleared, so the next comment tap starts empty.
                                inputLayout.setVisibility(View.GONE);
                                UtilOuer.hideInputManager(mAct);
                                replyEtInput.setText("");
                                mAdapter.notifyDataSetChanged();
                            }

                            @Override
                            public void onException(AgnettyResult attachment) {
                                super.onException(attachment);
                                setLoading(false);
                            }
                        });
        attachDestroyFutures(future);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding is wrapped because it throws if binding never ran or was already undone; a
        // failure only prints the stack trace.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Resets the static fields so a later instance does not reuse this user's id or reload
        // without being asked to.
        attentionUserId = "";
        isRefresh = false;
        // Mirrors the registrations made in initViews.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_COMMENT_DELETE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
    }

    /**
     * 播放按钮的旋转动画
     */
    Animation operatingAnim;

    /**
     * Loads the rotation animation once with a linear interpolator. The play button is grey when
     * PLAYERTYPE is -1, uses the normal icon otherwise, and spins only at 1000.
     */
    private void initPlayTypeView() {
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils
                    .loadAnimation(MyInfoDetailActivity.this, R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        playType.setVisibility(View.VISIBLE);
        if (PlayPoemUtil.PLAYERTYPE != -1) {
            playType.setBackgroundResource(R.drawable.viewpager_playtype);
        } else {
            playType.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1000) {
            // The animation is attached only when none is set, so a running rotation is not
            // restarted.
            if (playType.getAnimation() == null) {
                playType.setAnimation(operatingAnim);
            }
        } else {
            playType.clearAnimation();
        }
    }


    /**
     * 重写广播接受方法
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        // Each branch tests one action; only the reply-success and comment-delete actions reload
        // the list.
        String action = intent.getAction();
        // A missing isLike extra arrives as -1 and is passed on to the adapter as it is.
        if (action.equals("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION")) {
            //收到点赞广播后，通知adapter更新点赞状态
            String likeCommentId = intent.getStringExtra("commentId");
            int isLike = intent.getIntExtra("isLike", -1);
            mAdapter.LikeUser(isLike, likeCommentId);
        }
        // Removes rows whose comment id matches the deleted one, without a server request.
        if (action.equals("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION")) {
            //到这收到删除留言广播后，刷新adapter数据
            String commentid = intent.getStringExtra("commentId");
            mAdapter.removeByCommentid(commentid);
        }

        // Sets the page back to 1 so the refetched result replaces the adapter contents.
        if (action.equals("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION") || action.equals("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_COMMENT_DELETE_ACTION")) {
            //收到评论成功或删除动态评论广播后，刷新动态列表
            pageNo = 1;
            getDynamicQueryMe();
        }


        // Redraws the rows and resets the play button icon, then matches its animation to
        // PlayPoemUtil.PLAYERTYPE; values not listed leave the animation as it is.
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {
            mAdapter.notifyDataSetChanged();
            playType.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000://开始状态
                    if (playType == null) return;
                    if (playType.getVisibility() == View.GONE) {
                        playType.setVisibility(View.VISIBLE);
                    }

                    // At 1000 the rotation is attached only when none is set; 1001 below always
                    // clears and reattaches it.
                    if (playType.getAnimation() == null) {
                        playType.clearAnimation();
                        playType.setAnimation(operatingAnim);
                    }

                    break;
                case 1001://重新开始状态
                    if (playType == null) return;
                    if (playType.getVisibility() == View.GONE) {
                        playType.setVisibility(View.VISIBLE);
                    }
                    playType.clearAnimation();
                    playType.setAnimation(operatingAnim);
                    break;
                // 2000 has no break and falls through to 3000, so both values clear the rotation.
                case 2000:
                    // 暂停状态
                case 3000:
                    // 停止状态
                    if (playType == null) return;
                    playType.clearAnimation();
                    break;

            }

        }
    }

}
