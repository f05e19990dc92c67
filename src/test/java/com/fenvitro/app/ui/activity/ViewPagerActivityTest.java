/*
 * Tests the program page, ViewPagerActivity, and the player it opens, PlayPoemActivity, under
 * Robolectric. A page is reached from today's cover on the main tab, or through
 * PlayPoemActivityTest.listen and meTab. Each test starts from Ui.freshProcess. Two like states
 * are checked side by side: the static ViewPagerActivity.isuserlike for collecting on the page,
 * and the player's own isuserlike for liking. Because the static outlives a single activity, one
 * test clears it by hand before opening a page again.
 */
package com.fenvitro.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.view.LyricView;
import com.fenvitro.app.utils.PlayPoemUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A program's page (from a cover or a list) and its player; Ui.play tells how it plays. */
@RunWith(RobolectricTestRunner.class)
public class ViewPagerActivityTest {

    @Before
    public void freshProcess() {
        // Runs before every test, so each starts from the state Ui.freshProcess sets up.
        Ui.freshProcess();
    }

    @After
    public void robolectricViewAnimations() {
        // Puts Robolectric back to not running real view animations after each test, so a setting
        // made during a test does not reach the next one.
        ShadowView.setUseRealViewAnimations(false);
    }

    @Test
    public void todaysCoverOpensThePoemWhichPlaysWithItsLyricsInStep() {
        // The first-tab preference is written before MainTabActivity is built, so the activity's
        // setup already sees it.
        OuerApplication.mPreferences.setFirstMainTab("1");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ViewPager covers = main.findViewById(R.id.titlepage_vp);
        Ui.idleUntil(() -> covers.findViewById(R.id.titlepage_topray) != null);
        View cover = covers.findViewById(R.id.titlepage_topray);
        // A down and an up at (10, 10) go through dispatchTouchEvent, so any touch handling on the
        // cover sees a whole tap; performClick then fires its click listener.
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        cover.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 10, 0));
        cover.performClick();
        ViewPagerActivity listen = Ui.next(main, ViewPagerActivity.class);
        // The page's content is checked only once todayinfo is filled in.
        Ui.idleUntil(() -> listen.todayinfo != null);
        assertTrue(Ui.texts(listen.getWindow().getDecorView()).contains("I wandered lonely as a cloud"));

        PlayPoemActivity player = Ui.play(listen, 1500);
        assertTrue(Ui.texts(player.getWindow().getDecorView()).contains("I Wandered Lonely as a Cloud"));
        LyricView lyrics = player.findViewById(R.id.playpoem_lrcview);
        Ui.idleUntil(() -> lyrics.getVisibility() == View.VISIBLE && lyrics.getLyricList().size() > 0);
        // The lines start at 0, 250, 500, 750, 1000 and 1250 ms: 600 ms in, the third is sung.
        OuerApplication.playPoemUtil.seekTo(400);
        // A short idle lets the player move its lyric index after the seek.
        Ui.idle(40);
        int line = OuerApplication.playPoemUtil.getLrcIndex();
        assertEquals(2, line);
        assertEquals(6, lyrics.getLyricList().size());
        assertEquals("When all at once I saw a crowd,", lyrics.getLyricList().get(line).getLyric());
        OuerApplication.playPoemUtil.seekTo(900);
        Ui.idle(40);
        assertEquals(5, OuerApplication.playPoemUtil.getLrcIndex());
        // The test ends only after the player reports it has stopped, so playback does not run
        // into the next test.
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_STOP);
    }

    @Test
    public void theTrailerButtonOpensTomorrowsPoem() {
        ViewPagerActivity listen = PlayPoemActivityTest.listen(-1);
        View trailer = listen.findViewById(R.id.readpoem_trailerbtn);
        Ui.idleUntil(() -> trailer.getVisibility() == View.VISIBLE);
        trailer.performClick();
        TomorrowTrailerActivity next = Ui.next(listen, TomorrowTrailerActivity.class);
        assertEquals("Next: Rain", ((TextView) next.findViewById(R.id.trailer_desc)).getText().toString());
    }

    @Test
    public void aPoemIsCollectedOnItsPageAndLikedInThePlayer() {
        Ui.signIn("13800000002", "ben-reads");
        ViewPagerActivity listen = PlayPoemActivityTest.listen(3);
        // Gives the page a moment to finish loading before the collect tap.
        Ui.idle(200);
        listen.findViewById(R.id.layout_note_like).performClick();
        Ui.idleUntil(() -> ViewPagerActivity.isuserlike);
        assertEquals("已收藏", ShadowToast.getTextOfLatestToast());
        PlayPoemActivity player = Ui.play(listen, 1500);
        // Collecting on the page does not set the player's like flag; the two are kept apart.
        assertFalse(player.isuserlike);
        player.findViewById(R.id.playpoem_favi).performClick();
        Ui.idleUntil(() -> player.isuserlike);
        assertEquals("已添加喜欢", ShadowToast.getTextOfLatestToast());
        // The stand-in keeps both: a new listen page and player find them so.
        ViewPagerActivity.isuserlike = false;
        ViewPagerActivity again = PlayPoemActivityTest.listen(3);
        // The static was cleared just above, so this wait passes only once the new page sets it
        // again.
        Ui.idleUntil(() -> ViewPagerActivity.isuserlike);
        again.findViewById(R.id.play_type).performClick();
        PlayPoemActivity player2 = Ui.next(again, PlayPoemActivity.class);
        Ui.idleUntil(() -> player2.isuserlike);
    }

    @Test
    public void collectingOrLikingSignedOutGoesToLogin() {
        ViewPagerActivity listen = PlayPoemActivityTest.listen(3);
        listen.findViewById(R.id.layout_note_like).performClick();
        Ui.next(listen, LoginActivity.class);
        PlayPoemActivity player = Ui.play(listen, 1500);
        player.findViewById(R.id.playpoem_favi).performClick();
        Ui.next(player, LoginActivity.class);
        // A signed-out tap leaves both flags false, on the page and in the player.
        assertFalse(ViewPagerActivity.isuserlike || player.isuserlike);
    }

    @Test
    public void theMeTabShowsRecentlyListenedAndCollectedPoems() {
        Ui.signIn("13800000001", "ada-reads");
        // Playing poem 3 first is what puts "Daffodils" in the recently-listened list.
        Ui.play(PlayPoemActivityTest.listen(3), 1500);
        MainTabActivity main = PlayPoemActivityTest.meTab();
        main.findViewById(R.id.myinfo_id_ll_listening).performClick();
        RecentlyListenActivity recent = Ui.next(main, RecentlyListenActivity.class);
        Ui.idle(200);
        assertTrue(Ui.texts(recent.getWindow().getDecorView()).contains("Daffodils"));
        main.findViewById(R.id.myinfo_id_ll_like).performClick();
        MyCollectActivity collected = Ui.next(main, MyCollectActivity.class);
        Ui.idleUntil(() -> Ui.texts(collected.getWindow().getDecorView()).contains("Hope"));
        // Playing a poem does not collect it: "Daffodils" shows under recent but not under
        // collected.
        assertFalse(Ui.texts(collected.getWindow().getDecorView()).contains("Daffodils"));
        // The collected list has real rows, not its empty-state text.
        assertFalse(Ui.texts(collected.getWindow().getDecorView()).contains("Nothing here yet"));
    }
}
