/*
 * Shares a title, a link and an image to one social platform per button through the Umeng
 * ShareAction builder, and opens an auth screen from a sixth button. initViews reads the three
 * share values from the launching intent, swaps in fixed defaults for any that UtilString judges
 * empty, and builds the shared UMImage. Every share handler reads these fields, so it relies on
 * initViews having run first. Each share reports its outcome to umShareListener as a short toast.
 * onActivityResult hands returning results to UMShareAPI so the SDK can finish the flow it
 * started.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerDispatcher;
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
 * 友盟测试集成
 */
public class ShareActivity11 extends BaseSystemActivity {

	
	@BindView(R.id.qqbutton)
	protected Button qqbutton;
	@BindView(R.id.weixinbutton)
	protected Button weixinbutton;
	@BindView(R.id.sinabutton)
	protected Button sinabutton;
	@BindView(R.id.doubanbutton)
	protected Button doubanbutton;
	
	@BindView(R.id.weixincirclebutton)
	protected Button weixincirclebutton;
	
	@BindView(R.id.authbutton)
	protected Button authbutton;
	
	/**
	 * Target link, image address and text of every share. Each is set in initViews and falls back
	 * to a fixed default when UtilString.isEmpty judges the intent extra empty.
	 */
	private String shareurlid;
	private String imgurl;
	private String titletext;

	private UMImage image;
	private UMusic music;
	private UMVideo video;
    @Override
    protected void onCreate(Bundle savedInstanceState){
    	super.onCreate(savedInstanceState);
    }
	@Override
	protected void initLayout(){
		setContentView(R.layout.activity_layout_share);
	}
	@Override
	protected void initViews(){
		// Looks up the bound ids in the current content view, so the layout set in initLayout must
		// already be in place when this runs.
		ButterKnife.bind(this);

		titletext=getIntent().getStringExtra("titletext");
		imgurl=getIntent().getStringExtra("imgurl");
		shareurlid=getIntent().getStringExtra("shareurlid");

		// Each default is picked on its own. For example, an intent carrying only titletext still
		// gets the default image and default link.
		if(UtilString.isEmpty(imgurl))
			imgurl="http://www.umeng.com/images/pic/social/integrated_3.png";
		if(UtilString.isEmpty(titletext))
			titletext="为你读诗";
		if(UtilString.isEmpty(shareurlid))
			shareurlid="http://www.baidu.com/";

		// Built once here and reused by the QQ, WEIXIN, DOUBAN and WEIXIN_CIRCLE shares; the Sina
		// share uses its own image instead.
		image = new UMImage(ShareActivity11.this, imgurl);

		music = new UMusic("http://music.huoxing.com/upload/20130330/1364651263157_1085.mp3");
		music.setTitle("sdasdasd");
		music.setThumb(new UMImage(this,"http://www.umeng.com/images/pic/social/chart_1.png"));

		video = new UMVideo("http://video.sina.com.cn/p/sports/cba/v/2013-10-22/144463050817.html");

	}
	 
	@OnClick({R.id.qqbutton})
	protected void qqButton(){
		// Chains the platform, result callback, text, link and media onto a new ShareAction and
		// starts it. The outcome arrives later in umShareListener.
		new ShareAction(this).setPlatform(SHARE_MEDIA.QQ)
				.setCallback(umShareListener).withText(titletext)
				.withTargetUrl(shareurlid).withMedia(image).share();
	}
	@OnClick({R.id.weixinbutton})
	protected void wxButton(){
		new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN)
				.setCallback(umShareListener).withText(titletext)
				.withTargetUrl(shareurlid).withMedia(image).share();
		
	}
	@OnClick({R.id.sinabutton})
	protected void sinaButton(){
		// Sina gets a bundled drawable rather than the image from imgurl, and it is created anew
		// on each click.
		UMImage image1 = new UMImage(ShareActivity11.this, R.drawable.shareiconsina);

		new ShareAction(this).setPlatform(SHARE_MEDIA.SINA)
				.setCallback(umShareListener).withText(titletext)
				.withTargetUrl(shareurlid).withMedia(image1).share();
	}
	@OnClick({R.id.doubanbutton})
	protected void doubanButton(){
		new ShareAction(this).setPlatform(SHARE_MEDIA.DOUBAN)
				.setCallback(umShareListener).withText(titletext)
				.withTargetUrl(shareurlid).withMedia(image).share();
	}
	
	@OnClick({R.id.weixincirclebutton})
	protected void weixincircleButton(){
		new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
				.setCallback(umShareListener).withText(titletext)
				.withTargetUrl(shareurlid).withMedia(image).share();
	}
	@OnClick({R.id.authbutton})
	protected void authButton(){
		// Hands navigation to OuerDispatcher; no share is started here.
		OuerDispatcher.startAuthActivity(ShareActivity11.this);
	}
	/**
	 * 分享监听
	 */
	private UMShareListener umShareListener = new UMShareListener() {
		/**
		 * @descrption 分享成功的回调
		 * @param platform 平台名称
		 */
		@Override
		public void onResult(SHARE_MEDIA platform) {
			// platform is the SHARE_MEDIA constant, so the toast text starts with its name, e.g.
			// QQ.
			Toast.makeText(ShareActivity11.this,platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
		}

		/**
		 * @descrption 分享失败的回调
		 * @param platform 平台名称
		 * @param t 错误原因
		 */
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			// The Throwable is not shown; only the platform and a failure text reach the user.
			Toast.makeText(ShareActivity11.this,platform + " 分享失败啦", Toast.LENGTH_SHORT).show();

		}

		/**
		 * @descrption 分享取消的回调
		 * @param platform 平台名称
		 */
		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(ShareActivity11.this,platform + " 分享取消了", Toast.LENGTH_SHORT).show();
		}
	};
	/**
	 * 调用回调
	 */
	private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
		/**
		 * @descrption 回调方法，在平台点击时触发
		 * @param snsPlatform 被点击的平台组别
		 * @param share_media 友盟内定义的枚举类型，对应点击的平台
		 */
		@Override
		public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
			// Shares only the fixed text to whichever platform was tapped, with no link or image.
			new ShareAction(ShareActivity11.this).setPlatform(share_media).setCallback(umShareListener)
					.withText("多平台分享").share();
		}

	};

	@Override
	protected void initSystem() {

	}
	/**
	 * 分享回调函数
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results coming back from a platform's own screen must reach UMShareAPI, which passes the
		// outcome to the listener given to that share.
		super.onActivityResult(requestCode, resultCode, data);
		/** attention to this below ,must add this**/
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
	}
}
