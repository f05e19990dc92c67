/*
 * Shows the detail page of one recorded poem work, either fetched from the server when the
 * "worksconnentType" extra is "1" or assembled locally from a NativeWorksInfo extra. Both paths
 * end in refreshView, which copies worksListInfo into the bound views. Playback state is shared
 * through the static PlayPoemUtil.PLAYERTYPE and PLAYERFROM values and the application-wide
 * playPoemUtil. initPlayTypeView on resume and onReceive on each play-state broadcast update the
 * play icon, the time text and the rotating play_type button. The isSelfPlaying flag marks that
 * the player's current work is this one. initViews must bind the views and read the extras before
 * onResume uses them, and the like toggle depends on the action value that refreshView sets.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.MenuImg;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsGuestInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsGuestListInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.WorkDetailMusicInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.AutoNextLineLinearlayout;
import com.fenvitro.app.utils.DateStrUtil;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.util.Date;

/**
 * 作品详情
 */
public class WorksDetailActivity extends BaseSystemActivity{
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.details_top_img)
    SimpleDraweeView detailsTopImg;
    @BindView(R.id.details_item_header_img)
    SimpleDraweeView detailsItemHeaderImg;
    @BindView(R.id.reply_videoicon)
    SimpleDraweeView replyVideoicon;
    @BindView(R.id.reply_videotime)
    TextView replyVideotime;
    @BindView(R.id.reply_contentlay)
    RelativeLayout replyContentlay;
    @BindView(R.id.reply_sharelay)
    RelativeLayout replySharelay;
    @BindView(R.id.reply_shareicon)
    ImageView replyShareicon;
    @BindView(R.id.reply_sharetext)
    TextView replySharetext;
    @BindView(R.id.reply_view)
    ImageView replyView;
    @BindView(R.id.details_item_ll_1)
    RelativeLayout detailsItemLl1;
    @BindView(R.id.reply_guesticon)
    AutoNextLineLinearlayout replyGuesticon;
    @BindView(R.id.play_type)
    ImageView play_type;

    @BindView(R.id.details_item_poetry)
    RelativeLayout detailsItemPoetry;
    @BindView(R.id.details_scrollview)
    ScrollView detailsScrollview;
    @BindView(R.id.details_item_rlcontent)
    RelativeLayout detailsItemRlcontent;
    @BindView(R.id.details_item_workslable)
    TextView detailsItemWorkslable;
    @BindView(R.id.details_item_title)
    TextView detailsItemTitle;
    @BindView(R.id.readpoem_poemtitle)
    TextView readpoemPoemtitle;
    @BindView(R.id.readpoem_poemauthor)
    TextView readpoemPoemauthor;
    @BindView(R.id.readpoem_lrc)
    TextView readpoemLrc;
    @BindView(R.id.details_item_rl)
    RelativeLayout detailsItemRl;
    @BindView(R.id.titlepage_translatorcountent)
    TextView titlepageTranslatorcountent;
    @BindView(R.id.titlepage_sourcecountent)
    TextView titlepageSourcecountent;
    @BindView(R.id.item_works_liketext)
    TextView itemWorksLiketext;
    @BindView(R.id.reply_guesttext)
    TextView replyGuesttext;
    @BindView(R.id.item_works_browsetext)
    TextView itemWorksBrowsetext;
    @BindView(R.id.station_item_btn_browse)
    ImageView stationItemBtnBrowse;
    @BindView(R.id.reply_guestlay)
    RelativeLayout replyGuestlay;
    @BindView(R.id.details_item_guestlable)
    TextView detailsItemGuestlable;
    @BindView(R.id.details_item_btn_like)
    ImageView detailsItemBtnLike;
    @BindView(R.id.details_item_date)
    TextView detailsItemDate;
    @BindView(R.id.details_item_time)
    TextView detailsItemTime;
    @BindView(R.id.details_item_ll_date)
    LinearLayout detailsItemLlDate;

    @BindView(R.id.details_item_address)
    TextView detailsItemAddress;
    @BindView(R.id.titlepage_chuzicountent)
    TextView titlepageChuzicountent;

    /**
     * Null until the first visitor-list response arrives; getWorksDetailGuestList uses that null
     * to decide whether to show and hide the loading indicator.
     */
    private ReplyDetailsGuestListInfo replyDetailsGuestListInfo;

    private ReplyDetailsGuestInfo replyDetailsGuestInfo;
    /**
     * Model behind every view on the page; it stays null until loaded, and getWorksDetail shows
     * the loading indicator only while it is null, so later fetches on resume run without it.
     */
    private WorksListInfo worksListInfo;

    /**
     * Both fields are overwritten on each pass of the initGuestView loop, so after it they refer
     * only to the last inflated visitor icon.
     */
    private View guestview;
    private SimpleDraweeView reply_guesticons;
    /**
     * Rotation animation for play_type, loaded once in initPlayTypeView and reused by onReceive.
     */
    Animation operatingAnim;
    private boolean res = false;
    /**
     * Either "add" or "cancel"; it is sent with the like request, set from isLike in refreshView
     * and flipped after each successful request.
     */
    private String action = "add";
    /**
     * Set once this screen starts playback or recognises that the player's work is this one;
     * cleared on the 3000 broadcast. setTime and the play click both read it.
     */
    private boolean isSelfPlaying = false;
    /**
     * The same object as this, assigned in initViews so the listener callbacks and the share
     * dispatch can reach the activity.
     */
    private Activity mActivity;
    MenuImg menuImg;
    private String userid;
    @Override
    protected void initSystem() {
    }

    /**
     * Both come from the intent extras in initViews; type "1" selects the server path in onResume.
     */
    private String worksId;
    private String type;
    /**
     * Read from the "nativeWorksInfo" extra only on the local path.
     */
    private NativeWorksInfo nativeWorksInfo;
    private Unbinder unbinder;

    @Override
    protected void initLayout() {
        // The layout must be set here so the view ids bound in initViews exist.
        setContentView(R.layout.activity_layout_works_details);
    }

    @Override
    protected void initViews() {
        // Binding must come before initTitle and every setFontStyle call, because the annotated
        // view fields are null until ButterKnife fills them.
        super.initViews();
        unbinder = ButterKnife.bind(this);
        initTitle();
        mActivity = this;
        // Both actions are delivered to onReceive and are unregistered again in onDestroy.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        setFontStyle(detailsItemTitle, OuerApplication.titletype);
        setFontStyle(replyVideotime, OuerApplication.countenttype);
        setFontStyle(readpoemPoemtitle, OuerApplication.countenttype);
        setFontStyle(readpoemPoemauthor, OuerApplication.countenttype);
        setFontStyle(readpoemLrc, OuerApplication.countenttype);
        setFontStyle(titlepageTranslatorcountent, OuerApplication.countenttype);
        setFontStyle(titlepageSourcecountent, OuerApplication.countenttype);
        setFontStyle(replyGuesttext, OuerApplication.countenttype);
        setFontStyle(detailsItemGuestlable, OuerApplication.countenttype);
        setFontStyle(detailsItemDate, OuerApplication.countenttype);
        setFontStyle(detailsItemTime, OuerApplication.countenttype);
        setFontStyle(detailsItemAddress, OuerApplication.countenttype);
        setFontStyle(titlepageChuzicountent, OuerApplication.countenttype);
        setFontStyle(replySharetext, OuerApplication.countenttype);
        setFontStyle(itemWorksLiketext, OuerApplication.countenttype);
        setFontStyle(itemWorksBrowsetext, OuerApplication.countenttype);
        setFontStyle(detailsItemWorkslable, OuerApplication.countenttype);
        // The extras are read once here; onResume reads them again on every resume.
        worksId = getIntent().getStringExtra("worksconnentId");
        type = getIntent().getStringExtra("worksconnentType");
        menuImg = new MenuImg.MenuImgBuilder(mActivity).setIcon(R.drawable.event_share).build();
    }

    @Override
    protected void onResume() {
        // Runs on every resume: the server path fetches again and re-syncs the play state, while
        // the local path rebuilds worksListInfo from the extra.
        super.onResume();
        if ("1".equals(type)) {
            getWorksDetail(worksId);
            initPlayTypeView();
        } else {
            // The share row is hidden for a locally built work.
            replySharelay.setVisibility(View.GONE);
            nativeWorksInfo = (NativeWorksInfo) getIntent().getSerializableExtra("nativeWorksInfo");
            // The nested objects are created and attached first, so the getPoetry().getAuthors()
            // and getMusic() chains below do not reach null.
            worksListInfo = new WorksListInfo();
            PoetryInfo poetryInfo = new PoetryInfo();
            Authorsinfo authorsinfo = new Authorsinfo();
            WorkDetailMusicInfo workDetailMusicInfo = new WorkDetailMusicInfo();
            WorksListInfo.MemberInfo memberInfo = new WorksListInfo.MemberInfo();
            worksListInfo.setMusic(workDetailMusicInfo);
            poetryInfo.setAuthors(authorsinfo);
            worksListInfo.setPoetry(poetryInfo);
            worksListInfo.setTitle(nativeWorksInfo.getTitle());
            worksListInfo.getPoetry().setTitle(nativeWorksInfo.getPoetryName());
            worksListInfo.getPoetry().getAuthors().setAuthor(nativeWorksInfo.getAuthorName());
            worksListInfo.getPoetry().setOriginal(nativeWorksInfo.getPoetryContent());
            worksListInfo.getMusic().setPName(nativeWorksInfo.getMusicName());
            worksListInfo.setAudio(nativeWorksInfo.getFilePath());
            // Only the year string is filled, from today's date; refreshView adds the month and
            // day only when they are non-empty.
            worksListInfo.setYearStr(DateStrUtil.dataToUpper(new Date()));
            worksListInfo.setPicture(nativeWorksInfo.getPicture());
            // An empty alias makes refreshView leave the time label untouched.
            worksListInfo.setTimeAlias("");
            // The member shown is the logged-in user, so this path needs OuerApplication.mUser and
            // its member to be set.
            memberInfo.setName(OuerApplication.mUser.getMember().getName());
            memberInfo.setSignature(OuerApplication.mUser.getMember().getSignature());
            memberInfo.setImgNew(OuerApplication.mUser.getMember().getImgNew());
            worksListInfo.setMember(memberInfo);
            refreshView();
        }

    }

    private void initTitle() {
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("");
        setFontStyle(titleText, OuerApplication.countenttype);
    }

    /**
     * 设置时间
     */
    private void setTime() {
        // While this work is playing, the duration is written only when PLAYERTYPE is 2000; for
        // example, with isSelfPlaying true and PLAYERTYPE 1000 it returns, so the playing or
        // loading text set elsewhere stays visible.
        if (isSelfPlaying && PlayPoemUtil.PLAYERTYPE != 2000) {
            return;
        }
        if (worksListInfo != null && UtilString.isNotEmpty(worksListInfo.getTime())) {
            replyVideotime.setText(worksListInfo.getTime() + "");
        }
    }

    /**
     * 请求数据，工程详情访问人数列表（最多显示21个用户）
     */
    private void getWorksDetailGuestList(String worksid) {
        // Requests page "1" of visitors and registers the future with the activity through
        // attachDestroyFutures.
        attachDestroyFutures(OuerApplication.mOuerFuture.getReplyDetailsGuest(worksid, "1", new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (replyDetailsGuestListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                // The indicator is hidden only for the first load, before the field is
                // overwritten, which mirrors the check in onStart.
                if (replyDetailsGuestListInfo == null) {
                    setLoading(false);
                }
                replyDetailsGuestListInfo = (ReplyDetailsGuestListInfo) result.getAttach();
                // A null result leaves the icons already drawn in place.
                if (replyDetailsGuestListInfo != null) {
                    initGuestView();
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
     * 用户点赞功能
     */
    private void setWorksDetailUserLike(String worksid) {
        // Uses the logged-in member's id; the current action value decides whether the server adds
        // or cancels the like.
        String uid = OuerApplication.mUser.getMember().getId();
        attachDestroyFutures(OuerApplication.mOuerFuture.setWorksDetailsIsLike(worksid, uid, action, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                // The attachment is cast to Boolean, and the displayed count changes only when it
                // is true.
                res = (Boolean) result.getAttach();
                // After a successful add, the count shown is the loaded count plus one, and action
                // becomes "cancel"; for example, a work loaded as not liked with likeCount "41"
                // shows 42.
                if (res && "add".equals(action)) {
                    action = "cancel";
                    String likeCount = "";
                    if (UtilString.isNotEmpty(worksListInfo.getLikeCount())) {
                        likeCount = UtilOuer.getThousandStr(Integer.valueOf(worksListInfo.getLikeCount()) + 1);
                    }
                    String listener = "" + worksListInfo.getListenCount();
                    if (UtilString.isNotEmpty(listener)) {
                        listener = UtilOuer.getThousandStr((worksListInfo.getListenCount()) + 1);
                    }
                    itemWorksLiketext.setText(String.format(mActivity.getString(R.string.reply_details_like), likeCount));
                } else if (res && "cancel".equals(action)) {
                    action = "add";
                    String likeCount = "";
                    if (UtilString.isNotEmpty(worksListInfo.getLikeCount())) {
                        likeCount = UtilOuer.getThousandStr(Integer.valueOf(worksListInfo.getLikeCount()) - (worksListInfo.isLike() ? 1 : 0));
                    }
                    String listener = "" + worksListInfo.getListenCount();
                    if (UtilString.isNotEmpty(listener)) {
                        listener = UtilOuer.getThousandStr((worksListInfo.getListenCount()));
                    }
                    itemWorksLiketext.setText(String.format(mActivity.getString(R.string.reply_details_like), likeCount));
                }
            }

            // Both failure callbacks only hide the loading indicator; action and the displayed
            // count stay unchanged.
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
     * 请求作品详情
     */
    private void getWorksDetail(String worksid) {
        // Sends the stored user id together with the works id.
        attachDestroyFutures(OuerApplication.mOuerFuture.getWorksDetails(worksid, OuerApplication.mPreferences.getUserId(), new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                if (worksListInfo == null) {
                    setLoading(true);
                }
            }

            @Override
            public void onComplete(AgnettyResult result) {
                if (worksListInfo == null) {
                    setLoading(false);
                }
                // The result replaces the model even when it is null; a null model makes the next
                // onStart show the indicator again.
                worksListInfo = (WorksListInfo) result.getAttach();
                if (worksListInfo != null) {
                    refreshView();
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
     * 刷新视图数据
     */

    private void refreshView() {

        // Each optional field is either written or its view set to GONE, and nothing here makes a
        // hidden view visible again on a later call.
        if (worksListInfo != null) {
            if (UtilString.isNotEmpty(worksListInfo.getPoetryEnjoy())) {
                detailsItemWorkslable.setText(worksListInfo.getPoetryEnjoy() + "");
            }
            detailsItemTitle.setText(worksListInfo.getTitle() + "");
            if (worksListInfo.getPoetry() != null) {
                readpoemPoemtitle.setText(worksListInfo.getPoetry().getTitle() + "");
                if (worksListInfo.getPoetry().getAuthors() != null) {
                    // With both author and nationality present, the text reads
                    // "author[nationality]", for example "A" and "B" give "A[B]"; with only the
                    // author, just the name is shown.
                    if (UtilString.isNotEmpty(worksListInfo.getPoetry().getAuthors().getAuthor()) && UtilString.isNotEmpty(worksListInfo.getPoetry().getAuthors().getNationality())) {
                        readpoemPoemauthor.setText(worksListInfo.getPoetry().getAuthors().getAuthor() + "[" + worksListInfo.getPoetry().getAuthors().getNationality() + "]");
                    } else if (UtilString.isNotEmpty(worksListInfo.getPoetry().getAuthors().getAuthor())) {
                        readpoemPoemauthor.setText(worksListInfo.getPoetry().getAuthors().getAuthor() + "");
                    }
                }

                String original = worksListInfo.getPoetry().getOriginal();
                String translation = worksListInfo.getPoetry().getTranslation();
                // The original text and the translation are joined with no separator, and a null
                // translation adds nothing.
                String allLyric = original + UtilString.nullToEmpty(translation);
                readpoemLrc.setText(allLyric);
                // The translator line is shown only when both the translator and the translation
                // are non-empty.
                if (UtilString.isNotEmpty(worksListInfo.getPoetry().getTranslator()) && UtilString.isNotEmpty(worksListInfo.getPoetry().getTranslation())) {
                    titlepageTranslatorcountent.setText("译者:" + worksListInfo.getPoetry().getTranslator());
                } else {
                    titlepageTranslatorcountent.setVisibility(View.GONE);
                }
                if (UtilString.isNotEmpty(worksListInfo.getPoetry().getSource())) {
                    titlepageChuzicountent.setText("出自:" + worksListInfo.getPoetry().getSource());
                } else {
                    titlepageChuzicountent.setVisibility((View.GONE));
                }
            }
            if (worksListInfo.getMusic() != null) {
                if (UtilString.isNotEmpty(worksListInfo.getMusic().getMName())) {
                    titlepageSourcecountent.setText("配乐:" + worksListInfo.getMusic().getMName());
                } else {
                    titlepageSourcecountent.setVisibility(View.GONE);
                }
            }

            // The date is built by appending the year, month and day in that order, skipping empty
            // parts; the "记于" prefix is added only if some part was present.
            String date = "";
            if (UtilString.isNotEmpty(worksListInfo.getYearStr())) {
                date += worksListInfo.getYearStr();
            }
            if (UtilString.isNotEmpty(worksListInfo.getMonthStr())) {
                date += worksListInfo.getMonthStr();
            }
            if (UtilString.isNotEmpty(worksListInfo.getDayStr())) {
                date += worksListInfo.getDayStr();
            }
            if (UtilString.isNotEmpty(date)) {
                detailsItemDate.setText("记于" + date);
            }
            if (UtilString.isNotEmpty(worksListInfo.getTimeAlias())) {
                detailsItemTime.setText(worksListInfo.getTimeAlias() + "");
            }

            // A non-empty time goes through setTime, which may leave the label alone while this
            // work is playing; without a time the whole content block is hidden.
            if (UtilString.isNotEmpty(worksListInfo.getTime())) {
                setTime();
            } else {
                detailsItemRlcontent.setVisibility(View.GONE);
            }
            if (UtilString.isNotEmpty(worksListInfo.getPicture())) {
                OuerApplication.mImageLoader.loadImage(detailsTopImg, worksListInfo.getPicture());
            } else {
                detailsTopImg.setVisibility(View.GONE);
            }
            // Syncs the toggle with the server's isLike, so the first tap on like sends the
            // opposite of the loaded state.
            if (worksListInfo.isLike()) {
                action = "cancel";
            } else {
                action = "add";
            }
            if (worksListInfo.getMember() != null) {
                if (UtilString.isNotEmpty(worksListInfo.getMember().getName())) {
                    replyGuesttext.setText(worksListInfo.getMember().getName());
                } else {
                    replyGuesttext.setText("" + getResources().getString(R.string.edit_default_text_vocation));
                }
                if (UtilString.isNotEmpty(worksListInfo.getMember().getSignature())) {
                    detailsItemGuestlable.setText(worksListInfo.getMember().getSignature());
                } else {
                    detailsItemGuestlable.setText("" + getResources().getString(R.string.edit_default_signature));
                }
                if (UtilString.isNotEmpty(worksListInfo.getMember().getImgNew())) {
                    OuerApplication.mImageLoader.loadCircleImage(detailsItemHeaderImg, worksListInfo.getMember().getImgNew());//头像地址
                } else {
                    OuerApplication.mImageLoader.loadCircleImage(detailsItemHeaderImg, "file://");//默认头像
                }
            }
            String likeCount = "";
            // likeCount must be a decimal integer string here, since Integer.valueOf throws on
            // anything else.
            if (UtilString.isNotEmpty(worksListInfo.getLikeCount())) {
                likeCount = UtilOuer.getThousandStr(Integer.valueOf(worksListInfo.getLikeCount()));
            }
            // Concatenating with "" never gives an empty string, so the listen count is always
            // formatted.
            String listener = "" + worksListInfo.getListenCount();
            if (UtilString.isNotEmpty(listener)) {
                listener = UtilOuer.getThousandStr((worksListInfo.getListenCount()));
            }
            itemWorksLiketext.setText(String.format(getString(R.string.reply_details_like), likeCount));
            itemWorksBrowsetext.setText(String.format(getString(R.string.reply_details_look), listener));
        } else {
            // With no model only the default avatar is loaded.
            OuerApplication.mImageLoader.loadCircleImage(detailsItemHeaderImg, "file://");//默认头像
        }
    }

    /**
     * 来访列表
     */
    private void initGuestView() {
        // Clearing first keeps repeated responses from stacking duplicate icons.
        replyGuesticon.removeAllViews();
        if (replyDetailsGuestListInfo != null && replyDetailsGuestListInfo.getUserList() != null) {
            int size = 0;
            // At most 21 icons are shown; for example, 30 visitors give 21, 5 give 5, and an empty
            // list gives none.
            if (replyDetailsGuestListInfo.getUserList().size() >= 21) {//大于等于21 显示21
                size = 21;
            } else if (replyDetailsGuestListInfo.getUserList().size() > 0 && replyDetailsGuestListInfo.getUserList().size() < 21) {//少于21 显示实际条数
                size = replyDetailsGuestListInfo.getUserList().size();
            }

            for (int i = 0; i < size; i++) {
                ReplyDetailsGuestInfo guestInfo = replyDetailsGuestListInfo.getUserList().get(i);
                // Each visitor gets a freshly inflated item view, added to the auto-wrapping row
                // below.
                guestview = LayoutInflater.from(this).inflate(R.layout.item_reply_detail_guest, null);
                reply_guesticons = (SimpleDraweeView) guestview.findViewById(R.id.reply_guesticons);
                // A missing image address is passed as an empty string.
                OuerApplication.mImageLoader.loadCircleImage(reply_guesticons, UtilString.nullToEmpty(guestInfo.getImgNew()));
                replyGuesticon.addView(guestview);
            }
        }
    }

    @Override
    @OnClick({R.id.details_item_ll_1, R.id.reply_videoicon, R.id.title_back, R.id.reply_shareicon, R.id.play_type, R.id.details_item_btn_like})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.details_item_ll_1:
            case R.id.reply_videoicon:
                // When this work owns the player, PLAYERTYPE 1000 pauses and 2000 calls play();
                // any other state marks the screen as the player's owner and starts this work with
                // source 7000, the value the state checks compare PLAYERFROM against.
                if (PlayPoemUtil.PLAYERTYPE == 1000 && isSelfPlaying) {
                    OuerApplication.playPoemUtil.pause();
                } else if (PlayPoemUtil.PLAYERTYPE == 2000 && isSelfPlaying) {
                    OuerApplication.playPoemUtil.play();
                } else {
                    isSelfPlaying = true;
                    OuerApplication.playPoemUtil.play(7000, worksListInfo);
                }
                break;
            case R.id.title_back:
                WorksDetailActivity.this.finish();
                break;
            case R.id.reply_shareicon:
                // Sharing is offered only for a loaded work whose status is 2; the author text
                // follows the same "author[nationality]" form as refreshView.
                if (worksListInfo != null && worksListInfo.getStatus() == 2) {
                    ShareInfo shareInfo = new ShareInfo();
                    if (worksListInfo.getPoetry() != null) {
                        shareInfo.setPoetryName(worksListInfo.getPoetry().getTitle());
                        if (worksListInfo.getPoetry().getAuthors() != null) {
                            if (UtilString.isNotEmpty(worksListInfo.getPoetry().getAuthors().getNationality())) {
                                shareInfo.setAuthorName(worksListInfo.getPoetry().getAuthors().getAuthor() + "[" + worksListInfo.getPoetry().getAuthors().getNationality() + "]");
                            } else {
                                shareInfo.setAuthorName(worksListInfo.getPoetry().getAuthors().getAuthor());
                            }
                        }
                    }
                    // The share link is a fixed base path followed by the work's id, and the same
                    // id is stored as the share id.
                    shareInfo.setShareUrl("http://api.poemapp.example/share/userProgram/commonShare/" + worksListInfo.getId());
                    shareInfo.setShareUrlId(String.valueOf(worksListInfo.getId()));
                    shareInfo.setProgram(false);
                    shareInfo.setShareImage(worksListInfo.getPicture());
                    shareInfo.setShareType(2);
                    OuerDispatcher.startShareActivity(shareInfo, mActivity);
                }
                break;
            case R.id.play_type:
                // Opens the player screen for the current playback.
                OuerDispatcher.startPlayPoemActivity(this);
                break;
            case R.id.details_item_btn_like:
                // Only a published work (type "1") has a server id to like; a draft preview has none.
                if ("1".equals(type)) {
                    setWorksDetailUserLike(worksId);
                }
                break;
            default:
                break;
        }
    }

    private void initPlayTypeView() {
        // The rotation is loaded lazily and kept for later calls and broadcasts.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        play_type.setVisibility(View.VISIBLE);
        // A PLAYERTYPE of -1 gives the gray button background; any other value gives the normal
        // one.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1001) {
            // This runs only on the server path, and Integer.parseInt needs worksId to be numeric.
            // A match with the player's work and source 7000 shows the loading text and pause icon
            // and marks this screen as owner.
            if (PlayPoemUtil.PLAYERFROM == 7000 && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                replyVideotime.setText(R.string.reply_details_loadingtype);
                OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            // The rotation is attached only when none is present, so an animation already in
            // progress is not restarted.
            if (play_type.getAnimation() == null) {

                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else if (PlayPoemUtil.PLAYERTYPE == 1000) {
            if (PlayPoemUtil.PLAYERFROM == 7000 && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                replyVideotime.setText(R.string.reply_details_playingtype);
                OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            if (play_type.getAnimation() == null) {

                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }


        } else if (PlayPoemUtil.PLAYERTYPE == 2000) {
            // In state 2000, a matching work shows its duration and the play icon, and the
            // rotation is stopped.
            if (PlayPoemUtil.PLAYERFROM == 7000 && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                setTime();
                OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_play);
                isSelfPlaying = true;
            }
            if (play_type.getAnimation() != null) {
                play_type.clearAnimation();
            }

        } else {
            play_type.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        // Only the play-state broadcast is handled here; any play-state change resets the
        // background to the normal, non-gray one.
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent.getAction())) {
            this.play_type.setBackgroundResource(R.drawable.viewpager_playtype);
            // The cases mirror initPlayTypeView, with an added non-empty check on worksId and a
            // 3000 case.
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000:
                    // A non-empty worksId must parse as an int whenever the player source is 7000,
                    // because Integer.parseInt throws NumberFormatException on a non-numeric id.
                    // The && short-circuit skips the parse for any other source, or a null or
                    // empty id (a draft preview whose poem was cleared passes "").
                    if (PlayPoemUtil.PLAYERFROM == 7000 && UtilString.isNotEmpty(worksId) && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                        replyVideotime.setText(R.string.reply_details_playingtype);
                        OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_pause);
                        isSelfPlaying = true;
                    }
                    // ButterKnife's unbind sets bound fields to null, and this return then leaves
                    // onReceive without touching the button.
                    if (play_type == null) {
                        return;
                    }
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    if (play_type.getAnimation() == null) {

                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }


                    break;
                case 2000:
                    if (PlayPoemUtil.PLAYERFROM == 7000 && UtilString.isNotEmpty(worksId) && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                        setTime();
                        OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_play);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) {
                        return;
                    }
                    play_type.clearAnimation();
                    break;
                // Unlike 1000, state 1001 always restarts the rotation, even when one is already
                // attached.
                case 1001:
                    if (PlayPoemUtil.PLAYERFROM == 7000 && UtilString.isNotEmpty(worksId) && OuerApplication.playPoemUtil.getWorksInfo().getId() == Integer.parseInt(worksId)) {
                        replyVideotime.setText(R.string.reply_details_loadingtype);
                        OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_pause);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) {
                        return;
                    }
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);

                    break;
                case 3000:
                    // Clearing the owner flag first lets setTime write the duration; the play icon
                    // and stopped rotation apply whichever work was playing.
                    isSelfPlaying = false;
                    setTime();
                    OuerApplication.mImageLoader.loadGifImage(replyVideoicon, R.drawable.icon_works_play);
                    if (play_type == null) {
                        return;
                    }
                    play_type.clearAnimation();
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding sits in a try block, so an exception there does not stop the two broadcast
        // actions from being unregistered.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }

        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }
}
