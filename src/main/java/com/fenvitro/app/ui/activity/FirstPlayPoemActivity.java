/*
 * Shows a title-less screen built from the dialog_first_recording layout, whose ViewPager is
 * filled by FirstPlayPoemVPAdapter.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.adapter.FirstPlayPoemVPAdapter;

/**
 * 录诗界面
 */

public class FirstPlayPoemActivity extends Activity {
    @BindView(R.id.first_vp)
    ViewPager firstVp;
    private FirstPlayPoemVPAdapter mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first_recording);
        ButterKnife.bind(this);

        mAdapter = new FirstPlayPoemVPAdapter(this);
        // ButterKnife.bind must already have run, or firstVp would still be null here.
        mAdapter.setFirstVp(firstVp);
        firstVp.setAdapter(mAdapter);
    }

}
