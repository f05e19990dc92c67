/*
 * Static screen showing one text block under a title bar whose back image closes the activity.
 * Fields are bound with ButterKnife, then initViews applies the application-wide fonts, hides the
 * right-hand title and sets the back icon and title text.
 */
package com.fenvitro.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class ExportTeamActivity extends BaseSystemActivity {
    @BindView(R.id.export_team_tv)
    TextView exportTeamTv;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.title_back)
    public void onClick() {
        finish();
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_exportteam);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setFontStyle(exportTeamTv, OuerApplication.countenttype);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        // The right-hand title view belongs to the shared title layout but has no use on this
        // screen, so GONE removes it from the layout rather than only hiding it.
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.export_team_title);
    }

    @Override
    protected void initSystem() {

    }
}
