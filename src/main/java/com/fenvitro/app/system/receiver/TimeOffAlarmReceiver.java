/*
 * Runs when the sleep-timer alarm fires: it pauses a playing poem or stops one that is still
 * loading, then resets the stored timer setting.
 */
package com.fenvitro.app.system.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.PlayPoemUtil;

/**
 * 定时关闭的闹钟：到点后停止播放，并把定时设置恢复为"不开启"
 */
public class TimeOffAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other player state is left alone, but the timer setting is reset in every case.
        if (PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_PLAYING) {
            OuerApplication.playPoemUtil.pause();
        } else if (PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_LOADING) {
            // 当前的声音已播完，下一首正在缓冲：不再让它开始
            OuerApplication.playPoemUtil.stop();
        }
        // 与定时界面选"不开启"时写入的值相同
        OuerApplication.mPreferences.setTimmerOff("0-0");
    }
}
