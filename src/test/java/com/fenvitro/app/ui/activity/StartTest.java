/*
 * Checks the start of the app. The splash leads to the tabbed main screen, each tab is clicked and
 * must show its expected text, and the centre button opens the publish dialog. The sign-in tests
 * store a user in the preferences with a last time, build the splash, and check whether that user
 * is signed in again or cleared: 89 days and one day ago sign in again, while 90 days ago signs
 * out. showsAfterTab clicks a tab, waits for the text anywhere in the window, and on timeout fails
 * with every text shown.
 */
package com.fenvitro.app.ui.activity;

import android.app.Dialog;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.PublishedDynamicDialog;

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

/**
 * The program's start: the splash opens the main screen, whose five tabs each show their first
 * content from the API stand-in; a kept user is signed in again at start unless 90 days have passed.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    /**
     * One day in milliseconds: 24 × 60 × 60 = 86,400 as an int, times 1000L gives 86,400,000 as a
     * long, so 90 * DAY can't overflow.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Test
    public void splashOpensFiveTabsWithTheirContent() {
        // Clearing the client id lets the later wait tell when a new one has been fetched after
        // start.
        OuerApplication.ClientId = null;
        OuerApplication.mUser = null;
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Unlike getNext, peek leaves the start queued, so Ui.next below can still take it.
        Ui.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null);
        MainTabActivity main = Ui.next(splash, MainTabActivity.class);
        TabHost tabs = main.findViewById(android.R.id.tabhost);
        assertEquals(5, tabs.getTabWidget().getTabCount());
        // The last permission request made by the main screen must carry this request code.
        assertEquals(2019, shadowOf(main).getLastRequestedPermission().requestCode);
        Ui.idleUntil(() -> OuerApplication.ClientId != null);
        showsAfterTab(main, 0, "Daffodils");
        showsAfterTab(main, 1, "My first reading here");
        main.findViewById(R.id.main_tab_image_center).performClick();
        Dialog plus = ShadowDialog.getLatestDialog();
        assertTrue(plus instanceof PublishedDynamicDialog && plus.isShowing());
        assertTrue(Ui.texts(plus.getWindow().getDecorView()).contains("Write a post"));
        plus.dismiss();
        showsAfterTab(main, 3, "Read Me a Spring Poem");
        // On the fourth tab the empty-state text must be absent, so its list did load.
        assertFalse(Ui.texts(main.getWindow().getDecorView()).contains("Nothing here yet"));
        showsAfterTab(main, 4, "Not signed in");
        // Signing in while the main screen stays built, then revisiting tabs, shows that the
        // screen follows the new signed-in state.
        Ui.signIn("13800000001", "ada-reads");
        showsAfterTab(main, 4, "Ada Moss");
        showsAfterTab(main, 3, "Read Me a Spring Poem");
    }

    @Test
    public void skipOpensTheMainScreenAtOnce() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView countDown = splash.findViewById(R.id.tv_skip_count_down);
        Ui.idleUntil(() -> countDown.getVisibility() == View.VISIBLE);
        // The countdown shows its starting value with its skip label.
        assertEquals("5s 跳过", countDown.getText().toString());
        countDown.performClick();
        // The skip tap finishes the splash at once, without waiting out the countdown, and starts
        // the main screen.
        assertTrue(splash.isFinishing());
        Ui.next(splash, MainTabActivity.class);
    }

    @Test
    public void keptUserIsSignedInAgainAtStart() {
        OuerApplication.mUser = null;
        Ui.signIn("13800000001", "ada-reads");
        String token = OuerApplication.mPreferences.getToken();
        // 89 days back is one day inside the limit. The token changing shows a fresh sign-in, and
        // the stored last time is moved to within the past day.
        OuerApplication.mPreferences.setLastTime(String.valueOf(System.currentTimeMillis() - 89 * DAY));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.idleUntil(() -> !token.equals(OuerApplication.mPreferences.getToken()));
        assertEquals("1", OuerApplication.mPreferences.getUserId());
        assertTrue(Long.parseLong(OuerApplication.mPreferences.getLastTime()) > System.currentTimeMillis() - DAY);
    }

    @Test
    public void keptThirdPartyUserIsSignedInAgainAtStart() {
        OuerApplication.mUser = null;
        // A third-party user is kept as an id, an open id and a source, with no token, and must
        // still be signed in again from these.
        OuerApplication.mPreferences.setUserId("3");
        OuerApplication.mPreferences.setOpenId("wx-cleo-0001");
        OuerApplication.mPreferences.setSource("weixin");
        OuerApplication.mPreferences.setLastTime(String.valueOf(System.currentTimeMillis() - DAY));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Ui.idleUntil(() -> OuerApplication.mUser != null);
        assertEquals("Cleo Park", OuerApplication.mUser.getMember().getName());
    }

    @Test
    public void keptUserOf90DaysAgoIsSignedOut() {
        OuerApplication.mUser = null;
        Ui.signIn("13800000001", "ada-reads");
        OuerApplication.mPreferences.setLastTime(String.valueOf(System.currentTimeMillis() - 90 * DAY));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Checked right after setup with no idle, so at 90 days the user is cleared during the
        // splash's own setup.
        assertNull(OuerApplication.mUser);
        assertEquals("", OuerApplication.mPreferences.getUserId());
    }

    private static void showsAfterTab(MainTabActivity main, int tab, String text) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(tab).performClick();
        try {
            Ui.idleUntil(() -> Ui.texts(main.getWindow().getDecorView()).contains(text));
        } catch (AssertionError e) {
            // The rethrown error lists all visible text, so a failure shows what the tab did show.
            throw new AssertionError("tab " + tab + " shows:\n" + Ui.texts(main.getWindow().getDecorView()), e);
        }
    }
}
