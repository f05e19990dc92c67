/*
 * Shows one station reply in detail: a list header with its title, author, like and review counts
 * and an audio bar, a paged list of review comments under it, and a bottom bar for liking, sharing
 * or writing a comment. initViews binds the views, builds the header before attaching the adapter,
 * registers three broadcast actions, syncs the play icon with the global player, then requests the
 * reply details and the first comment page in parallel. The reply-target fields (toId, toName,
 * sendContent, parentId) are set by tapping a comment, read by the send request, and cleared in
 * several places. isSelfPlaying records whether the global PlayPoemUtil player is on this reply's
 * audio, and it is kept current by clicks and PLAYTYPE_CACHE broadcasts.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Context;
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
import android.widget.FrameLayout;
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
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ReplyAudioCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.DynamicDetailsAdapter;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.ReportDialog;
import com.fenvitro.app.ui.dialog.StationDeleteDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

/**
 * 描述：动态详情
 */
public class StationReplyDetailsActivity extends BaseSystemActivity {

    /**
     * Title bar and list views are injected by ButterKnife.bind in initViews and stay null until
     * that call.
     */
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.layout_root)
    RelativeLayout layoutRoot;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO mXlistview;

    ///返回、发送、点赞、评论、分享等控件
    @BindView(R.id.station_reply_bottomfram)
    FrameLayout stationReplyBottomfram;
    /**
     * Comment input. An empty text here tells the touch and layout handlers to reset the hint or
     * the reply target, and the text is cleared after a send succeeds or fails.
     */
    @BindView(R.id.reply_et_input)
    EditText replyEtInput;
    @BindView(R.id.reply_img_like)
    ImageView replyImgLike;
    @BindView(R.id.reply_img_share)
    ImageView replyImgShare;
    @BindView(R.id.reply_btn_send)
    Button replyBtnSend;
    /**
     * Every handler below sets this panel and replyBtnSend as a pair, one VISIBLE and the other
     * GONE, so the like/share icons and the send button swap places.
     */
    @BindView(R.id.reply_bottom_right)
    LinearLayout replyBottomRight;

    ///头部控价
    private TextView replytvtitle, replytvlikecount, replytvcommentcount, replytvreport, replytvdelete, replytvstationname;
    /**
     * These header views, and those declared with them, come from the layout inflated in
     * setHeaderView, not from ButterKnife, because that layout is added to the list as a header
     * view rather than set as the content view.
     */
    private TextView replytvfrom, replytvdate, replytvusername, replytvcontent, replytvvideotime;
    private ImageView replyimgstationgo, replyimgisbest;
    private SimpleDraweeView replyimgheader, replyimgvideoicon;
    private RelativeLayout replyrlfromstation, replylluserinfo, replyrlplay;

    //播放器
    @BindView(R.id.play_type)
    ImageView play_type;

    /**
     * Holds this activity so the anonymous listeners and callbacks can pass it to dialogs, toasts
     * and the dispatcher.
     */
    private Activity mAct;
    private DynamicDetailsAdapter mAdapter;
    /**
     * Set from replyDetailsInfo.getAudioComment() in initHeaderView and handed to the player. It
     * is null until the details request returns.
     */
    private ReplyAudioCommentInfo replyInfo;//详情－image/user/content
    private ReplyDetailsInfo replyDetailsInfo;
    /**
     * replyId comes from the "commentId" intent extra and keys every request. mStationId is filled
     * only by initHeaderView. mStationImg keeps its initial value unless the details carry a
     * non-blank station image.
     */
    private String replyId, mStationId, mStationImg = "";//作品id，小站id，截图地址
    /**
     * pageNo is 1-based. pageSize is both the request size and the threshold for turning off
     * load-more. commentPosition is the row chosen in the long-press dialog and is the row removed
     * after a successful comment delete.
     */
    private int pageNo = 1, pageSize = 10, commentPosition;//页码/每页条数
    /**
     * Last page of comments received, whether it was used to refresh or append.
     */
    List<ReplyDetailsCommentInfo> list;
    /**
     * userId is refreshed from OuerApplication.mUser before each login-gated action and from
     * preferences in getReplyDetails, and it is compared with owner ids to choose delete or
     * report. userName is filled from the loaded reply's author name in initHeaderView and is sent
     * by reportReply.
     */
    private String userId = "", userName = "";//登录用户的id
    /**
     * Local like counter, seeded from the details and changed by each like toggle so the label can
     * update without a reload.
     */
    private int likeCount = 0;

    /**
     * Reply target. When all four hold "", the send is a plain comment on the reply; tapping a
     * comment row fills them with that comment's sender, text and id.
     */
    private String sendContent = "", toId = "", toName = "", parentId = "";//被回复的上一个内容、被回复人id、被回复人name、被回复的评论id
    /**
     * Filled in the send click just before setReplyCommentReviewSave reads them.
     */
    private String sendId, sendName, content;//回复人id、回复人name、回复内容
    /**
     * Rotation animation, loaded once in initPlayTypeView and shared by every place that spins the
     * play_type icon.
     */
    Animation operatingAnim;
    /**
     * True while the global player is known to hold this reply's audio. Set by the play click and
     * initPlayTypeView, reset by the pause/stop broadcast.
     */
    private boolean isSelfPlaying = false;
    private Unbinder unbinder;

    /**
     * Sets the content view. ButterKnife.bind in initViews looks views up in this layout, so it
     * has to be set first.
     */
    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_station_reply_details);
    }


    /**
     * initViews sets the title text and font again right after calling this, so the later values
     * are the ones shown.
     */
    private void initTitle(){
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("小站");
        setFontStyle(titleText,OuerApplication.countenttype);
    }
    /**
     * Order matters: views must be bound before use, the header must be added before setAdapter,
     * and operatingAnim must exist before initPlayTypeView or a broadcast tries to attach it.
     */
    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this);
        initTitle();

        titleText.setText("详情");  // title
        titleBack.setBackgroundResource(R.drawable.common_top_back);//back
        setFontStyle(titleText,OuerApplication.titletype);
        titleRight.setVisibility(View.GONE);
        mAct = this;
        // Must be a numeric string, because initPlayTypeView parses it with Integer.parseInt when
        // the player's source matches.
        replyId = getIntent().getStringExtra("commentId");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        // Only the id is taken here; the display name for sending is read later in the send click.
        if (null != OuerApplication.mUser) {
            userId = OuerApplication.mUser.getMember().getId();
        }
        // The header is added before mXlistview.setAdapter below, the order ListView expects for
        // header views.
        setHeaderView();//header
        setFontStyle(replyEtInput,OuerApplication.countenttype);
        setFontStyle(replyBtnSend,OuerApplication.countenttype);
        // init listview
        mXlistview.setPullLoadEnable(true);
        mXlistview.setPullRefreshEnable(false);
        // Starts with no data; the first getReplyCommentReviewList result fills it through
        // refresh. mListener handles taps on comment rows.
        mAdapter = new DynamicDetailsAdapter(this, null, mListener);
        mXlistview.setAdapter(mAdapter);
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // pageNo is raised before the request is sent; a failed request lowers it again.
                pageNo++;
                getReplyCommentReviewList();
            }
        });

        //首先拉动xlistview 键盘消失
        mXlistview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                UtilOuer.hideInputManager(mAct);
                replyBottomRight.setVisibility(View.VISIBLE);
                replyBtnSend.setVisibility(View.GONE);
                if (UtilString.isEmpty(replyEtInput.getText().toString()))
                    replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                return false;
            }
        });

        //底部文本框点击事件
        replyEtInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mAct);
                    return false;
                }
                userId = OuerApplication.mUser.getMember().getId();
                replyBottomRight.setVisibility(View.GONE);
                replyBtnSend.setVisibility(View.VISIBLE);
                UtilOuer.hideInputManager(mAct);
                if (UtilString.isEmpty(replyEtInput.getText().toString())){
                    toId = "";
                    toName ="";
                    sendContent = "";
                    parentId = "";
                }
                return false;
            }
        });

        //监听键盘的收起
        layoutRoot.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im.hideSoftInputFromWindow(replyEtInput.getWindowToken(), 0)) {
                    im.showSoftInput(replyEtInput, 0);
                } else {
                    replyBottomRight.setVisibility(View.VISIBLE);
                    replyBtnSend.setVisibility(View.GONE);
                    if (UtilString.isEmpty(replyEtInput.getText().toString()))
                        replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                }
            }
        });

        // Runs before the two requests so the play icon reflects the player as soon as the screen
        // opens.
        initPlayTypeView();
        // The details and the first comment page load in parallel; the header fills in whenever
        // the details response arrives.
        getReplyDetails(replyId);
        getReplyCommentReviewList();
    }

    /**
     * Inflates the header, looks up each header view, routes its clickable views to this
     * activity's onClick, applies fonts, and then adds it to the list.
     */
    private void setHeaderView() {

        View viewHeader = LayoutInflater.from(this).inflate(R.layout.layout_station_reply_details_header, null);
        replytvtitle = (TextView) viewHeader.findViewById(R.id.reply_tv_title);
        replytvlikecount = (TextView) viewHeader.findViewById(R.id.reply_tv_like_count);
        replytvcommentcount = (TextView) viewHeader.findViewById(R.id.reply_tv_comment_count);
        replytvreport = (TextView) viewHeader.findViewById(R.id.reply_tv_report);
        replytvdelete = (TextView) viewHeader.findViewById(R.id.reply_tv_delete);
        replyrlfromstation = (RelativeLayout) viewHeader.findViewById(R.id.reply_rl_from_station);
        replyimgstationgo = (ImageView) viewHeader.findViewById(R.id.reply_img_station_go);
        replytvstationname = (TextView) viewHeader.findViewById(R.id.reply_tv_station_name);
        replytvfrom = (TextView) viewHeader.findViewById(R.id.reply_tv_from);
        replytvdate = (TextView) viewHeader.findViewById(R.id.reply_tv_date);
        //user info
        replylluserinfo = (RelativeLayout) viewHeader.findViewById(R.id.reply_ll_user_info);
        replytvusername = (TextView) viewHeader.findViewById(R.id.reply_tv_user_name);
        replyimgheader = (SimpleDraweeView) viewHeader.findViewById(R.id.reply_img_header);
        replytvcontent = (TextView) viewHeader.findViewById(R.id.reply_tv_content);
        //末尾音频播放条
        replyrlplay = (RelativeLayout) viewHeader.findViewById(R.id.reply_rl_play);
        replytvvideotime = (TextView) viewHeader.findViewById(R.id.reply_tv_video_time);
        replyimgvideoicon = (SimpleDraweeView) viewHeader.findViewById(R.id.reply_img_video_icon);
        replyimgisbest = (ImageView) viewHeader.findViewById(R.id.reply_img_is_best);
        // These four ids are not in the @OnClick list, so they reach onClick only through these
        // setOnClickListener calls.
        replytvreport.setOnClickListener(this);
        replytvdelete.setOnClickListener(this);
        replyrlplay.setOnClickListener(this);
        replyrlfromstation.setOnClickListener(this);
        setViewFont();
        mXlistview.addHeaderView(viewHeader);

    }

    /**
     * Applies the content font to each header TextView; the two SimpleDraweeViews are left out.
     */
    private void setViewFont(){
        setFontStyle(replytvtitle,OuerApplication.countenttype);
        setFontStyle(replytvlikecount,OuerApplication.countenttype);
        setFontStyle(replytvcommentcount,OuerApplication.countenttype);
        setFontStyle(replytvreport,OuerApplication.countenttype);
        setFontStyle(replytvdelete,OuerApplication.countenttype);
        setFontStyle(replytvstationname,OuerApplication.countenttype);
        setFontStyle(replytvfrom,OuerApplication.countenttype);
        setFontStyle(replytvcontent,OuerApplication.countenttype);
        setFontStyle(replytvvideotime,OuerApplication.countenttype);
        setFontStyle(replytvdate,OuerApplication.countenttype);
        setFontStyle(replytvusername,OuerApplication.countenttype);

    }

    /**
     * Handles both the ButterKnife-bound ids listed here and the header ids wired in
     * setHeaderView. Login-gated branches use return after opening the login screen, so nothing
     * else runs.
     */
    @OnClick({R.id.title_back, R.id.reply_btn_send, R.id.reply_img_share, R.id.reply_img_like,R.id.play_type
    })
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.reply_img_share:
                shareStationReply();
                break;
            case R.id.reply_img_like:
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(this);
                    return;
                }
                userId = OuerApplication.mUser.getMember().getId();
                // Ignored until the details have loaded, since the toggle needs the current like
                // state and the audio comment.
                if (replyDetailsInfo == null) {
                    break;
                }
                // The counter, flag and icon change at once, without waiting for the response.
                // Example: likeCount 12 and liked sends isLike "0" and shows 11 with the plain
                // icon; tapping again sends "1" and shows 12.
                if (replyDetailsInfo.isLike()){
                    getReplyDetailGuestLike("1", "0");
                    likeCount--;
                    replyDetailsInfo.setIsLike(false);
                    replyDetailsInfo.getAudioComment().setLikeCount(likeCount);
                    replytvlikecount.setText(String.format(getString(R.string.reply_details_like), "" + UtilOuer.getThousandStr(likeCount)));
                    replyImgLike.setBackgroundResource(R.drawable.station_detail_icon_like);
                } else {
                    getReplyDetailGuestLike("1", "1");
                    likeCount++;
                    replyDetailsInfo.setIsLike(true);
                    replyDetailsInfo.getAudioComment().setLikeCount(likeCount);
                    replytvlikecount.setText(String.format(getString(R.string.reply_details_like), "" + UtilOuer.getThousandStr(likeCount)));
                    replyImgLike.setBackgroundResource(R.drawable.station_detail_icon_islike);
                }

                break;
            case R.id.reply_tv_report:
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(this);
                    return;
                }
                userId = OuerApplication.mUser.getMember().getId();
                // true makes the report go to setStationReplyDetails for the whole reply, not to
                // reportReply for a single comment.
                showReportDialog(replyId, true);
                break;
            case R.id.reply_tv_delete:
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(this);
                    return;
                }
                userId = OuerApplication.mUser.getMember().getId();
                // Deleting the whole reply needs a confirm; only the right button runs the
                // request.
                DeleteDialog deleteDialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
                deleteDialog.setMessage("删除该诗篇？");
                deleteDialog.setDoubleBtn("取消", "删除");
                deleteDialog.show();
                deleteDialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
                    @Override
                    public void onRight() {
                        setStationDetailsCommentDelete();
                    }
                });
                break;
            case R.id.reply_rl_play:
                // According to the player's status comments, 1000 is playing and 2000 is paused.
                // With this reply loaded, a tap pauses or resumes. Otherwise it starts replyInfo
                // with source value 8000, which initPlayTypeView later compares with PLAYERFROM.
                if (PlayPoemUtil.PLAYERTYPE == 1000 && isSelfPlaying) {
                    OuerApplication.playPoemUtil.pause();
                } else if (PlayPoemUtil.PLAYERTYPE == 2000 && isSelfPlaying) {
                    OuerApplication.playPoemUtil.play();//继续播放
                } else {
                    isSelfPlaying = true;
                    OuerApplication.playPoemUtil.play(8000, replyInfo);//播放
                }
                break;
            case R.id.reply_btn_send:

                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(this);
                    return;
                }
                // Sends the trimmed text with whatever reply target the earlier taps left in toId,
                // toName, sendContent and parentId.
                UtilOuer.hideInputManager(this);
                userId = OuerApplication.mUser.getMember().getId();
                sendId = userId;
                sendName = OuerApplication.mUser.getMember().getName();
                content = replyEtInput.getText().toString().trim();

                replyBottomRight.setVisibility(View.VISIBLE);
                replyBtnSend.setVisibility(View.GONE);

                setReplyCommentReviewSave();
                break;
            case R.id.reply_rl_from_station:
                // mStationId is set only in initHeaderView, so before the details load this passes
                // null.
                OuerDispatcher.startStationActivity(mAct, mStationId);
                break;
            case R.id.play_type:  // 播放器
                //  跳转至播放器
                OuerDispatcher.startPlayPoemActivity(this);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until the details are loaded. A blank author name is replaced by a default
     * before it goes into the share title, and the share URL ends with replyId.
     */
    private void shareStationReply() {
        if (replyDetailsInfo != null) {
            String userName = replyDetailsInfo.getAudioComment().getUserName();
            userName = UtilString.isEmpty(userName) ? "自由的人" : userName;
            ShareInfo shareInfo = new ShareInfo();
            shareInfo.setShareTitle(String.format("%s为你读诗|%s", userName, replyDetailsInfo.getAudioComment().getCommentTitle()));
            shareInfo.setShareContent(replyDetailsInfo.getAudioComment().getCommentContent());
            shareInfo.setShareUrl("http://api.versehouse.example/share/officeStation/audioComment/" + replyId);
            shareInfo.setShareUrlId(String.valueOf(replyId));
            shareInfo.setProgram(true);
            shareInfo.setShareImage(mStationImg);
            shareInfo.setShareType(4);
            OuerDispatcher.startShareActivity(shareInfo, mAct);
        }
    }

    /**
     * 留言点赞、取消点赞（guestType=1）
     */
    private void getReplyDetailGuestLike(final String guest, final String isLike) {
        // guest is "1" in both calls from onClick, and isLike is "1" to like or "0" to unlike.
        // Only the success toast depends on the response; the UI was already changed by the
        // caller.
        attachDestroyFutures(OuerApplication.mOuerFuture.getReplyDetailsGuestLike(replyId, guest, userId, isLike, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    if (isLike.equals("1")) {
                        UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_islike));
                    } else {
                        UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_unlike));
                    }
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                // Shows the exception's message only when it is non-blank; otherwise the failure
                // is silent beyond what the super call does.
                if (future != null && future.getException() != null && UtilString.isNotBlank(future.getException().getMessage())) {
                    UtilOuer.toast(mAct, future.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult future) {
            }
        }));
    }

    /**
     * 留言详情
     */
    private void getReplyDetails(String commentId) {

        // The stored preference id wins when present; otherwise userId keeps the value set in
        // initViews or by a later login-gated action.
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
            userId = OuerApplication.mPreferences.getUserId();
        }
        attachDestroyFutures(OuerApplication.mOuerFuture.getReplyDetailsComment(commentId, userId, "", new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                setLoading(false);
                // A null result leaves the header empty and replyDetailsInfo null, so the like and
                // share clicks stay inert.
                replyDetailsInfo = (ReplyDetailsInfo) future.getAttach();
                if (null != replyDetailsInfo) {
                    initHeaderView();
                }

            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                setLoading(false);
            }

            @Override
            public void onNetUnavaiable(AgnettyResult future) {
                setLoading(false);
            }
        }));
    }

    /**
     * Requires replyDetailsInfo to be non-null. It copies station id, image, author name and like
     * count into fields, then fills every header view.
     */
    private void initHeaderView() {
        replyInfo = replyDetailsInfo.getAudioComment();
        if (UtilString.isNotBlank(replyDetailsInfo.getStationImg())) {
            mStationImg = replyDetailsInfo.getStationImg();
        }
        if (UtilString.isNotBlank(replyInfo.getUserName())) {
            userName = replyInfo.getUserName();
        }
        // Appending "" turns the station id into a string for the station screen and the report
        // request.
        mStationId = replyInfo.getStationId() + "";
        replytvtitle.setText(replyInfo.getCommentTitle());
        // Reseeded on every details load, so a reload after login replaces any count changed by
        // earlier toggles.
        likeCount = replyInfo.getLikeCount();
        replytvlikecount.setText(String.format(getString(R.string.reply_details_like), "" + UtilOuer.getThousandStr(likeCount)));
        if (replyDetailsInfo.isLike()) {
            replyImgLike.setBackgroundResource(R.drawable.station_detail_icon_islike);
        } else {
            replyImgLike.setBackgroundResource(R.drawable.station_detail_icon_like);
        }
        replytvcommentcount.setText(String.format(getString(R.string.reply_details_reply_count), "" + UtilOuer.getThousandStr(replyDetailsInfo.getReviewCount())));
        replytvstationname.setText(replyDetailsInfo.getStationName());
        replytvdate.setText(replyInfo.getNewCreateAt());
        replytvusername.setText(replyInfo.getUserName());
        OuerApplication.mImageLoader.loadCircleImage(replyimgheader, replyInfo.getUserImgNew());
        replytvcontent.setText(replyInfo.getCommentContent());
        // isSelfPlaying is false on a first load, so this normally shows the audio's time text.
        setTime();
        // The author of the reply sees delete and not report; everyone else sees report.
        if (userId.equals(replyInfo.getUserId())) {
            replytvdelete.setVisibility(View.VISIBLE);
            replytvreport.setVisibility(View.GONE);
        } else {
            replytvdelete.setVisibility(View.GONE);
            replytvreport.setVisibility(View.VISIBLE);
        }
        // The play bar appears only when the reply has non-blank audio.
        if (UtilString.isNotBlank(replyInfo.getCommentAudio())) {
            replyrlplay.setVisibility(View.VISIBLE);
        } else {
            replyrlplay.setVisibility(View.GONE);
        }
        if (replyInfo.getIsBest() == 1) {
            replyimgisbest.setVisibility(View.VISIBLE);
        } else {
            replyimgisbest.setVisibility(View.GONE);
        }
    }


    /**
     * 作品评论保存
     */
    private void setReplyCommentReviewSave() {
        // Reads the sender and reply-target fields set by the send click and by comment taps, so
        // those must be filled before this call.
        attachDestroyFutures(OuerApplication.mOuerFuture.setReplyCommentReviewSave(replyId, sendId, sendName, toId, toName, sendContent, parentId, content, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                setLoading(false);
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.reply_details_success);
                    // Going back to page 1 makes the reload replace the list, so the new comment
                    // appears. The reply target is cleared so the next send is a plain comment.
                    pageNo = 1;
                    toId = ""; toName="";sendContent="";parentId="";
                    replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                    replyEtInput.setText("");
                    getReplyCommentReviewList();
                } else {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.reply_details_fail);
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                setLoading(false);
                // The input is cleared on failure too, so the typed text is lost.
                replyEtInput.setText("");

                if (future != null && future.getException() != null && UtilString.isNotBlank(future.getException().getMessage())) {
                    UtilOuer.toast(mAct, future.getException().getMessage());
                }
            }
        }));

    }

    //小站评论删除
    private void setStationDetailsCommentDelete() {
        // On success it broadcasts the deleted replyId and closes this screen.
        attachDestroyFutures(OuerApplication.mOuerFuture.setStationDetailsCommentDelete(replyId, userId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.common_delete_ok);
                    OuerDispatcher.sendStationReplyDeleteBroadcast(mAct, replyId);
                    finish();
                } else {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.common_delete_fail);
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
            }
        }));
    }

    /**
     * Deletes one comment by id. On success the row at commentPosition is removed locally instead
     * of reloading, and pageNo goes back to 1.
     */
    private void setReplyCommentReviewDelete(String id) {
        attachDestroyFutures(OuerApplication.mOuerFuture.setReplyCommentReviewDelete(id, userId, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.common_delete_ok);
                    pageNo=1;
                    mAdapter.remove(commentPosition);
                    mAdapter.notifyDataSetChanged();
                } else {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.common_delete_fail);
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
            }
        }));
    }

    /***
     * 作品评论列表
     */
    private void getReplyCommentReviewList() {
        // Loads page pageNo. Page 1 replaces the adapter data; later pages append.
        attachDestroyFutures(OuerApplication.mOuerFuture.getReplyCommentReviewList(replyId, pageNo, pageSize, new OuerFutureListener(this) {

            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                setLoading(false);
                // Both pull indicators are stopped on every completed response, even when it
                // carries no rows.
                mXlistview.stopLoadMore();
                mXlistview.stopRefresh();
                list = (List<ReplyDetailsCommentInfo>) future.getAttach();
                if (UtilList.isNotEmpty(list)) {
                    if (pageNo == 1) {
                        mXlistview.setVisibility(View.VISIBLE);
                        mAdapter.refresh(list);
                        // Example: a first page of 7 rows is fewer than 10, so load-more is turned
                        // off because there is nothing more to fetch.
                        if (mAdapter.getCount() < pageSize)
                            mXlistview.setPullLoadEnable(false);
                    } else {
                        mAdapter.addData(list);
                    }
                } else {
                    // An empty response turns off load-more only on page 1 with fewer than
                    // pageSize rows shown; in every empty case the list shows its no-more footer.
                    if (pageNo == 1 && mAdapter.getCount() < pageSize) {
                        mXlistview.setPullLoadEnable(false);
                    }
                    mXlistview.showNoMore();
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                setLoading(false);
                mXlistview.stopLoadMore();
                // Undoes the increment made by onLoadMore. Example: a failed page 3 puts pageNo
                // back to 2, so the next pull asks for page 3 again; page 1 is never lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                replyBottomRight.setVisibility(View.VISIBLE);
                replyBtnSend.setVisibility(View.GONE);
                if (future != null && future.getException() != null && UtilString.isNotBlank(future.getException().getMessage())) {
                    UtilOuer.toast(mAct, future.getException().getMessage());
                }
            }
        }));
    }


    /**
     * Tapping a comment row makes it the reply target: its sender becomes toId/toName, its id
     * becomes parentId, and its text becomes sendContent. The keyboard then opens with the send
     * button showing. Requires login.
     */
    private DynamicDetailsAdapter.MyClickListener mListener = new DynamicDetailsAdapter.MyClickListener() {
        @Override
        public void myOnClick(int position, View v) {
            if (OuerApplication.mUser == null) {
                OuerDispatcher.startLoginActivity(mAct);
                return;
            }
            ReplyDetailsCommentInfo info = mAdapter.getItem(position);
            toId = info.getSendId();
            toName = info.getSendName();
            replyEtInput.setHint("@"+toName);
            parentId = info.getId()+"";
            sendContent = info.getContent();
            content = replyEtInput.getText().toString().trim();
            replyEtInput.setFocusable(true);
            replyEtInput.setFocusableInTouchMode(true);
            replyEtInput.requestFocus();

            UtilOuer.showInputManager(mAct);
            replyBottomRight.setVisibility(View.GONE);
            replyBtnSend.setVisibility(View.VISIBLE);
        }
    };

    private DynamicDetailsAdapter.MyOnItemLongClickListener mLongListener = new DynamicDetailsAdapter.MyOnItemLongClickListener() {
        @Override
        public void myOnItemLongClick(int position, View view) {

            ReplyDetailsCommentInfo mInfo = mAdapter.getItem(position);
            commentPosition = position;
            if (userId.equals(mInfo.getSendId())){
                showStationReplyDialog(true,mInfo);
            } else {
                showStationReplyDialog(false,mInfo);
            }

        }
    };

    /**
     * isself is passed to the dialog along with three callbacks: reply, report and delete.
     */
    private void showStationReplyDialog(boolean isself, final ReplyDetailsCommentInfo info) {
        StationDeleteDialog pickPhotoDialog = new StationDeleteDialog(this, R.style.common_dialog_theme,isself);
        pickPhotoDialog.setCanceledOnTouchOutside(true);
        pickPhotoDialog.show();
        pickPhotoDialog.setOnDoubleListener(new StationDeleteDialog.OnReplyListener() {
            @Override
            public void onReply() {
                // The comment's own target fields are copied only when its toId is non-blank;
                // otherwise toId, toName, sendContent and parentId keep their current values. The
                // hint always names the comment's sender.
                if (UtilString.isNotBlank(info.getToId())){
                    toId = info.getToId();
                    toName = info.getToName();
                    sendContent = info.getSendContent();
                    parentId = info.getParentId()+"";
                }
                replyEtInput.setHint("@"+info.getSendName());
                content = replyEtInput.getText().toString().trim();
                replyEtInput.setFocusable(true);
                replyEtInput.setFocusableInTouchMode(true);
                replyEtInput.requestFocus();
                UtilOuer.showInputManager(mAct);
            }
        }, new StationDeleteDialog.OnReportListener() {
            @Override
            public void onReport() {
                // Reporting clears the reply target and then reports this comment by its id, with
                // false choosing reportReply.
                toId = "";
                toName = "";
                sendContent = "";
                parentId = "";
                replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                showReportDialog(info.getId()+"", false);
            }
        }, new StationDeleteDialog.OnDeleteListener() {
            @Override
            public void onDelete() {
                // Deleting clears the reply target, asks for confirmation, then deletes the
                // comment by its id.
                toId = "";
                toName = "";
                sendContent = "";
                parentId = "";
                replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
                DeleteDialog deleteDialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
                deleteDialog.setMessage("删除该评论？");
                deleteDialog.setDoubleBtn("取消", "删除");
                deleteDialog.show();
                deleteDialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
                    @Override
                    public void onRight() {
                        setReplyCommentReviewDelete(info.getId()+"");
                    }
                });

            }
        });
    }

    /**
     * 展示举报Dialog
     */
    private void showReportDialog(final String id, final boolean isStation) {
        // The text of the chosen option becomes the report content. isStation selects the
        // endpoint: true reports the whole reply, false reports one comment.
        ReportDialog mDialog = new ReportDialog(this, R.style.common_dialog_theme);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        mDialog.setOnSelectListener(new ReportDialog.OnSelectListener() {
            @Override
            public void onSelect(int position, String content) {
                if (isStation) {
                    setStationReplyDetails(content, id);//动态评论举报
                } else {
                    reportReply(content, id);//作品评论举报
                }
            }
        });
    }

    /**
     * 举报评论
     */
    private void reportReply(String content, String commentId) {
        // Sends userId and userName with the chosen reason. Loading is turned off on complete,
        // exception and no-network.
        attachDestroyFutures(OuerApplication.mOuerFuture.setReplyReportSave(userId, userName, commentId, content, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                setLoading(false);
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.reply_details_report_suc);
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                setLoading(false);
                if (future != null && future.getException() != null && UtilString.isNotBlank(future.getException().getMessage())) {
                    UtilOuer.toast(mAct, future.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult future) {
                super.onNetUnavaiable(future);
                setLoading(false);
            }
        }));
    }


    /**
     * 小站评论举报
     */
    private void setStationReplyDetails(String content, String commentId) {

        // Sends the station id from the loaded details along with the reply id and the chosen
        // reason.
        attachDestroyFutures(OuerApplication.mOuerFuture.setStationReplyDetails(userId, mStationId, commentId, content, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult future) {
                super.onStart(future);
            }

            @Override
            public void onComplete(AgnettyResult future) {
                super.onComplete(future);
                setLoading(false);
                boolean isSuccess = (boolean) future.getAttach();
                if (isSuccess) {
                    UtilOuer.toast(StationReplyDetailsActivity.this, R.string.reply_details_report_suc);
                }
            }

            @Override
            public void onException(AgnettyResult future) {
                super.onException(future);
                setLoading(false);
                if (future != null && future.getException() != null && UtilString.isNotBlank(future.getException().getMessage())) {
                    UtilOuer.toast(mAct, future.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult future) {
                super.onNetUnavaiable(future);
                setLoading(false);
            }
        }));
    }

    /**
     * Turns milliseconds into a zero-padded minutes'seconds" string using integer division.
     * Example: 125000 ms is 125 s, which is 2 min 5 s and gives 02'05"; 1999 ms truncates to 1 s
     * and gives 00'01".
     */
    public String getMusicTime(int timelength) {
        timelength /= 1000;
        int minute = timelength / 60;
        int seconds = timelength % 60;
        return String.format("%02d", minute) + "'"+  String.format("%02d", seconds) + "\"";
    }

    /**
     * LOGINED_ACTION reloads the details so the like state and the delete/report choice reflect
     * the new user. PLAYTYPE_CACHE resyncs the play icon and audio bar with PLAYERTYPE.
     */
    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();
        if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
            getReplyDetails(replyId);
        }else if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)) {
            // Any player status broadcast switches the icon from the gray drawable set in
            // initPlayTypeView to the normal one.
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            switch (PlayPoemUtil.PLAYERTYPE) {
                // Playing: the audio bar shows the playing label only when this reply is the one
                // playing. The animation is attached only when none is set, so a running spin is
                // not restarted.
                case 1000: //播放状态    显示转动logo
                    if (isSelfPlaying) {
                        replytvvideotime.setText(R.string.reply_details_playingtype);
                        OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_pause);
                    }
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    if (null == play_type.getAnimation()) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }
                    break;
                // Loading: unlike the playing case, the animation is cleared and reattached on
                // every broadcast.
                case 1001://初始化播放器加载状态
                    if (isSelfPlaying) {
                        replytvvideotime.setText(R.string.reply_details_loadingtype);
                        OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_pause);
                    }
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
                case 2000://播放器暂停播放状态
                case 3000://播放器停靠状态
                    // Paused and stopped both drop isSelfPlaying before setTime, so setTime passes
                    // its check and puts the duration text back.
                    isSelfPlaying = false;
                    setTime();
                    OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_play);
                    if (play_type == null)
                        return;
                    play_type.clearAnimation();
                    break;
            }
        }
    }


    /**
     * Syncs the play icon and audio bar with the player's state when the screen opens. The audio
     * bar changes only when the player's source is 8000 and its station reply id equals replyId.
     */
    private void initPlayTypeView() {
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        play_type.setVisibility(View.VISIBLE);
        // A PLAYERTYPE of -1 gets the gray icon; any other value gets the normal one.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1001) { //加载中
            // Integer.parseInt needs replyId to be numeric here; the comparison is with the int id
            // of the player's current station reply.
            if (PlayPoemUtil.PLAYERFROM == 8000&&OuerApplication.playPoemUtil.getStationReplyInfo().getId()==Integer.parseInt(replyId)){
                replytvvideotime.setText(R.string.reply_details_loadingtype);
                OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            if (null == play_type.getAnimation()) {
                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else if (PlayPoemUtil.PLAYERTYPE == 1000) { //播放中
            if (PlayPoemUtil.PLAYERFROM == 8000&&OuerApplication.playPoemUtil.getStationReplyInfo().getId()==Integer.parseInt(replyId)){
                replytvvideotime.setText(R.string.reply_details_playingtype);
                OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            if (null == play_type.getAnimation()) {
                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else if (PlayPoemUtil.PLAYERTYPE == 2000) { //暂停中
            if (PlayPoemUtil.PLAYERFROM == 8000&&OuerApplication.playPoemUtil.getStationReplyInfo().getId()==Integer.parseInt(replyId)){
                setTime();
                OuerApplication.mImageLoader.loadGifImage(replyimgvideoicon, R.drawable.icon_works_play);
                // Kept true even while paused, so a tap on the play bar takes the resume branch in
                // onClick instead of starting over.
                isSelfPlaying = true;
            }
            if (null != play_type.getAnimation()) {
                play_type.clearAnimation();
            }
        } else {//停止
            play_type.clearAnimation();
        }
    }

    /**
     * Shows the stored duration text when this reply isn't the one playing, or when the player is
     * paused. If the details or their time text are missing, the current label is left as it is.
     */
    private void setTime() {
        if (!isSelfPlaying || PlayPoemUtil.PLAYERTYPE == 2000) {
            if (replyDetailsInfo != null && replyDetailsInfo.getAudioComment() != null
                    && UtilString.isNotEmpty(replyDetailsInfo.getAudioComment().getTime())) {
                replytvvideotime.setText(replyDetailsInfo.getAudioComment().getTime());
            }
        }
    }


    /**
     * Empty override; all setup happens in initLayout and initViews.
     */
    @Override
    protected void initSystem() {

    }

    /**
     * Unbinding is wrapped in try so an exception there still lets the three broadcast actions
     * registered in initViews be unregistered.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }
}
