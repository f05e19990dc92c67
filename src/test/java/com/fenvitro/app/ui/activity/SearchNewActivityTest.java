package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.ui.dialog.DeleteDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Search, from the title page's search button: typed words, hot words, history and results. */
@RunWith(RobolectricTestRunner.class)
public class SearchNewActivityTest {

    /** The search screen of a signed-in reader, opened from the title page, its words loaded. */
    static SearchNewActivity openSearch() {
        Ui.enableClicks();
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first visit's guide
        }
        main.findViewById(R.id.title_search).performClick();
        SearchNewActivity search = Ui.next(main, SearchNewActivity.class);
        Ui.idleUntil(() -> search.hottags.size() > 0);
        return search;
    }

    /** Types word, taps the search icon and follows to the results. */
    static SearchResult2Activity search(SearchNewActivity search, String word) {
        ((EditText) search.findViewById(R.id.search_text)).setText(word);
        search.findViewById(R.id.search_icon).performClick();
        return Ui.next(search, SearchResult2Activity.class);
    }

    /** The results for Dickinson, once its programmes, readers and guests have come. */
    static SearchResult2Activity dickinson() {
        SearchResult2Activity result = search(openSearch(), "Dickinson");
        Ui.idleUntil(() -> result.adapter.getCount() > 0 && result.listenGuest1.getText().length() > 0
                && result.relevantReaderTitle1.getText().length() > 0);
        return result;
    }

    @Test
    public void typedWordShowsProgrammesPoemsAndGuestsAndOpensEach() {
        SearchResult2Activity result = dickinson();
        assertTrue(Ui.rows(result.mXlistview).contains("Hope"));
        assertEquals("Hope is the thing with feathers", result.relevantReaderTitle1.getText().toString());
        assertEquals("Ruth Calder", result.listenGuest1.getText().toString());

        Ui.click(result.mXlistview, "Hope");
        Intent program = shadowOf(result).getNextStartedActivity();
        assertEquals(ViewPagerActivity.class.getName(), program.getComponent().getClassName());
        assertEquals(1, program.getIntExtra("programId", 0));
        result.searchLayoutGuers1.performClick();
        assertEquals("3", shadowOf(result).getNextStartedActivity().getStringExtra("guestId"));
        result.recommendReaderRlItem1.performClick();
        ReadingDetailsActivity poem = Ui.next(result, ReadingDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(poem.getWindow().getDecorView()).contains("That perches in the soul"));
    }

    @Test
    public void hotWordSearchesItsPrograms() {
        SearchNewActivity search = openSearch();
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
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightbtn).performClick();
        Ui.idleUntil(() -> search.searchHistoryRelay.getVisibility() == View.GONE);

        SearchNewActivity again = openSearch();
        assertEquals(0, again.usertags.size());
        assertEquals(View.GONE, again.searchHistoryRelay.getVisibility());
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
    public void emptyWordDoesNoSearch() {
        SearchNewActivity search = openSearch();
        search.findViewById(R.id.search_icon).performClick();
        assertNull(shadowOf(search).getNextStartedActivity());
        assertFalse(search.isFinishing());
    }

    @Test
    public void wordWithNoMatchShowsEmptyResult() {
        SearchResult2Activity result = search(openSearch(), "zebra");
        Ui.idleUntil(() -> result.emptyTv.getVisibility() == View.VISIBLE);
        assertEquals("Nothing found", result.emptyTv.getText().toString());
        assertEquals(0, result.adapter.getCount());
    }
}
