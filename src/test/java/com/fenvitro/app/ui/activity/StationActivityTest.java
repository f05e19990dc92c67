/*
 * Drives StationActivity under Robolectric through the shared Ui helpers. Each test either opens a
 * station by id, signed in or out, or reaches one from the Discover tab. It then taps views and
 * waits on conditions over the posts list, the follow button or the latest toast. The field
 * station holds the StationActivity in use, and posts, click, waitFor and waitForFollow all read
 * it, so it must be set before they run. Screens started by a tap, such as the reply form, post
 * details and login, are fetched with Ui.next from the activity that launched them.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A station: following it from Discover, its programs and posts, replying, deleting the reply, reporting a post. */
@RunWith(RobolectricTestRunner.class)
public class StationActivityTest {

    /**
     * Set either by open or by Ui.next in the Discover test; a later helper call before either
     * would fail on null.
     */
    private StationActivity station;

    /** Lets the last answers and ButterKnife's click debounce settle here rather than in the next test. */
    @After
    public void settle() {
        Ui.idle(500);
    }

    /** Opens station id as its starters do, signed in as phone or (null) signed out. */
    private void open(String id, String phone, String password) {
        // Clicks are enabled before signing in and building the activity, so the taps each test
        // makes afterwards reach their listeners.
        Ui.enableClicks();
        if (phone != null) {
            Ui.signIn(phone, password);
        }
        // The id goes in as the "stationId" string extra; setup() takes the activity through
        // create, start and resume before it is returned.
        station = Robolectric.buildActivity(StationActivity.class, new Intent().putExtra("stationId", id)).setup().get();
        // Every test that uses open starts only after the list text contains "人浏览", so the
        // station's data has arrived before anything is tapped.
        Ui.idleUntil(() -> Ui.texts(posts()).contains("人浏览"));
    }

    private void waitFor(String text) {
        // Matches on the list's rows, unlike open's wait, which matches the list's whole text.
        Ui.idleUntil(() -> Ui.rows(posts()).contains(text));
    }

    private ListView posts() {
        return station.findViewById(R.id.station_id_data_xlistview);
    }

    private void click(int id) {
        station.findViewById(id).performClick();
    }

    private void waitForFollow(String label) {
        // The label is read from the follow button each time the condition is checked, so this
        // waits for the text the loaded follow state sets.
        Ui.idleUntil(() -> label.equals(((TextView) station.findViewById(R.id.station_id_btn_follow)).getText().toString()));
    }

    @Test
    public void followAStationFromTheDiscoverTab() {
        Ui.enableClicks();
        Ui.signIn("13800000002", "ben-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(3).performClick();
        // The Discover list view does not exist until the tab's content is created, so the test
        // waits for it before looking it up.
        Ui.idleUntil(() -> main.findViewById(R.id.activity_found_xlistview) != null);
        ListView found = main.findViewById(R.id.activity_found_xlistview);
        Ui.idleUntil(() -> Ui.rows(found).contains("Poems for Children"));
        Ui.click(found, "Poems for Children");
        station = Ui.next(main, StationActivity.class);
        // The button is not tapped until it reads "Follow", so the first tap always follows rather
        // than unfollows.
        waitForFollow("Follow");
        click(R.id.station_id_btn_follow);
        waitForFollow("Following");
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // A second tap reverses the first, and the button returns to "Follow".
        click(R.id.station_id_btn_follow);
        waitForFollow("Follow");
    }

    @Test
    public void followingSignedOutGoesToLogin() {
        open("2", null, null);
        click(R.id.station_id_btn_follow);
        // Ui.next is the only check: a signed-out tap on follow is expected to start
        // LoginActivity.
        Ui.next(station, LoginActivity.class);
    }

    @Test
    public void programsAndBestAndNewestPosts() {
        open("2", null, null);
        waitFor("Rain poems are the best poems");
        click(R.id.station_id_rl_choice);
        // Tapping the "choice" tab must drop the rain post that the default list showed.
        Ui.idleUntil(() -> !Ui.rows(posts()).contains("Rain poems"));
        click(R.id.station_id_rl_new);
        waitFor("We read this together");
        click(R.id.station_id_ll_see_details);
        StationDetailsActivity details = Ui.next(station, StationDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.getWindow().getDecorView()).contains("站长：Paul Kim\n联系方式：+1 202 555 0142\n更新于"));
    }

    @Test
    public void replyToAStationThenDeleteTheReply() {
        // Station 4 is opened signed in, since replying needs an account.
        open("4", "13800000001", "ada-reads");
        click(R.id.station_id_btn_reply);
        PublishedDynamicActivity reply = Ui.next(station, PublishedDynamicActivity.class);
        ((EditText) reply.findViewById(R.id.published_dynamic_title)).setText("A lullaby");
        ((EditText) reply.findViewById(R.id.published_dynamic_content)).setText("Read at bedtime.");
        reply.findViewById(R.id.published_dynamic_release).performClick();
        // The reply appears in the station's own list, so the station reloads its posts after the
        // form publishes.
        waitFor("Read at bedtime.");
        Ui.click(posts(), "Read at bedtime.");
        DynamicDetailsActivity details = Ui.next(station, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.findViewById(R.id.common_data_xlistview)).contains("A lullaby"));
        details.findViewById(R.id.item_detail_img_more).performClick();
        // The first dialog tap picks the menu entry, the second confirms it; the order matters
        // because the confirm button only shows after the first tap.
        Ui.inDialog(R.id.dialog_dynamic_follow_report);
        Ui.inDialog(R.id.dialog_rightbtn);
        // Both halves must hold together: the details screen closes and the deleted reply is gone
        // from the station list.
        Ui.idleUntil(() -> details.isFinishing() && !Ui.rows(posts()).contains("Read at bedtime."));
    }

    @Test
    public void anEmptyReplyIsRefused() {
        open("4", "13800000001", "ada-reads");
        click(R.id.station_id_btn_reply);
        PublishedDynamicActivity reply = Ui.next(station, PublishedDynamicActivity.class);
        reply.findViewById(R.id.published_dynamic_release).performClick();
        // With no title entered the form shows this toast and stays open.
        assertEquals("Please enter a title", ShadowToast.getTextOfLatestToast());
        assertFalse(reply.isFinishing());
    }

    @Test
    public void reportAPost() {
        open("1", "13800000002", "ben-reads");
        waitFor("Dickinson's little bird");
        Ui.click(posts(), "Dickinson's little bird");
        DynamicDetailsActivity details = Ui.next(station, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.findViewById(R.id.common_data_xlistview)).contains("Hope, read on a spring"));
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.inDialog(R.id.dialog_dynamic_follow_report);
        // Reporting uses the guanggao entry of the same menu that deleting uses.
        Ui.inDialog(R.id.guanggao);
        Ui.idleUntil(() -> "Reported, thank you".equals(ShadowToast.getTextOfLatestToast()));
    }
}
