/*
 * Shows the current play list in a list view titled with its size, where tapping a row sets the
 * play position. An icon reflects the player state held in PlayPoemUtil.PLAYERTYPE: it rotates for
 * values 1000 and 1001 and stops otherwise, and a broadcast action registered in initViews updates
 * it when that state changes. Tapping the icon opens the play screen, and the back arrow closes
 * this one. onDestroy unbinds the views before unregistering the action.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.PlayPoemListAdapter;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;
import com.fenvitro.app.utils.PlayPoemUtil;

/**
 * 播放列表
 */
public class PlayPoemListActivity extends BaseSystemActivity {
    @BindView(R.id.activity_title)
    View activityTitle;
    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.common_data_xlistview)
    NXListViewNO commonDataXlistview;
    @BindView(R.id.item_no_info_text)
    TextView itemNoInfoText;
    @BindView(R.id.item_no_info)
    LinearLayout itemNoInfo;
    @BindView(R.id.play_type)
    ImageView play_type;

    /**
     * Returned by ButterKnife.bind in initViews and released in onDestroy.
     */
    private Unbinder unbinder;

    private PlayPoemListAdapter adapter;

    /**
     * Rotation loaded once and reused by every later call that restarts the icon's spin.
     */
    Animation operatingAnim;

    @Override
    protected void initLayout() {
        // The layout must be set before initViews binds views from it.
        setContentView(R.layout.common_data_list);
    }

    private void initTitle() {
        setFontStyle(titleText, OuerApplication.countenttype);
        activityTitle.setVisibility(View.VISIBLE);
        line.setVisibility(View.VISIBLE);
        titleRight.setVisibility(View.GONE);
        titleBack.setBackgroundResource(R.drawable.common_top_back);
        // The format string is given the play list size, so a list of 5 poems puts 5 in the title;
        // the count is read once here and not refreshed.
        titleText.setText(String.format(getString(R.string.playpoem_playlis), OuerApplication.playPoemUtil.getPlayList().size()));
    }

    @Override
    protected void initViews() {
        // Binding comes first because initTitle and initPlayTypeView read bound fields.
        unbinder = ButterKnife.bind(this);
        initTitle();
        initPlayTypeView();
        // Paired with unregisterAction in onDestroy; onReceive below handles this action.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        commonDataXlistview.setVisibility(View.VISIBLE);
        // Both pull refresh and pull load are turned off, so the list is filled only by initData.
        commonDataXlistview.setPullRefreshEnable(false);
        commonDataXlistview.setPullLoadEnable(false);
        itemNoInfo.setVisibility(View.GONE);
        initData();
    }

    private void initData() {
        adapter = new PlayPoemListAdapter(OuerApplication.playPoemUtil.getPlayList(), this);
        commonDataXlistview.setAdapter(adapter);
        commonDataXlistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The clicked position is reduced by one, so tapping position 3 sets play position
                // 2.
                OuerApplication.playPoemUtil.setPlayPosition(position - 1);
            }
        });
    }

    @Override
    protected void initSystem() {

    }

    /**
     * 自定义播放列表动画效果
     */
    private void initPlayTypeView() {

        if (operatingAnim == null) {
            operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
            // A linear interpolator keeps the rotation speed constant instead of easing at the
            // start and end.
            LinearInterpolator lin = new LinearInterpolator();
            operatingAnim.setInterpolator(lin);
        }
        // A value of -1 leaves the icon's visibility as the layout sets it, and any other value
        // shows it.
        if (PlayPoemUtil.PLAYERTYPE != -1)

            play_type.setVisibility(View.VISIBLE);

        if ((PlayPoemUtil.PLAYERTYPE == 1000) || (PlayPoemUtil.PLAYERTYPE == 1001)) {
            // Attaches the rotation only when none is attached, so repeated calls do not replace
            // it.
            if (play_type.getAnimation() == null) {
                play_type.clearAnimation();
                play_type.setAnimation(operatingAnim);
            }
        } else {
            play_type.clearAnimation();
        }

    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent.getAction())) {
            switch (PlayPoemUtil.PLAYERTYPE) {
                case 1000:
                    // play_type is null once onDestroy has unbound the views, so a late broadcast
                    // returns early.
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE)
                        play_type.setVisibility(View.VISIBLE);
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
                case 2000:
                case 3000:
                    if (play_type == null)
                        return;
                    play_type.clearAnimation();
                    break;
                case 1001:
                    // For 1001 the rows are refreshed before the null check, so the list updates
                    // even when the icon is no longer bound.
                    adapter.notifyDataSetChanged();
                    if (play_type == null)
                        return;
                    if (play_type.getVisibility() == View.GONE)
                        play_type.setVisibility(View.VISIBLE);
                    play_type.clearAnimation();
                    play_type.setAnimation(operatingAnim);
                    break;
            }

        }

    }

    @OnClick({R.id.title_back, R.id.play_type})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
                PlayPoemListActivity.this.finish();
                break;
            case R.id.play_type:
                OuerDispatcher.startPlayPoemActivity(PlayPoemListActivity.this);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Any exception from unbind, such as the one thrown when bindings were already
            // cleared, is printed so the action below still gets unregistered.
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
        unregisterAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
    }

}
