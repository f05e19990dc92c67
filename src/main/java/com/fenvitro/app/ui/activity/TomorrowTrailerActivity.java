/*
 * Shows tomorrow's notice, taken from the cached TodayInfo, as an image and a description, and
 * closes when its outer layout is tapped. initViews binds the views and sets typefaces, then
 * initData reads the cache. A missing TodayInfo or notice leaves the views as the layout set them.
 */
package com.fenvitro.app.ui.activity;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemTomowerNoticeInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.system.global.OuerApplication;

public class TomorrowTrailerActivity extends BaseSystemActivity {

    @BindView(R.id.trailer_img)
    SimpleDraweeView trailerImg;
    @BindView(R.id.trailer_title)
    TextView trailerTitle;
    @BindView(R.id.trailer_desc)
    TextView trailerDesc;
    @BindView(R.id.trailer_linerlayout)
    LinearLayout trailerLinerlayout;
    protected TodayInfo todayInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound here and again in initViews.
        ButterKnife.bind(TomorrowTrailerActivity.this);
    }

    @Override
    protected void initSystem() {
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_tomorrow_trailer);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(TomorrowTrailerActivity.this);
        //设置字体样式
        trailerTitle.setTypeface(OuerApplication.titletype);
        trailerDesc.setTypeface(OuerApplication.countenttype);
        initData();
    }

    /**
     * The tap target is the outer layout, so a tap on it finishes the activity.
     */
    @OnClick(R.id.trailer_linerlayout)
    protected void closeTrailer() {
        finish();
    }

    protected void initData() {
        // Read only from the in-memory cache factory; no request is made, so this depends on
        // TodayInfo having been cached earlier.
        todayInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.TodayInfoCache.class).getData();
        if(todayInfo != null){
            PoemTomowerNoticeInfo poemTomowerNotice = todayInfo.getPoemTomowerNotice();
            if(poemTomowerNotice != null){
                OuerApplication.mImageLoader.loadImage(trailerImg, poemTomowerNotice.getImgNew());
                // trailerTitle is given only a typeface; its text stays as the layout set it.
                trailerDesc.setText(poemTomowerNotice.getContent());
            }
        }

    }
}
