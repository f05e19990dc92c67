/*
 * Shows a share sheet for the ShareInfo passed in the launching intent and sends it to one social
 * platform through the Umeng share SDK. initViews copies the ShareInfo into fields and fills empty
 * values with defaults. Each platform button then calls umShareAction, which rewrites the title
 * and text for that platform and share type before sharing. umShareListener reports the outcome,
 * records a successful share on the server and closes the screen. In dynamic mode an extra row
 * either publishes the shared item as a dynamic or cancels it, depending on whether the signed-in
 * user owns the share.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * Screen that stays open until a share succeeds, a dynamic request completes, the special share
 * screen returns OK or the user cancels; SDK results reach umShareListener only because
 * onActivityResult forwards them.
 */
public class ShareActivity extends Activity {
    @BindView(R.id.share_id_cancel)
    TextView shareIdCancel;

    /**
     * Picture attached to every platform share: the ShareInfo image URL, or a bundled drawable
     * when that URL is empty.
     */
    private UMImage image;
    private String imgUrl;
    private UMusic music;
    private UMVideo video;

    /**
     * Starts as the ShareInfo title, but umShareAction overwrites it for types 1 and 2 on each
     * tap, so a second tap after a cancelled share starts from the rewritten value.
     */
    private String titleText = "";
    private String programName = "";
    private String poetryName = "";
    private String guestName = "";
    private String authorName = "";
    private String shareUrlId;
    /**
     * Rewritten by umShareAction like titleText; for type 2 it is only replaced when the text is
     * built from a non-empty author, otherwise it keeps whatever an earlier tap left.
     */
    private String contentText = "";
    private String shareUrl;
    private Boolean mIsProgram;
    /**
     * Share kind from ShareInfo: types 1 and 2 get custom wording in umShareAction, types 2 and 3
     * show the first platform row, and umShareListener maps it to a save code.
     */
    private int shareType;

    @BindView(R.id.share_img_sina)
    LinearLayout shareImgSina;
    @BindView(R.id.share_img_weixin_circle)
    LinearLayout shareImgWeixinCircle;
    @BindView(R.id.share_img_weixin)
    LinearLayout shareImgWeixin;
    @BindView(R.id.share_img_qq)
    LinearLayout shareImgQq;
    @BindView(R.id.share_img_qzone)
    LinearLayout shareImgQzone;
    @BindView(R.id.share_img_douban)
    LinearLayout shareImgDouban;
    @BindView(R.id.share_img_renren)
    LinearLayout shareImgRenren;
    @BindView(R.id.share_img_special_share)
    ImageView shareImgSpecialShare;

    @BindView(R.id.share_tv_info)
    TextView shareTvInfo;
    @BindView(R.id.share_tv_sina)
    TextView shareTvSina;
    @BindView(R.id.share_tv_weixin_circle)
    TextView shareTvWeixinCircle;
    @BindView(R.id.share_tv_weixin)
    TextView shareTvWeixin;
    @BindView(R.id.share_tv_qq)
    TextView shareTvQq;
    @BindView(R.id.share_tv_qzone)
    TextView shareTvQzone;
    @BindView(R.id.share_tv_weibo)
    TextView shareTvWeibo;
    @BindView(R.id.share_tv_douban)
    TextView shareTvDouban;
    @BindView(R.id.share_tv_renren)
    TextView shareTvRenren;

    @BindView(R.id.share_id_container_1)
    LinearLayout shareIdContainer1;
    @BindView(R.id.share_id_container_2)
    LinearLayout shareIdContainer2;
    @BindView(R.id.share_id_divider)
    View shareIdDivider;

    @BindView(R.id.dynamic_share_dynamic)
    RelativeLayout reDynamicShare;
    @BindView(R.id.share_title_tv1)
    TextView shareTv1;
    @BindView(R.id.share_title_tv2)
    TextView shareTv2;
    @BindView(R.id.share_title_iv)
    ImageView titleIv;

    /**
     * Created fresh for each tap on the dynamic row, before the request starts, so the listener
     * callbacks can show and dismiss it.
     */
    ProgressDialog progressDialog;

    /**
     * Request code for the special share screen; onActivityResult uses it to tell that screen's
     * result apart from the share SDK's results.
     */
    public static final int SPECIAL_SHARE_RESULT_CODE = 2004;

    private ShareInfo shareInfo;
    /**
     * Never null after initViews; comparing it with the stored user id decides whether the dynamic
     * row cancels or publishes.
     */
    private String shareUserId = "";

    /**
     * True when the launching intent carries the boolean extra "published_dynamic_id"; only then
     * is the dynamic row shown.
     */
    boolean isDynamic = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before binding, and binding has to happen before initViews
        // touches any bound view.
        setContentView(R.layout.activity_umengshare);
        ButterKnife.bind(this);
        initViews();
    }

    protected void initViews() {
        //字体
        shareTvInfo.setTypeface(OuerApplication.countenttype);
        shareTvWeixin.setTypeface(OuerApplication.countenttype);
        shareTvWeixinCircle.setTypeface(OuerApplication.countenttype);
        shareTvWeibo.setTypeface(OuerApplication.countenttype);
        shareTvDouban.setTypeface(OuerApplication.countenttype);
        shareTvQq.setTypeface(OuerApplication.countenttype);
        shareTvQzone.setTypeface(OuerApplication.countenttype);
        shareTvRenren.setTypeface(OuerApplication.countenttype);
        shareIdCancel.setTypeface(OuerApplication.countenttype);
        shareTvSina.setTypeface(OuerApplication.countenttype);
        shareTvWeibo.setTypeface(OuerApplication.countenttype);

        //动态
        shareTv1.setTypeface(OuerApplication.countenttype);
        shareTv2.setTypeface(OuerApplication.countenttype);

        // The extra "Shareinfo" is required: if it is missing, shareInfo is null and the next call
        // on it throws.
        shareInfo = (ShareInfo) getIntent().getSerializableExtra("Shareinfo");
        isDynamic = getIntent().getBooleanExtra("published_dynamic_id", false);
        shareUserId = UtilString.nullToEmpty(shareInfo.getShareUserId());
        // For the owner's own share the dynamic row turns into a cancel action; for anyone else it
        // keeps its layout text and publishes instead.
        if (isDynamic) {
            if (null != OuerApplication.mUser && shareUserId.equals(OuerApplication.mPreferences.getUserId())) {
                shareTv1.setText(R.string.share_cancle_title);
                shareTv2.setText(R.string.share_cancle_titletips);
                titleIv.setImageResource(R.drawable.share_cancle_icon);
            }
            reDynamicShare.setVisibility(View.VISIBLE);
        } else {
            reDynamicShare.setVisibility(View.GONE);
        }
        titleText = shareInfo.getShareTitle();
        imgUrl = shareInfo.getShareImage();
        contentText = shareInfo.getShareContent();
        shareUrlId = shareInfo.getShareUrlId();
        shareUrl = shareInfo.getShareUrl();
        mIsProgram = shareInfo.isProgram();
        shareType = shareInfo.getShareType();
        // The name fields keep "" unless ShareInfo has text, so the String.format calls in
        // umShareAction never insert "null".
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
        if (shareType == 3 || shareType == 2) {
            shareIdContainer1.setVisibility(View.VISIBLE);
        }
        // A blank image URL falls back to a bundled drawable, so every share carries a picture.
        if (UtilString.isEmpty(imgUrl)) {
            image = new UMImage(this, R.drawable.shareiconsina);
        } else {
            image = new UMImage(this, imgUrl);
        }
        // An empty title or content falls back to the app name string, so platforms never get an
        // empty text.
        if (UtilString.isEmpty(titleText)) {
            titleText = getResources().getString(R.string.common_string_app_name);
        }
        if (UtilString.isEmpty(contentText)) {
            contentText = getResources().getString(R.string.common_string_app_name);
        }
        // Both the id and the URL fall back to the same download page when ShareInfo leaves them
        // empty.
        if (UtilString.isEmpty(shareUrlId)) {
            shareUrlId = "http://api.verse-app.example/share/poemProgram/down";
        }
        if (UtilString.isEmpty(shareUrl)) {
            shareUrl = "http://api.verse-app.example/share/poemProgram/down";
        }
        // Type 2 always replaces the URL from ShareInfo with the commonShare path followed by
        // shareUrlId, which has already been given its default when empty.
        if (shareType == 2) {
            shareUrl = "http://api.verse-app.example/share/userProgram/commonShare/" + shareUrlId;
        }
        if (UtilString.isEmpty(shareUrlId)) {
            mIsProgram = false;
        }
        music = new UMusic("http://music.huoxing.com/upload/20130330/1364651263157_1085.mp3");
        music.setTitle(getResources().getString(R.string.common_string_app_name));
        music.setThumb(new UMImage(this, "http://www.umeng.com/images/pic/social/integrated_3.png"));
        video = new UMVideo("http://video.sina.com.cn/p/sports/cba/v/2013-10-22/144463050817.html");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result from the special share screen is ignored. Non-OK results for other
        // request codes still go to the share SDK, so its cancel and error callbacks run.
        if (resultCode != Activity.RESULT_OK) {
            if (requestCode != SPECIAL_SHARE_RESULT_CODE) {
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        // An OK result from the special share screen closes this sheet as well; the SDK gets OK
        // results for every other request code.
        if (requestCode == SPECIAL_SHARE_RESULT_CODE) {
            finish();
        } else {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    @OnClick({R.id.share_img_weixin, R.id.share_img_weixin_circle, R.id.share_img_sina, R.id.share_img_qq,
            R.id.share_img_qzone, R.id.share_img_douban, R.id.share_img_renren, R.id.share_img_special_share,
            R.id.dynamic_share_dynamic, R.id.share_id_cancel})
    public void onClick(View v) {
        // Platform buttons go through umShareAction; the special share, dynamic and cancel buttons
        // are handled here.
        switch (v.getId()) {
            case R.id.share_id_cancel:
                finish();
                break;
            case R.id.share_img_weixin_circle:
                umShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_img_weixin:
                umShareAction(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_img_sina:
                umShareAction(SHARE_MEDIA.SINA);
                break;
            case R.id.share_img_qq:
                umShareAction(SHARE_MEDIA.QQ);
                break;
            case R.id.share_img_renren:
                umShareAction(SHARE_MEDIA.RENREN);
                break;
            case R.id.share_img_qzone:
                umShareAction(SHARE_MEDIA.QZONE);
                break;
            case R.id.share_img_douban:
                umShareAction(SHARE_MEDIA.DOUBAN);
                break;
            case R.id.share_img_special_share:
                // Started for a result, so onActivityResult can close this sheet when that screen
                // reports OK.
                OuerDispatcher.startSpecialShareActivity(shareInfo, this, SPECIAL_SHARE_RESULT_CODE);
                break;
            case R.id.dynamic_share_dynamic:
                // With no signed-in user the dynamic row sends the user to login and closes this
                // sheet, and no request is sent.
                if (null == OuerApplication.mUser) {
                    OuerDispatcher.startLoginActivity(this);
                    finish();
                } else {
                    progressDialog = new ProgressDialog(this);
                    // Owner of the share → cancel the existing dynamic; anyone else → publish it
                    // as a new dynamic.
                    if (shareUserId.equals(OuerApplication.mPreferences.getUserId())) {
                        OuerApplication.mOuerFuture.cancleShareDynamic(OuerApplication.mPreferences.getUserId(), shareUrlId, new OuerFutureListener(this) {
                            @Override
                            public void onNetUnavaiable(AgnettyResult result) {
                                super.onNetUnavaiable(result);
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onStart(AgnettyResult result) {
                                super.onStart(result);
                                progressDialog.show();
                            }

                            @Override
                            public void onComplete(AgnettyResult result) {
                                super.onComplete(result);
                                progressDialog.dismiss();
                                // The attachment is unboxed as a boolean; false only dismisses the
                                // dialog and leaves the sheet open.
                                if ((boolean) result.getAttach()) {
                                    //取消分享发广播
                                    OuerDispatcher.sendDynamicCancleShareBroadcast(mContext);
                                    UtilOuer.toast(mContext, R.string.share_cancle_dynamic_success);
                                    finish();
                                }
                            }

                            @Override
                            public void onException(AgnettyResult result) {
                                super.onException(result);
                                progressDialog.dismiss();
                            }
                        });
                    } else {
                        // Publishes with shareUrlId as the item and every optional field as an
                        // empty string.
                        OuerApplication.mOuerFuture.publishedDynamic("2", OuerApplication.mPreferences.getUserId(),
                                shareUrlId, "", "", "",
                                "", "", "", "", "", new OuerFutureListener(this) {
                                    @Override
                                    public void onNetUnavaiable(AgnettyResult result) {
                                        super.onNetUnavaiable(result);
                                        progressDialog.dismiss();
                                    }

                                    @Override
                                    public void onStart(AgnettyResult result) {
                                        super.onStart(result);
                                        progressDialog.show();
                                    }

                                    @Override
                                    public void onComplete(AgnettyResult result) {
                                        // Success broadcast, toast and finish run on any
                                        // completion, whatever the result holds.
                                        super.onComplete(result);
                                        //发送分享动态成功广播
                                        OuerDispatcher.sendDynamicShareBroadcast(mContext);
                                        progressDialog.dismiss();
                                        UtilOuer.toast(mContext, R.string.share_dynamic_success);
                                        finish();
                                    }

                                    @Override
                                    public void onException(AgnettyResult result) {
                                        super.onException(result);
                                        progressDialog.dismiss();
                                    }
                                });
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Callback for every platform share: only success records anything and closes the sheet, while
     * error and cancel just show a toast and leave the sheet open for another try.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(ShareActivity.this, " 分享成功啦", Toast.LENGTH_SHORT).show();
            String userid = "";
            if (UtilString.isNotBlank(OuerApplication.mPreferences.getUserId())) {
                userid = OuerApplication.mPreferences.getUserId();
            }
            // Maps the share type to the number sent to setShareSave: 1→4, 2→3, 4→2, 5→1. Type 3
            // and any other value record nothing; type 1 (a program) is also counted on the
            // program. When nobody is signed in, userid stays "".
            switch (shareInfo.getShareType()) {
                case 1:
                    // Type 1 makes two separate requests, a save with code 4 and a count
                    // increment, and neither waits for the other.
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userid,
                            4, new OuerFutureListener(ShareActivity.this));
                    OuerApplication.mOuerFuture.addShareCount(shareUrlId, new OuerFutureListener(ShareActivity.this));
                    break;
                case 2:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userid,
                            3, new OuerFutureListener(ShareActivity.this));
                    break;
                case 4:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userid,
                            2, new OuerFutureListener(ShareActivity.this));
                    break;
                case 5:
                    OuerApplication.mOuerFuture.setShareSave(shareUrlId, userid,
                            1, new OuerFutureListener(ShareActivity.this));
                    break;
            }
            // Runs right after the save requests are started, so they finish after the activity
            // has closed.
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(ShareActivity.this, " 分享失败啦", Toast.LENGTH_SHORT).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(ShareActivity.this, " 分享取消啦", Toast.LENGTH_SHORT).show();
        }
    };

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            new ShareAction(ShareActivity.this).setPlatform(share_media)
                    .setCallback(umShareListener)
                    .withText("多平台分享")
                    .share();
        }
    };

    /**
     * Builds the title and text for one platform from shareType and passes them to ShareAction;
     * any type other than 1 or 2 shares the values set in initViews.
     */
    private void umShareAction(SHARE_MEDIA media) {
        String name = "";
        // The name stays "" when no user id is stored or the user has no member, so the type 2
        // title then begins directly with the marker text.
        if (OuerApplication.mPreferences.getUserId() != null && UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId()) && OuerApplication.mUser.getMember() != null) {
            name = OuerApplication.mUser.getMember().getName();
        }
        switch (media) {
            case WEIXIN:
                if (shareType == 1) {
                    // Example: guestName "A" and programName "B" give the title "A为你读诗｜B"; empty
                    // names just leave gaps, because they default to "".
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    // Example: name "N" and poetryName "P" give "【声音礼物】N为你读诗|《P》"; with an empty
                    // poetryName the part after the bar is left off.
                    titleText = String.format("【声音礼物】%s为你读诗", name);
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = titleText + String.format("|《%s》", poetryName);
                    }
                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                new ShareAction(ShareActivity.this).setPlatform(media)
                        .setCallback(umShareListener)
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
                    titleText = String.format("【声音礼物】%s为你读诗", name);
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = titleText + String.format("|《%s》", poetryName);
                    }
                    // Both the title and the text carry the built title here, so the author line
                    // never appears on this platform.
                    contentText = titleText;
                }
                new ShareAction(ShareActivity.this).setPlatform(media)
                        .setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            // This platform gets no target URL, so the URL is added to the end of the text
            // instead.
            case SINA:
                if (shareType == 1) {
                    // Type 1 puts a fixed tagline after the names and ends with a colon, so the
                    // URL joined on later reads as the link to follow.
                    titleText = String.format("#%s为你读诗#%s，一晴方觉夏深，给灵魂片刻自由，从一首诗开始～去聆听：", guestName, programName);
                    contentText = titleText;
                } else if (shareType == 2) {
                    titleText = "#为你读诗声音礼物#我在「为你读诗」APP上读了一首小诗～去聆听：";
                    contentText = titleText;
                }
                new ShareAction(ShareActivity.this).setPlatform(media)
                        .setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText + shareUrl)
                        .withMedia(image)
                        .share();
                break;
            case QQ:
                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    titleText = String.format("【声音礼物】%s为你读诗", name);
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = titleText + String.format("|《%s》", poetryName);
                    }
                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                new ShareAction(ShareActivity.this).setPlatform(media)
                        .setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            // These three platforms share one branch; the title, content and URL are joined with
            // newlines into a single text, and the URL is also set as the target.
            case QZONE:
            case DOUBAN:
            case RENREN:
                if (shareType == 1) {
                    titleText = String.format("%s为你读诗｜%s", guestName, programName);
                    contentText = String.format("《%s》%s", poetryName, authorName);
                } else if (shareType == 2) {
                    titleText = String.format("【声音礼物】%s为你读诗", name);
                    if (UtilString.isNotEmpty(poetryName)) {
                        titleText = titleText + String.format("|《%s》", poetryName);
                    }
                    if (UtilString.isNotEmpty(authorName)) {
                        contentText = String.format("诗歌作者：%s", authorName);
                    }
                }
                new ShareAction(ShareActivity.this).setPlatform(media)
                        .setCallback(umShareListener)
                        .withText(titleText + "\n" + contentText + "\n" + shareUrl)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
        }
    }

    /**
     * Plays the slide-down exit animation when the sheet is torn down.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        overridePendingTransition(0, R.anim.common_push_down_out);
    }
}
