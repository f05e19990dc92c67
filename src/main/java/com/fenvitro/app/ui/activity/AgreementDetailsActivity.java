/*
 * Shows a fixed agreement page in a WebView under a title bar. initViews binds the views, styles
 * the title and configures the WebView: a plain WebViewClient, and a chrome client that hides the
 * loading indicator once progress passes 80. onResume calls loadUrl each time the activity returns
 * to the front, and loadUrl checks the network before loading. The back key walks the WebView
 * history before finishing, and onDestroy tears the WebView down. Page JavaScript can call
 * callAndroidLogin through the object registered as "AndroidWebView", which opens login when no
 * user is stored.
 */
package com.fenvitro.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilNetwork;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

/**
 * Silences the lint warning raised because initViews registers this activity as a JavaScript
 * interface.
 */
@SuppressLint("JavascriptInterface")
public class AgreementDetailsActivity extends BaseSystemActivity {
	@BindView(R.id.title_back)
	ImageView titleBack;
	@BindView(R.id.title_text)
	TextView titleText;
	@BindView(R.id.title_right)
	TextView titleRight;
	@BindView(R.id.details_webview) WebView mWebView;
	@BindView(R.id.title_right_img)
	ImageView titleRightImg;
	/**
	 * Set in initViews and read by onResume; the nested CommonWebViewClient also overwrites it
	 * when a page starts or finishes.
	 */
	private String mUrl;

	private boolean isLoade = false;

	@Override
	protected void initLayout() {
		setContentView(R.layout.activity_event_details);
	}

	@Override
	protected void initViews() {
		// Must run before any bound field is touched; it assigns every annotated view and installs
		// the click listeners that route to onClick.
		ButterKnife.bind(this);

		mUrl = "http://api.verseapp.example/share/address/protocol";
		titleText.setText(R.string.published_works_agreement);
		titleBack.setBackgroundResource(R.drawable.common_top_back);
		titleRight.setVisibility(View.GONE);
		setFontStyle(titleText, OuerApplication.titletype);
		setFontStyle(titleRight, OuerApplication.countenttype);

		final WebSettings settings = mWebView.getSettings();
		mWebView.setVerticalScrollBarEnabled(false);
		mWebView.setHorizontalScrollBarEnabled(false);
		mWebView.getSettings().setJavaScriptEnabled(true);
		// Exposes this activity to page scripts as AndroidWebView; on API 17 and later only
		// methods marked @JavascriptInterface, here callAndroidLogin, are reachable.
		mWebView.addJavascriptInterface(this, "AndroidWebView");
		mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		// A bare WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		mWebView.setWebViewClient(new WebViewClient());
		mWebView.setWebChromeClient(new WebChromeClient(){
			@Override
			public void onProgressChanged(WebView view, int newProgress) {
				super.onProgressChanged(view, newProgress);
				// Hides the loading indicator early rather than waiting for 100: progress 85 hides
				// it, while 80 does not.
				if(newProgress>80){
					setLoading(false);
				}
			}
		});
		mWebView.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (mWebView != null) {
					// Taking focus on touch lets input fields inside the page receive the
					// keyboard; returning false leaves the touch for the WebView to handle
					// normally.
					mWebView.requestFocus();
				}
				return false;
			}
		});

		settings.setJavaScriptEnabled(true);
		settings.setJavaScriptCanOpenWindowsAutomatically(true);
		settings.setUseWideViewPort(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);


		// Built-in zoom is enabled below but its on-screen buttons are hidden, so only pinch zoom
		// is available.
		settings.setDisplayZoomControls(false);
		settings.setJavaScriptEnabled(true); // 设置支持Javascript
		settings.setAllowFileAccess(true); // 设置可以访问文件
		settings.setBuiltInZoomControls(true); // 设置支持缩放
		settings.setSupportZoom(true);
		settings.setLoadWithOverviewMode(true);
		settings.setLoadsImagesAutomatically(true);
		// The last of three layout-algorithm calls, so NARROW_COLUMNS is the one that takes
		// effect.
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

	}

	@Override
	protected void initSystem() {

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reloads on every resume, including the return from a login screen opened by
		// callAndroidLogin.
		loadUrl(mUrl);
	}

	@Override
	public void onBackPressed() {
		// Back first steps through pages visited inside the WebView; the activity closes only when
		// there is no history left.
		if (mWebView != null && mWebView.canGoBack()) {
			mWebView.goBack();
		} else {
			finish();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mWebView != null) {
			mWebView.removeAllViews();
			mWebView.clearHistory();

			// Any exception from destroy is logged instead of propagating out of onDestroy.
			try {
				mWebView.destroy();
			} catch (Exception ex) {
				UtilLog.e(ex.getMessage());
			}
		}
	}

	// Called from the page's JavaScript through the "AndroidWebView" interface
	@JavascriptInterface
	public void callAndroidLogin() {
		// Does nothing when a user is already stored. Bridge calls arrive on the WebView's
		// JavaBridge thread, not the UI thread.
		if (OuerApplication.mUser == null) {
			OuerDispatcher.startLoginActivity(this);
		}
	}

	@Override
	@OnClick({ R.id.title_back,R.id.title_right_img})
	public void onClick(View v) {
		// Clicks on title_right_img are also routed here, but only title_back has a branch.
		if (v.getId() == R.id.title_back) {
			finish();
		}

	}

	private void loadUrl(String url) {
		// When offline, the method shows a toast and loads nothing, so the loading indicator is
		// never turned on.
		if (UtilNetwork.isNetAvailable(this)) {
			setLoading(true);
			mWebView.loadUrl(url);
		} else {
			UtilOuer.toast(this, R.string.common_loading_fail_text);
		}
	}

	private class CommonWebViewClient extends WebViewClient {
		@Override
		public void onLoadResource(WebView view, String url) {
			super.onLoadResource(view, url);
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			// Records the page being loaded so that a later onResume passes it to loadUrl.
			mUrl = url;
			UtilLog.d("------> url=" + url);

		}

		@Override
		public void onPageFinished(WebView view, String url) {
			mUrl = url;

		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			return super.shouldOverrideUrlLoading(view, url);
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl){
			Log.d("abc",errorCode+"--"+failingUrl+"--"+description);
		}

		@Override
		public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			// Cancels on any certificate error, so a page with an SSL problem does not load.
			handler.cancel();
		}
	}

	private class CommonWebChromeClient extends WebChromeClient {
		@Override
		public void onProgressChanged(WebView view, int newProgress) {
			super.onProgressChanged(view, newProgress);
			// Uses the same 80 threshold as the chrome client installed in initViews.
			if(newProgress>80){
				setLoading(false);
			}
		}

		@Override
		public void onReceivedTitle(WebView view, String title) {
			super.onReceivedTitle(view, title);
			UtilString.isNotBlank(title);
		}
	}
}
