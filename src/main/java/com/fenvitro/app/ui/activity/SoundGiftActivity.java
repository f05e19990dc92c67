/*
 * Builds a tabbed pager of SoundFragment pages, one per label returned by the label gift query.
 * initViews starts the query and sets up the pager listener. When the query completes, onComplete
 * stores the returned LabelListInfo. initView then creates the pages, feeds their names to vpTab
 * and links the tab strip to the pager at page 0. If the query fails or returns no labels, no
 * adapter is set.
 */
package com.fenvitro.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilDevice;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SoundGiftVPAdapter;
import com.fenvitro.app.ui.fragment.SoundFragment;
import com.fenvitro.app.ui.view.ViewPagerTab;

import java.util.ArrayList;
import java.util.List;

public class SoundGiftActivity extends BaseTopActivity {
    @BindView(R.id.vp_tab)
    ViewPagerTab vpTab;
    @BindView(R.id.soundgift_vp)
    ViewPager soundgiftVp;

    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<Fragment>();
    private LabelListInfo list;
    /**
     * pageNo is never changed in this class. Each query therefore passes page 1 and size 10, and
     * the loading indicator is always shown when the query starts.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        setTitle(R.string.sound_gift_title);
        // The font is applied only when the base class returns a title view.
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_soundgift);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // The query runs asynchronously, so initVP runs before any pages exist. The pages are
        // added later from onComplete.
        getLabelGiftQuery();
        initVP();
    }
    private void initVP() {
        soundgiftVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页卡切换监听
            public void onPageScrollStateChanged(int state) {
            }

            public void onPageScrolled(int position, float arg1, int arg2) {
            }
            public void onPageSelected(int position) {

            }
        });
    }

    BaseSystemFragment soundFragment;
    private void initView() {
        List<String> list2 = new ArrayList<String>();
        // A null or empty label list leaves the pager without an adapter and the tabs without
        // titles.
        if (list != null && list.getLableList().size() > 0) {
            UtilDevice.getDevice(this);
            for (int i = 0; i < list.getLableList().size(); i++) {
                list2.add(list.getLableList().get(i).getLableName());
                soundFragment = new SoundFragment();
                Bundle bundle = new Bundle();
                // Each page receives its label name under the key soundGiftTab. The same name
                // becomes its tab title at the same index, e.g. label 2 is both tab 2 and page 2.
                bundle.putString("soundGiftTab",list.getLableList().get(i).getLableName());
                soundFragment.setArguments(bundle);
                mFragments.add(soundFragment);
            }
            // mFragments is only appended to, so the adapter gets every fragment added so far.
            mAdapter = new SoundGiftVPAdapter(getSupportFragmentManager(),mFragments);
            vpTab.setTabItemTitles(list2);
            soundgiftVp.setAdapter(mAdapter);
            vpTab.setViewPager(soundgiftVp, 0);
        }
    }
    /**
     * 获取标签
     */
    private void getLabelGiftQuery() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getLabelGiftQuery(pageNo, pageSize, new OuerFutureListener(this) {
            @Override
            public void onStart(AgnettyResult result) {
                if (pageNo == 1) {
                    setLoading(true);
                }
            }
            @Override
            public void onComplete(AgnettyResult result) {
                setLoading(false);
                // The attached result is cast to LabelListInfo before the pages are built from it.
                list = (LabelListInfo) result.getAttach();
                initView();
            }

            @Override
            public void onException(AgnettyResult result) {
                // The base handling runs first. The loading indicator is then hidden, and no pages
                // are built.
                super.onException(result);
                setLoading(false);
            }
        }));
    }
}
