/*
 * Drives the poem player, its sleep timer and its download button through Robolectric, with Ui
 * helpers and the main looper standing in for time passing. ShadowMediaPlayer is given a MediaInfo
 * for each audio URL so the player can prepare it, and Ui.idle, Ui.idleUntil and
 * ShadowLooper.idleMainLooper advance the looper until playback, alarms or network answers have
 * happened. The helpers listen, sleepTimes and pick open a program's listen page, open the timer
 * dialog and choose a time. Tests then check the static PlayPoemUtil.PLAYERTYPE, the shared
 * OuerApplication.playPoemUtil and stored preferences, so every test starts with Ui.freshProcess
 * in setup.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.fragment.TimeOffFragment;
import com.fenvitro.app.utils.PlayPoemUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The player on Robolectric's ShadowMediaPlayer (addMediaInfo per audio URL), timed by the looper. */
@RunWith(RobolectricTestRunner.class)
public class PlayPoemActivityTest {

    @Before
    public void freshProcess() {
        // Each test begins here because the assertions read static state such as
        // PlayPoemUtil.PLAYERTYPE and OuerApplication.mPreferences, which all activities share.
        Ui.freshProcess();
    }

    @After
    public void robolectricViewAnimations() {
        // setUseRealViewAnimations is a global ShadowView switch, so it is set back to false after
        // every test to keep it from carrying into the next one.
        ShadowView.setUseRealViewAnimations(false);
    }

    /** The listen page of the program, as OuerDispatcher.startListenActivity opens it. */
    static ViewPagerActivity listen(int programId) {
        // A bare Activity serves only as the launcher that the dispatcher call needs; Ui.next then
        // builds the ViewPagerActivity it started.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        OuerDispatcher.startListenActivity(from, programId, null, false);
        ViewPagerActivity listen = Ui.next(from, ViewPagerActivity.class);
        // The page is returned only once todayinfo is non-null, so callers such as Ui.play get a
        // page whose program data has arrived.
        Ui.idleUntil(() -> listen.todayinfo != null);
        return listen;
    }

    /**
     * The title changes only after the player has moved to another poem, so the tests poll this
     * value inside idleUntil instead of reading it once.
     */
    private static String title(PlayPoemActivity player) {
        return ((android.widget.TextView) player.findViewById(R.id.playpoem_poemtitle)).getText().toString();
    }

    @Test
    public void thePlaylistOfLikedPoemsGoesNextLastAndRepeatsAPoem() {
        Ui.signIn("13800000001", "ada-reads");
        // Set before the main screen is built, as meTab also does, so MainTabActivity opens with
        // its guides already seen.
        OuerApplication.mPreferences.setFirstMainTab("1");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        main.findViewById(R.id.title_playlist).performClick();
        MyLikeActivity likes = Ui.next(main, MyLikeActivity.class);
        // The liked list loads asynchronously; the "2 poems" text shows that both liked poems have
        // arrived before the play list is opened.
        Ui.idleUntil(() -> Ui.texts(likes.getWindow().getDecorView()).contains("2 poems"));
        for (String audio : new String[]{"reading-2.wav", "reading-3.wav"}) {
            // Registered before anything plays, because ShadowMediaPlayer needs a MediaInfo for
            // each data source; 1500 is the duration in ms and 0 the preparation delay.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://api.versecast.example/files/" + audio),
                    new ShadowMediaPlayer.MediaInfo(1500, 0));
        }
        likes.findViewById(R.id.myfav_ll_top).performClick();
        PlayPoemListActivity list = Ui.next(likes, PlayPoemListActivity.class);
        assertTrue(Ui.texts(list.getWindow().getDecorView()).contains("Play list (2)"));
        list.findViewById(R.id.play_type).performClick();
        PlayPoemActivity player = Ui.next(list, PlayPoemActivity.class);
        // Playback starts asynchronously after the player opens, so the first title is checked
        // only once PLAYERTYPE reports playing.
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_PLAYING);
        assertEquals("I Wandered Lonely as a Cloud", title(player));

        player.findViewById(R.id.playpoem_next).performClick();
        Ui.idleUntil(() -> title(player).equals("Who Has Seen the Wind?"));
        // The short idle lets the player settle on the second poem before "last" is tapped.
        Ui.idle(100);
        player.findViewById(R.id.playpoem_last).performClick();
        Ui.idleUntil(() -> title(player).equals("I Wandered Lonely as a Cloud"));
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_PLAYING);

        Ui.idle(100);
        // Repeat is tapped on the first poem, which is 1500 ms long.
        player.findViewById(R.id.playpoem_repeat).performClick();
        // 1600 ms is longer than the 1500 ms poem, so the poem reaches its end within this idle.
        Ui.idle(1600);
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_PLAYING);
        // Position 0 and a current position under 1000 ms show that the same poem started over
        // rather than the list moving on to position 1.
        assertEquals(0, OuerApplication.playPoemUtil.getPlayPosition());
        assertTrue(OuerApplication.playPoemUtil.mediaPlayer.getCurrentPosition() < 1000);
    }

    /** The sleep timer's list of times, its dialog opened from the player. */
    private static ListView sleepTimes(PlayPoemActivity player) {
        // The timer button shows TimeOffFragment as a dialog fragment; the 100 ms idle lets that
        // transaction commit before findFragmentByTag looks it up.
        player.findViewById(R.id.playpoem_playlist_timer_off).performClick();
        Ui.idle(100);
        TimeOffFragment timer = (TimeOffFragment) player.getFragmentManager().findFragmentByTag("TimeOffFragment");
        return timer.getDialog().findViewById(R.id.lv_timeoff_setting);
    }

    private static void pick(ListView times, int item) {
        // performItemClick needs a row view, so a fresh one is built from the adapter; item is
        // passed as both the position and the id.
        times.performItemClick(times.getAdapter().getView(item, null, times), item, item);
        Ui.idle(100);
    }

    @Test
    public void theSleepTimerPausesThePoemWhenItRings() {
        // With auto-schedule on, the alarm manager shadow fires alarms as looper time passes, so
        // idleMainLooper below can make the timer ring.
        ShadowAlarmManager.setAutoSchedule(true);
        // A 30-minute poem (1,800,000 ms) is still playing when a timer of a few minutes rings, so
        // any pause comes from the timer and not from the poem ending.
        PlayPoemActivity player = Ui.play(listen(3), 30 * 60000);
        ListView times = sleepTimes(player);
        pick(times, 2);
        // The chosen timer is stored as a string that begins with the picked item number followed
        // by a dash.
        assertTrue(OuerApplication.mPreferences.getTimmerOff().startsWith("2-"));
        assertEquals(View.VISIBLE, player.findViewById(R.id.playpoem_count_down).getVisibility());

        // Nine minutes in, item 2's timer has not yet rung.
        ShadowLooper.idleMainLooper(9, TimeUnit.MINUTES);
        assertEquals(PlayPoemUtil.PLAYERTYPE_PLAYING, PlayPoemUtil.PLAYERTYPE);
        // Another 61 seconds brings the total to 10 min 1 s, past the ring; the poem then pauses
        // and the stored timer goes back to "0-0".
        ShadowLooper.idleMainLooper(61, TimeUnit.SECONDS);
        Ui.idle(100);
        assertEquals(PlayPoemUtil.PLAYERTYPE_PAUSE, PlayPoemUtil.PLAYERTYPE);
        assertEquals("0-0", OuerApplication.mPreferences.getTimmerOff());
    }

    @Test
    public void turningTheSleepTimerOffInTheSameDialogKeepsThePoemPlaying() {
        ShadowAlarmManager.setAutoSchedule(true);
        PlayPoemActivity player = Ui.play(listen(3), 30 * 60000);
        ListView times = sleepTimes(player);
        pick(times, 2);
        // Item 0, picked in the same dialog after item 2, turns the timer off.
        pick(times, 0);

        // Eleven minutes is past the time item 2 would have rung, so a poem still playing shows
        // the earlier choice was cancelled.
        ShadowLooper.idleMainLooper(11, TimeUnit.MINUTES);
        Ui.idle(100);
        assertEquals(PlayPoemUtil.PLAYERTYPE_PLAYING, PlayPoemUtil.PLAYERTYPE);
    }

    /** The main screen on its Me tab, its guides seen. */
    static MainTabActivity meTab() {
        OuerApplication.mPreferences.setFirstMainTab("1");
        OuerApplication.mPreferences.setFirstMyInfo(false);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        // The idle lets the tab switch finish before a row is clicked.
        Ui.idle(200);
        return main;
    }

    private static DownloadListActivity downloads() {
        MainTabActivity main = meTab();
        // The downloads row on the Me tab starts DownloadListActivity, which Ui.next builds.
        main.findViewById(R.id.myinfo_id_ll_download).performClick();
        return Ui.next(main, DownloadListActivity.class);
    }

    @Test
    public void aDownloadedPoemIsFoundInDownloads() {
        Ui.signIn("13800000002", "ben-reads");
        PlayPoemActivity player = Ui.play(listen(2), 1500);
        player.findViewById(R.id.playpoem_download).performClick();
        // The download runs in the background; the wait ends when the latest toast shows the
        // completion text.
        Ui.idleUntil(() -> "已经下载完成".equals(ShadowToast.getTextOfLatestToast()));
        // The finished file sits at the path PlayPoemUtil derives from the audio file name and
        // must hold more than 1000 bytes.
        assertTrue(new File(PlayPoemUtil.getPoemSDPath(player, "reading-2.wav")).length() > 1000);
        DownloadListActivity downloads = downloads();
        Ui.idle(200);
        assertTrue(Ui.texts(downloads.getWindow().getDecorView()).contains("The Wind"));
    }

    @Test
    public void aFailedDownloadIsReportedAndLeavesNoEntry() {
        Ui.signIn("13800000002", "ben-reads");
        PlayPoemActivity player = Ui.play(listen(2), 1500);
        // A file the stand-in doesn't have: it answers 404.
        TodayInfo poem = OuerApplication.playPoemUtil.getTodayInfo();
        // Only the current poem's audio URL is changed, so the download below asks for a file the
        // server lacks.
        poem.getAudio().setAudioNew("http://api.versecast.example/files/reading-2-lost.wav");
        player.findViewById(R.id.playpoem_download).performClick();
        Ui.idleUntil(() -> "下载失败，请重新下载".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure no file is left at the path for that name.
        assertFalse(new File(PlayPoemUtil.getPoemSDPath(player, "reading-2-lost.wav")).exists());
        DownloadListActivity downloads = downloads();
        // The empty-list view showing means the failed download created no entry.
        assertEquals(View.VISIBLE, downloads.findViewById(R.id.item_no_info).getVisibility());
    }
}
