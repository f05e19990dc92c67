/*
 * Lists what the user listened to today, read from a local cache, and offers a switch that turns
 * an automatic-cache preference on or off. initViews sets the switch image from the stored
 * preference, styles the title, reads the recently-listened cache once, and fills the adapter or
 * shows the load-fail layout. onClick flips the preference and the image together, or finishes the
 * activity when back is tapped.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.RecentlyListenAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class RecentlyListenActivity extends BaseSystemActivity {

    @BindView(R.id.myfav_tv_automatic_cache) TextView myfavTvAutomaticCache;
    @BindView(R.id.myfav_automatic_cache) ImageButton myfavAutomaticCache;
    @BindView(R.id.myfav_ll_load_fail) LinearLayout myfavLlLoadFail;
    @BindView(R.id.myfav_xlistview) NXListViewNO mXlistview;
    @BindView(R.id.title_back) ImageView titleBack;
    @BindView(R.id.title_text) TextView titleText;
    @BindView(R.id.title_right) TextView titleRight;
    @BindView(R.id.myfav_no_info) TextView myfavNoInfo;
    @BindView(R.id.title_bottom_view) View titleBottomView;

    private RecentlyListenListInfo recentlyListenListInfo;
    private RecentlyListenAdapter adapter;

    /**
     * Keeps this activity as an Activity reference for the adapter's constructor.
     */
    private Activity mAct;

    @Override protected void initLayout() {
        setContentView(R.layout.activity_recently_listen);
    }

    @Override protected void initViews() {
        ButterKnife.bind(this);

        mAct = this;

        myfavTvAutomaticCache.setText(getResources().getText(R.string.recently_automatic_cache));
        myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
        titleBottomView.setVisibility(View.VISIBLE);
        // The switch image shows the stored preference, and it overrides the default "close" image
        // set just above.
        if (OuerApplication.mPreferences.getRecentlyAutomaticCache()) {
            myfavAutomaticCache.setImageResource(R.drawable.switch_btn_open);
        } else {
            myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
        }

        setFontStyle(myfavTvAutomaticCache, OuerApplication.countenttype);
        setFontStyle(titleText, OuerApplication.titletype);
        setFontStyle(titleRight, OuerApplication.countenttype);
        setFontStyle(myfavNoInfo, OuerApplication.countenttype);

        titleBack.setBackgroundResource(R.drawable.common_top_back);
        titleText.setText(R.string.myinfo_recent_listening);
        titleRight.setVisibility(View.GONE);

        mXlistview.setPullLoadEnable(false);
        mXlistview.setPullRefreshEnable(false);

        // The cache is read once here. Later changes to it are not picked up while this activity
        // stays open.
        recentlyListenListInfo = OuerApplication.mCacheFactory.getCache(DataCacheImpl.RecentlyListenListCache.class).getData();

        adapter = new RecentlyListenAdapter(mAct, null);
        mXlistview.setAdapter(adapter);

        // Only today's entries are shown. A null cache object or an empty today list shows the
        // load-fail layout instead of the list.
        if (recentlyListenListInfo != null && UtilList.isNotEmpty(recentlyListenListInfo.getTodayInfos())) {
            adapter.refresh(recentlyListenListInfo.getTodayInfos());
        } else {
            myfavLlLoadFail.setVisibility(View.VISIBLE);
        }

        // Pull refresh and pull load are disabled above, and both callbacks do nothing.
        mXlistview.setXListViewListener(new NXListViewNO.IXListViewListener() {

            @Override public void onRefresh() {

            }

            @Override public void onLoadMore() {

            }
        });
    }

    @Override protected void initSystem() {

    }

    @Override
    @OnClick({ R.id.title_back, R.id.myfav_automatic_cache })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myfav_automatic_cache:
                // Flips the stored preference and updates the image in the same branch, so the
                // switch stays in step with the stored value.
                if (OuerApplication.mPreferences.getRecentlyAutomaticCache()) {
                    OuerApplication.mPreferences.setRecentlyAutomaticCache(false);
                    myfavAutomaticCache.setImageResource(R.drawable.switch_btn_close);
                } else {
                    OuerApplication.mPreferences.setRecentlyAutomaticCache(true);
                    myfavAutomaticCache.setImageResource(R.drawable.switch_btn_open);
                }
                break;
            case R.id.title_back:

                finish();
                break;
        }
    }

}
