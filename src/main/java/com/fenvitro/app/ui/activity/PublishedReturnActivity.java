/*
 * Shows the screen that follows publishing a user program and lets the user share it. onCreate
 * parses the JSON "data" extra into fields, builds the common-share link and a ShareInfo for the
 * special share screen, and fills in the heading. Clicks go through onClick, either to
 * umShareAction, which writes per-platform title and text and starts a Umeng ShareAction, or to
 * the special share screen started for a result. Results return through onActivityResult, and each
 * umShareListener callback shows a toast and closes the screen. All state sits in instance fields
 * that onCreate sets and later clicks read.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.umeng.socialize.media.UMusic;

import org.json.JSONException;
import org.json.JSONObject;

public class PublishedReturnActivity extends Activity {
    /**
     * Request code for the special share screen; onActivityResult compares requestCode with it to
     * tell that screen's result apart from the share SDK's.
     */
    public static final int SPECIAL_SHARE_RESULT_CODE=1001;
    @BindView(R.id.published_tv_title)
    TextView publishedTvTitle;
    @BindView(R.id.published_tv_desc)
    TextView publishedTvDesc;
    @BindView(R.id.published_ll)
    LinearLayout publishedLl;
    @BindView(R.id.share_img_weixin)
    TextView shareImgWeixin;
    @BindView(R.id.share_img_weixin_circle)
    TextView shareImgWeixinCircle;
    @BindView(R.id.share_img_qq)
    TextView shareImgQq;
    @BindView(R.id.share_img_qzone)
    TextView shareImgQzone;
    @BindView(R.id.share_img_qweibo)
    TextView shareImgQweibo;
    @BindView(R.id.share_img_sina)
    TextView shareImgSina;
    @BindView(R.id.share_img_douban)
    TextView shareImgDouban;
    @BindView(R.id.share_img_renren)
    TextView shareImgRenren;
    @BindView(R.id.share_id_divider)
    View shareIdDivider;
    @BindView(R.id.share_id_cancel)
    TextView shareIdCancel;
    @BindView(R.id.published_share_ll)
    LinearLayout publishedShareLl;
    /**
     * Set to this activity in onCreate and used by the toasts in umShareListener.
     */
    Context context;


    @BindView(R.id.published_share_item_ll)
    LinearLayout publishedShareitemll;
    @BindView(R.id.share_img_special_share)
    ImageView shareImgSpecialShare;
    /**
     * When non-empty, this URL is used as the share image; otherwise a bundled drawable is used.
     * It is also copied into shareInfo.
     */
    private String imgUrl;

    private String guestName;

    private String checkDesc;
    private String timeStamp;
    private String data;
    private String poetryName;
    /**
     * Starts as the program title so shareInfo can take it. Each umShareAction call overwrites it,
     * and contentText, with platform-specific text.
     */
    private String titleText;
    private String contentText;
    private String authorName;
    private String username;
    private String userProgramTitle;
    /**
     * Built once in onCreate and attached to every ShareAction. It stays null if "data" is absent
     * or parsing throws before this point.
     */
    private UMImage image;
    private UMusic music;
    private UMVideo video;
    /**
     * The userProgram "id". It ends both share links and is the id reported after a successful
     * share.
     */
    private String shareUrlId;
    private Boolean mIsSuccess ;
    private String programName;


    private ShareInfo shareInfo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the binding searches the
        // window's views and throws on any id it cannot find.
        setContentView(R.layout.activity_published_return);
        ButterKnife.bind(this);
        context = this;
        // Shared typefaces from OuerApplication: the body font for the share labels and
        // description, the title font for the heading.
        shareImgWeixin.setTypeface(OuerApplication.countenttype);
        shareImgWeixinCircle.setTypeface(OuerApplication.countenttype);
        shareImgDouban.setTypeface(OuerApplication.countenttype);
        shareImgQq.setTypeface(OuerApplication.countenttype);
        shareImgQzone.setTypeface(OuerApplication.countenttype);
        shareImgRenren.setTypeface(OuerApplication.countenttype);
        shareIdCancel.setTypeface(OuerApplication.countenttype);
        shareImgSina.setTypeface(OuerApplication.countenttype);
        shareImgQweibo.setTypeface(OuerApplication.countenttype);
        publishedTvTitle.setTypeface(OuerApplication.titletype);
        publishedTvDesc.setTypeface(OuerApplication.countenttype);

        // Expected keys are timeStamp, poetryTitle, userProgram{title, id, userName} and
        // author{author}. getString and getJSONObject throw on a missing key, so parsing stops at
        // the first absent one, later fields stay null, and onCreate carries on after printing the
        // trace.
        data = getIntent().getStringExtra("data");
        mIsSuccess = true;
        if (data != null) {
            try {
                JSONObject responseObject = new JSONObject(data);
                timeStamp = responseObject.getString("timeStamp");
                poetryName = responseObject.getString("poetryTitle");
                JSONObject userprogram = responseObject.getJSONObject("userProgram");
                userProgramTitle = userprogram.getString("title");
                titleText=userProgramTitle;
                shareUrlId = userprogram.getString("id");
                username = userprogram.getString("userName");
                JSONObject author = responseObject.getJSONObject("author");
                authorName = author.getString("author");


                if (UtilString.isEmpty(imgUrl)) {
                    image = new UMImage(this, R.drawable.shareiconsina);
                } else {
                    image = new UMImage(this, imgUrl);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
        // Built even when parsing failed. A null shareUrlId is appended as the text "null" by
        // string concatenation.
        shareUrl = "http://api.readaloud.example/share/userProgram/commonShare/" + shareUrlId;

        // The resource is a format string with one %s slot for the program title. A null title is
        // formatted as "null".
        String publishedReturnStr = getString(R.string.published_dialog_desc);
        String formatStr=String.format(publishedReturnStr,userProgramTitle);
        publishedTvTitle.setText(formatStr);

            // Handed unchanged to startSpecialShareActivity on click. contentText is assigned only
            // in umShareAction, so it has not been set yet at this point.
            shareInfo = new ShareInfo();
            shareInfo.setPoetryName(titleText);
            shareInfo.setShareUrl("http://api.readaloud.example/share/userProgram/detail/" + shareUrlId);
            shareInfo.setShareImage(imgUrl);
            shareInfo.setShareContent(contentText);
            shareInfo.setShareUrlId(shareUrlId);
            shareInfo.setShareType(3);




    }


    /**
     * Declared here but assigned in onCreate, which runs before any click can read it.
     */
    private String shareUrl;

    /**
     * A single handler for all ten clickable views, wired by the binding class. It dispatches on
     * view id: the special share view starts another screen, the platform views go to
     * umShareAction, and cancel closes this screen.
     */
    @OnClick({R.id.share_img_special_share,R.id.share_img_weixin, R.id.share_img_weixin_circle, R.id.share_img_qq, R.id.share_img_qzone, R.id.share_img_qweibo, R.id.share_img_sina, R.id.share_img_douban, R.id.share_img_renren, R.id.share_id_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.share_img_special_share:
                // Started for a result. An OK result with this code closes this activity in
                // onActivityResult.
                OuerDispatcher.startSpecialShareActivity(shareInfo, this,SPECIAL_SHARE_RESULT_CODE);
                break;
            case R.id.share_img_weixin:
                umShareAction(SHARE_MEDIA.WEIXIN);
                break;
            case R.id.share_img_weixin_circle:
                umShareAction(SHARE_MEDIA.WEIXIN_CIRCLE);
                break;
            case R.id.share_img_qq:
                umShareAction(SHARE_MEDIA.QQ);
                break;
            case R.id.share_img_qzone:
                umShareAction(SHARE_MEDIA.QZONE);
                break;
            case R.id.share_img_qweibo:
                umShareAction(SHARE_MEDIA.TENCENT);
                break;
            case R.id.share_img_sina:
                umShareAction(SHARE_MEDIA.SINA);
                break;
            case R.id.share_img_douban:
                umShareAction(SHARE_MEDIA.DOUBAN);
                break;
            case R.id.share_img_renren:
                umShareAction(SHARE_MEDIA.RENREN);
                break;
            case R.id.share_id_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /*-------------------------------友盟分享-------------------------------*/
    private void umShareAction(SHARE_MEDIA shareMedia) {
        // There are three layouts. For WEIXIN, WEIXIN_CIRCLE and QQ, with username "U", poetryName
        // "P" and authorName "A", the title becomes "【声音礼物】U为你读诗|《P》", the text becomes "诗歌作者：A",
        // and the link is passed as the target URL. SHARE_MEDIA values with no case here do
        // nothing.
        switch (shareMedia) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
            case QQ:
                titleText=String.format("【声音礼物】%s为你读诗|《%s》",username,poetryName);
                contentText =String.format("诗歌作者：%s",authorName);
                new ShareAction(this)
                        .setPlatform(shareMedia).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
            case SINA:
                // SINA uses one fixed sentence as both title and text. The link is appended to the
                // text itself, and no target URL is set.
                titleText = "#为你读诗声音礼物#我在「为你读诗」APP上读了一首小诗～去聆听：";
                contentText = titleText;

                new ShareAction(this)
                        .setPlatform(shareMedia).setCallback(umShareListener)
                        .withTitle(titleText)
                        .withText(contentText + shareUrl)
                        .withMedia(image)
                        .share();
                break;
            case QZONE:
            case TENCENT:
            case DOUBAN:
            case RENREN:
                // These platforms get no separate title. Title, author line and link are joined by
                // newlines into one text, and the link is also set as the target URL.
                titleText=String.format("【声音礼物】%s为你读诗|《%s》",username,poetryName);
                contentText =String.format("诗歌作者：%s",authorName);
                new ShareAction(this)
                        .setPlatform(shareMedia).setCallback(umShareListener)
                        .withText(titleText + "\n" +contentText + "\n" + shareUrl)
                        .withTargetUrl(shareUrl)
                        .withMedia(image)
                        .share();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-OK result from the special share screen is ignored; other non-OK results still
        // go to the share SDK.
        if(resultCode!=RESULT_OK){
            if(requestCode!=SPECIAL_SHARE_RESULT_CODE){
                UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
            }
            return;
        }
        // An OK result from the special share screen closes this activity. Every other result is
        // passed to UMShareAPI, which lets the SDK finish platform shares that return through an
        // activity result and report them to umShareListener.
        if(requestCode==SPECIAL_SHARE_RESULT_CODE){
            finish();
        }else {
            UMShareAPI.get(this).onActivityResult(requestCode,resultCode,data);
        }


    }

    /**
     * One listener shared by every ShareAction. Success, error and cancel each show a toast naming
     * the platform and then finish, so any outcome of a share ends this screen. Only success also
     * reports shareUrlId through mOuerFuture. The initializer runs at construction, before
     * onCreate, but context is read only when a callback fires.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
            OuerApplication.mOuerFuture.setUserProgramAdd(shareUrlId, new OuerFutureListener(context));//通知后台
            finish();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            finish();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, platform + " 分享取消了", Toast.LENGTH_SHORT).show();
            finish();
        }
    };
}
