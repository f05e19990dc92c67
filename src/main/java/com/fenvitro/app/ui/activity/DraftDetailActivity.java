/*
 * Shows one locally saved draft, received in the launching intent, and lets the user play, pause
 * or resume its audio through the shared OuerApplication.playPoemUtil player, or open the
 * published-works screen. The player's state lives in the static PlayPoemUtil.PLAYERTYPE and
 * PLAYERFROM fields. initPlayTypeView reads them once during setup, and onReceive reads them again
 * on each PLAYTYPE_CACHE broadcast. Both update the draft's time label, its play/pause icon and
 * the rotating play-type icon in the title bar. isSelfPlaying records whether the shared player is
 * known to hold this draft, which decides whether a tap toggles playback or starts it afresh. The
 * broadcast receiver is registered in initViews and unregistered in onDestroy.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.MenuImg;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.TimeUtils;

public class DraftDetailActivity extends BaseSystemActivity {

    private Activity mActivity;
    private NativeWorksInfo draftInfo;
    MenuImg menuImg;

    /**
     * Set when this screen starts the draft, or when the player reports source 6000 with a draft
     * of the same nid. Only broadcast state 3000 sets it back to false.
     */
    private boolean isSelfPlaying = false;

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.reply_videoicon)
    SimpleDraweeView replyVideoicon;
    @BindView(R.id.reply_videotime)
    TextView replyVideotime;
    @BindView(R.id.details_item_ll_1)
    RelativeLayout detailsItemLl1;
    @BindView(R.id.details_item_title)
    TextView detailsItemTitle;
    @BindView(R.id.readpoem_poemtitle)
    TextView readpoemPoemtitle;
    @BindView(R.id.readpoem_poemauthor)
    TextView readpoemPoemauthor;
    @BindView(R.id.readpoem_lrc)
    TextView readpoemLrc;
    @BindView(R.id.details_item_poetry)
    RelativeLayout detailsItemPoetry;
    @BindView(R.id.titlepage_translatorcountent)
    TextView titlepageTranslatorcountent;
    @BindView(R.id.titlepage_sourcecountent)
    TextView titlepageSourcecountent;
    @BindView(R.id.titlepage_chuzicountent)
    TextView titlepageChuzicountent;
    @BindView(R.id.draft_detail_btn_read)
    TextView draftDetailBtnRead;
    @BindView(R.id.details_scrollview)
    ScrollView detailsScrollview;
    @BindView(R.id.details_item_rlcontent)
    RelativeLayout detailsItemRlcontent;
    @BindView(R.id.reply_contentlay)
    RelativeLayout replyContentlay;
    @BindView(R.id.play_type)
    ImageView play_type;
    /**
     * Loaded lazily in initPlayTypeView and then reused for every rotation of play_type.
     */
    Animation operatingAnim;
    private Unbinder unbinder;

    @Override
    protected void initViews() {
        super.initViews();
        unbinder = ButterKnife.bind(this);
        initTitle();
        mActivity = this;
        // Registered before the draft is read so that state broadcasts reach onReceive for the
        // whole life of the screen.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        // The caller must put a NativeWorksInfo under this key. When it is absent, refreshView
        // fills in no fields.
        draftInfo = (NativeWorksInfo) getIntent().getSerializableExtra("nativeWorksInfo");
        // Runs before initPlayTypeView, so the duration set here can be replaced by the loading or
        // playing label when the player already holds this draft.
        refreshView();

        initPlayTypeView();

        // The title gets OuerApplication.titletype; every other text view uses countenttype.
        setFontStyle(detailsItemTitle, OuerApplication.titletype);
        setFontStyle(replyVideotime, OuerApplication.countenttype);
        setFontStyle(readpoemPoemtitle, OuerApplication.countenttype);
        setFontStyle(readpoemPoemauthor, OuerApplication.countenttype);
        setFontStyle(readpoemLrc, OuerApplication.countenttype);
        setFontStyle(titlepageTranslatorcountent, OuerApplication.countenttype);
        setFontStyle(titlepageSourcecountent, OuerApplication.countenttype);
        setFontStyle(titlepageChuzicountent, OuerApplication.countenttype);
        setFontStyle(draftDetailBtnRead, OuerApplication.countenttype);
        //保证进去第一个获取焦点的控件是标题
        detailsItemTitle.setFocusable(true);
        detailsItemTitle.setFocusableInTouchMode(true);
        detailsItemTitle.requestFocus();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_layout_draft_details);
    }

    private void initTitle() {
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText("");
        setFontStyle(titleText, OuerApplication.countenttype);
    }

    /**
     * getTime must hold a whole number, because Integer.valueOf throws NumberFormatException
     * otherwise. The value is formatted by TimeUtils.convertMilliSecondToMinute. This is also
     * called to put the duration back once the player pauses or stops.
     */
    private void setTime() {
        if (null != draftInfo && UtilString.isNotEmpty(draftInfo.getTime())) {

            String duration = TimeUtils.convertMilliSecondToMinute(Integer
                    .valueOf(draftInfo.getTime()));
            replyVideotime.setText(duration);
        }

    }

    private void refreshView() {
        if (draftInfo != null) {
            detailsItemTitle.setText("" + draftInfo.getTitle());

            if (UtilString.isNotEmpty(draftInfo.getPoetryName())) {
                readpoemPoemtitle.setText("" + draftInfo.getPoetryName());
            }
            if (UtilString.isNotEmpty(draftInfo.getAuthorName())) {
                readpoemPoemauthor.setText("" + draftInfo.getAuthorName());
            }
            if (UtilString.isNotEmpty(draftInfo.getPoetryContent())) {
                readpoemLrc.setText("" + draftInfo.getPoetryContent());
            }

            // With no picture source, the line is hidden instead of showing the bare prefix.
            if (UtilString.isNotEmpty(draftInfo.getPicSource())) {
                titlepageChuzicountent.setText("出自:" + draftInfo.getPicSource());
            } else {
                titlepageChuzicountent.setVisibility(View.GONE);
            }
            // Without a file path, the whole player row is hidden, which also removes one of the
            // two tap targets that start playback.
            if (UtilString.isEmpty(draftInfo.getFilePath())) {
                detailsItemLl1.setVisibility(View.GONE);
            }
            if (UtilString.isNotEmpty(draftInfo.getTime())) {
                setTime();
            }
        }
    }

    @Override
    @OnClick({R.id.reply_videoicon, R.id.details_item_ll_1, R.id.title_back, R.id.draft_detail_btn_read, R.id.play_type})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reply_videoicon:
            case R.id.details_item_ll_1:
                // 1000: playing, 2000: paused
                if (PlayPoemUtil.PLAYERTYPE == 1000
                        && isSelfPlaying) {
                    OuerApplication.playPoemUtil.pause();
                } else if (PlayPoemUtil.PLAYERTYPE == 2000
                        && isSelfPlaying) {
                    OuerApplication.playPoemUtil.play();
                } else {
                    isSelfPlaying = true;
                    OuerApplication.playPoemUtil.play(6000,
                            draftInfo);
                }
                break;
            case R.id.title_back:
                finish();
                break;
            case R.id.draft_detail_btn_read:
                OuerDispatcher.startPublishedWorksActivity(mActivity, draftInfo);
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(this);
                break;
            default:
                break;
        }
    }

    private void initPlayTypeView() {

        // The linear interpolator keeps the rotation at a constant speed instead of easing in and
        // out.
        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(this,
                    R.anim.rotation);
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        play_type.setVisibility(View.VISIBLE);
        // Only PLAYERTYPE -1 gets the gray icon; every other value gets the normal one.
        if (PlayPoemUtil.PLAYERTYPE == -1) {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
        } else {
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);
        }
        if (PlayPoemUtil.PLAYERTYPE == 1001) {
            // The label and icon change only when the player's source is 6000 and its draft has
            // the same nid as this one. isSelfPlaying is then set so that the next tap toggles
            // playback instead of restarting it.
            if (PlayPoemUtil.PLAYERFROM == 6000
                    && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                replyVideotime.setText(R.string.reply_details_loadingtype);
                OuerApplication.mImageLoader.loadGifImage(
                        replyVideoicon,
                        R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            // The rotation is attached only when no animation is set, so a rotation that is
            // already running is not restarted.
            if (play_type.getAnimation() == null) {
                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else if (PlayPoemUtil.PLAYERTYPE == 1000) {
            if (PlayPoemUtil.PLAYERFROM == 6000
                    && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                replyVideotime.setText(R.string.reply_details_playingtype);
                OuerApplication.mImageLoader.loadGifImage(
                        replyVideoicon,
                        R.drawable.icon_works_pause);
                isSelfPlaying = true;
            }
            if (play_type.getAnimation() == null) {
                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else if (PlayPoemUtil.PLAYERTYPE == 2000) {
            if (PlayPoemUtil.PLAYERFROM == 6000
                    && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                // setTime puts the draft's duration back in place of the loading or playing text.
                setTime();
                OuerApplication.mImageLoader.loadGifImage(
                        replyVideoicon,
                        R.drawable.icon_works_play);
                isSelfPlaying = true;
            }
            // State 2000 stops the rotation and leaves the icon still.
            if (play_type.getAnimation() != null) {
                play_type.clearAnimation();
            }
        } else {
            // Every other state, including -1, stops the rotation.
            play_type.clearAnimation();
        }
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent
                .getAction())) {
            // Unlike initPlayTypeView, a broadcast always restores the non-gray icon before the
            // state switch, whatever the state is.
            play_type.setBackgroundResource(R.drawable.viewpager_playtype);

            // The cases mirror initPlayTypeView for 1000, 2000 and 1001, and add 3000.
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000:
                    if (PlayPoemUtil.PLAYERFROM == 6000
                            && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                        replyVideotime.setText(R.string.reply_details_playingtype);
                        OuerApplication.mImageLoader.loadGifImage(
                                replyVideoicon,
                                R.drawable.icon_works_pause);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) {
                        return;
                    }
                    // The icon may have been hidden elsewhere, so states 1000 and 1001 make it
                    // visible again before animating.
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    if (play_type.getAnimation() == null) {
                        play_type.clearAnimation();
                        play_type.setAnimation(operatingAnim);
                    }
                    break;
                case 2000:
                    if (PlayPoemUtil.PLAYERFROM == 6000
                            && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                        setTime();
                        OuerApplication.mImageLoader.loadGifImage(
                                replyVideoicon,
                                R.drawable.icon_works_play);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) {
                        return;
                    }
                    play_type.clearAnimation();
                    break;
                case 1001:
                    if (PlayPoemUtil.PLAYERFROM == 6000
                            && OuerApplication.playPoemUtil.getDraftInfo().getNid().equals(draftInfo.getNid())) {
                        replyVideotime.setText(R.string.reply_details_loadingtype);
                        OuerApplication.mImageLoader.loadGifImage(
                                replyVideoicon,
                                R.drawable.icon_works_pause);
                        isSelfPlaying = true;
                    }
                    if (play_type == null) {
                        return;
                    }
                    if (play_type.getVisibility() == View.GONE) {
                        play_type.setVisibility(View.VISIBLE);
                    }
                    // State 1001 always restarts the rotation, whereas state 1000 keeps one that
                    // is already running.
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
                case 3000:
                    // State 3000 clears isSelfPlaying without checking source or nid, so the next
                    // tap starts the draft afresh. It also restores the duration and the play
                    // icon.
                    isSelfPlaying = false;
                    setTime();
                    OuerApplication.mImageLoader.loadGifImage(
                            replyVideoicon,
                            R.drawable.icon_works_play);
                    if (play_type == null) {
                        return;
                    }
                    play_type.clearAnimation();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        try {
            // Caught for the same reasons as elsewhere: a second unbind throws, and unbinder is
            // null if initViews never ran.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Uses the same action string as the registration in initViews, so the receiver added
        // there is the one removed.
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");

    }

    @Override
    protected void initSystem() {
    }
}
