/*
 * Loads one event's web page into a WebView and lets the user share the event or step back through
 * the page's own history. initViews binds the views with ButterKnife, so the layout set in
 * initLayout must already be in place. It then reads the event from the intent, sets up the
 * WebView and, when there is an address, calls loadUrl. The loading indicator is turned on by
 * loadUrl and off by the progress callback. Page scripts can reach this activity under the name
 * AndroidWebView to ask for login.
 */
package com.fenvitro.app.ui.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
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
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

/**
 * 活动详情
 * Shows the page of one event (the ActivityList passed under "eventinfo": its address is the
 * page) and shares it from the title bar's right image.
 */
@SuppressLint("JavascriptInterface")
public class EventDetailsActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.details_webview)
    WebView mWebView;
    @BindView(R.id.title_right_img)
    ImageView titleRightImg;

    private ActivityList eventInfo;

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_event_details);
    }

    @Override
    protected void initViews() {
        // Binding has to come before any use of the title views or mWebView below.
        ButterKnife.bind(this);
        // Null when the extra is missing; both the page load below and the share click check for
        // that.
        eventInfo = (ActivityList) getIntent().getSerializableExtra("eventinfo");
        titleText.setText(R.string.common_event_details_title);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleRight.setVisibility(View.GONE);
        titleRightImg.setVisibility(View.VISIBLE);
        titleRightImg.setBackgroundResource(R.drawable.event_share);

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);

        WebSettings websettings = mWebView.getSettings();
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // Page scripts call window.AndroidWebView.callAndroidLogin(), the method marked
        // @JavascriptInterface at the end of this class.
        mWebView.addJavascriptInterface(this, "AndroidWebView");
        // A plain WebViewClient keeps link navigation inside this WebView rather than handing
        // links to another app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Progress runs 0 to 100, so the indicator is cleared once progress passes 80,
                // before the page has fully finished; at 80 or less it stays shown.
                if (newProgress > 80) {
                    setLoading(false);
                }
            }
        });
        mWebView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Takes focus on every touch so that inputs in the page can get keyboard input.
                if (mWebView != null) {
                    mWebView.requestFocus();
                }
                // Returning false leaves the touch to the WebView, so scrolling and taps still
                // work.
                return false;
            }
        });
        // Scripts must run for the page and for the AndroidWebView bridge.
        websettings.setJavaScriptEnabled(true);
        websettings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 将图片调整到适合webview的大小
        websettings.setUseWideViewPort(true);
        websettings.setDisplayZoomControls(false);
        websettings.setAllowFileAccess(true);
        websettings.setBuiltInZoomControls(true);
        websettings.setSupportZoom(true);
        // Together with the wide viewport, this starts the page zoomed out to fit the screen
        // width.
        websettings.setLoadWithOverviewMode(true);
        websettings.setLoadsImagesAutomatically(true);
        websettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // With no event or a blank address nothing is loaded, and the page stays empty.
        if (eventInfo != null && UtilString.isNotBlank(eventInfo.getAddress())) {
            loadUrl(eventInfo.getAddress());
        }
    }

    /**
     * 加载地址
     */
    private void loadUrl(String url) {
        // Without a network only a toast is shown and loading is never turned on, so there is
        // nothing for onProgressChanged to clear.
        if (UtilNetwork.isNetAvailable(this)) {
            setLoading(true);
            mWebView.loadUrl(url);
        } else {
            UtilOuer.toast(this, R.string.common_loading_fail_text);
        }
    }

    @Override
    @OnClick({R.id.title_back, R.id.title_right_img})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.title_right_img:
                // 分享活动: title, remark, picture and the event's page. Share type 0 records no
                // share count, as for the other shares that are not programs or posts.
                if (eventInfo == null) {
                    return;
                }
                ShareInfo shareInfo = new ShareInfo();
                shareInfo.setShareTitle(eventInfo.getTitle());
                shareInfo.setShareContent(eventInfo.getRemark());
                shareInfo.setShareImage(eventInfo.getImgNew());
                shareInfo.setShareUrl(eventInfo.getAddress());
                shareInfo.setShareUrlId(eventInfo.getId());
                shareInfo.setProgram(false);
                shareInfo.setShareType(0);
                OuerDispatcher.startShareActivity(shareInfo, this);
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back first walks the page's history; the activity closes only when there is no earlier
        // page.
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Children and history are cleared before destroy. An exception from destroy is only
        // logged, so teardown goes on.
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
        // Called from the page script. Opens login only when no user is signed in and otherwise
        // does nothing.
        if (OuerApplication.mUser == null) {
            OuerDispatcher.startLoginActivity(this);
        }
    }
}
