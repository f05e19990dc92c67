/*
 * Backs a ViewPager with a fixed list of Fragments; the page position is used directly as the list
 * index.
 */
package com.fenvitro.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 标签页的ViewPager适配器：第i页就是列表里的第i个Fragment
 */
public class SoundGiftVPAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;

    public SoundGiftVPAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list reports zero pages, so getItem is not asked for one.
        return mFragments == null ? 0 : mFragments.size();
    }
}
