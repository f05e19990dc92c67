/*
 * Shows the app name and the version from BuildConfig.VERSION_NAME under a title bar whose back
 * arrow closes the screen. initViews needs the layout set by initLayout, because every
 * findViewById call looks inside activity_about.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.BuildConfig;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 关于我们：应用名称与当前版本
 */
public class AboutActivity extends BaseSystemActivity {
    ImageView titleBack;
    TextView titleText;
    TextView titleRight;
    TextView aboutAppName;
    TextView aboutVersion;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_about);
    }

    @Override
    protected void initViews() {
        titleBack = (ImageView) findViewById(R.id.title_back);
        titleText = (TextView) findViewById(R.id.title_text);
        titleRight = (TextView) findViewById(R.id.title_right);
        aboutAppName = (TextView) findViewById(R.id.about_app_name);
        aboutVersion = (TextView) findViewById(R.id.about_version);

        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(aboutAppName, OuerApplication.titletype);
        setFontStyle(aboutVersion, OuerApplication.countenttype);
        // The right-hand title view is hidden here and gets no listener.
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.about_title);

        aboutAppName.setText(R.string.app_name);
        // about_version is a format string, and its placeholder takes the version name. For a
        // version name such as 1.0 the text shows that value.
        aboutVersion.setText(String.format(getString(R.string.about_version), BuildConfig.VERSION_NAME));
        // The back arrow is the only view wired to this activity's onClick.
        titleBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, then the back arrow finishes the screen.
        super.onClick(v);
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    protected void initSystem() {

    }
}
