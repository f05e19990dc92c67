/*
 * Shows a fixed instructions screen: it sets the layout, gives its text views the app's title and
 * content typefaces, hides the back image button and shows the poem button, and closes the screen
 * when either button is clicked.
 */
package com.fenvitro.app.ui.activity;

import android.os.Bundle;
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

public class PublishedWorksInstructionsActivity extends BaseSystemActivity {


    @BindView(R.id.release_back)
    ImageButton releaseBack;

    @BindView(R.id.myinfo_tv_poem)
    TextView myinfoTvPoem;
    @BindView(R.id.myinfo_id_btn_poem)
    LinearLayout myinfoIdBtnPoem;
    @BindView(R.id.release_thank)
    TextView releaseThank;
    @BindView(R.id.publishedworks_desctitle)
    TextView publishedworksDesctitle;
    @BindView(R.id.publishedworks_desc)
    TextView publishedworksDesc;
    @BindView(R.id.publishedworks_desctitle2)
    TextView publishedworksDesctitle2;
    @BindView(R.id.publishedworks_desc2)
    TextView publishedworksDesc2;

    @Override
    protected void initLayout() {
        // The view lookups in initViews need this layout in place, so it has to be set before
        // binding.
        setContentView(R.layout.activity_published_worksinstructions);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Only releaseThank gets the title typeface; every other text view here gets the content
        // typeface.
        setFontStyle(releaseThank,OuerApplication.titletype);
        setFontStyle(publishedworksDesctitle, OuerApplication.countenttype);
        setFontStyle(publishedworksDesc, OuerApplication.countenttype);
        setFontStyle(publishedworksDesctitle2, OuerApplication.countenttype);
        setFontStyle(publishedworksDesc2, OuerApplication.countenttype);
        setFontStyle(myinfoTvPoem, OuerApplication.countenttype);
        // With release_back GONE it cannot be tapped, so on this screen closing goes through
        // myinfo_id_btn_poem and onClick1.
        releaseBack.setVisibility(View.GONE);
        myinfoIdBtnPoem.setVisibility(View.VISIBLE);


    }

    @OnClick(R.id.release_back)
    public void onClick() {
        // finish sets no result, so the caller gets nothing back from this screen.
        this.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.myinfo_id_btn_poem)
    public void onClick1() {
        this.finish();
    }
}
