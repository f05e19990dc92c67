/*
 * Opens the page of the programme Hope from its search results and tests reading, writing and
 * liking the notes on that page. openProgram does the search once per test, keeps the results
 * screen in a field, and returns only after the notes cache holds a newer object than before the
 * click, so assertions read notes from the server rather than a cached copy. at finds a note's
 * position in the notes adapter, note and tapLike act on the note with the text NOTE, and write
 * fills and submits the note form.
 */
package com.fenvitro.app.ui.activity;

import android.widget.EditText;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.cache.DataCacheImpl.ReadingNoteListCache;
import com.fenvitro.app.data.bean.base.ReadingNoteInfo.ListInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.ReadingNoteAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading notes on the page of the programme Hope, opened from its search result. */
@RunWith(RobolectricTestRunner.class)
public class ReadingNotesTest {

    /**
     * Each test other than the first one looks for a note with this text on the server's notes, so
     * note and tapLike rely on it being there.
     */
    private static final String NOTE = "The pauses in this reading are lovely.";

    /**
     * Kept for the whole test so that every openProgram call opens a new program page from the
     * same results.
     */
    private SearchResult2Activity results;

    /** The programme's page once its notes have come (not just the page cached), opened anew from the same results. */
    private ViewPagerActivity openProgram() {
        if (results == null) {
            results = SearchNewActivityTest.search(SearchNewActivityTest.openSearch(), "Hope");
            Ui.idleUntil(() -> results.adapter.getCount() > 0);
        }
        // The cache's data object is captured before the click; the wait below ends only once a
        // different object has been stored, which happens when the notes have been fetched again.
        ReadingNoteListCache cache = OuerApplication.mCacheFactory.getCache(ReadingNoteListCache.class);
        Object shown = cache.getData();
        Ui.click(results.mXlistview, "Hope");
        ViewPagerActivity program = Ui.next(results, ViewPagerActivity.class);
        Ui.idleUntil(() -> cache.getData() != shown);
        return program;
    }

    /** The position of the reader's note that says content; -1 for none. */
    private static int at(ViewPagerActivity program, String content) {
        ReadingNoteAdapter notes = program.readingNotesFragment.mAdapter;
        // Rows that are not ListInfo are skipped by the instanceof check, so only readers' notes
        // are compared.
        for (int i = 0; i < notes.getCount(); i++) {
            if (notes.getItem(i) instanceof ListInfo && content.equals(((ListInfo) notes.getItem(i)).getComment().getContent())) {
                return i;
            }
        }
        return -1;
    }

    private static ListInfo note(ViewPagerActivity program) {
        // If NOTE is missing, at returns -1 and getItem(-1) is called.
        return (ListInfo) program.readingNotesFragment.mAdapter.getItem(at(program, NOTE));
    }

    private static void tapLike(ViewPagerActivity program) {
        // A fresh row view is built for the note and its like control clicked; the 300 ms idle
        // lets the like request finish.
        program.readingNotesFragment.mAdapter.getView(at(program, NOTE), null, null).findViewById(R.id.layout_zan).performClick();
        Ui.idle(300);
    }

    private static WriteReadingNoteActivity write(ViewPagerActivity program, String text) {
        program.findViewById(R.id.layout_note_writenote).performClick();
        WriteReadingNoteActivity write = Ui.next(program, WriteReadingNoteActivity.class);
        ((EditText) write.findViewById(R.id.writenote_notecontent)).setText(text);
        write.findViewById(R.id.writenote_release).performClick();
        return write;
    }

    @Test
    public void readsTheNotesAndWritesOne() {
        ViewPagerActivity program = openProgram();
        assertTrue(at(program, "I read it to my class and they asked for it again.") >= 0);

        WriteReadingNoteActivity write = write(program, "Read it twice, the second time slower.");
        // The write screen finishes only after the note is accepted, and it has then started
        // ReleaseNoteSuccessActivity.
        Ui.idleUntil(write::isFinishing);
        assertEquals(ReleaseNoteSuccessActivity.class.getName(),
                shadowOf(write).getNextStartedActivity().getComponent().getClassName());
        // A newly opened page includes the new note, so it reached the server.
        assertTrue(at(openProgram(), "Read it twice, the second time slower.") >= 0);
    }

    @Test
    public void likesAndUnlikesANote() {
        ViewPagerActivity program = openProgram();
        int likes = note(program).getCommentLikeCount();
        // liked is the note's like flag, 0 or 1.
        int liked = note(program).getComment().getIsLike();

        tapLike(program);
        ViewPagerActivity again = openProgram();
        // One tap flips the flag, so 1 - liked turns 0 into 1 and 1 into 0.
        assertEquals(1 - liked, note(again).getComment().getIsLike());
        // likes + 1 - 2 * liked adds one when the note was not liked and removes one when it was:
        // for 5 likes, liked 0 gives 6 and liked 1 gives 4.
        assertEquals(likes + 1 - 2 * liked, note(again).getCommentLikeCount());

        tapLike(again);
        // A second tap brings the count back to where it started.
        assertEquals(likes, note(openProgram()).getCommentLikeCount());
    }

    @Test
    public void emptyNoteIsRefused() {
        // A note of only spaces counts as empty.
        WriteReadingNoteActivity write = write(openProgram(), "  ");
        Ui.idle(300);
        // The screen stays open and starts nothing, so the note was refused.
        assertFalse(write.isFinishing());
        assertNull(shadowOf(write).getNextStartedActivity());
    }

    @Test
    public void likingANoteTwiceCountsOnce() {
        ViewPagerActivity first = openProgram();
        // Both pages are built before either tap, so each shows the note in the same state.
        ViewPagerActivity second = openProgram();
        int likes = note(first).getCommentLikeCount();
        tapLike(first);
        tapLike(second);
        // Tapping like on both pages raises the count by exactly one.
        assertEquals(likes + 1, note(openProgram()).getCommentLikeCount());
    }
}
