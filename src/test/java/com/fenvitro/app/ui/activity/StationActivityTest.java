package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A station from the Discover tab: following it, its programs and posts, replying, deleting and reporting. */
@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    /** Lets the clicks' ButterKnife debounce re-enable itself on the main looper before the next test. */
    @After
    public void settle() {
        Ui.idle(100);
    }

    @Before
    public void loggedOut() {
        OuerApplication.mUser = null;
    }

    private static StationActivity station(String id) {
        Intent intent = new Intent().putExtra("stationId", id);
        StationActivity station = Robolectric.buildActivity(StationActivity.class, intent).setup().get();
        Ui.idleUntil(() -> Ui.rows(list(station)).contains("人浏览"));
        return station;
    }

    private static ListView list(Activity station) {
        return station.findViewById(R.id.station_id_data_xlistview);
    }

    private static TextView follow(Activity station) {
        return station.findViewById(R.id.station_id_btn_follow);
    }

    @Test
    public void followAStationFromTheDiscoverTab() {
        Ui.signIn("13800000002", "ben-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(3).performClick();
        Ui.idleUntil(() -> main.findViewById(R.id.viewpager) != null);
        android.support.v4.view.ViewPager pager = main.findViewById(R.id.viewpager);
        Ui.idleUntil(() -> ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(0) != null);
        ListView found = ((com.ogaclejapan.smarttablayout.utils.v4.FragmentPagerItemAdapter) pager.getAdapter()).getPage(0).getView().findViewById(R.id.activity_found_xlistview);
        Ui.idleUntil(() -> Ui.rows(found).contains("Poems for Children"));
        Ui.row(found, "Poems for Children").performClick();
        StationActivity station = Ui.next(main, StationActivity.class);
        Ui.idleUntil(() -> "Follow".equals(follow(station).getText().toString()));
        assertTrue(Ui.rows(list(station)).contains("Read a poem to a child"));

        follow(station).performClick();
        Ui.idleUntil(() -> "Following".equals(follow(station).getText().toString()));
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        follow(station).performClick();
        Ui.idleUntil(() -> "Follow".equals(follow(station).getText().toString()));
    }

    @Test
    public void followingLoggedOutGoesToLogin() {
        StationActivity station = station("2");
        follow(station).performClick();
        Ui.next(station, LoginActivity.class);
    }

    @Test
    public void programsAndBestAndNewestPosts() {
        StationActivity station = station("2");
        Ui.idleUntil(() -> Ui.rows(list(station)).contains("Rain poems are the best poems"));
        station.findViewById(R.id.station_id_rl_choice).performClick();
        Ui.idleUntil(() -> !Ui.rows(list(station)).contains("Rain poems are the best poems"));
        station.findViewById(R.id.station_id_rl_new).performClick();
        Ui.idleUntil(() -> Ui.rows(list(station)).contains("We read this together"));

        station.findViewById(R.id.station_id_ll_see_details).performClick();
        StationDetailsActivity details = Ui.next(station, StationDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.getWindow().getDecorView()).contains("站长：Paul Kim\n联系方式：+1 202 555 0142\n更新于"));
    }

    @Test
    public void replyToAStationThenDeleteTheReply() {
        Ui.signIn("13800000001", "ada-reads");
        StationActivity station = station("4");
        station.findViewById(R.id.station_id_btn_reply).performClick();
        PublishedDynamicActivity reply = Ui.next(station, PublishedDynamicActivity.class);
        ((EditText) reply.findViewById(R.id.published_dynamic_title)).setText("A lullaby");
        ((EditText) reply.findViewById(R.id.published_dynamic_content)).setText("Read at bedtime to my niece.");
        reply.findViewById(R.id.published_dynamic_release).performClick();
        Ui.idleUntil(reply::isFinishing);
        Ui.idleUntil(() -> Ui.rows(list(station)).contains("Read at bedtime to my niece."));

        Ui.row(list(station), "Read at bedtime to my niece.").performClick();
        DynamicDetailsActivity details = Ui.next(station, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.rows(details.findViewById(R.id.common_data_xlistview)).contains("A lullaby"));
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dynamic_follow_report).performClick();
        Ui.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightbtn).performClick();
        Ui.idleUntil(details::isFinishing);
        Ui.idleUntil(() -> !Ui.rows(list(station)).contains("Read at bedtime to my niece."));
    }

    @Test
    public void anEmptyReplyIsRefused() {
        Ui.signIn("13800000001", "ada-reads");
        StationActivity station = station("4");
        station.findViewById(R.id.station_id_btn_reply).performClick();
        PublishedDynamicActivity reply = Ui.next(station, PublishedDynamicActivity.class);
        reply.findViewById(R.id.published_dynamic_release).performClick();
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
    }

    @Test
    public void reportAPost() {
        Ui.signIn("13800000002", "ben-reads");
        StationActivity station = station("1");
        Ui.idleUntil(() -> Ui.rows(list(station)).contains("Dickinson's little bird"));
        Ui.row(list(station), "Dickinson's little bird").performClick();
        DynamicDetailsActivity details = Ui.next(station, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.rows(details.findViewById(R.id.common_data_xlistview)).contains("Hope, read on a spring morning"));
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dynamic_follow_report).performClick();
        Ui.idle(100);
        ShadowDialog.getLatestDialog().findViewById(R.id.guanggao).performClick();
        Ui.idleUntil(() -> "Reported, thank you".equals(ShadowToast.getTextOfLatestToast()));
    }
}
