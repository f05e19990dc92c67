/*
 * Loads in a WebView the address passed in the intent extra "advertUrl", under a title bar whose
 * back button closes the screen. initViews depends on initLayout having set the layout, because
 * ButterKnife.bind looks up the views in it.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 广告页
 */
public class AdvertActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.webview_advert)
    WebView mWebView;
    @BindView(R.id.title_right)
    TextView titleRight;


    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_advert);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);

        setFontStyle(titleText, OuerApplication.titletype);

        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.advert_title);
        titleRight.setVisibility(View.GONE);

        // The extra is read with no fallback, so loadUrl gets whatever the starting intent stored
        // under "advertUrl".
        String advert = getIntent().getStringExtra("advertUrl");
        mWebView.loadUrl(advert);
    }

    @OnClick(R.id.title_back)
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

}
