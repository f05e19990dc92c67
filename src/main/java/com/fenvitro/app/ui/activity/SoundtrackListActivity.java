/*
 * Shows sound-track categories as four tabs over a ViewPager. initViews styles the tab labels,
 * starts an asynchronous fetch of the categories, hooks page changes to the tab highlight and
 * marks tab 0 as selected. When the fetch completes with exactly four categories, each one gets
 * its own SoundtrackListFragment, and the pager's adapter is built from them. Tab taps and pager
 * swipes both go through setTab, which keeps label colours and underlines in step with the current
 * page.
 */
package com.fenvitro.app.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SoundTrackType;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.SoundGiftVPAdapter;
import com.fenvitro.app.ui.fragment.SoundtrackListFragment;
import com.fenvitro.app.ui.view.ViewPagerTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 声音专辑列表页面
 *
 */

public class SoundtrackListActivity extends BaseTopActivity {
    @BindView(R.id.soundgift_vp)
    ViewPager soundgiftVp;
    @BindView(R.id.vp_tab)
    ViewPagerTab vpTab;
    @BindView(R.id.vp_tab1)
    TextView vpTab1;
    @BindView(R.id.vp_tab1_bottom)
    View vpTab1Bottom;
    @BindView(R.id.vp_tab2)
    TextView vpTab2;
    @BindView(R.id.vp_tab2_bottom)
    View vpTab2Bottom;
    @BindView(R.id.vp_tab3)
    TextView vpTab3;
    @BindView(R.id.vp_tab3_bottom)
    View vpTab3Bottom;
    @BindView(R.id.vp_tab4)
    TextView vpTab4;
    @BindView(R.id.vp_tab4_bottom)
    View vpTab4Bottom;

    @BindView(R.id.layout_vp_tab1)
    RelativeLayout layoutVpTab1;
    @BindView(R.id.layout_vp_tab2)
    RelativeLayout layoutVpTab2;
    @BindView(R.id.layout_vp_tab3)
    RelativeLayout layoutVpTab3;
    @BindView(R.id.layout_vp_tab4)
    RelativeLayout layoutVpTab4;

    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;

    /**
     * Built in initView from mFragments; stays null when the categories never arrive as four.
     */
    private FragmentPagerAdapter mAdapter;
    private List<Fragment> mFragments = new ArrayList<>();

    BaseSystemFragment soundFragment;

    private TextView[] tvlist; //Tab集合
    private View[] tvbottomlist;//Tab底部集合
    /**
     * Set only in the fetch callback and null until then; initView relies on that null check.
     */
    private List<SoundTrackType> list;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_soundtracklist);
    }

    @Override
    protected void initViews() {
        // Binding must come first, because every later step reads the bound views.
        ButterKnife.bind(this);

        // initFontStyle also builds tvlist and tvbottomlist, which setTab loops over, so it must
        // run before setTab(0) and before any page change.
        initFontStyle();
        // The fetch is asynchronous, so initVP and setTab(0) run before the categories arrive, and
        // the pager has no adapter until initView.
        getLabelSoundTrack();
        initVP();
        setTab(0);

    }



    //初始化字体
    private void initFontStyle() {
        tvlist = new TextView[]{vpTab1, vpTab2, vpTab3, vpTab4};
        tvbottomlist = new View[]{vpTab1Bottom, vpTab2Bottom, vpTab3Bottom, vpTab4Bottom};
        for (int i = 0; i < tvlist.length; i++) {
            // Applies OuerApplication.countenttype to the four tab labels, and then below to the
            // empty-state text.
            setFontStyle(tvlist[i], OuerApplication.countenttype);
        }
        setFontStyle(itemNoInfoText, OuerApplication.countenttype);
    }

    /**
     * VP控件设置
     */
    private void initVP() {
        soundgiftVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the highlighted tab matched to the page a swipe lands on.
                setTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
    private void initView() {
        // Pages are built only when exactly four categories arrive, matching the four fixed tab
        // slots. For a null list or any other count, no adapter is set and the empty-state view is
        // not hidden.
        if (list != null && list.size() == 4) {
            itemNoInfo.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                // Index i pairs category i with label i and, through insertion order in
                // mFragments, with page i.
                tvlist[i].setText(list.get(i).getTypeName());
                soundFragment = new SoundtrackListFragment();
                Bundle bundle = new Bundle();
                // Each fragment receives its category id as a string under "soundTrackTab"; an id
                // of 12 becomes "12".
                bundle.putString("soundTrackTab", list.get(i).getId()+"");
                soundFragment.setArguments(bundle);
                mFragments.add(soundFragment);
            }
            mAdapter = new SoundGiftVPAdapter(getSupportFragmentManager(), mFragments);
            soundgiftVp.setAdapter(mAdapter);
        }
    }

    /**
     * 获取声音分类标签
     */
    private void getLabelSoundTrack() {
        attachDestroyFutures(OuerApplication.mOuerFuture.getLabelSoundTrack(new OuerFutureListener(
                this) {
            @Override
            public void onStart(AgnettyResult attach) {
                // Loading is switched on here and switched off in both the complete and the
                // exception callbacks, so it ends either way.
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult attach) {
                setLoading(false);
                // The result is cast unchecked to a list of SoundTrackType; initView then decides
                // whether it can fill the tabs.
                list = (List<SoundTrackType>) attach.getAttach();
                initView();
            }

            @Override
            public void onException(AgnettyResult attach) {
                super.onException(attach);
                // On failure, list keeps its previous value and initView is not called, so no
                // pages are built.
                setLoading(false);
            }
        }));
    }

    @Override
    protected void initTop() {
        setNavigation(R.drawable.common_top_back);
        // The title view is styled only when the base class provides one.
        if (returnTitle() != null) {
            setFontStyle((TextView) returnTitle(), OuerApplication.titletype);
        }
    }

    /**
     * For position 2, label 2 turns green and the other three gray, and underline 2 becomes
     * visible while the other three are set to GONE. A position outside 0 to 3 leaves every label
     * gray and every underline gone.
     */
    private void setTab (int position) {
        for (int i = 0; i < tvlist.length; i++) {
            if (position == i) {
                tvlist[i].setTextColor(getResources().getColor(R.color.common_text_green));
            } else {
                tvlist[i].setTextColor(getResources().getColor(R.color.common_text_gray));
            }
        }
        for (int i = 0; i < tvbottomlist.length; i++) {
            if (position == i) {
                tvbottomlist[i].setVisibility(View.VISIBLE);
            } else {
                tvbottomlist[i].setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.layout_vp_tab1, R.id.layout_vp_tab2, R.id.layout_vp_tab3, R.id.layout_vp_tab4})
    @Override
    public void onClick(View v) {

        // Each tab layout selects its own index. setTab is called directly so the highlight
        // changes even when the pager has no pages; when the page does change, onPageSelected
        // calls setTab again with the same index.
        switch (v.getId()) {
            case R.id.layout_vp_tab1:
                setTab(0);
                soundgiftVp.setCurrentItem(0);
                break;
            case R.id.layout_vp_tab2:
                setTab(1);
                soundgiftVp.setCurrentItem(1);
                break;
            case R.id.layout_vp_tab3:
                setTab(2);
                soundgiftVp.setCurrentItem(2);
                break;
            case R.id.layout_vp_tab4:
                setTab(3);
                soundgiftVp.setCurrentItem(3);
                break;
        }
    }

}
