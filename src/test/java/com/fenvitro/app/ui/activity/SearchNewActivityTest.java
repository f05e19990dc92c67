/*
 * Drives the search screen end to end under Robolectric. openSearch signs a reader in, builds the
 * tabbed main screen, drops the activities that screen started on its own, taps the title search
 * button and waits for hot tags. search types a word and taps the search icon, then returns the
 * results activity that the tap started. dickinson also waits until the programme list, the first
 * guest and the first related reading have all filled. Each test clicks through to a follow-on
 * screen and checks the id or text it carries, or checks the history and empty cases.
 */
package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search, from the title page's search button. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewActivityTest {

    /** The search screen of a signed-in reader, its words loaded. */
    static SearchNewActivity openSearch() {
        Ui.enableClicks();
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // getNextStartedActivity removes each queued start as it returns it, so this empty loop
        // drains every activity the main screen launched by itself. Without it, Ui.next below
        // could see one of those earlier starts instead of the search screen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first visit's guide
        }
        main.findViewById(R.id.title_search).performClick();
        SearchNewActivity search = Ui.next(main, SearchNewActivity.class);
        // Waits for hot tags to be present, so the hot-word test can index them as soon as this
        // returns.
        Ui.idleUntil(() -> search.hottags.size() > 0);
        return search;
    }

    /**
     * Needs a word in the box; the empty-word test shows that a tap with nothing typed starts no
     * results screen.
     */
    static SearchResult2Activity search(SearchNewActivity search, String word) {
        ((EditText) search.findViewById(R.id.search_text)).setText(word);
        search.findViewById(R.id.search_icon).performClick();
        return Ui.next(search, SearchResult2Activity.class);
    }

    /** The results for Dickinson once its programmes, readers and guests have come. */
    private static SearchResult2Activity dickinson() {
        SearchResult2Activity result = search(openSearch(), "Dickinson");
        // All three are waited on together, so callers can read any of them at once.
        Ui.idleUntil(() -> result.adapter.getCount() > 0 && result.listenGuest1.length() > 0
                && result.relevantReaderTitle1.length() > 0);
        return result;
    }

    @Test
    public void typedWordShowsProgrammesPoemsAndGuestsAndOpensEach() {
        SearchResult2Activity result = dickinson();
        assertEquals("Hope is the thing with feathers", result.relevantReaderTitle1.getText().toString());
        assertEquals("Ruth Calder", result.listenGuest1.getText().toString());

        Ui.click(result.mXlistview, "Hope");
        // The programme row's tap carries its id as an int extra, while the guest tap below
        // carries its id as a string, so the two lookups use different getters.
        assertEquals(1, shadowOf(result).getNextStartedActivity().getIntExtra("programId", 0));
        result.searchLayoutGuers1.performClick();
        assertEquals("3", shadowOf(result).getNextStartedActivity().getStringExtra("guestId"));
        result.recommendReaderRlItem1.performClick();
        ReadingDetailsActivity poem = Ui.next(result, ReadingDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(poem.getWindow().getDecorView()).contains("That perches in the soul"));
    }

    @Test
    public void hotWordSearchesItsPrograms() {
        SearchNewActivity search = openSearch();
        // Hot tags are laid out as children in the same order as hottags, so the tag's index in
        // that list picks its view.
        search.hotLabelKey.getChildAt(search.hottags.indexOf("daffodils")).performClick();
        SearchResult2Activity result = Ui.next(search, SearchResult2Activity.class);
        Ui.idleUntil(() -> result.adapter.getCount() > 0);
        assertEquals("daffodils", result.searchText.getText().toString());
        assertTrue(Ui.rows(result.mXlistview).contains("Daffodils"));
    }

    @Test
    public void historyShowsMyWordsAndClears() {
        SearchNewActivity search = openSearch();
        assertTrue(Ui.texts(search.historyLableKey).contains("Wordsworth"));
        search.findViewById(R.id.search_delimg).performClick();
        // Confirms the clear-history dialog with its right button.
        Ui.inDialog(R.id.dialog_rightbtn);
        Ui.idleUntil(() -> search.searchHistoryRelay.getVisibility() == View.GONE);
        // A freshly opened search screen still hides the history block, so the clearing lasted
        // beyond this activity.
        assertEquals(View.GONE, openSearch().searchHistoryRelay.getVisibility());
    }

    @Test
    public void moreGuestsListsEveryGuestFound() {
        SearchResult2Activity result = dickinson();
        result.recommendPeopleMore.performClick();
        SearchGuestListActivity guests = Ui.next(result, SearchGuestListActivity.class);
        Ui.idleUntil(() -> Ui.rows(guests.commonDataXlistview).contains("Hal Brooks"));
        Ui.click(guests.commonDataXlistview, "Hal Brooks");
        assertEquals("8", shadowOf(guests).getNextStartedActivity().getStringExtra("guestId"));
    }

    @Test
    public void moreReadersListsTheRelatedReaders() {
        SearchResult2Activity result = dickinson();
        result.recommendReaderMore.performClick();
        RelatedReaderActivity readers = Ui.next(result, RelatedReaderActivity.class);
        Ui.idleUntil(() -> Ui.rows(readers.mXListView).contains("Because I could not stop for Death"));
        Ui.click(readers.mXListView, "I'm Nobody! Who are you?");
        ReadingDetailsActivity poem = Ui.next(readers, ReadingDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(poem.getWindow().getDecorView()).contains("Then there's a pair of us!"));
    }

    @Test
    public void emptyWordDoesNoSearch() {
        SearchNewActivity search = openSearch();
        search.findViewById(R.id.search_icon).performClick();
        // After a short idle nothing has been started, so a tap with an empty box starts no
        // search.
        Ui.idle(100);
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    @Test
    public void wordWithNoMatchShowsEmptyResult() {
        SearchResult2Activity result = search(openSearch(), "zebra");
        // Waits for both visibility and text, since the message is compared by value right after.
        Ui.idleUntil(() -> result.emptyTv.getVisibility() == View.VISIBLE && result.emptyTv.getText().length() > 0);
        assertEquals("Nothing found", result.emptyTv.getText().toString());
        assertEquals(0, result.adapter.getCount());
    }
}
