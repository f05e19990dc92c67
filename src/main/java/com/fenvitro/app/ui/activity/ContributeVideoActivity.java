/*
 * Shows a thank-you screen after a video contribution, with the back button hidden and a visible
 * poem button that, like back, simply closes the screen.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
 * 投稿视频成功
 */

public class ContributeVideoActivity extends BaseSystemActivity {

    @BindView(R.id.release_back)
    ImageButton releaseBack;
    @BindView(R.id.release_thank)
    TextView releaseThank;
    @BindView(R.id.release_desc)
    TextView releaseDesc;
    @BindView(R.id.myinfo_tv_poem)
    TextView myinfoTvPoem;
    @BindView(R.id.myinfo_id_btn_poem)
    LinearLayout myinfoIdBtnPoem;

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initLayout() {
        // The ButterKnife.bind call in initViews searches this layout, so the layout has to be set
        // before initViews runs.
        setContentView(R.layout.activity_releasenotesuc);
    }

    @Override
    protected void initViews() {
        // Binding must come before the font and text calls below, which would otherwise act on
        // null fields.
        ButterKnife.bind(this);
        setFontStyle(releaseThank, OuerApplication.titletype);
        setFontStyle(releaseDesc, OuerApplication.countenttype);
        setFontStyle(myinfoTvPoem, OuerApplication.countenttype);
        releaseThank.setText(getResources().getString(R.string.contribute_thank));
        releaseDesc.setText(getResources().getString(R.string.contribute_desc));
        // release_back stays bound to onClick but is hidden, so the poem button is the visible way
        // to close the screen.
        releaseBack.setVisibility(View.GONE);
        myinfoIdBtnPoem.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.release_back)
    public void onClick() {
        finish();
    }

    @OnClick(R.id.myinfo_id_btn_poem)
    public void onClick1() {
        finish();
    }
}
