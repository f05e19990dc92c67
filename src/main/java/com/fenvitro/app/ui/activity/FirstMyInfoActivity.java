/*
 * Untitled activity showing a ViewPager filled by a FirstMyInfoVPAdapter, which is also given the
 * pager itself; creating the activity clears the first-my-info preference flag.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.FirstMyInfoVPAdapter;

public class FirstMyInfoActivity extends Activity {
    @BindView(R.id.first_vp)
    ViewPager firstVp;

    private FirstMyInfoVPAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, as Android requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first_my_info);
        ButterKnife.bind(this);
        // Cleared on creation, before the user has paged through anything.
        OuerApplication.mPreferences.setFirstMyInfo(false);
        mAdapter = new FirstMyInfoVPAdapter(this);
        // setFirstVp runs before setAdapter, so the adapter already holds the pager when the pager
        // first asks it for pages.
        mAdapter.setFirstVp(firstVp);
        firstVp.setAdapter(mAdapter);
        firstVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
