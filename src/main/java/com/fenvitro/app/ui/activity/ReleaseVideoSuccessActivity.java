/*
 * Confirmation screen shown after an upload. It reuses the note-success layout, applies the same
 * fonts, and replaces both texts with the writestation strings. The back button finishes the
 * activity.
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
 * Description：上传成功页面
 */
public class ReleaseVideoSuccessActivity extends BaseSystemActivity {

    @BindView(R.id.release_back)
    ImageButton releaseBack;
    @BindView(R.id.release_thank)
    TextView releaseThank;
    @BindView(R.id.release_desc)
    TextView releaseDesc;


    @Override
    protected void initLayout() {
        // Same layout as ReleaseNoteSuccessActivity. Only the text set in initViews tells the two
        // screens apart.
        setContentView(R.layout.activity_releasenotesuc);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // Binding must run before the fonts and texts are applied to the fields.
        ButterKnife.bind(this);
        this.setFontStyle(releaseThank, OuerApplication.titletype);
        this.setFontStyle(releaseDesc, OuerApplication.countenttype);
        // These setText calls replace whatever text the shared layout gives the two views.
        releaseThank.setText(this.getResources().getString(R.string.writestation_thank));
        releaseDesc.setText(this.getResources().getString(R.string.writestation_desc));

    }

    /**
     * Closing returns to the activity beneath this one in the back stack.
     */
    @OnClick(R.id.release_back)
    public void onClick() {
        this.finish();
    }
}
