/*
 * Opens the poetry library from the recording screen's add-a-poem button and checks what it loads:
 * recommended labels, an anthology banner and a list of poems. The tests follow the label and
 * banner screens, open a poem's details and pick it, with the result passed back through each
 * screen in turn to the recording screen. openLibrary signs in and builds a new RecordPoemActivity
 * on every call, keeping it in a field so a test can deliver the final result to it.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.ui.view.TagCloudView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The poetry library, opened from the recording screen's add-a-poem button. */
@RunWith(RobolectricTestRunner.class)
public class ReadingLibraryActivity2Test {

    /**
     * openLibrary replaces this on each call, so it always refers to the recording screen that
     * opened the newest library.
     */
    private RecordPoemActivity record;

    private ReadingLibraryActivity2 openLibrary() {
        Ui.enableClicks();
        Ui.signIn("13800000002", "ben-reads");
        record = Robolectric.buildActivity(RecordPoemActivity.class).setup().get();
        record.findViewById(R.id.recordpoem_addpoems).performClick();
        ReadingLibraryActivity2 library = Ui.next(record, ReadingLibraryActivity2.class);
        TagCloudView labels = library.findViewById(R.id.reading_lib_lable_key);
        // Labels, the advertisement banner and the list rows load separately, so the library is
        // returned only when all three have arrived.
        Ui.idleUntil(() -> labels.getChildCount() > 0 && library.findViewById(R.id.ivAdvertise) != null
                && Ui.rows(library.mXListView).length() > 0);
        return library;
    }

    @Test
    public void browsesByRecommendedLabelsAndAnthologies() {
        ReadingLibraryActivity2 library = openLibrary();
        TagCloudView labels = library.findViewById(R.id.reading_lib_lable_key);
        // The label order is the order the server returns; child 1 is "wind", which the label test
        // below taps.
        assertEquals(Arrays.asList("hope", "wind", "children", "flowers", "rain"), labels.getTags());
        assertTrue(Ui.rows(library.mXListView).startsWith("I Wandered Lonely as a Cloud"));
        // The newest button reorders the list, which then starts with a different poem.
        library.readingLibNewFloat.performClick();
        Ui.idleUntil(() -> Ui.rows(library.mXListView).startsWith("Hope is the thing with feathers"));
        assertTrue(Ui.rows(library.mXListView).contains("Because I could not stop for Death"));

        labels.getChildAt(1).performClick();
        ReadingLibResultActivity byLabel = Ui.next(library, ReadingLibResultActivity.class);
        Ui.idleUntil(() -> Ui.rows(byLabel.libSearchListview).length() > 0);
        // Ui.rows joins each row's texts with newlines; the exact match shows the wind label
        // returned one poem.
        assertEquals("Who Has Seen the Wind?\nChristina Rossetti[English]\n2 readers\n", Ui.rows(byLabel.libSearchListview));

        library.findViewById(R.id.ivAdvertise).performClick();
        ReadingTopicActivity anthology = Ui.next(library, ReadingTopicActivity.class);
        Ui.idleUntil(() -> Ui.rows(anthology.mXListView).contains("Rain"));
        assertEquals("Weather for Children", anthology.titleText.getText().toString());
        assertTrue(Ui.rows(anthology.mXListView).contains("Who Has Seen the Wind?"));
    }

    @Test
    public void opensAPoemWithItsTextAndReadersAndPicksIt() {
        ReadingLibraryActivity2 library = openLibrary();
        // The poem starts with 3 readers.
        assertTrue(Ui.rows(library.mXListView).contains("feathers\nEmily Dickinson[American]\n3 readers"));
        Ui.click(library.mXListView, "Hope is the thing with feathers");
        ReadingDetailsActivity poem = Ui.next(library, ReadingDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(poem.getWindow().getDecorView()).contains("That perches in the soul"));

        // The read button sets RESULT_OK on the details screen; Ui.result passes each result one
        // screen back, first to the library and then to the recording screen.
        poem.findViewById(R.id.reading_detail_btn_read).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(poem).getResultCode());
        Ui.result(poem, library);
        Ui.result(library, record);
        assertEquals("Hope is the thing with feathers", record.recordpoemPoemtitle.getText().toString());

        Ui.idle(500);
        // A second openLibrary shows the count at 4 readers, so picking the poem added one reader.
        assertTrue(Ui.rows(openLibrary().mXListView).contains("feathers\nEmily Dickinson[American]\n4 readers"));
    }
}
