package com.fenvitro.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.view.LyricView;
import com.fenvitro.app.utils.PlayPoemUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Listening from the Today tab: a cover opens its program (ViewPagerActivity), whose picture plays
 * it in the player (PlayPoemActivity) on Robolectric's ShadowMediaPlayer: Ui.play gives the
 * program's audio URL a duration with ShadowMediaPlayer.addMediaInfo, and the main looper's clock
 * (Ui.idle) moves the playing position.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @Before
    public void freshProcess() {
        Ui.freshProcess();
    }

    @Test
    public void todaysCoverOpensThePoemWhichPlaysWithItsLyricsInStep() {
        OuerApplication.mPreferences.setFirstMainTab("1");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewPager covers = main.findViewById(R.id.titlepage_vp);
        Ui.idleUntil(() -> covers.findViewById(R.id.titlepage_topray) != null);
        View cover = covers.findViewById(R.id.titlepage_topray);
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        cover.performClick();
        ViewPagerActivity listen = Ui.next(main, ViewPagerActivity.class);
        Ui.idleUntil(() -> listen.todayinfo != null);
        assertTrue(Ui.texts(listen.getWindow().getDecorView()).contains("I wandered lonely as a cloud"));

        PlayPoemActivity player = Ui.play(listen, 1500);
        assertTrue(Ui.texts(player.getWindow().getDecorView()).contains("I Wandered Lonely as a Cloud"));
        LyricView lyrics = player.findViewById(R.id.playpoem_lrcview);
        Ui.idleUntil(() -> lyrics.getVisibility() == View.VISIBLE && lyrics.getLyricList().size() > 0);
        Ui.idle(600);
        // The lines start at 0, 250, 500, 750 ms...: about 600 ms in, the third line is sung.
        int line = OuerApplication.playPoemUtil.getLrcIndex();
        assertEquals(2, line);
        assertEquals(6, lyrics.getLyricList().size());
        assertEquals("When all at once I saw a crowd,", lyrics.getLyricList().get(line).getLyric());
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_STOP);
    }
}
