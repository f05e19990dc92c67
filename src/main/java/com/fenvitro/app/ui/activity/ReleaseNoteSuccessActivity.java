/*
 * Confirmation screen shown after a note upload. It sets fonts on the thank-you and description
 * texts, which keep the text given in the layout, and closes itself when the back button is
 * tapped.
 */
package com.fenvitro.app.ui.activity;

import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * Description：笔记上传成功Activity
 */
public class ReleaseNoteSuccessActivity extends BaseSystemActivity {

    @BindView(R.id.release_back)
    ImageButton releaseBack;
    @BindView(R.id.release_thank)
    TextView releaseThank;
    @BindView(R.id.release_desc)
    TextView releaseDesc;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_releasenotesuc);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Binding must run before setFontStyle reads the fields.
        ButterKnife.bind(this);
        this.setFontStyle(releaseThank, OuerApplication.titletype);
        this.setFontStyle(releaseDesc, OuerApplication.countenttype);
    }

    /**
     * Finishing returns to the activity beneath this one in the back stack.
     */
    @OnClick(R.id.release_back)
    public void onClick() {
        this.finish();
    }
}
