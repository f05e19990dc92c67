/*
 * Runs the details screen for one dynamic post: a header view filled from a details request, a
 * paged comment list under it, and a bottom bar that switches between like, comment and share
 * counters and a comment input. onResume clears the list, sets pageNo back to 1, requests the
 * details when replyId is non-empty and requests page one of comments, then opens the input. Later
 * pages load through onLoadMore. Clicks on bound views, header views and adapter rows change
 * shared fields such as replyDetailsInfo, likeCount, isComment and the reply target (toId, toName,
 * parentId, sendContent) before they send requests. Broadcasts registered in initViews finish the
 * screen, reopen the input, reload after login and keep the playback indicator in step.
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
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ReplyAudioCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.DynamicDetailsAdapter;
import com.fenvitro.app.ui.dialog.CommonReplyDeleteDialog;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.DynamicMoreDialog;
import com.fenvitro.app.ui.dialog.ReportDialog;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.List;

public class DynamicDetailsActivity extends BaseSystemActivity {
	@BindView(R.id.dynamic_detail_bottom_send) RelativeLayout detailsBottomSend;
	@BindView(R.id.reply_btn_send) Button replyBtnSend;
	@BindView(R.id.reply_et_input) EditText replyEtInput;
	@BindView(R.id.title_search) ImageView titleSearch;
	@BindView(R.id.reply_img_like) ImageView replyImgLike;
	@BindView(R.id.reply_img_share) ImageView replyImgShare;
	@BindView(R.id.reply_bottom_right) LinearLayout replyBottomRight;
	@BindView(R.id.title_right) TextView titleRight;
	@BindView(R.id.title_right_button) TextView titleRightButton;
	@BindView(R.id.title_close) ImageButton titleClose;
	@BindView(R.id.dynamic_detail_img_reply) ImageView dynamicDetailImgReply;
	@BindView(R.id.dynamic_detail_tv_reply_count) TextView dynamicDetailTvReplyCount;
	@BindView(R.id.dynamic_detail_ll_reply) LinearLayout dynamicDetailLlReply;
	@BindView(R.id.dynamic_detail_img_like) ImageView dynamicDetailImgLike;
	@BindView(R.id.dynamic_detail_tv_like_count) TextView dynamicDetailTvLikeCount;
	@BindView(R.id.dynamic_detail_ll_like) LinearLayout dynamicDetailLlLike;
	@BindView(R.id.dynamic_detail_img_share) ImageView dynamicDetailImgShare;
	@BindView(R.id.dynamic_detail_rl_share) RelativeLayout dynamicDetailRlShare;
    @BindView(R.id.dynamic_detail_bottom) LinearLayout dynamicDetailBottom;
	@BindView(R.id.play_type) ImageView playType;
	@BindView(R.id.common_data_xlistview) NXListViewNO mXlistview;
	@BindView(R.id.dynamic_detail_root) RelativeLayout dynamicDetailRoot;
    @BindView(R.id.dynamic_detail_bottom_frame) FrameLayout dynamicDetailBottomFrame;
	@BindView(R.id.title_right_img) ImageView titleRightImg;
	@BindView(R.id.title_text) TextView titleText;
	@BindView(R.id.title_back) ImageButton titleBack;
	@BindView(R.id.title_bottom_view) View titleBottomView;

	private Unbinder unbinder;
	private Activity mAct;
	private DynamicDetailsAdapter mAdapter;
	List<ReplyDetailsCommentInfo> detailsList;
	/**
	 * Static, so every instance of this activity shares it. onResume, every request and
	 * initPlayTypeView read it, and this class never assigns it, so it must hold the post id
	 * before onResume. When the player's PLAYERFROM is 8000, initPlayTypeView runs
	 * Integer.parseInt on it, so it must then be numeric.
	 */
	public static String replyId;
	/**
	 * Static and empty at start. It is passed as the third argument of the details request in
	 * getReplyDetails.
	 */
	public static String fromUid = "";
	/**
	 * Assigned in several places: the like and comment clicks, getReplyDetails (from preferences,
	 * only when that value is non-empty) and the report/delete callback. The delete, report and
	 * like requests send it, and the adapter listeners compare it with a comment's sender.
	 */
	private String userId;//用户id
	private String userName;
	private String content;
	/**
	 * pageNo starts at 1. onLoadMore raises it, a failed list request lowers it again, and
	 * onResume, a successful save and a successful delete set it back to 1. pageSize is both the
	 * request size and the limit used to detect the last page.
	 */
	private int pageNo = 1;
	private int pageSize = 10;
    /**
     * toId, toName, sendContent and parentId describe the comment being answered. Empty strings
     * mean a top-level comment. They are set in onReply and in the send click when isComment is
     * true, and cleared after a successful save and in onDelete.
     */
    private String toId = "";
    private String toName = "";
	private String sendId;
	private String sendName;
    private String sendContent = "";
    private String parentId = "";
    /**
     * Row data and adapter position from the last row tap (long presses set only the position).
     * The send click reads the row as the reply target and a successful delete removes that
     * position.
     */
    private ReplyDetailsCommentInfo replyCommentInfo;
    private int commentPosition;
	private String mStationId;
	/**
	 * Local copy of the audio comment's like count. initHeaderViewData loads it and each like
	 * click moves it by one and writes it back to the model.
	 */
	private int likeCount	 = 0;
	private RelativeLayout replyRlFromStation;
	private ImageView replyImgStationGo;
	private TextView replyTvStationName;
	private TextView replyTvFrom;
	private TextView detailsTvReprintCount;
	private LinearLayout detailsLlReprint;
	private TextView detailsTvLikeCount;
	private LinearLayout detailsLlLike;
	private View detailViewBottom;
	private SimpleDraweeView detailImgHeader;
	private TextView detailTvUserName;
	private TextView detailTvAudioTime;
	private SimpleDraweeView detailSdvPlay;
	private LinearLayout detailLlAudio;
	private TextView detailTvTime;
	private LinearLayout detailLlPoetry;
	private TextView detailTvReadContent;
	private TextView detailTvReadNum;
	private TextView detailTvAuthor;
	private TextView detailTvReadTitle;
	private SimpleDraweeView detailSDVRead;
	private LinearLayout detailLlRead;
	private TextView detailTvContent;
	private TextView detailTvTitle;
	private LinearLayout detailLlForward;
	private TextView detailTvForward;
	private ImageView detailImgMore;
	private TextView detailTvReply;
	private ImageView detailImgReply;
	private TextView detailTvLikeNum;
	private ImageView detailImgLike;
	private RelativeLayout detailRlTop;
	private RelativeLayout detailRlUser;
	private String mStationImg = "";
	private PoetryInfo poetryInfo;
	/**
	 * Set again each time the more dialog opens. It decides whether that dialog offers delete (own
	 * post) or follow and report.
	 */
	private boolean isSelf = false;
	/**
	 * True when the next send answers a specific comment rather than the post.
	 */
	private boolean isComment = false;
	private ReplyAudioCommentInfo audioInfo;
	private ReplyDetailsInfo replyDetailsInfo;
	/**
	 * Two requests run together from onResume. The first of them to complete only sets this flag
	 * and the second hides the loading indicator. Nothing in this class sets it back to false, so
	 * later completions hide the indicator at once.
	 */
	private boolean isShowData = false;

	@Override
	protected void initSystem() {}

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_dynamic_detail);
	}

	@Override
	protected void initViews() {

		// Binding must come before any use of the @BindView fields below, and onDestroy releases
		// it through unbinder.
		unbinder = ButterKnife.bind(this);

		// These five actions are handled in onReceive and unregistered in onDestroy, so the
		// strings in all three places must match.
		registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
		registerAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION");

		replyBottomRight.setVisibility(View.GONE);
		replyBtnSend.setVisibility(View.GONE);
		titleRight.setVisibility(View.GONE);
		titleBottomView.setVisibility(View.VISIBLE);

		setFontStyle(titleText, OuerApplication.countenttype);
		setFontStyle(replyBtnSend, OuerApplication.countenttype);
		setFontStyle(replyEtInput, OuerApplication.countenttype);
		setFontStyle(dynamicDetailTvReplyCount, OuerApplication.countenttype);
		setFontStyle(dynamicDetailTvLikeCount, OuerApplication.countenttype);

		titleText.setText("详情");
		mAct = this;

		// Creates the header view, looks up its child views and adds it to the list before the
		// adapter is attached.
		setHeaderView();

		// Only pull-to-load is on. Pull-to-refresh is off, so onRefresh has nothing to do.
		mXlistview.setPullLoadEnable(true);
		mXlistview.setPullRefreshEnable(false);
		// The adapter starts with no data. Row clicks reach mListener.
		mAdapter = new DynamicDetailsAdapter(this, null, mListener);
		mXlistview.setAdapter(mAdapter);
		mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {
			@Override
			public void onRefresh() {}

			@Override
			public void onLoadMore() {
				// The page number goes up before the request. If the request fails, onException
				// lowers it so the same page is fetched again next time.
				pageNo++;
				getReplyCommentReviewList();
			}
		});

		// Runs on every layout pass of the root. If hideSoftInputFromWindow reports it hid a shown
		// keyboard, showInputManager is called and the right-hand buttons stay hidden. Otherwise
		// the counters bar comes back, the input bar is hidden, and an empty input gets the
		// default hint back.
		dynamicDetailRoot.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {
					@Override
					public void onGlobalLayout() {
						InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
						if (imm.hideSoftInputFromWindow(replyEtInput.getWindowToken(),
								0)) {
							UtilOuer.showInputManager(mAct);
							replyBottomRight.setVisibility(View.GONE);
						} else {
                            replyBtnSend.setVisibility(View.VISIBLE);
                            dynamicDetailBottom.setVisibility(View.VISIBLE);
                            detailsBottomSend.setVisibility(View.GONE);

							if(UtilString.isEmpty(replyEtInput.getText().toString())){
								replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
							}
						}
					}
				});
		// Each touch on the root hides the keyboard. Returning false leaves the event free for
		// normal handling.
		dynamicDetailRoot.setOnTouchListener(new View.OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				UtilOuer.hideInputManager(mAct);
				return false;
			}
		});

		// Same for the list, so scrolling and row clicks still work after the keyboard is hidden.
		mXlistview.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				UtilOuer.hideInputManager(mAct);
				return false;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Rows from an earlier visit are cleared so that page one, requested below, replaces them
		// instead of being appended.
		if(mAdapter.getCount() > 0)
			mAdapter.cls();
		pageNo = 1;
		// Brings the play icon and the header's audio row in line with the player's current state.
		initPlayTypeView();

		// Details are fetched only for a non-empty replyId, but the comment list below is
		// requested in every case.
		if(UtilString.isNotEmpty(replyId)){
			getReplyDetails(replyId);
		}

		getReplyCommentReviewList();
		// Each return to the screen opens the comment input with the keyboard.
		showSendEdit();
	}

	/**
	 * Puts the bottom bar in input mode: counters hidden, input bar and send button shown.
	 */
	private void showSendEdit() {
        dynamicDetailBottom.setVisibility(View.GONE);
        detailsBottomSend.setVisibility(View.VISIBLE);
		replyBtnSend.setVisibility(View.VISIBLE);
		replyBottomRight.setVisibility(View.GONE);

		// The view is made focusable first, because requestFocus has no effect on a view that
		// cannot take focus.
		replyEtInput.setFocusable(true);
		replyEtInput.setFocusableInTouchMode(true);
		replyEtInput.requestFocus();
		UtilOuer.showInputManager(mAct);
	}

	private void setHeaderView() {
		// Inflated with no parent and not attached. addHeaderView at the end makes it the list's
		// header.
		View headerView = LayoutInflater.from(this).inflate(R.layout.layout_dynamic_details_header, null,
				false);

		detailRlTop = (RelativeLayout) headerView.findViewById(R.id.item_detail_rl_top);
		detailLlAudio = (LinearLayout) headerView.findViewById(R.id.item_detail_ll_audio);
		detailTvAudioTime = (TextView) headerView.findViewById(R.id.item_detail_tv_audio_time);
		detailSdvPlay = (SimpleDraweeView) headerView.findViewById(R.id.item_detail_sdv_play);
		detailTvUserName = (TextView) headerView.findViewById(R.id.item_detail_tv_user_name);
		detailImgHeader = (SimpleDraweeView) headerView.findViewById(R.id.item_detail_img_header);

		detailsTvLikeCount = (TextView) headerView.findViewById(R.id.dynamic_details_tv_like_count);
		detailsLlLike = (LinearLayout) headerView.findViewById(R.id.dynamic_details_ll_like);
		detailsTvReprintCount = (TextView) headerView.findViewById(R.id.dynamic_details_tv_reprint_count);
		detailsLlReprint = (LinearLayout) headerView.findViewById(R.id.dynamic_details_ll_reprint);
		replyRlFromStation = (RelativeLayout) headerView.findViewById(R.id.reply_rl_from_station);
		replyImgStationGo = (ImageView) headerView.findViewById(R.id.reply_img_station_go);
		replyTvStationName = (TextView) headerView.findViewById(R.id.reply_tv_station_name);
		replyTvFrom = (TextView) headerView.findViewById(R.id.reply_tv_from);

		detailLlPoetry = (LinearLayout) headerView.findViewById(R.id.item_detail_ll_poetry);
		detailLlRead = (LinearLayout) headerView.findViewById(R.id.item_detail_ll_read);
		detailTvReadContent = (TextView) headerView.findViewById(R.id.item_detail_tv_read_content);
		detailTvReadNum = (TextView) headerView.findViewById(R.id.item_detail_tv_read_num);
		detailTvAuthor = (TextView) headerView.findViewById(R.id.item_detail_tv_author);
		detailTvReadTitle = (TextView) headerView.findViewById(R.id.item_detail_tv_read_title);
		detailSDVRead = (SimpleDraweeView) headerView.findViewById(R.id.item_detail_sdv_read);
		detailTvContent = (TextView) headerView.findViewById(R.id.item_detail_tv_content);
		detailTvTitle = (TextView) headerView.findViewById(R.id.item_detail_tv_title);

		detailLlForward = (LinearLayout) headerView.findViewById(R.id.item_detail_ll_forward);
		detailTvForward = (TextView) headerView.findViewById(R.id.item_detail_tv_forward);
		detailImgMore = (ImageView) headerView.findViewById(R.id.item_detail_img_more);
		detailTvReply = (TextView) headerView.findViewById(R.id.item_detail_tv_reply);
		detailImgReply = (ImageView) headerView.findViewById(R.id.item_detail_img_reply);
		detailTvLikeNum = (TextView) headerView.findViewById(R.id.item_detail_tv_like_num);
		detailImgLike = (ImageView) headerView.findViewById(R.id.item_detail_img_like);
		detailTvTime = (TextView) headerView.findViewById(R.id.item_detail_tv_time);

		detailViewBottom = headerView.findViewById(R.id.dynamic_details_view_bottom);
		detailViewBottom = headerView.findViewById(R.id.dynamic_details_view_bottom);
		detailRlUser = (RelativeLayout) headerView.findViewById(R.id.dynamic_details_rl_user);

        // The like and reply counters, poetry row and station row in the header stay hidden until
        // data arrives. initHeaderViewData shows the poetry and station rows when it has their
        // content.
        detailImgLike.setVisibility(View.GONE);
        detailTvLikeNum.setVisibility(View.GONE);
        detailImgReply.setVisibility(View.GONE);
        detailTvReply.setVisibility(View.GONE);
		detailLlPoetry.setVisibility(View.GONE);
		replyRlFromStation.setVisibility(View.GONE);

		setViewFont();
		// These header views send clicks to this activity's onClick, whose switch handles their
		// ids next to the ids bound by ButterKnife.
		detailImgHeader.setOnClickListener(this);
		detailSdvPlay.setOnClickListener(this);
		detailLlRead.setOnClickListener(this);
		replyRlFromStation.setOnClickListener(this);
		detailImgMore.setOnClickListener(this);

		 mXlistview.addHeaderView(headerView);
	}

	private void setViewFont() {
		setFontStyle(detailTvForward, OuerApplication.countenttype);
		setFontStyle(detailTvTitle, OuerApplication.countenttype);
		setFontStyle(detailTvContent, OuerApplication.countenttype);
		setFontStyle(detailTvReadTitle, OuerApplication.countenttype);
		setFontStyle(detailTvAuthor, OuerApplication.countenttype);
		setFontStyle(detailTvReadNum, OuerApplication.countenttype);
		setFontStyle(detailTvReadContent, OuerApplication.countenttype);
		setFontStyle(replyTvFrom, OuerApplication.countenttype);
		setFontStyle(replyTvStationName, OuerApplication.countenttype);
		setFontStyle(detailsTvReprintCount, OuerApplication.countenttype);
		setFontStyle(detailsTvLikeCount, OuerApplication.countenttype);
		setFontStyle(detailTvUserName, OuerApplication.countenttype);
		setFontStyle(detailTvAudioTime, OuerApplication.countenttype);
		setFontStyle(detailTvTime, OuerApplication.countenttype);
		setFontStyle(detailTvLikeNum, OuerApplication.countenttype);
		setFontStyle(detailTvReply, OuerApplication.countenttype);
	}

	@Override
	@OnClick({R.id.title_back, R.id.reply_btn_send, R.id.play_type, R.id.dynamic_detail_img_like,
			R.id.dynamic_detail_img_reply, R.id.dynamic_detail_img_share, R.id.dynamic_detail_ll_like,
			R.id.dynamic_detail_ll_reply,  R.id.dynamic_detail_rl_share})
	public void onClick(View view) {
		// Handles both the ids in @OnClick and the header ids registered in setHeaderView.
		switch (view.getId()) {
			//关闭
		case R.id.title_back:
			finish();
			break;
			//点赞
		case R.id.dynamic_detail_img_like:
		case R.id.dynamic_detail_ll_like:
			// With no signed-in user the login screen opens and nothing else happens.
			if (OuerApplication.mUser == null) {
				OuerDispatcher.startLoginActivity(this);
				return;
			}
			userId = OuerApplication.mUser.getMember().getId();

			// The count and icon change at once, without waiting for the request. The server is
			// sent "1" to like and "0" to unlike. Nothing happens until replyDetailsInfo has been
			// loaded.
			if (replyDetailsInfo == null) {
				break;
			}
			if(replyDetailsInfo.isLike()){
				getReplyDetailGuestLike("0");
				likeCount--;
				replyDetailsInfo.setIsLike(false);
				dynamicDetailImgLike.setBackgroundResource(R.drawable.station_detail_icon_like);
			}else{
                getReplyDetailGuestLike("1");
				likeCount++;
				replyDetailsInfo.setIsLike(true);
				dynamicDetailImgLike.setBackgroundResource(R.drawable.station_detail_icon_islike);
			}

			// Keeps the model in step with the shown number. Example: a count of 9 not yet liked
			// sends "1", likeCount becomes 10, and both the header and bottom labels show the
			// formatted 10.
			replyDetailsInfo.getAudioComment().setLikeCount(likeCount);
			detailsTvLikeCount.setText(String.format(getString(R.string.common_like_count),
					"" + UtilOuer.getThousandStr(likeCount)));
			dynamicDetailTvLikeCount.setText(String.format(getString(R.string.common_like_count),
					"" + UtilOuer.getThousandStr(likeCount)));
			break;
			//评论
		case R.id.dynamic_detail_img_reply:
		case R.id.dynamic_detail_ll_reply:
			if (OuerApplication.mUser == null) {
				OuerDispatcher.startLoginActivity(mAct);
				return;
			}
			// A comment from the bottom bar goes to the post itself, so isComment is cleared and
			// the signed-in user becomes the sender. The send click reads content again before it
			// is sent.
			showSendEdit();
			isComment = false;
			content = replyEtInput.getText().toString().trim();
			userId = OuerApplication.mUser.getMember().getId();
			sendId = userId;
			sendName = OuerApplication.mUser.getMember().getName();
			break;
			//分享
		case R.id.dynamic_detail_img_share:
		case R.id.dynamic_detail_rl_share:
			shareStationReply();
			break;

		case R.id.item_detail_img_more:
			// Login state is taken when the dialog opens. The dialog callbacks check this value,
			// not the current state.
			final Boolean isLogin = OuerApplication.mUser != null;
			DynamicMoreDialog dialog = new DynamicMoreDialog(mAct, R.style.activity_topic_share_theme);
			// Uses replyDetailsInfo and audioInfo, which are set once the details request has
			// filled the header.
			dialog.setIsAttention(replyDetailsInfo.getIsAttention());
			// The post counts as the user's own when its author id equals the id stored in
			// preferences.
			if (audioInfo.getUserId().equals(OuerApplication.mPreferences.getUserId())) {
				isSelf = true;
			}else{
				isSelf = false;
			}
			dialog.setIsSelf(isSelf);
			dialog.show();
			dialog.setOnButtonListener(new DynamicMoreDialog.OnFollowEditListener() {
				@Override
				public void onFollowEdit() {
					if (!isLogin) {
						OuerDispatcher.startLoginActivity(mAct);
						return;
					}
					if(!isSelf){
						// An attention value of 0 or 3 sends "add", and any other value sends "cancel".
						String action = (replyDetailsInfo.getIsAttention() == 0
								|| replyDetailsInfo.getIsAttention() == 3) ?
								"add" : "cancel";
						setAttentionEdit(action,audioInfo.getUserId());
					}
				}
			}, new DynamicMoreDialog.OnReportDeleteListener() {
				@Override
				public void onReportDelete() {
					if (!isLogin) {
						OuerDispatcher.startLoginActivity(mAct);
						return;
					}

					// userId is read again from preferences before the delete or report request
					// that uses it.
					userId = OuerApplication.mPreferences.getUserId();
					if (isSelf) {
						//删除
						final DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
						dialog.setMessage("你确定删除吗？");
						dialog.setDoubleBtn("取消", "删除");
						dialog.show();
						dialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
							@Override
							public void onRight() {
								setStationDetailsCommentDelete();
							}
						});
					} else {
						if (!isLogin) {
							OuerDispatcher.startLoginActivity(mAct);
							return;
						}
						// Reports the whole post. The true flag sends it to
						// setStationReplyDetails.
						showReportDialog(replyId,true);
					}
				}
			}, new DynamicMoreDialog.OnShareListener() {
				@Override
				public void onShare() {
					shareStationReply();
				}
			});
			break;
		case R.id.item_detail_ll_read:
			// poetryInfo comes from the details data in initHeaderViewData.
			OuerDispatcher.startReadingDetailsActivity(poetryInfo.getId(), 0, false, mAct);
			break;
		case R.id.item_detail_sdv_play:
		case R.id.item_detail_tv_audio_time:
			// The state checks only apply once isSelfPlaying is set. With PLAYERTYPE 1001 nothing
			// happens, 1000 pauses and 2000 resumes. In any other case this post's audio starts
			// with source 8000 and isSelfPlaying becomes true.
			if(PlayPoemUtil.PLAYERTYPE == 1001 && isSelfPlaying){
				//准备中,不能做任何操作
			}else if(PlayPoemUtil.PLAYERTYPE == 1000 && isSelfPlaying){
				//正在播放的这首诗词
				OuerApplication.playPoemUtil.pause();
			}else if(PlayPoemUtil.PLAYERTYPE == 2000 && isSelfPlaying){
				//暂停当中
				OuerApplication.playPoemUtil.play();
			}else{
				//开始播放
				isSelfPlaying = true;
				// The 8000 passed here is the PLAYERFROM value that initPlayTypeView compares
				// against.
				OuerApplication.playPoemUtil.play(8000, audioInfo);
			}
			break;
			//播放动画
		case R.id.play_type:
			OuerDispatcher.startPlayPoemActivity(this);
			break;
		case R.id.reply_rl_from_station:
			// mStationId is set from the audio comment in initHeaderViewData.
			OuerDispatcher.startStationActivity(mAct, mStationId);
			break;
		case R.id.item_detail_img_header:
			OuerDispatcher.startMyInfoDetailActivity(mAct, audioInfo.getUserId());
			break;
			//发送评论
		case R.id.reply_btn_send:
			if (OuerApplication.mUser == null) {
				OuerDispatcher.startLoginActivity(this);
				return;
			}
			// The keyboard is hidden before the checks, so it also closes when the send is
			// rejected.
			UtilOuer.hideInputManager(this);
			content = replyEtInput.getText().toString().trim();

			// Input is trimmed first, so text of only spaces counts as empty and only the toast is
			// shown.
			if (UtilString.isEmpty(content)) {
				UtilOuer.toast(mAct, R.string.writestation_Contenttoast);
				return;
			}

            // The signed-in user sends. For a reply to a specific comment, the target comes from
            // the row tapped last (replyCommentInfo). For a top-level comment, toId, toName,
            // sendContent and parentId keep the values left by the last reset.
            sendId = OuerApplication.mUser.getMember().getId();
            sendName = OuerApplication.mUser.getMember().getName();
            if(isComment) {
                toId = replyCommentInfo.getSendId();
                toName = replyCommentInfo.getSendName();
                parentId = "" +replyCommentInfo.getId();
                sendContent = replyCommentInfo.getContent();
            }

			// All of the fields set above are read by the save request.
			setReplyCommentReviewSave();
			break;
		default:
			break;
		}
	}

	/**
	 * isStationReply picks the request: true reports the post with the station id, false reports a
	 * comment. The only call in this class passes true.
	 */
	private void showReportDialog(final String commentId, final boolean isStationReply) {
		ReportDialog dialog = new ReportDialog(this, R.style.common_dialog_theme);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.setOnSelectListener(new ReportDialog.OnSelectListener() {
			@Override
			public void onSelect(int pos, String status) {
				if(isStationReply){
					setStationReplyDetails(status,commentId);
				}else{
					reportReply(status,commentId);
				}
			}
		});
	}

	/**
	 * Sends userId, userName (set from the post author in initHeaderViewData) and the chosen
	 * reason.
	 */
	private void reportReply(String reason,String commentId) {

		attachDestroyFutures(OuerApplication.mOuerFuture.setReplyReportSave(userId, userName, commentId, reason,
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(final AgnettyResult result) {
						super.onComplete(result);
						setLoading(false);
						// The attach value is cast to boolean. Only true gives the success toast,
						// and false shows nothing.
						if ((boolean) result.getAttach() == true) {
							UtilOuer.toast(mAct, R.string.reply_details_report_suc);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						if (result != null && result.getException() != null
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

	/**
	 * Reports the post with mStationId, the station id set in initHeaderViewData.
	 */
	private void setStationReplyDetails(String reason,String commentId) {

		attachDestroyFutures(OuerApplication.mOuerFuture.setStationReplyDetails(userId, mStationId, commentId, reason,
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(final AgnettyResult result) {
						super.onComplete(result);
						setLoading(false);
						if ((boolean) result.getAttach() == true) {
							UtilOuer.toast(mAct, R.string.reply_details_report_suc);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						if (result != null && result.getException() != null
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

	/**
	 * Deletes the whole post by the static replyId.
	 */
	private void setStationDetailsCommentDelete() {

		attachDestroyFutures(OuerApplication.mOuerFuture.setStationDetailsCommentDelete(replyId, userId,
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(final AgnettyResult result) {
						super.onComplete(result);
						// On success the deleted id is broadcast and the screen closes.
						// onException adds no toast.
						if ((boolean) result.getAttach() == true) {
							UtilOuer.toast(mAct, R.string.common_delete_ok);
							OuerDispatcher.sendStationReplyDeleteBroadcast(mAct,replyId);
							DynamicDetailsActivity.this.finish();
						} else {
							UtilOuer.toast(mAct, R.string.common_delete_fail);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
					}
				}));
	}

	/**
	 * Loads page pageNo of the comments for replyId.
	 */
	private void getReplyCommentReviewList() {

		this.attachDestroyFutures(OuerApplication.mOuerFuture.getReplyCommentReviewList(replyId, pageNo, pageSize,
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						// The loading indicator is shown only for page one, so load-more keeps the
						// list visible.
						if (pageNo == 1) {
							setLoading(true);
						}
					}

					@SuppressWarnings("unchecked")
					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						if(!isShowData){
							isShowData = true;
						}else{
							setLoading(false);
						}

						// Ends the footer's loading state whether rows came back or not.
						mXlistview.stopLoadMore();

						detailsList = (List<ReplyDetailsCommentInfo>) result.getAttach();

						if (UtilList.isNotEmpty(detailsList)) {
							// Page one replaces the adapter's rows and later pages are appended.
							if (pageNo == 1) {
								mXlistview.setVisibility(View.VISIBLE);
								mAdapter.refresh(detailsList);
							} else {
								mAdapter.addData(detailsList);
							}

							// This compares the size of the page just received with pageSize. For
							// example, a page of 7 rows gives 7 < 10, so load-more is turned off.
							if (detailsList.size() < pageSize) {
								mXlistview.showNoMore();
								mXlistview.setPullLoadEnable(false);
							}
						} else {
							// An empty page one turns load-more off when the adapter has fewer
							// than pageSize rows. An empty later page shows the no-more footer but
							// leaves load-more on.
							if (pageNo == 1) {
								if (mAdapter.getCount() < pageSize) {
									mXlistview.showNoMore();
									mXlistview.setPullLoadEnable(false);
								}
								mXlistview.showNoMore();
							} else {
								mXlistview.showNoMore();
							}
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						mXlistview.stopLoadMore();
						// Lowers pageNo after the failed page so that a later load-more asks for
						// the same page again.
						if (pageNo > 1) {
							pageNo--;
						}
						if (result != null && result.getException() != null
								&& UtilString.isNotBlank(result.getException().getMessage())) {
							UtilOuer.toast(mAct, result.getException().getMessage());
						}
					}
				}));
	}

	//获取详情
	private void getReplyDetails(String detailId) {
		// If preferences hold no user id, userId keeps whatever value it had.
		if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
			userId = OuerApplication.mPreferences.getUserId();
		}

		attachDestroyFutures(OuerApplication.mOuerFuture.getReplyDetailsComment(detailId, userId, fromUid,
				new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						// Same shared completion rule as in the comment list request.
						if(!isShowData){
							isShowData = true;
						}else{
							setLoading(false);
						}

						// A null attach skips the header fill and leaves replyDetailsInfo null,
						// which blocks the like click and sharing.
						replyDetailsInfo = (ReplyDetailsInfo) result.getAttach();

						if(replyDetailsInfo != null){
							initHeaderViewData();
						}

					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						setLoading(false);
					}

				}));
	}

	/**
	 * Needs replyDetailsInfo to be non-null. Fills every header view and the bottom bar counters
	 * from it.
	 */
	private void initHeaderViewData(){
		audioInfo = replyDetailsInfo.getAudioComment();

		detailTvUserName.setText(audioInfo.getUserName());
		OuerApplication.mImageLoader.loadCircleImage(detailImgHeader,audioInfo.getUserImgNew());

		detailTvContent.setText(audioInfo.getCommentContent());

		// setTime leaves the label alone while this post's audio is playing, so the playing text
		// stays.
		setTime();
		// INVISIBLE, not GONE, so the audio row keeps its space even without audio.
		if (UtilString.isNotBlank(audioInfo.getCommentAudio())) {
			detailLlAudio.setVisibility(View.VISIBLE);
		}else{
			detailLlAudio.setVisibility(View.INVISIBLE);
		}

		// A blank station image keeps the previous value. shareStationReply uses it as the share
		// image.
		if (UtilString.isNotBlank(replyDetailsInfo.getStationImg())) {
			mStationImg = replyDetailsInfo.getStationImg();
		}

		if (UtilString.isNotBlank(audioInfo.getUserName())) {
			userName = audioInfo.getUserName();
		}

		// The empty-string prefix turns the station id into a String for navigation and the report
		// request.
		mStationId = "" + audioInfo.getStationId();

		detailTvTitle.setText(audioInfo.getCommentTitle());
		detailTvContent.setText(audioInfo.getCommentContent());

		poetryInfo = replyDetailsInfo.getPoetry();
		// The poetry row is shown and the author read only when the title is non-empty. The read
		// count is set whenever poetryInfo exists.
		if (poetryInfo != null) {
			if(UtilString.isNotEmpty(poetryInfo.getTitle())){
				detailLlPoetry.setVisibility(View.VISIBLE);
				detailTvReadTitle.setText(poetryInfo.getTitle());
			}

			if(UtilString.isNotEmpty(poetryInfo.getTitle())){
				detailTvAuthor.setText(poetryInfo.getAuthors().getAuthor());
			}

			detailTvReadNum.setText( getResources()
					.getString(R.string.dynamic_item_read_count, poetryInfo.getReadCount()));

		}

		// The station row is shown only for a non-empty station name and is never hidden again
		// here.
		if (UtilString.isNotEmpty(replyDetailsInfo.getStationName())) {
			replyRlFromStation.setVisibility(View.VISIBLE);
			replyTvStationName.setText(replyDetailsInfo.getStationName());
		}

		//点赞
		likeCount = audioInfo.getLikeCount();
		detailsTvLikeCount.setText(String.format(getString(R.string.common_like_count),
						"" + UtilOuer.getThousandStr(likeCount)));
		dynamicDetailTvLikeCount.setText(String.format(getString(R.string.common_like_count),
				"" + UtilOuer.getThousandStr(likeCount)));


		// The bottom like icon follows the server's like flag.
		if(replyDetailsInfo.isLike()){
			dynamicDetailImgLike.setBackgroundResource(R.drawable.station_detail_icon_islike);
		}else{
			dynamicDetailImgLike.setBackgroundResource(R.drawable.station_detail_icon_like);
		}

		//评论
		dynamicDetailTvReplyCount.setText(String.format(getString(R.string.reply_details_reply_count),
				"" + UtilOuer.getThousandStr(replyDetailsInfo.getReviewCount())));

		detailTvTime.setText(audioInfo.getNewCreateAt());

		// The user strip is shown when there are reprint users or like users. When both lists are
		// empty, the strip and its divider are hidden.
		if(UtilList.isNotEmpty(replyDetailsInfo.getReprintUser())
				|| UtilList.isNotEmpty(replyDetailsInfo.getLikeUser())){


			List<ReplyDetailsInfo.UserInfo> reprintUser = replyDetailsInfo.getReprintUser();
			detailsTvReprintCount.setText(String.format(getString(R.string.dynamic_item_from_user),replyDetailsInfo.getReprintCount()));
			// At most three avatars. For example, 5 reprint users give 3 and 2 give 2.
			int size = reprintUser.size() > 3 ? 3 : reprintUser.size();

			// The reprint count label appears only when at least one avatar slot exists.
			if(size > 0){
				detailsTvReprintCount.setVisibility(View.VISIBLE);
			}

			// The forward row appears only when the source user's name is non-empty after
			// nullToEmpty.
			if (replyDetailsInfo.getFromUser() != null) {
				String fromName = replyDetailsInfo.getFromUser().getName();
				fromName = UtilString.nullToEmpty(fromName);
				if(UtilString.isNotEmpty(fromName)){
					detailLlForward.setVisibility(View.VISIBLE);
					detailTvForward.setText(String.format(
							getResources().getString(R.string.dynamic_item_from),fromName));
				}
			}

			// Old avatars are removed first so that reloading the details does not add more.
			detailsLlReprint.removeAllViews();
			for (int i = 0; i < size; i++) {
				// A null entry is skipped but still uses one of the three slots.
				if(reprintUser.get(i) == null){
					continue;
				}
				View v = LayoutInflater.from(this).inflate(R.layout.item_img_header,null);
				SimpleDraweeView item_img_header = (SimpleDraweeView) v.findViewById(R.id.item_img_header);
				OuerApplication.mImageLoader.loadCircleImage(item_img_header, reprintUser.get(i).getImgNew());
				detailsLlReprint.addView(v);
			}

			//点赞
			List<ReplyDetailsInfo.UserInfo> likeUser = replyDetailsInfo.getLikeUser();
			// The like users get the same three-avatar limit, written into the like strip.
			int size1 = likeUser.size() > 3 ? 3 : likeUser.size();
			if(size1 > 0){
				detailsTvLikeCount.setVisibility(View.VISIBLE);
			}

			detailsLlLike.removeAllViews();
			for (int i = 0; i < size1; i++) {
				View v = LayoutInflater.from(this).inflate(R.layout.item_img_header,null);
				SimpleDraweeView item_img_header = (SimpleDraweeView) v.findViewById(R.id.item_img_header);
				OuerApplication.mImageLoader.loadCircleImage(item_img_header, likeUser.get(i).getImgNew());
				detailsLlLike.addView(v);
			}
		}else{
			detailViewBottom.setVisibility(View.GONE);
			detailRlUser.setVisibility(View.GONE);
		}
		// Always hides the loading indicator, even if the details request did not.
		setLoading(false);
	}

	Animation operatingAnim;
	/**
	 * The rotation animation is loaded once and reused. The linear interpolator keeps the spin at
	 * a steady speed.
	 */
	private void initPlayTypeView(){
		if(operatingAnim == null){
			operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
		}

		playType.setVisibility(View.VISIBLE);

		// PLAYERTYPE -1 shows the grey icon and any other value the normal one.
		if(PlayPoemUtil.PLAYERTYPE == -1){
			playType.setBackgroundResource(R.drawable.viewpager_playtype_gray);
		}else{
			playType.setBackgroundResource(R.drawable.viewpager_playtype);
		}

		// For 1001, 1000 and 2000, the header's audio label and gif change only when PLAYERFROM is
		// 8000 and the player's reply id equals the parsed replyId. In that case isSelfPlaying is
		// also set.
		if(PlayPoemUtil.PLAYERTYPE == 1001 ){
			if(PlayPoemUtil.PLAYERFROM == 8000 && OuerApplication.playPoemUtil.getStationReplyInfo().getId() == Integer.parseInt(replyId)){
				detailTvAudioTime.setText(R.string.reply_details_loadingtype);
				OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_loading);
				isSelfPlaying = true;
			}

			// The animation is attached only when none is present, so a spin already running is
			// not restarted.
			if(playType.getAnimation() == null){
				playType.clearAnimation();
				playType.setAnimation(operatingAnim);
			}
		}else if(PlayPoemUtil.PLAYERTYPE == 1000){
			if(PlayPoemUtil.PLAYERFROM == 8000 && OuerApplication.playPoemUtil.getStationReplyInfo().getId() == Integer.parseInt(replyId)){
				detailTvAudioTime.setText(R.string.reply_details_playingtype);
				OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_playing);
				isSelfPlaying = true;
			}

			if(playType.getAnimation() == null){
				playType.clearAnimation();
				playType.setAnimation(operatingAnim);
			}
		}else if(PlayPoemUtil.PLAYERTYPE == 2000){
			if(PlayPoemUtil.PLAYERFROM == 8000 && OuerApplication.playPoemUtil.getStationReplyInfo().getId() == Integer.parseInt(replyId)){
				//暂停当中
				setTime();
				OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_play);
				isSelfPlaying = true;
			}

			// State 2000 stops the spin. Any state not listed stops it too.
			if(playType.getAnimation() != null){
				playType.clearAnimation();
			}
		}else{
			playType.clearAnimation();
		}
	}

	/**
	 * While this post is playing and the state is not 2000, the label keeps its current text.
	 * Otherwise it shows the audio comment's duration when there is one.
	 */
	private void setTime(){
		if(isSelfPlaying && PlayPoemUtil.PLAYERTYPE != 2000){

		}else{
			if(replyDetailsInfo != null && replyDetailsInfo.getAudioComment() != null && UtilString.isNotEmpty(replyDetailsInfo.getAudioComment().getTime())){
				detailTvAudioTime.setText(replyDetailsInfo.getAudioComment().getTime());
			}
		}
	}
	/**
	 * Set true when this screen starts or resumes its own audio, and set false by the
	 * PLAYTYPE_CACHE broadcast with state 3000.
	 */
	private boolean isSelfPlaying = false;

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// A failed unbind is printed and not thrown, so the receivers below are still
		// unregistered.
		try {
			unbinder.unbind();
		} catch (Exception e) {
			e.printStackTrace();
		}
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
		unregisterAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION");
	}

	@Override
	protected void onReceive(Intent intent) {
		super.onReceive(intent);
		String action = intent.getAction();
		// The share-cancel action finishes the screen.
		if ("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION".equals(action)) {
			finish();
		}
		// Sent by the row tap and onReply. Opening the input here is what shows the keyboard for a
		// reply.
		if("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION".equals(action)){
			showSendEdit();
		}else if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
			UtilOuer.showInputManager(mAct);
			getReplyDetails(replyId);
		}else if("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(action)){
			playType.setBackgroundResource(R.drawable.viewpager_playtype);
			switch (PlayPoemUtil.PLAYERTYPE){
				case 3000:
					isSelfPlaying = false;

					setTime();
					OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_play);

					if(playType == null)return;
					playType.clearAnimation();
					break;
				case 2000:
					setTime();
					OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_play);

					if(playType == null)return;
					playType.clearAnimation();
					break;
				case 1001:
					if(isSelfPlaying){
						detailTvAudioTime.setText(R.string.reply_details_loadingtype);
						OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_loading);
					}

					if(playType == null)return;
					if(playType.getVisibility() == View.GONE){
						playType.setVisibility(View.VISIBLE);
					}

					playType.clearAnimation();
					// For 1001 the animation is always replaced. For 1000 it is attached only when
					// none is present.
					playType.setAnimation(operatingAnim);
					break;
				case 1000:
					if(isSelfPlaying){
						detailTvAudioTime.setText(R.string.reply_details_playingtype);
						OuerApplication.mImageLoader.loadGifImage(detailSdvPlay,R.drawable.icon_dynamic_play_playing);
					}

					if(playType == null)return;
					if(playType.getVisibility() == View.GONE){
						playType.setVisibility(View.VISIBLE);
					}

					if(playType.getAnimation() == null){
						playType.clearAnimation();
						playType.setAnimation(operatingAnim);
					}
					break;
			}
		}
	}

	/**
	 * 评论操作
	 */
	private void showStationReplyDialog(boolean isSelf,
			final ReplyDetailsCommentInfo replyDetails) {
		// isSelf decides which actions the dialog offers. The reply callback fills the reply
		// target directly. The delete callback clears it, asks for confirmation and deletes the
		// row's comment by its id.
		CommonReplyDeleteDialog dialog = new CommonReplyDeleteDialog(this, R.style.common_dialog_theme,isSelf);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
		dialog.setOnDoubleListener(new CommonReplyDeleteDialog.OnReplyListener() {
			@Override
			public void onReply() {
				// The broadcast comes back to onReceive, which opens the input.
				OuerDispatcher.sendDynamicReplayBroadcast(mAct);
				isComment = true;
                toId = replyDetails.getSendId();
                toName = replyDetails.getSendName();
                parentId = "" +replyDetails.getId();
                sendContent = replyDetails.getContent();
				replyEtInput.setHint("@"+toName);
				content = replyEtInput.getText().toString().trim();
			}
		}, new CommonReplyDeleteDialog.OnDeleteListener() {
			@Override
			public void onDelete() {
                toId = "";
                toName = "";
                sendContent = "";
                parentId = "";
				replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
				final DeleteDialog dialog = new DeleteDialog(mAct, R.style.common_dialog_theme);
				dialog.setMessage("删除该评论？");
				dialog.setDoubleBtn("取消", "删除");
				dialog.show();
				dialog.setOnDoubleListener(null, new DeleteDialog.OnRightListener() {
					@Override
					public void onRight() {
						setReplyCommentReviewDelete(replyDetails.getId()+"");
					}
				});
			}
		}, null);
	}

	/**
	 * The replyId parameter hides the static field, so this request deletes the comment whose id
	 * is passed in, not the post.
	 */
	private void setReplyCommentReviewDelete(String replyId) {

		attachDestroyFutures(OuerApplication.mOuerFuture.setReplyCommentReviewDelete(replyId, userId,
				new OuerFutureListener(this) {

					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(final AgnettyResult result) {
						super.onComplete(result);
						if ((boolean) result.getAttach() == true) {
							OuerDispatcher.sendDeleteReplyCommentBroadcast(mAct);
							UtilOuer.toast(mAct, R.string.common_delete_ok);
							// The count goes down only when it is above zero. For example, 3
							// becomes 2, and 0 stays 0.
							if(replyDetailsInfo.getReviewCount() > 0) {
								replyDetailsInfo.setReviewCount(replyDetailsInfo.getReviewCount() -1);
                                dynamicDetailTvReplyCount.setText(String.format(getResources().getString(R.string.reply_details_reply_count),
                                        "" + UtilOuer.getThousandStr(replyDetailsInfo.getReviewCount())));
                            }
							// The row is removed locally and the list then reloads from page one,
							// with load-more on again. commentPosition is the position stored by
							// the last tap or long press.
							pageNo = 1;
							mAdapter.remove(commentPosition);
							mAdapter.notifyDataSetChanged();
							mXlistview.setPullLoadEnable(true);
							getReplyCommentReviewList();
						} else {
							UtilOuer.toast(mAct, R.string.common_delete_fail);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
					}
				}));
	}

	/**
	 * type is "1" to like and "0" to unlike. The same string goes to the request, to the broadcast
	 * (as the integer 1 or 0) and to the choice of toast.
	 */
	private void getReplyDetailGuestLike(final String type) {

		attachDestroyFutures(OuerApplication.mOuerFuture.getReplyDetailsGuestLike(replyId, "1", userId, type,
				new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						setLoading(false);
						if ((boolean) result.getAttach() == true) {
							OuerDispatcher.sendUserLikeBroadcast(mAct, replyId, Integer.valueOf(type));
							if (type.equals("1")) {
								UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_islike));
							} else {
								UtilOuer.toast(mAct, getResources().getString(R.string.reply_details_unlike));
							}
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						if (result != null && result.getException() != null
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

	private void setReplyCommentReviewSave() {

		// Sends the post id, the sender, the reply target fields (empty for a top-level comment)
		// and the trimmed content.
		attachDestroyFutures(OuerApplication.mOuerFuture.setReplyCommentReviewSave(replyId, sendId, sendName, toId, toName, sendContent, parentId,content,
				new OuerFutureListener(this) {
					@Override
					public void onStart(AgnettyResult result) {
						super.onStart(result);
						setLoading(true);
					}

					@Override
					public void onComplete(AgnettyResult result) {
						super.onComplete(result);
						setLoading(false);
						if ((boolean) result.getAttach() == true) {
							OuerDispatcher.sendDynamicReplaySuccessBroadcast(mAct);
							UtilOuer.toast(mAct, R.string.reply_details_success);
							// After a successful save, the reply target and input are reset to
							// top-level defaults. The count goes up by one and page one reloads.
							pageNo = 1;
                            isComment = false;
                            toId = "";
                            toName = "";
                            sendContent = "";
                            parentId = "";
							replyEtInput.setHint(getResources().getString(R.string.reply_details_hint_info));
							replyEtInput.setText("");
							replyDetailsInfo.setReviewCount(replyDetailsInfo.getReviewCount() + 1);
                            dynamicDetailTvReplyCount.setText(String.format(getResources().getString(R.string.reply_details_reply_count),
                                    "" + UtilOuer.getThousandStr(replyDetailsInfo.getReviewCount())));
                            getReplyCommentReviewList();
						} else {
							UtilOuer.toast(mAct, R.string.reply_details_fail);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						// A failed send also clears the input.
						replyEtInput.setText("");
						if (result != null && result.getException() != null
								&& UtilString.isNotBlank(result.getException().getMessage())) {
							UtilOuer.toast(mAct, result.getException().getMessage());
						}
					}
				}));
	}

	/**
	 * Does nothing until the details are loaded.
	 */
	private void shareStationReply() {
		if(replyDetailsInfo != null){
			String userName = replyDetailsInfo.getAudioComment().getUserName();
			// An empty author name falls back to a fixed default before the title is formatted as
			// name plus comment title.
			if (UtilString.isEmpty(userName)) {
				userName = "自由的人";
			}
			ShareInfo info = new ShareInfo();
			info.setShareTitle(String.format("%s为你读诗|%s", userName, replyDetailsInfo.getAudioComment().getCommentTitle()));
			info.setShareContent(replyDetailsInfo.getAudioComment().getCommentContent());
			// The share link ends with the post id, and that id is also the share id.
			info.setShareUrl("http://api.poemapp.example/share/officeStation/audioComment/" + replyId);
			info.setShareUrlId(String.valueOf(replyId));
			info.setProgram(true);
			info.setShareImage(mStationImg);
			info.setShareType(4);
			if(replyDetailsInfo.getFromUser() != null){
				info.setShareUserId(replyDetailsInfo.getFromUser().getId());
			}
            // The third argument is true only when a user is signed in and the post author differs
            // from the stored user id.
            String shareUserId = replyDetailsInfo.getAudioComment().getUserId();
            if(OuerApplication.mUser != null){
                OuerDispatcher.startShareActivity(info, mAct, !shareUserId.equals(OuerApplication.mPreferences.getUserId()));
            }else{
                OuerDispatcher.startShareActivity(info, mAct, false);
            }

		}
	}

	private void setAttentionEdit(String isAttention,String attentionId) {
		// This local userId hides the field and is always taken from preferences.
		String userId = OuerApplication.mPreferences.getUserId();
		final String finalAttentionId = attentionId;
		attachDestroyFutures(OuerApplication.mOuerFuture.setAttentionEdit(userId, attentionId, isAttention,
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
						// On failure, the toast depends on whether a follow (state 0 or 3) or an
						// unfollow was tried, and the state is left as it was.
						if (!(boolean) result.getAttach()) {
							if(replyDetailsInfo.getIsAttention() == 0 || replyDetailsInfo.getIsAttention() == 3){
								UtilOuer.toast(mContext, R.string.common_follow_toast_fail);
							} else {
								UtilOuer.toast(mContext, R.string.common_follow_toast_cancel_fail);
							}
							return;
						}
						// On success the state flips: 0 or 3 becomes 1, anything else becomes 0,
						// and the change is broadcast with the author id.
						if(replyDetailsInfo.getIsAttention() == 0 || replyDetailsInfo.getIsAttention() == 3){
							OuerDispatcher.sendUserFollowBroadcast(mAct,true,true,finalAttentionId);
							replyDetailsInfo.setIsAttention(1);
							UtilOuer.toast(mContext, R.string.common_follow_toast_success);
						} else {
							OuerDispatcher.sendUserFollowBroadcast(mAct,true,false,finalAttentionId);
							replyDetailsInfo.setIsAttention(0);
							UtilOuer.toast(mContext, R.string.common_follow_toast_cancel);
						}
					}

					@Override
					public void onException(AgnettyResult result) {
						super.onException(result);
						setLoading(false);
						if (result != null && result.getException() != null
								&& UtilString.isNotBlank(result.getException().getMessage())) {
							UtilOuer.toast(mContext, result.getException().getMessage());
						}
					}

					@Override
					public void onNetUnavaiable(AgnettyResult result) {
						super.onNetUnavaiable(result);
						setLoading(false);
					}
				}));
	}

	private DynamicDetailsAdapter.MyClickListener mListener = new DynamicDetailsAdapter.MyClickListener() {
		@Override
		public void myOnClick(int position, View v) {
			if (OuerApplication.mUser == null) {
				OuerDispatcher.startLoginActivity(mAct);
				return;
			}
			replyCommentInfo = mAdapter.getItem(position);
			commentPosition = position;
			// Compares with userId as last assigned by any of the methods that set it.
			if (userId.equals(replyCommentInfo.getSendId())) {
				showStationReplyDialog(true,replyCommentInfo);
			}else{
				OuerDispatcher.sendDynamicReplayBroadcast(mAct);
				isComment = true;
				replyEtInput.setHint("@"+replyCommentInfo.getSendName());
				content = replyEtInput.getText().toString().trim();
				showSendEdit();
			}
		}
	};

	/**
	 * Long press always opens the action dialog, with the own-comment options when the sender
	 * equals userId. The local variable here hides the replyDetailsInfo field.
	 */
	private DynamicDetailsAdapter.MyOnItemLongClickListener mLongListener = new DynamicDetailsAdapter.MyOnItemLongClickListener() {
		@Override
		public void myOnItemLongClick(int position, View v) {
			ReplyDetailsCommentInfo replyDetailsInfo = mAdapter.getItem(position);

			commentPosition = position;
			if (userId.equals(replyDetailsInfo.getSendId())) {
				showStationReplyDialog(true,replyDetailsInfo);
			}else{
				showStationReplyDialog(false,replyDetailsInfo);
			}
		}
	};

}
