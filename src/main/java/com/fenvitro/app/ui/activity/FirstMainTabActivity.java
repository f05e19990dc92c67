/*
 * Untitled activity that shows a ViewPager from the dialog_first_my_info layout and fills it with
 * a FirstMainTabVPAdapter.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.Window;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.adapter.FirstMainTabVPAdapter;

public class FirstMainTabActivity extends Activity {
    @BindView(R.id.first_vp)
    ViewPager firstVp;
    private FirstMainTabVPAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_first_my_info);
        ButterKnife.bind(this);
        mAdapter = new FirstMainTabVPAdapter(this);
        // The adapter is handed the pager before it becomes the pager's adapter.
        mAdapter.setFirstVp(firstVp);
        firstVp.setAdapter(mAdapter);
    }

}
