/*
 * UI tests for the column screens reached from the Me tab, run with a 1600dp-high screen qualifier
 * so more list rows are laid out at once. The static helpers build on each other. mainTab signs in
 * and opens a tab, openColumn goes through My columns to a ColumnBuyActivity and waits for its
 * name, and newUsersColumn does the same for a freshly registered user. openLesson opens a lesson
 * from the column's contents. row and toast are also used by CourseDetailsActivityTest. The tests
 * cover subscribing to a free column, a paid column that stays locked after ordering, playing a
 * column's video, and an unknown course.
 */
package com.fenvitro.app.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.SurfaceTexture;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Columns from the Me tab: my ordered columns, a column's synopsis, contents and video, its locked lessons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ColumnBuyActivityTest {

    /** The main screen of a signed-in user on tab, past the guide of a first visit. */
    static MainTabActivity mainTab(String phone, String password, int tab) {
        // Signing in before the activity is built makes MainTabActivity start as a signed-in user.
        Ui.signIn(phone, password);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(tab).performClick();
        // Gives the tab's first requests a second to be answered.
        Ui.idle(1000);
        // Empties the queue of started activities, such as the first-visit guide, so the next one
        // read from it is the screen the test opens.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the guide
        }
        return main;
    }

    /** Signs in, opens Me → My columns (every column) and the column titled title. */
    static ColumnBuyActivity openColumn(String phone, String password, String title) {
        // Tab index 4 is the Me tab.
        MainTabActivity main = mainTab(phone, password, 4);
        main.findViewById(R.id.myinfo_id_ll_order_column).performClick();
        OrderColumnActivity columns = Ui.next(main, OrderColumnActivity.class);
        ListView list = Ui.list(columns, R.id.order_xlistview);
        // Both columns must be listed before one is picked, so the list shows every column and not
        // only the one wanted.
        assertTrue(Ui.rows(list).contains("Reading Aloud: A Short Course") && Ui.rows(list).contains("Poems for Small Voices"));
        Ui.click(list, title);
        ColumnBuyActivity column = Ui.next(columns, ColumnBuyActivity.class);
        // The name field stays empty until the column's detail has loaded, so a non-empty name
        // means the screen is ready.
        Ui.idleUntil(() -> ((TextView) column.findViewById(R.id.column_buy_tv_name)).length() > 0);
        return column;
    }

    /** A new user, signed in, with Me → My columns → the column titled title open. */
    static ColumnBuyActivity newUsersColumn(String title) {
        // A fresh phone for each call, so the user has ordered or subscribed to nothing yet.
        String phone = Ui.newPhone();
        Ui.newUser(phone, "new-reads");
        return openColumn(phone, "new-reads", title);
    }

    /** The last shown row of rows whose text contains text. */
    static View row(ViewGroup rows, String text) {
        // Scans from the bottom, so when several rows contain the text the lowest one wins. With
        // rows A and B both matching, B is returned.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (Ui.texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        // Throws instead of returning null, so a missing row fails with the text that was sought.
        throw new AssertionError(text + " not shown");
    }

    /** The latest toast, once one shows. */
    static String toast() {
        // Any toast shown earlier in the test also ends the wait. aPaidColumnOrderedStaysLocked
        // therefore resets the toasts before it expects another.
        Ui.idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens the column's contents and the lesson titled title. */
    static CourseDetailsActivity openLesson(ColumnBuyActivity column, String title) {
        Ui.idle(100);
        column.findViewById(R.id.column_buy_ll_content).performClick();
        // The lesson title showing anywhere in the window means the contents list has loaded, so
        // its row can then be looked up.
        Ui.idleUntil(() -> Ui.texts(column.getWindow().getDecorView()).contains(title));
        row(column.findViewById(R.id.column_buy_xlistview), title).performClick();
        CourseDetailsActivity course = Ui.next(column, CourseDetailsActivity.class);
        // Lets the lesson screen start loading before it is returned.
        Ui.idle(300);
        return course;
    }

    @Test
    public void aNewUserSubscribesToTheFreeColumnWhichOpens() {
        ColumnBuyActivity column = newUsersColumn("Poems for Small Voices");
        // The price shows as Free before subscribing.
        assertTrue(Ui.texts(column.getWindow().getDecorView()).contains("Free"));
        column.findViewById(R.id.column_buy_ll_subscribe).performClick();
        // The subscribe bar is hidden once the subscription is accepted.
        Ui.idleUntil(() -> column.findViewById(R.id.column_buy_ll_bottom).getVisibility() == View.GONE);
        CourseDetailsActivity lesson = openLesson(column, "Rain, read twice");
        Ui.idleUntil(() -> Ui.texts(lesson.getWindow().getDecorView()).contains("Rain, read twice"));
    }

    @Test
    public void aPaidColumnOrderedStaysLocked() {
        ColumnBuyActivity column = newUsersColumn("Reading Aloud: A Short Course");
        String shown = Ui.texts(column.getWindow().getDecorView());
        // Ui.texts joins view texts with newlines, so the title and the counts line must sit next
        // to each other, as must the synopsis heading and its text.
        assertTrue(shown, shown.contains("Reading Aloud: A Short Course\n3 lessons · 0 subscribers"));
        assertTrue(shown, shown.contains("About this column\nFive lessons with Nora Hale"));
        // ordered, not paid: a second order is refused and the bar stays
        column.findViewById(R.id.column_buy_ll_subscribe).performClick();
        // The first click places the order. The pause lets that order be answered before the
        // second click, which must be refused.
        Ui.idle(500);
        column.findViewById(R.id.column_buy_ll_subscribe).performClick();
        assertEquals("You have already ordered this column", toast());
        Ui.idle(300);
        shown = Ui.texts(column.getWindow().getDecorView());
        // Still unpaid, so the price bar stays.
        assertTrue(shown, shown.contains("Subscribe for 9.90"));
        // Clears the refusal toast so the next toast() call waits for the lesson's own message.
        ShadowToast.reset();
        // Before the contents are opened, only the synopsis shows and no lesson titles.
        assertFalse(shown, shown.contains("Lesson 1"));
        CourseDetailsActivity locked = openLesson(column, "Lesson 3: Let the rhyme land softly");
        shown = Ui.texts(column.getWindow().getDecorView());
        // Opening the contents replaces the synopsis. Lesson 1 shows, the synopsis heading does
        // not, and there is no fourth lesson because the column has three.
        assertTrue(shown, shown.contains("Lesson 1: Breathe before the line"));
        assertFalse(shown, shown.contains("About this column") || shown.contains("Lesson 4"));
        assertEquals("This lesson is for subscribers of \"Reading Aloud: A Short Course\"", toast());
        // The locked lesson screen does not show the lesson's title.
        assertFalse(Ui.texts(locked.getWindow().getDecorView()).contains("Let the rhyme"));
    }

    @Test
    public void aColumnsVideoPlaysInItsPlayer() {
        ColumnBuyActivity column = openColumn("13800000001", "ada-reads", "Poems for Small Voices");
        String shown = Ui.texts(column.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Poems for Small Voices\n2 lessons · ") && shown.contains(" subscribers\nVideos"));
        assertFalse(shown, shown.contains("Subscribe"));
        // Every media source reports a 2000 ms length and no prepare delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));
        JCVideoPlayerStandard player = column.findViewById(R.id.column_buy_video_player);
        Ui.idle(100);
        // The start click raises a dialog, and its positive button is pressed next so playback can
        // go on.
        player.startButton.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idle(100);
        // The media manager holds the column's video url once playback has been asked for.
        assertEquals("http://api.versecast.example/files/column-2.mp4", JCMediaManager.CURRENT_PLAYING_URL);
        // the screen gives the player its surface
        JCMediaManager.textureView.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 160, 90);
        // The playing state is reached only after the surface has been handed over above.
        Ui.idleUntil(() -> player.currentState == JCVideoPlayer.CURRENT_STATE_PLAYING);
    }

    @Test
    public void aCourseTheServerDoesNotKnowShowsItsMessage() {
        MainTabActivity main = mainTab("13800000003", "cleo-reads", 0);
        // A course id the server does not know.
        OuerDispatcher.startCourseDetailsActivity(main, "999");
        Ui.next(main, CourseDetailsActivity.class);
        assertEquals("No such course", toast());
    }
}
