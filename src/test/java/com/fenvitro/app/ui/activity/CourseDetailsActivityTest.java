/*
 * UI tests for one lesson screen, reached through the column helpers of ColumnBuyActivityTest.
 * Most tests start from bensLesson. It signs in as a user who ordered the paid column, opens that
 * column's first lesson, and waits until a known comment shows. shows matches text anywhere in the
 * window. send fills the reply popup, sends it and returns the resulting toast. The tests cover
 * playing and pausing, comments and picks, sending and replying, a header click that opens no
 * reply box, liking, deleting one's own pick and refusing an empty comment.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.utils.PlayPoemUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import static com.fenvitro.app.ui.activity.ColumnBuyActivityTest.openLesson;
import static com.fenvitro.app.ui.activity.ColumnBuyActivityTest.openColumn;
import static com.fenvitro.app.ui.activity.ColumnBuyActivityTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A lesson of a column: playing it, its comments and editors' picks, commenting, replying, liking, deleting. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class CourseDetailsActivityTest {

    /**
     * The first lesson of the paid column, which opens for a user who has only ordered it.
     */
    private static final String LESSON = "Lesson 1: Breathe before the line";

    /** Ben's trial lesson of the column he ordered, its comments loaded. */
    private static CourseDetailsActivity bensLesson() {
        CourseDetailsActivity course = openLesson(openColumn("13800000002", "ben-reads", "Reading Aloud: A Short Course"), LESSON);
        // Waits for a comment known to be on this lesson, so the comment list has loaded before
        // any test reads it.
        Ui.idleUntil(() -> shows(course, "Could you slow the example down a little?"));
        return course;
    }

    private static boolean shows(CourseDetailsActivity course, String text) {
        return Ui.texts(course.getWindow().getDecorView()).contains(text);
    }

    /** Writes text in the comment box, sends it and answers the toast. */
    private static String send(String text) {
        Ui.idle(100);
        // The comment box is the latest popup window, opened by the click made just before send is
        // called.
        View box = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) box.findViewById(R.id.reply_et_input)).setText(text);
        box.findViewById(R.id.reply_btn_send).performClick();
        // Both success and refusal come back as a toast.
        return ColumnBuyActivityTest.toast();
    }

    @Test
    public void aLessonOpensAndPlays() {
        // Every source reports 61000 ms, which the screen must show as 1:01.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(61000, 0));
        CourseDetailsActivity course = bensLesson();
        // Title, date, listen count and text on consecutive lines.
        assertTrue(shows(course, LESSON + "\n2024-01-01\n230\nTake a breath where the poem takes one."));
        Ui.idleUntil(() -> shows(course, "1:01"));
        // The player state is kept in PlayPoemUtil's static field, so it is read there and not
        // from a view. The lesson starts playing on its own.
        assertEquals(PlayPoemUtil.PLAYERTYPE_PLAYING, PlayPoemUtil.PLAYERTYPE);
        // Clicking play while the lesson is playing pauses it.
        course.findViewById(R.id.column_details_play).performClick();
        assertEquals(PlayPoemUtil.PLAYERTYPE_PAUSE, PlayPoemUtil.PLAYERTYPE);
    }

    @Test
    public void commentsAndEditorsPicksShow() {
        CourseDetailsActivity course = openLesson(openColumn("13800000001", "ada-reads", "Poems for Small Voices"),
                "Rain, read twice");
        Ui.idleUntil(() -> shows(course, "Selected comments\nBen Carter"));
        String shown = Ui.texts(course.getWindow().getDecorView());
        // Both the picks block and the newest list show author and like count first; the newest
        // list then adds date and text.
        assertTrue(shown, shown.contains("Selected comments\nBen Carter\n0\n"));
        assertTrue(shown, shown.contains("Newest\nBen Carter\n0\n2024-01-02\nMy class asked for the fast version three times."));
        // No delete option shows on this lesson for this user.
        assertFalse(shown, shown.contains("Delete"));
    }

    @Test
    public void aCommentIsSentAndShowsAmongTheNewest() {
        CourseDetailsActivity course = bensLesson();
        course.findViewById(R.id.reply_tv_input).performClick();
        // nanoTime makes the text unique, so it cannot match a comment left by an earlier test.
        String text = "Breathing at the commas works too " + System.nanoTime();
        assertEquals("Comment sent", send(text));
        // Switches the list to newest order before looking for the comment.
        course.findViewById(R.id.pinglun_newest).performClick();
        // The expected date is today in UTC.
        Ui.idleUntil(() -> shows(course, "Newest\nBen Carter\n0\n" + java.time.LocalDate.now(java.time.ZoneOffset.UTC) + "\n" + text));
    }

    @Test
    public void aReplyNamesWhomItAnswers() {
        CourseDetailsActivity course = bensLesson();
        ListView list = course.findViewById(R.id.column_details_xlistview);
        // The row is found by the start of the comment being answered. Clicking it opens the reply
        // box aimed at that comment's author.
        View cleos = row(course.findViewById(R.id.column_details_xlistview), "Could you slow");
        list.performItemClick(cleos, list.getPositionForView(cleos), 0);
        String text = "Slower for me as well " + System.nanoTime();
        send(text);
        course.findViewById(R.id.pinglun_newest).performClick();
        // The reply shows with a prefix that names the author of the answered comment.
        Ui.idleUntil(() -> shows(course, "回复Cleo Park: " + text));
    }

    @Test
    public void tappingTheLessonHeaderOpensNoReply() {
        CourseDetailsActivity course = bensLesson();
        ListView list = course.findViewById(R.id.column_details_xlistview);
        View header = course.findViewById(R.id.column_details_title);
        // The header sits inside the list as well. Its item click must not open the comment popup,
        // so no popup window is ever shown.
        list.performItemClick(header, list.getPositionForView(header), 0);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
    }

    @Test
    public void aCommentIsLikedOnceMore() {
        CourseDetailsActivity course = bensLesson();
        View row = row(course.findViewById(R.id.column_details_xlistview), "Same here, half speed");
        // Author first, then the like count, here 0.
        assertTrue(Ui.texts(row).startsWith("Ada Moss\n0\n"));
        row.findViewById(R.id.column_details_list_zan).performClick();
        Ui.idle(1000);
        // Reopens the lesson so the count is read fresh after the like; it must now be 1.
        assertTrue(Ui.texts(row(bensLesson().findViewById(R.id.column_details_xlistview), "Same here, half speed")).startsWith("Ada Moss\n1\n"));
    }

    @Test
    public void myOwnPickIsDeleted() {
        CourseDetailsActivity course = bensLesson();
        View pick = row(course.findViewById(R.id.column_details_listjingxun_layout), "The breathing tip helped me");
        pick.findViewById(R.id.column_details_list_del).performClick();
        // Confirms the delete dialog with its right button.
        Ui.inDialog(R.id.dialog_rightbtn);
        // The pick disappears from the shown list at once.
        assertFalse(Ui.texts(course.findViewById(R.id.column_details_listjingxun_layout)).contains("The breathing tip"));
        Ui.idle(1000);
        // After the lesson is reopened the pick is still gone, so the delete reached the server.
        assertFalse(shows(bensLesson(), "The breathing tip helped me"));
    }

    @Test
    public void anEmptyCommentIsRefused() {
        CourseDetailsActivity course = bensLesson();
        course.findViewById(R.id.reply_tv_input).performClick();
        // Text made only of spaces counts as empty.
        assertEquals("Please enter some content", send("   "));
    }
}
