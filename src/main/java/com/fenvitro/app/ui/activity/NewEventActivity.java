/*
 * Shows a popup for an event passed in the launching intent under "eventinfo". onCreate binds the
 * views and runs initViews, which shows the event image and the see button only when the event
 * data is present. The close button finishes the popup, and the see button opens the event details
 * screen.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Active;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class NewEventActivity extends Activity {


    @Bind(R.id.event_active_img)
    SimpleDraweeView eventActiveImg;
    @Bind(R.id.event_active_see)
    Button eventActiveSee;
    @Bind(R.id.event_active_close)
    ImageButton eventActiveClose;

    private Active active;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_event);
        ButterKnife.bind(this);
        initViews();
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The see button starts hidden and becomes visible only when the intent carries an Active
        // with a non-null getActivity(), so a click on it comes only when that data exists.
        eventActiveSee.setVisibility(View.GONE);
        active = (Active) getIntent().getSerializableExtra("eventinfo");
        if (active != null && active.getActivity() != null) {
            eventActiveSee.setVisibility(View.VISIBLE);
            OuerApplication.mImageLoader.loadRoundedImage(eventActiveImg, active.getActivity().getImgNew());
        }
    }


    /**
     * One handler serves both buttons and picks its action by view id.
     */
    @OnClick({R.id.event_active_close, R.id.event_active_see})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.event_active_close:
                finish();
                break;
            case R.id.event_active_see:
                OuerDispatcher.startEventDetailsActivity(NewEventActivity.this, active.getActivity());
                break;
        }
    }
}
