/*
 * Shows a bottom-sheet dialog for a stop timer with six choices: off, end of the current sound, or
 * 10, 20, 30 or 60 minutes. onCreateDialog builds and styles the dialog, binds its views and fills
 * the list, restoring the saved choice from preferences as a position-expiry string. A tap is
 * accepted only while audio is playing. It updates the adapter, cancels any earlier timer by
 * broadcast, saves the new choice and broadcasts the new expiry as both wall-clock and
 * elapsed-realtime values. The adapter's timers are cancelled in onDestroy.
 */
package com.fenvitro.app.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.TimeOffInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.TimeOffAdapter;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class TimeOffFragment extends DialogFragment implements AdapterView.OnItemClickListener {

    @BindView(R.id.lv_timeoff_setting)
    ListView mListView;
    @BindView(R.id.tv_close)
    TextView mTvClose;

    /**
     * Labels and minute values are matched by index. The value 1 at position 1 sets only the
     * default expiry, because a tap on that entry uses the remaining play time instead.
     */
    private String[] mTimes = {"不开启","播放完当前的声音","十分钟后","二十分钟后","三十分钟后","六十分钟后"};
    private int [] mTimeNums = {0,1,10,20,30,60};
    private TimeOffAdapter mAdapter;
    /**
     * Stored as position-expiry, for example 2-followed by wall-clock millis. An empty value means
     * nothing is saved.
     */
    private String positionAndTimeInfo;//当前播放位置分为位置和闹钟设定时间

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog=new Dialog(getActivity(),R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.fragment_timeoff);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.AnimBottom);
        WindowManager.LayoutParams params = window.getAttributes();
        // Bottom gravity with full width and wrapped height makes the dialog sit along the bottom
        // edge.
        params.gravity = Gravity.BOTTOM;
        params.width=WindowManager.LayoutParams.MATCH_PARENT;
        params.height=WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Binds against the dialog, because the content lives there; initView needs these fields
        // already assigned.
        unbinder= ButterKnife.bind(this,dialog);

        initView(dialog);
        return dialog;
    }

    private void initView(final Dialog dialog) {
        mTvClose.setTypeface(OuerApplication.countenttype);
        mTvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        List<TimeOffInfo> mData = new ArrayList<>();

        for(int i=0;i<mTimes.length;i++) {
            TimeOffInfo info = new TimeOffInfo();
            info.setTime(mTimes[i]);
            info.setTimeNum(mTimeNums[i]);
            info.setCountDownTime("0");
            // Default expiry is now plus the minute value: the 10-minute entry gets now + 600000
            // ms and the off entry gets now.
            info.setExpirationTime(System.currentTimeMillis() + mTimeNums[i] * 60 * 1000);
            info.setSelected(false);
            mData.add(info);
        }

        positionAndTimeInfo = OuerApplication.mPreferences.getTimmerOff();
        // The saved string is split on '-': 3-followed by millis selects the 30-minute entry and
        // restores its stored expiry, and a saved 0-0 selects the off entry with expiry 0.
        if (!TextUtils.isEmpty(positionAndTimeInfo)) {
            int position = Integer.parseInt(positionAndTimeInfo.split("-")[0]);
            long timeinfo = Long.parseLong(positionAndTimeInfo.split("-")[1]);

            mData.get(position).setSelected(true);
            mData.get(position).setExpirationTime(timeinfo);
        }

        mAdapter = new TimeOffAdapter(this, mData);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try{unbinder.unbind();}catch (Exception e){
            e.printStackTrace();
        }
        if(null!=mAdapter) {
            // Cancels the adapter's timers so no countdown outlives the dialog.
            mAdapter.cancelAllTimers();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // With nothing playing, the tap is refused with a toast and neither the adapter nor
        // preferences change.
        if (!OuerApplication.playPoemUtil.isPlaying()) {
            UtilOuer.toast(getActivity(), "当前音频未播放");
            return;
        }
        mAdapter.select(position);//刷新状态
        // Any choice still held in positionAndTimeInfo first gets a cancel broadcast.
        if(!TextUtils.isEmpty(positionAndTimeInfo)) {
            OuerDispatcher.sendCacelPoemTimmerBroadcast(getActivity());
        }
        TimeOffInfo info = (TimeOffInfo) parent.getAdapter().getItem(position);
        // The off entry is matched by its label text; it only writes 0-0 and sends no set
        // broadcast.
        if (info.getTime().equals("不开启")) {
            OuerApplication.mPreferences.setTimmerOff("0-0");//取消闹钟
        }else{
            // Both expiries use the same offset. The wall-clock one is shown and stored. The
            // elapsedRealtime one is unaffected by changes to the wall clock.
            long elapsedRealtimeExpirationTime;
            long rtcExpirationTime;
            if(info.getTime().equals("播放完当前的声音")) {
                //因为没法弄准确时间都接近
                rtcExpirationTime = System.currentTimeMillis() + OuerApplication.playPoemUtil.getLeftMusicTime();
                elapsedRealtimeExpirationTime = SystemClock.elapsedRealtime() + OuerApplication.playPoemUtil.getLeftMusicTime();
            }else{
                // For the 20-minute entry at position 3 the offset is 20 * 60 * 1000 = 1200000 ms.
                // int arithmetic stays in range, since the largest value, 60 minutes, gives
                // 3600000.
                rtcExpirationTime=System.currentTimeMillis() + mTimeNums[position] * 60 * 1000;
                elapsedRealtimeExpirationTime = SystemClock.elapsedRealtime() + info.getTimeNum() * 60 * 1000;//换算成线程运行的时间
            }
            mAdapter.setTimer(position,rtcExpirationTime);//设置
            // The wall-clock expiry is saved so initView can restore the countdown the next time
            // the dialog opens.
            positionAndTimeInfo = position+"-"+rtcExpirationTime;
            OuerApplication.mPreferences.setTimmerOff(positionAndTimeInfo);//记录

            OuerDispatcher.sendSetPoemTimmerBroadcast(getActivity(),elapsedRealtimeExpirationTime,rtcExpirationTime);
        }
    }
}
