/*
 * UI tests for Discover's lists and the notices screens, each opened from a MainTabActivity built
 * by main. main enables clicks, signs in when a phone is given, and builds the main screen either
 * on the Me tab or as a fresh activity. list and rows find a screen's list, and rows first waits
 * for it to be visible. page reads the url a web view last loaded. Each test follows one path of
 * screens, taking each new activity with Ui.next, and asserts on rows, texts, started activities
 * or loaded urls. settle idles after each test.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerDispatcher;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Discover's lists (all stations, followed ones, picking one, topics, events, a guest, the team) and the notices. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverTest {

    /**
     * A reply notice the second test user must see on both the notices screen and the hyacinth
     * screen.
     */
    private static final String REPLY = "Ada Moss replied: Thank you, Ben!";
    /**
     * Set by main, which each test that needs it calls first.
     */
    private MainTabActivity main;

    /** Lets the last answers and ButterKnife's click debounce settle here rather than in the next test. */
    @After
    public void settle() {
        Ui.idle(500);
    }

    /** The main screen on tab, signed in as phone or (null) signed out. */
    private void main(boolean meTab, String phone, String password) {
        // Clicks are enabled for every main screen, whether signed in or not.
        Ui.enableClicks();
        // With no phone given, the screen is built signed out.
        if (phone != null) {
            Ui.signIn(phone, password);
        }
        // The Me tab comes from Ui.meTab; otherwise the activity is built on its default tab.
        main = meTab ? (MainTabActivity) Ui.meTab() : Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    private static ListView list(Activity activity) {
        return Ui.list(activity, R.id.common_data_xlistview);
    }

    private static String rows(Activity activity, int list) {
        // Waits for the list to become visible before reading its rows.
        Ui.idleUntil(() -> activity.findViewById(list).getVisibility() == View.VISIBLE);
        return Ui.rows(Ui.list(activity, list));
    }

    private static String page(Activity event) {
        // The event screen shows its page in a web view, and the shadow reports the last url
        // loaded into it.
        return shadowOf((WebView) event.findViewById(R.id.details_webview)).getLastLoadedUrl();
    }

    @Test
    public void browseAllStationsAndOpenOne() {
        main(false, null, null);
        OuerDispatcher.startStationAllActivity(main);
        StationAllActivity all = Ui.next(main, StationAllActivity.class);
        assertTrue(Ui.rows(list(all)).contains("Poems for Children"));
        // The empty-state text must not show alongside the rows.
        assertFalse(Ui.texts(all.getWindow().getDecorView()).contains("Nothing here yet"));
        Ui.click(list(all), "Night Reading Contest");
        StationActivity station = Ui.next(all, StationActivity.class);
        // The station screen loads its own list, so the test waits until its program shows.
        Ui.idleUntil(() -> Ui.rows(station.findViewById(R.id.station_id_data_xlistview)).contains("Reading Wordsworth"));
    }

    @Test
    public void theStationsIFollow() {
        main(true, "13800000001", "ada-reads");
        main.findViewById(R.id.myinfo_id_ll_follow_station).performClick();
        MyFollowStationActivity mine = Ui.next(main, MyFollowStationActivity.class);
        Ui.click(list(mine), "Read Me a Spring Poem");
        TextView follow = Ui.next(mine, StationActivity.class).findViewById(R.id.station_id_btn_follow);
        // The follow button reads Following once the followed station's state has loaded.
        Ui.idleUntil(() -> "Following".equals(follow.getText().toString()));
    }

    @Test
    public void pickAStationForAPost() {
        main(false, "13800000001", "ada-reads");
        main.findViewById(R.id.main_tab_image_center).performClick();
        // The center tab opens a dialog, whose publish button starts the post screen.
        Ui.inDialog(R.id.dialog_published_dynamic_topublished);
        PublishedDynamicActivity post = Ui.next(main, PublishedDynamicActivity.class);
        post.findViewById(R.id.published_dynamic_addstation).performClick();
        SelectStationActivity select = Ui.next(post, SelectStationActivity.class);
        Ui.click(list(select), "Poems About Weather");
        // Picking a station finishes the picker at once.
        assertTrue(select.isFinishing());
        // The picker's result is handed to the post screen, which then shows the chosen station.
        Ui.result(select, post);
        assertEquals("已选小站：Poems About Weather", ((TextView) post.findViewById(R.id.published_station_name)).getText().toString());
    }

    @Test
    public void aTopicWithItsProgramsAndEvents() {
        main(false, null, null);
        OuerDispatcher.startTopicListActivity(main);
        TopicListActivity topics = Ui.next(main, TopicListActivity.class);
        Ui.click(list(topics), "Poems of Spring");
        TopicInfoActivity topic = Ui.next(topics, TopicInfoActivity.class);
        ViewGroup events = topic.findViewById(R.id.feature_list_event_name);
        // Waits for exactly one event row and both programs, each with a reader line and a count
        // line.
        Ui.idleUntil(() -> events.getChildCount() == 1 && Ui.texts(topic.findViewById(R.id.feature_list_poem_info)) // listen counts grow as other tests listen
                .matches("Hope\nRead for you by Nora Hale\n聆听次数:[\\d,]+\nDaffodils\nRead for you by Nora Hale/Samuel Reed\n聆听次数:[\\d,]+\n"));
        // The only event row opens that event's page.
        events.getChildAt(0).performClick();
        assertEquals("http://api.versecast.example/files/event-1.html", page(Ui.next(topic, EventDetailsActivity.class)));
    }

    @Test
    public void browseEventsAndOpenOne() {
        main(false, null, null);
        OuerDispatcher.startEventActivity(main);
        EventActivity events = Ui.next(main, EventActivity.class);
        ListView list = list(events);
        // Two events, plus whatever header and footer rows the adapter counts.
        assertEquals(2 + list.getHeaderViewsCount() + list.getFooterViewsCount(), list.getAdapter().getCount());
        // Builds the first row after the headers through the adapter and clicks that view
        // directly, not through the list.
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        assertEquals("http://api.versecast.example/files/event-2.html", page(Ui.next(events, EventDetailsActivity.class)));
    }

    @Test
    public void aGuestWithThePoemsTheyRead() {
        // Starts the guest screen directly, with the ids it reads from these extras.
        Intent intent = new Intent().putExtra("guestId", "1").putExtra("programId", "1");
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class, intent).setup().get();
        ListView list = guest.findViewById(R.id.guest_detail_xlistview);
        // The guest's header text and a program row both have to load.
        Ui.idleUntil(() -> Ui.texts(list).contains("Nora Hale\nActor\nStage actor and radio voice.") && Ui.rows(list).contains("Daffodils"));
        Ui.click(list, "Read for you by Nora Hale/Samuel Reed");
        // Tapping a program starts ViewPagerActivity.
        assertEquals(ViewPagerActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTeam() {
        main(true, null, null);
        // The right title button opens the settings screen.
        main.findViewById(R.id.myinfo_id_btn_right).performClick();
        SettingActivity settings = Ui.next(main, SettingActivity.class);
        settings.findViewById(R.id.setting_team_title).performClick();
        ExportTeamActivity team = Ui.next(settings, ExportTeamActivity.class);
        assertTrue(Ui.texts(team.getWindow().getDecorView()).contains("Our team\nThe people who make Versecast"));
    }

    @Test
    public void noticesFromTheMeTabAreMarkedRead() {
        main(true, "13800000002", "ben-reads");
        // The left title button on the Me tab opens the notices.
        main.findViewById(R.id.myinfo_id_btn_left).performClick();
        assertTrue(rows(Ui.next(main, NoticeInfoNewActivity.class), R.id.activity_selected_xlistview).contains(REPLY));
        // Gives the screen time to mark the notices read before a new screen loads them again.
        Ui.idle(500);
        NoticeInfoNewActivity again = Robolectric.buildActivity(NoticeInfoNewActivity.class).setup().get();
        rows(again, R.id.activity_selected_xlistview);
        ListView list = again.findViewById(R.id.activity_selected_xlistview);
        View row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list);
        // The first notice row no longer shows the unread dot.
        assertEquals(View.GONE, row.findViewById(R.id.item_notic_redpoint).getVisibility());
    }

    /** Cleo has eleven notices; the last comes at the end of the list. */
    @Test
    public void olderNoticesLoadAtTheEndOfTheList() {
        main(false, "13800000003", "cleo-reads");
        OuerDispatcher.startNoticeNewActivity(main);
        NoticeInfoNewActivity notices = Ui.next(main, NoticeInfoNewActivity.class);
        assertFalse(rows(notices, R.id.activity_selected_xlistview).contains("line 10"));
        // A click on the list footer asks for the next page.
        notices.findViewById(R.id.nxlistview_footer_content).performClick();
        Ui.idleUntil(() -> Ui.rows(Ui.list(notices, R.id.activity_selected_xlistview)).contains("Ben Carter commented: Daffodils, line 10"));
    }

    @Test
    public void hyacinthNoticesAndPushes() {
        main(false, "13800000002", "ben-reads");
        OuerDispatcher.startHyacinthActivity(main);
        HyacinthActivity hyacinth = Ui.next(main, HyacinthActivity.class);
        assertTrue(rows(hyacinth, R.id.activity_selected_xlistview).contains(REPLY));
        // The second title tab switches to the pushes list.
        hyacinth.findViewById(R.id.title_tag2).performClick();
        String pushes = rows(hyacinth, R.id.activity_hyacinth_xlistview);
        assertTrue(pushes, pushes.contains("Record a poem for the night") && pushes.contains("Wordsworth"));
        // Lets the pushes answer settle before switching back.
        Ui.idle(500);
        hyacinth.findViewById(R.id.title_tag1).performClick();
        // Back on notices, both tip markers are hidden.
        Ui.idleUntil(() -> hyacinth.findViewById(R.id.right_tips).getVisibility() == View.INVISIBLE
                && hyacinth.findViewById(R.id.left_tips).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void noticesByType() {
        main(false, "13800000002", "ben-reads");
        OuerDispatcher.startNoticeInfoActivity(main);
        String rows = rows(Ui.next(main, NoticeInfoActivity.class), R.id.activity_selected_xlistview);
        // A notice of this type shows its title and its time on consecutive lines.
        assertTrue(rows, rows.contains("Your work has been selected\n2024-01-01 16:20"));
    }
}
