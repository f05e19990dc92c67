/*
 * Lets a signed-in user dedicate a recorded poem to a friend and share it to a social platform.
 * The caller passes a ShareInfo extra, and initViews copies it into the share fields, falling back
 * to the app name and a default link. A platform tap goes to setUserShareSave, which checks login
 * and the friend's name and saves the share through the app's future layer. On success it builds
 * the per-share link and hands off to umShareAction, which fills a share request per platform;
 * umShareListener reports the outcome, and a success returns RESULT_OK and closes the screen.
 * onActivityResult takes the chosen poem back from the poem picker and forwards other results to
 * the share SDK.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectedPoemsInfo;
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

public class SpecialShareActivity extends BaseTopActivity {

    @BindView(R.id.special_share_tv_title)
    TextView specialShareTvTitle;
    @BindView(R.id.special_share_tv_name)
    TextView specialShareTvName;
    @BindView(R.id.special_share_friend_name)
    EditText specialShareFriendName;
    @BindView(R.id.special_share_tv_poem)
    TextView specialShareTvPoem;
    @BindView(R.id.special_share_poems)
    EditText specialSharePoems;
    @BindView(R.id.special_share_tv_add_poem)
    TextView specialShareTvAddPoem;
    @BindView(R.id.special_share_tv_signature)
    TextView specialShareTvSignature;
    @BindView(R.id.special_share_signature)
    EditText specialShareSignature;
    @BindView(R.id.share_img_weixin)
    ImageView shareImgWeixin;
    @BindView(R.id.share_tv_weixin)
    TextView shareTvWeixin;
    @BindView(R.id.share_img_weixin_circle)
    ImageView shareImgWeixinCircle;
    @BindView(R.id.share_tv_weixin_circle)
    TextView shareTvWeixinCircle;
    @BindView(R.id.share_img_qq)
    ImageView shareImgQq;
    @BindView(R.id.share_tv_qq)
    TextView shareTvQq;
    @BindView(R.id.share_img_qzone)
    ImageView shareImgQzone;
    @BindView(R.id.share_tv_qzone)
    TextView shareTvQzone;
    @BindView(R.id.share_img_sina)
    ImageView shareImgSina;
    @BindView(R.id.share_tv_sina)
    TextView shareTvSina;
    @BindView(R.id.share_img_douban)
    ImageView shareImgDouban;
    @BindView(R.id.share_tv_douban)
    TextView shareTvDouban;
    @BindView(R.id.share_img_renren)
    ImageView shareImgRenren;
    @BindView(R.id.share_tv_renren)
    TextView shareTvRenren;
    @BindView(R.id.share_tv_weibo)
    TextView shareTvWeibo;
    @BindView(R.id.special_share_ll_add_poem)
    LinearLayout specialShareLlAddPoem;
    @BindView(R.id.layout_share)
    LinearLayout layoutShare;

    /**
     * Request code for the poem picker opened from the add-poem views; onActivityResult matches on
     * it to tell the picker's result apart from the share SDK's results.
     */
    public final static int SPECIAL_SHARE_RESULT_CODE = 2003;

    /**
     * Kept so the anonymous listeners below can pass this activity as the context for toasts and
     * future listeners.
     */
    private Activity mAct;

    private ShareInfo shareInfo;//分享信息
    private String shareTitle;//分享标题
    private String imgUrl;//分享图片地址
    private String shareContent;//分享内容
    private String shareUrl;//分享的链接
    /**
     * Program id sent with the save request and again to setUserProgramAdd after a successful
     * share; when it is empty, initViews forces mIsProgram to false.
     */
    private String shareUrlId;
    private boolean mIsProgram;
    /**
     * Starts at 0 and is replaced by the ShareInfo value in initViews; it is passed unchanged to
     * the save request.
     */
    private int shareType = 0;

    /**
     * Image attached to every share request in umShareAction: the ShareInfo image URL, or a
     * bundled drawable when that URL is empty.
     */
    private UMImage umImage;
    private UMusic umMusic;
    private UMVideo umVideo;

    /**
     * Id of the poem last chosen in the poem picker, set in onActivityResult.
     */
    private String relationId;
    /**
     * Id the server returns for a saved share; it becomes the last path segment of shareUrl.
     */
    private Integer shareId;

    @Override
    protected void initTop() {
        setTitle(R.string.myinfo_myreadpoem);
        // returnTitle may give null, so the font is applied only when a title view exists.
        if (returnTitle() != null) {
            setFontStyle(((TextView) returnTitle()), OuerApplication.countenttype);
        }
        setNavigation(R.drawable.common_top_back);
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_special_share);
    }

    @Override
    protected void initViews() {
        // Binding needs the content view from initLayout already in place: every bound view is
        // required, so an id missing from the layout throws here.
        ButterKnife.bind(this);
        mAct = this;

        // The caller must put a ShareInfo under the key "Shareinfo"; the reads below dereference
        // it with no null check.
        shareInfo = (ShareInfo) this.getIntent().getSerializableExtra("Shareinfo");

        setFontStyle(specialShareTvTitle, OuerApplication.countenttype);
        setFontStyle(specialShareTvName, OuerApplication.countenttype);
        setFontStyle(specialShareFriendName, OuerApplication.countenttype);
        setFontStyle(specialShareTvPoem, OuerApplication.countenttype);
        setFontStyle(specialSharePoems, OuerApplication.countenttype);
        setFontStyle(specialShareTvAddPoem, OuerApplication.countenttype);
        setFontStyle(specialShareTvSignature, OuerApplication.countenttype);
        setFontStyle(specialShareSignature, OuerApplication.countenttype);
        setFontStyle(shareTvWeixin, OuerApplication.countenttype);
        setFontStyle(shareTvWeixinCircle, OuerApplication.countenttype);
        setFontStyle(shareTvQq, OuerApplication.countenttype);
        setFontStyle(shareTvQzone, OuerApplication.countenttype);
        setFontStyle(shareTvSina, OuerApplication.countenttype);
        setFontStyle(shareTvDouban, OuerApplication.countenttype);
        setFontStyle(shareTvRenren, OuerApplication.countenttype);
        setFontStyle(shareTvWeibo, OuerApplication.countenttype);

        // A signed-in user's name pre-fills the signature field, but the user can still edit it. A
        // guest starts with an empty field and is sent to login on the first platform tap.
        if (OuerApplication.mUser != null) {
            specialShareSignature.setText(OuerApplication.mUser.getMember().getName());
        }

        shareTitle = shareInfo.getPoetryName();
        imgUrl = shareInfo.getShareImage();
        shareContent = shareInfo.getShareContent();
        shareUrlId = shareInfo.getShareUrlId();
        mIsProgram = shareInfo.isProgram();
        shareType = shareInfo.getShareType();
        // Example: an empty image URL gives a share image built from the bundled drawable; any
        // other value is passed to UMImage as a URL.
        if (UtilString.isEmpty(imgUrl)) {
            umImage = new UMImage(this, R.drawable.shareiconsina);
        } else {
            umImage = new UMImage(this, imgUrl);
        }
        // An empty title or content falls back to the app name string, so the share text is never
        // empty.
        if (UtilString.isEmpty(shareTitle)) {
            shareTitle = getResources().getString(R.string.common_string_app_name);
        }
        if (UtilString.isEmpty(shareContent)) {
            shareContent = getResources().getString(R.string.common_string_app_name);
        }
        // Until a save completes, shareUrl holds the generic download link; onComplete in
        // setUserShareSave overwrites it with the link for the saved share.
        if (UtilString.isEmpty(shareUrl)) {
            shareUrl = "http://api.service.example/share/poemProgram/down";
        }
        if (UtilString.isEmpty(shareUrlId)) {
            mIsProgram = false;
        }

        umMusic = new UMusic("http://music.huoxing.com/upload/20130330/1364651263157_1085.mp3");
        umMusic.setTitle(getResources().getString(R.string.common_string_app_name));
        umMusic.setThumb(new UMImage(this, "http://www.umeng.com/images/pic/social/integrated_3.png"));

        umVideo = new UMVideo("http://video.sina.com.cn/p/sports/cba/v/2013-10-22/144463050817.html");
    }

    /**
     * 设置用户分享存储
     *
     * @param titleName 分享平台名称
     * @param platform  分享到的平台
     */
    private void setUserShareSave(String titleName, final SHARE_MEDIA platform) {
        // A guest is sent to login and nothing is saved; the platform must be tapped again after
        // signing in.
        if (OuerApplication.mUser == null) {
            OuerDispatcher.startLoginActivity(this);
            return;
        }
        String mid = OuerApplication.mUser.getMember().getId();
        // sendName and signature are stored in fields rather than locals because umShareAction
        // reads them later, when the save completes.
        sendName = specialShareFriendName.getText().toString();
        String poems = specialSharePoems.getText().toString();
        signature = specialShareSignature.getText().toString();

        // isBlank also rejects a whitespace-only name. Poems and signature may be empty and are
        // still sent.
        if (UtilString.isBlank(sendName)) {
            UtilOuer.toast(this, "请输入您朋友的名字");
            return;
        }

        // The share itself starts only from onComplete, so a failed save never opens the platform,
        // and the toast is the only feedback.
        attachDestroyFutures(OuerApplication.mOuerFuture.getSaveUserShare(mid, sendName, poems,
                signature, shareType, shareUrlId, titleName, new OuerFutureListener(this) {

                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        SpecialShareActivity.this.setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        SpecialShareActivity.this.setLoading(false);
                        // The save result's attachment must be an Integer share id. For example,
                        // 42 makes shareUrl the user-program detail path ending in /42, and every
                        // platform branch then links to it.
                        shareId = (Integer) result.getAttach();
                        shareUrl = "http://api.service.example/share/userProgram/detail/" + String.valueOf(shareId);
                        umShareAction(platform);
                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        SpecialShareActivity.this.setLoading(false);
                        UtilOuer.toast(mAct, "分享失败！");
                    }
                }));

    }

    /**
     * Each platform tap pairs a display name, which is saved with the record, with its SHARE_MEDIA
     * target; both add-poem views open the picker under SPECIAL_SHARE_RESULT_CODE.
     */
    @Override
    @OnClick({R.id.share_img_weixin, R.id.share_img_weixin_circle, R.id.share_img_qq, R.id.share_img_qzone,
            R.id.special_share_tv_add_poem, R.id.special_share_ll_add_poem,
            R.id.share_img_sina, R.id.share_img_douban, R.id.share_img_renren})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_img_weixin:
                setUserShareSave("微信好友", SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_img_weixin_circle:
                setUserShareSave("微信朋友圈", SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_img_qq:
                setUserShareSave("QQ好友", SHARE_MEDIA.QQ);
                break;
            case R.id.share_img_qzone:
                setUserShareSave("QQ空间", SHARE_MEDIA.QZONE);
                break;
            case R.id.share_img_sina:
                setUserShareSave("新浪微博", SHARE_MEDIA.SINA);
                break;
            case R.id.share_img_douban:
                setUserShareSave("豆瓣", SHARE_MEDIA.DOUBAN);
                break;
            case R.id.share_img_renren:
                setUserShareSave("人人网", SHARE_MEDIA.RENREN);
                break;
            case R.id.special_share_tv_add_poem:
            case R.id.special_share_ll_add_poem:
                OuerDispatcher.startSelectedPoemsActivity(SPECIAL_SHARE_RESULT_CODE, this);
                break;
            default:
                break;
        }
    }

    /**
     * Set by setUserShareSave just before the save request and read by umShareAction; content is
     * rebuilt on every share.
     */
    private String signature;
    private String sendName;
    private String content;

    /**
     * Builds one share request for the given platform, with umImage attached and umShareListener
     * as the callback. A platform outside the seven cases below shares nothing.
     */
    private void umShareAction(SHARE_MEDIA platform) {
        switch (platform) {
            // These three get a personal title and a fixed line of text, with shareUrl as the link
            // target. Example: signature A, friend B and poem title T give the title "A为B读了首诗《T》".
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
                String title = String.format("%s为%s读了首诗《%s》", signature, sendName, shareTitle);
                content = "“拆开这份声音礼物，我将温柔地出现”";
                ShareAction weixinAction = new ShareAction(this)
                        .setPlatform(platform)
                        .setCallback(umShareListener)
                        .withTitle(title)
                        .withText(content)
                        .withTargetUrl(shareUrl)
                        .withMedia(umImage);
                weixinAction.share();
                break;
            // This branch sets no target URL, so shareUrl is appended to the text to keep the link
            // in the post.
            case SINA:
                content = String.format("#为你读诗声音礼物#%s为%s读诗（记得@你的这位朋友哦）～#你的声音就是最好的礼物#", signature, sendName);
                ShareAction sinaAction = new ShareAction(this)
                        .setPlatform(platform)
                        .setCallback(umShareListener)
                        .withTitle(shareTitle)
                        .withText(content + shareUrl)
                        .withMedia(umImage);
                sinaAction.share();
                break;
            // These use the ShareInfo content with the link on its own line, and also set the link
            // as the target URL.
            case QZONE:
            case DOUBAN:
            case RENREN:
                ShareAction def = new ShareAction(this)
                        .setPlatform(platform)
                        .setCallback(umShareListener)
                        .withTitle(shareTitle)
                        .withText(shareContent + "\n" + shareUrl)
                        .withTargetUrl(shareUrl)
                        .withMedia(umImage);
                def.share();
                break;
            default:
                break;
        }
    }

    /**
     * On success, a follow-up request reports shareUrlId, and the screen returns RESULT_OK to its
     * caller and closes. An error or a cancel only shows a toast, so the form stays open for
     * another try.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            UtilOuer.toast(mAct, platform + " 分享成功啦");
            OuerApplication.mOuerFuture.setUserProgramAdd(shareUrlId, new OuerFutureListener(mAct));
            setResult(RESULT_OK);
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            UtilOuer.toast(mAct, platform + " 分享失败啦");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            UtilOuer.toast(mAct, platform + " 分享取消啦");
        }
    };

    /**
     * Shares a fixed text to whichever platform a share board reports, using the same callback as
     * umShareAction.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA platform) {
            new ShareAction(mAct).setPlatform(platform)
                    .setCallback(umShareListener)
                    .withText("多平台分享")
                    .share();
        }
    };

    /**
     * A non-OK result from the picker is ignored. Non-OK results for other request codes still go
     * to the share SDK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A non-OK result is routed before the picker branch reads data, so the picker's extras
        // are read only on RESULT_OK.
        if (resultCode != RESULT_OK) {
            if (requestCode != SPECIAL_SHARE_RESULT_CODE) {
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
            }
            return;
        }
        if (requestCode == SPECIAL_SHARE_RESULT_CODE) {
            // An OK picker result must carry a SelectedPoemsInfo under "PoemsInfo". Its stamp
            // fills the poems field that the next save sends, and its id goes to relationId.
            SelectedPoemsInfo info = (SelectedPoemsInfo) data.getSerializableExtra("PoemsInfo");
            specialSharePoems.setText(info.getStamp());
            relationId = info.getId();
        } else {
            // OK results for other request codes also go to the share SDK, so together with the
            // branch above, every non-picker result reaches it.
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }
}
