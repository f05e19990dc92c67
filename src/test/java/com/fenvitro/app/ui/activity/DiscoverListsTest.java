package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The lists of Discover: all stations, followed stations, picking a station, topics, events, guests and the team. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverListsTest {

    /** Lets the clicks' ButterKnife debounce re-enable itself on the main looper before the next test. */
    @After
    public void settle() {
        Ui.idle(100);
    }

    @Before
    public void start() {
        OuerApplication.mUser = null;
    }

    private MainTabActivity main() {
        return Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    private static ListView list(android.app.Activity activity) {
        ListView list = activity.findViewById(R.id.common_data_xlistview);
        Ui.idleUntil(() -> list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        return list;
    }

    private static String texts(android.app.Activity activity) {
        return Ui.texts(activity.getWindow().getDecorView());
    }

    private MainTabActivity meTab() {
        MainTabActivity main = main();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idleUntil(() -> main.findViewById(R.id.myinfo_id_ll_follow_station) != null);
        return main;
    }

    @Test
    public void browseAllStationsAndOpenOne() {
        MainTabActivity main = main();
        OuerDispatcher.startStationAllActivity(main);
        StationAllActivity all = Ui.next(main, StationAllActivity.class);
        String rows = Ui.rows(list(all));
        for (String name : new String[]{"Read Me a Spring Poem", "Poems About Weather", "Night Reading Contest", "Poems for Children"}) {
            assertTrue(rows, rows.contains(name));
        }
        Ui.row(list(all), "Night Reading Contest").performClick();
        StationActivity station = Ui.next(all, StationActivity.class);
        ListView posts = station.findViewById(R.id.station_id_data_xlistview);
        Ui.idleUntil(() -> Ui.rows(posts).contains("Reading Wordsworth when everyone is asleep."));
    }

    @Test
    public void theStationsIFollow() {
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = meTab();
        main.findViewById(R.id.myinfo_id_ll_follow_station).performClick();
        MyFollowStationActivity mine = Ui.next(main, MyFollowStationActivity.class);
        String rows = Ui.rows(list(mine));
        assertTrue(rows, rows.contains("Read Me a Spring Poem"));
        assertFalse(rows, rows.contains("Night Reading Contest"));
        Ui.row(list(mine), "Read Me a Spring Poem").performClick();
        StationActivity station = Ui.next(mine, StationActivity.class);
        TextView follow = station.findViewById(R.id.station_id_btn_follow);
        Ui.idleUntil(() -> "Following".equals(follow.getText().toString()));
    }

    @Test
    public void pickAStationForAPost() {
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = main();
        main.findViewById(R.id.main_tab_image_center).performClick();
        Ui.idle(100);
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_published_dynamic_topublished).performClick();
        PublishedDynamicActivity post = Ui.next(main, PublishedDynamicActivity.class);
        post.findViewById(R.id.published_dynamic_addstation).performClick();
        Intent pick = shadowOf(post).getNextStartedActivityForResult().intent;
        SelectStationActivity select = Robolectric.buildActivity(SelectStationActivity.class, pick).setup().get();
        Ui.row(list(select), "Poems About Weather").performClick();
        assertTrue(select.isFinishing());
        shadowOf(post).receiveResult(pick, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("已选小站：Poems About Weather", ((TextView) post.findViewById(R.id.published_station_name)).getText().toString());
    }

    @Test
    public void aTopicWithItsProgramsAndEvents() {
        MainTabActivity main = main();
        OuerDispatcher.startTopicListActivity(main);
        TopicListActivity topics = Ui.next(main, TopicListActivity.class);
        Ui.row(list(topics), "Poems of Spring").performClick();
        TopicInfoActivity topic = Ui.next(topics, TopicInfoActivity.class);
        android.view.ViewGroup events = topic.findViewById(R.id.feature_list_event_name);
        Ui.idleUntil(() -> events.getChildCount() > 0 && texts(topic).contains("聆听次数"));
        String shown = texts(topic);
        assertTrue(shown, shown.contains("Hope\nRead for you by Nora Hale") && shown.contains("Daffodils"));
        events.getChildAt(0).performClick();
        EventDetailsActivity event = Ui.next(topic, EventDetailsActivity.class);
        assertEquals("http://api.versecast.example/files/event-1.html",
                shadowOf((WebView) event.findViewById(R.id.details_webview)).getLastLoadedUrl());
    }

    @Test
    public void browseEventsAndOpenOne() {
        MainTabActivity main = main();
        OuerDispatcher.startEventActivity(main);
        EventActivity events = Ui.next(main, EventActivity.class);
        ListView list = list(events);
        assertEquals(2, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        list.getAdapter().getView(list.getHeaderViewsCount(), null, list).performClick();
        EventDetailsActivity event = Ui.next(events, EventDetailsActivity.class);
        assertEquals("http://api.versecast.example/files/event-2.html",
                shadowOf((WebView) event.findViewById(R.id.details_webview)).getLastLoadedUrl());
    }

    @Test
    public void aGuestWithThePoemsTheyRead() {
        Intent intent = new Intent().putExtra("guestId", "1").putExtra("programId", "1");
        GuestActivity guest = Robolectric.buildActivity(GuestActivity.class, intent).setup().get();
        ListView list = guest.findViewById(R.id.guest_detail_xlistview);
        Ui.idleUntil(() -> Ui.rows(list).contains("Nora Hale\nActor\nStage actor and radio voice."));
        Ui.row(list, "Read for you by Nora Hale/Samuel Reed").performClick();
        assertEquals(ViewPagerActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTeam() {
        MainTabActivity main = meTab();
        main.findViewById(R.id.myinfo_id_btn_right).performClick();
        SettingActivity settings = Ui.next(main, SettingActivity.class);
        settings.findViewById(R.id.setting_team_title).performClick();
        ExportTeamActivity team = Ui.next(settings, ExportTeamActivity.class);
        assertTrue(texts(team).contains("The people who make Versecast"));
    }
}
