/*
 * Displays the page whose address arrives in the "url" intent extra inside a WebView, under a
 * fixed title. JavaScript is enabled and the activity is exposed to pages as AndroidWebView, so a
 * page script can call callAndroidLogin. initViews installs a plain WebViewClient and an anonymous
 * chrome client that hides the loading indicator once progress passes 80. loadUrl shows that
 * indicator only when a network is available, back presses walk the page history first, and
 * onDestroy tears the WebView down.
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

@SuppressLint("JavascriptInterface")
public class WebViewActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;
    @BindView(R.id.details_webview)
    WebView mWebView;
    private String mUrl;

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_event_details);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The address to open comes only from the launching intent.
        mUrl = getIntent().getStringExtra("url");
        titleText.setText(R.string.common_event_details_title);

        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleRight.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.GONE);
        titleRightImg.setBackgroundResource(R.drawable.event_share);

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);

        WebSettings websettings = mWebView.getSettings();

        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Registers this activity under the name AndroidWebView, so page scripts can invoke its
        // @JavascriptInterface methods, here callAndroidLogin.
        mWebView.addJavascriptInterface(this, "AndroidWebView");
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs from 0 to 100. The indicator is hidden once progress passes 80,
                // for example at 81, without waiting for the full load.
                if (newProgress > 80) {
                    setLoading(false);
                }
            }
        });

        // Any touch asks for focus so fields on the page can take input. Returning false leaves
        // the event to the WebView's own handling.
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (mWebView != null) {
                    mWebView.requestFocus();
                }
                return false;
            }
        });

        // The page is loaded only when the network is up; otherwise a toast is shown and the
        // WebView stays empty.
        loadUrl(mUrl);
        websettings.setJavaScriptEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到适合webview的大小
        websettings.setUseWideViewPort(true);
        // 设置布局算法
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        websettings.setDisplayZoomControls(false);
        // 支持JS
        websettings.setJavaScriptEnabled(true);
        // 设置可以访问文件
        websettings.setAllowFileAccess(true);
        websettings.setBuiltInZoomControls(true);// 设置是否支持缩放
        websettings.setSupportZoom(true);
        // 设置是否使用概览模式加载
        websettings.setLoadWithOverviewMode(true);
        // 是否自动加载图片
        websettings.setLoadsImagesAutomatically(true);
        // setLayoutAlgorithm is called several times, and this last call sets the value in effect.
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);// NARROW_COLUMNS适应网页宽度
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history and finishes the activity only when no
        // history is left.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Child views and history are cleared before destroy. An exception thrown by destroy is
        // logged, not propagated.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.clearHistory();
            try {
                mWebView.destroy();
            } catch (Exception e) {
                UtilLog.e(e.getMessage());
            }
        }
    }

    @JavascriptInterface
    public void callAndroidLogin() {
        // Opens the login screen only when no user is signed in; otherwise a call from the page
        // does nothing.
        if (OuerApplication.mUser == null) {
            OuerDispatcher.startLoginActivity(this);
        }
    }

    @Override
    @OnClick({R.id.title_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * 加载地址
     *
     * @param url
     */
    private void loadUrl(String url) {
        // The loading indicator switched on here is switched off by the chrome client's progress
        // callback.
        if (UtilNetwork.isNetAvailable(this)) {
            setLoading(true);
            mWebView.loadUrl(url);
        } else {
            UtilOuer.toast(this, R.string.common_loading_fail_text);
        }
    }

    private class CommonWebChromeClient extends WebChromeClient {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Log.e("abc1111111111", newProgress + "");
            // Uses the same 80-percent threshold as the anonymous chrome client and logs every
            // progress value.
            if (newProgress > 80) {
                setLoading(false);
            }
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            UtilString.isNotBlank(title);
        }

    }


    // webview连接事件
    private class CommonWebViewClient extends WebViewClient {

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Records the address being loaded in mUrl.
            mUrl = url;
            UtilLog.d("------> url=" + url);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            // Records the address that finished loading in mUrl.
            mUrl = url;
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            Log.d("abc", errorCode + "--" + description + "--" + failingUrl);
        }


        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // 证书无效时不继续加载
            handler.cancel();
        }
    }
}
