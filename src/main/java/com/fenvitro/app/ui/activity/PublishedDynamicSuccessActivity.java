/*
 * Shows the screen that follows a published post and lets the user share it or leave. initViews
 * binds and styles the views, then copies a ShareInfo from the launching intent's "Shareinfo"
 * extra into fields, replacing empty title, content, image and URLs with defaults. Each share
 * button reaches onClick, which hands a SHARE_MEDIA value to umShareAction. That method rebuilds
 * titleText and contentText from shareType and the poem, program, guest, author and user names,
 * then starts a ShareAction. umShareListener reports the outcome in a toast and, on success,
 * records the share through mOuerFuture and closes the screen; initViews must run before any
 * click, since the click path reads the fields it fills.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * @Description: 动态发布成功
 */

public class PublishedDynamicSuccessActivity extends BaseSystemActivity {
    @BindView(R.id.published_dynamic_success_share)
    TextView publishedDynamicSuccessShare;
    @BindView(R.id.published_dynamic_successtv)
    TextView publishedDynamicSuccesstv;
    @BindView(R.id.published_dynamic_backtolast)
    TextView publishedDynamicBacktolast;
    @BindView(R.id.published_dynamic_gotodetail)
    TextView publishedDynamicGotodetail;

    /**
     * Set to this activity in initViews and used as the Context for UMImage objects, toasts and
     * the future listeners, so it stays null until initViews has run.
     */
    private Activity mActivity;
    @BindView(R.id.share_title_iv)
    ImageView shareTitleIv;
    @BindView(R.id.share_title_tv2)
    TextView shareTitleTv2;
    @BindView(R.id.share_title_tv1)
    TextView shareTitleTv1;
    @BindView(R.id.share_ib_wechat)
    TextView shareIbWechat;
    @BindView(R.id.share_ib_moments)
    TextView shareIbMoments;
    @BindView(R.id.share_ib_qq)
    TextView shareIbQq;
    @BindView(R.id.share_ib_qzone)
    TextView shareIbQzone;
    @BindView(R.id.share_ib_sina)
    TextView shareIbSina;
    @BindView(R.id.share_ib_dou)
    TextView shareIbDou;
    @BindView(R.id.share_ib_renren)
    TextView shareIbRenren;

    /**
     * Image attached to every share in umShareAction: the shareiconsina drawable when the intent
     * gave no image URL, otherwise the image loaded from that URL.
     */
    private UMImage image;
    private UMusic music;
    private UMVideo video;

    private ShareInfo shareInfo;
    /**
     * Picks the text templates in umShareAction: 1 and 2 each have their own set, and any other
     * value leaves titleText and contentText as read from ShareInfo. The initial 2 is always
     * overwritten in initViews with ShareInfo's value.
     */
    private int shareType = 2;
    private String shareUrl;
    /**
     * Sent as the id to setShareSave and passed to the reply-details screen. Like shareUrl, it
     * falls back to the fixed download page when empty.
     */
    private String shareUrlId;//share-id
    private String titleText = "";
    private String imgUrl;
    /**
     * These four names start as "" and take ShareInfo's value only when it is non-empty, so the
     * format templates never print null for them. An absent name prints as nothing, e.g. guestName
     * "" and programName "X" give "为你读诗｜X".
     */
    private String programName  = "";
    private String poetryName = "";
    private String guestName = "";
    private String authorName = "";
    private String contentText = "";

    String dynamicId;


    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        super.initLayout();
        // ButterKnife.bind in initViews looks views up in this layout, and every binding is
        // required, so a layout missing any bound id makes binding throw.
        setContentView(R.layout.activity_published_dynamic_success);
    }


    @Override
    protected void initViews() {
        super.initViews();
        // Fills the @BindView fields and wires the nine @OnClick ids to onClick; it has to come
        // before the setFontStyle calls, which read those fields.
        ButterKnife.bind(this);
        //设置字体
        setFontStyle(publishedDynamicSuccessShare, OuerApplication.countenttype);
        setFontStyle(publishedDynamicSuccesstv, OuerApplication.countenttype);

        setFontStyle(shareTitleTv1, OuerApplication.countenttype);
        setFontStyle(shareTitleTv2, OuerApplication.countenttype);
        setFontStyle(shareIbWechat, OuerApplication.countenttype);
        setFontStyle(shareIbMoments, OuerApplication.countenttype);
        setFontStyle(shareIbQq, OuerApplication.countenttype);
        setFontStyle(shareIbQzone, OuerApplication.countenttype);
        setFontStyle(shareIbSina, OuerApplication.countenttype);
        setFontStyle(shareIbDou, OuerApplication.countenttype);
        setFontStyle(shareIbRenren, OuerApplication.countenttype);

        setFontStyle(publishedDynamicBacktolast, OuerApplication.countenttype);
        setFontStyle(publishedDynamicGotodetail, OuerApplication.countenttype);

        mActivity = this;


        // Precondition: the launching intent must carry a ShareInfo under the key "Shareinfo",
        // because the getters below are called on it directly.
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("Shareinfo");
        // Title, image, content and both URLs are copied as given, even when empty; the checks
        // further down replace empty ones.
        titleText = shareInfo.getShareTitle();
        imgUrl = shareInfo.getShareImage();
        contentText = shareInfo.getShareContent();
        shareUrlId = shareInfo.getShareUrlId();
        shareUrl = shareInfo.getShareUrl();
        shareType = shareInfo.getShareType();
        if (UtilString.isNotEmpty(shareInfo.getProgramName())) {
            programName = shareInfo.getProgramName();
        }

        if (UtilString.isNotEmpty(shareInfo.getPoetryName())) {
            poetryName = shareInfo.getPoetryName();
        }
        if (UtilString.isNotEmpty(shareInfo.getAuthorName())) {
            authorName = shareInfo.getAuthorName();
        }
        if (UtilString.isNotEmpty(shareInfo.getGuestName())) {
            guestName = shareInfo.getGuestName();
        }


        if (UtilString.isEmpty(imgUrl)) {
            image = new UMImage(mActivity, R.drawable.shareiconsina);
        } else {
            image = new UMImage(mActivity, imgUrl);
        }

        // These app-name defaults reach a share only where umShareAction leaves the field alone,
        // e.g. contentText for shareType 2 with an empty authorName on WEIXIN, QQ or the QZONE
        // group.
        if (UtilString.isEmpty(titleText)) {
            titleText = getResources().getString(R.string.common_string_app_name);
        }

        if (UtilString.isEmpty(contentText)) {
            contentText = getResources().getString(R.string.common_string_app_name);
        }

        // Both URLs fall back to the same fixed download page. An empty id therefore makes
        // setShareSave and the details screen receive that page URL as the id.
        if (UtilString.isEmpty(shareUrlId)) {
            shareUrlId = "http://api.readaloud.example/share/poemProgram/down";
        }
        if (UtilString.isEmpty(shareUrl)) {
            shareUrl = "http://api.readaloud.example/share/poemProgram/down";
        }
        music = new UMusic("http://music.huoxing.com/upload/20130330/1364651263157_1085.mp3");
        music.setTitle(getResources().getString(R.string.common_string_app_name));
        music.setThumb(new UMImage(mActivity, "http://www.umeng.com/images/pic/social/integrated_3.png"));
        video = new UMVideo("http://video.sina.com.cn/p/sports/cba/v/2013-10-22/144463050817.html");


    }

    /**
     * Seven ids choose a SHARE_MEDIA for umShareAction, backtolast only closes the screen, and
     * gotodetail opens the reply details for shareUrlId before closing.
     */
    @OnClick({R.id.share_ib_wechat, R.id.share_ib_moments, R.id.share_ib_qq, R.id.share_ib_qzone, R.id.share_ib_sina, R.id.share_ib_dou, R.id.share_ib_renren, R.id.published_dynamic_backtolast, R.id.published_dynamic_gotodetail})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_ib_wechat:
                umShareAction(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_ib_moments:
                umShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_ib_qq:
                umShareAction(SHARE_MEDIA.QQ);
                break;
            case R.id.share_ib_qzone:
                umShareAction(SHARE_MEDIA.QZONE);
                break;
            case R.id.share_ib_sina:
                umShareAction(SHARE_MEDIA.SINA);
                break;
            case R.id.share_ib_dou:
                umShareAction(SHARE_MEDIA.DOUBAN);
                break;
            case R.id.share_ib_renren:
                umShareAction(SHARE_MEDIA.RENREN);
                break;
            case R.id.published_dynamic_backtolast:
                finish();//销毁当前页面
                break;
            case R.id.published_dynamic_gotodetail:
                OuerDispatcher.startStationReplyDetailsActivity(null, shareUrlId, null, PublishedDynamicSuccessActivity.this);
                finish();//销毁当前页面
                break;
        }
    }

    /**
     * Overwrites titleText and contentText in place for the chosen platform, then starts exactly
     * one share. A later share reuses any field a branch leaves untouched: WEIXIN after
     * WEIXIN_CIRCLE, with shareType 2 and no author, keeps the Moments title as its content.
     */
    private void umShareAction(SHARE_MEDIA share_media) {
        // name is the logged-in member's name, or "" when there is no user id or no member; only
        // the shareType 2 titles use it.
        String name = "";
        if (OuerApplication.mPreferences.getUserId() != null && UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {

            if (OuerApplication.mUser.getMember() != null) {
                name = OuerApplication.mUser.getMember().getName();
            }
        }

        switch (share_media) {
            case WEIXIN:
                // shareType 1 example: guestName "A", programName "P", poetryName "Q" and
                // authorName "B" give the title "A为你读诗｜P" and the content "《Q》B".
                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    // shareType 2 adds the poem title only when poetryName is set: name "N" with
                    // poetryName "Q" gives "【声音礼物】N为你读诗|《Q》", and an empty poetryName gives
                    // "【声音礼物】N为你读诗".
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = String.format("【声音礼物】%s为你读诗|《%s》", name, poetryName);
                    } else {
                        titleText = String.format("【声音礼物】%s为你读诗", name);
                    }
                    // Content changes only when there is an author; otherwise contentText keeps
                    // whatever value it already held.
                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                // WEIXIN sends the title, text, link and image as separate fields.
                new ShareAction(PublishedDynamicSuccessActivity.this).setPlatform(share_media).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            case WEIXIN_CIRCLE:

                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = String.format("【声音礼物】%s为你读诗|《%s》", name, poetryName);
                    } else {
                        titleText = String.format("【声音礼物】%s为你读诗", name);
                    }
                    // For WEIXIN_CIRCLE with shareType 2 the content repeats the title, and
                    // authorName is not used.
                    contentText = titleText;
                }

                new ShareAction(PublishedDynamicSuccessActivity.this).setPlatform(share_media).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            // SINA uses fixed sentences. shareType 1 inserts only the guest and program names,
            // shareType 2 uses a constant sentence with no names, and in both the title and
            // content are the same string.
            case SINA:
                if (shareType == 1) {
                    titleText = String.format("#%s为你读诗#%s，一晴方觉夏深，给灵魂片刻自由，从一首诗开始～去聆听：", guestName, programName);
                    contentText = titleText;
                } else if (shareType == 2) {
                    titleText = "#为你读诗声音礼物#我在「为你读诗」APP上读了一首小诗～去聆听：";
                    contentText = titleText;
                }

                // Weibo has no target URL, so the link goes into the text
                new ShareAction(PublishedDynamicSuccessActivity.this).setPlatform(share_media).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText + shareUrl)
                        .withMedia(image)
                        .share();
                break;
            // QQ uses the same templates and the same separate fields as WEIXIN.
            case QQ:
                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = String.format("【声音礼物】%s为你读诗|《%s》", name, poetryName);
                    } else {
                        titleText = String.format("【声音礼物】%s为你读诗", name);
                    }

                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                new ShareAction(PublishedDynamicSuccessActivity.this).setPlatform(share_media).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            // QZONE, DOUBAN and RENREN share WEIXIN's templates but send no separate title. Title,
            // content and URL are joined by newlines into the text, e.g. "T\nC\nU", while the URL
            // is also set as the target URL.
            case QZONE:
            case DOUBAN:
            case RENREN:
                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = String.format("【声音礼物】%s为你读诗|《%s》", name, poetryName);
                    } else {
                        titleText = String.format("【声音礼物】%s为你读诗", name);
                    }
                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                new ShareAction(PublishedDynamicSuccessActivity.this).setPlatform(share_media)
                        .setCallback(umShareListener)
                        .withText(titleText + "\n" + contentText + "\n" + shareUrl)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;

        }
    }

    /**
     * Each share result gets a toast. Only onResult records the share and closes the screen;
     * errors and cancels leave the screen open.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, " 分享成功啦", Toast.LENGTH_SHORT).show();

            // userId stays "" unless the stored id passes isNotBlank, so setShareSave gets an
            // empty string in that case.
            String userId = "";
            if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
                userId = OuerApplication.mPreferences.getUserId();
            }
            // Types 1, 2, 4 and 5 map to codes 4, 3, 2 and 1 for setShareSave; any other type
            // records nothing but still closes the screen.
            switch (shareInfo.getShareType()) {
                case 1:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userId, 4, new OuerFutureListener(PublishedDynamicSuccessActivity.this.mActivity));
                    break;
                case 2:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userId, 3, new OuerFutureListener(PublishedDynamicSuccessActivity.this.mActivity));
                    break;
                case 4:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userId, 2, new OuerFutureListener(PublishedDynamicSuccessActivity.this.mActivity));
                    break;
                case 5:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userId, 1, new OuerFutureListener(PublishedDynamicSuccessActivity.this.mActivity));
                    break;
            }
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mActivity, " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mActivity, " 分享取消啦", Toast.LENGTH_SHORT).show();
        }
    };
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            new ShareAction(mActivity).setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withText("多平台分享")
                    .share();
        }
    };

}
