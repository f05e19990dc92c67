/*
 * Tests the feed tab of MainTabActivity under Robolectric. The helper feed signs in, builds the
 * main activity, skips its guide, switches to the Feed tab and returns the recommended list once
 * it holds a post. Later steps read that list through post, which counts only DynamicInfo entries,
 * so headers and other rows are skipped. The field main is shared by feed and tab, so feed must
 * run first in every test. Tests then tap rows, banners and the publish button and follow the
 * screens each tap starts, using Ui.next and conditions over toasts and adapter data.
 */
package com.fenvitro.app.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.activity.DynamicDetailsActivity;
import com.fenvitro.app.ui.activity.GuestActivity;
import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.MyInfoDetailActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicSuccessActivity;
import com.fenvitro.app.ui.activity.WebViewActivity;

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

/** The feed tab: both feeds, its banners, a like on a row, publishing, opening and deleting a post, one's own posts. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    /**
     * Assigned only in feed; tab and each test read it afterwards.
     */
    private MainTabActivity main;

    /** Signs in, opens the Feed tab and taps its guide away. */
    private ListView feed(String phone, String password) {
        OuerApplication.mUser = null; // a static, left by the test before
        Ui.signIn(phone, password);
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        shadowOf(main).getNextStartedActivity(); // the first visit's guide screen
        tab(1);
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) { // the event dialog may come later
            if (shown.findViewById(R.id.dynamic_guide_btomll) != null) {
                shown.findViewById(R.id.dynamic_guide_btomll).performClick();
            }
        }
        ListView list = main.findViewById(R.id.dynamic_recommend_xlist);
        // Waits for the first DynamicInfo in the adapter, then idles 100 ms more so rows bound
        // from it are settled.
        Ui.idleUntil(() -> post(list, 0) != null);
        Ui.idle(100);
        return list;
    }

    private void tab(int index) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
        // Switching tabs is followed by a fixed 300 ms idle so the new tab's content is created
        // before it is looked up.
        Ui.idle(300);
    }

    /** The n-th post of a feed, or null. */
    private static DynamicInfo post(ListView list, int n) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // n is counted down only when the entry is a DynamicInfo, because && skips n--
            // otherwise. For entries [header, header, A, B] and n = 1: at A the check 1 == 0 fails
            // and n becomes 0, and at B the check 0 == 0 returns B.
            if (list.getAdapter().getItem(i) instanceof DynamicInfo && n-- == 0) {
                return (DynamicInfo) list.getAdapter().getItem(i);
            }
        }
        return null;
    }

    private static boolean shows(ListView list, String title) {
        // Each step calls post again, which rescans the adapter from the start. The loop stops at
        // the first index with no post, so an empty feed returns false.
        for (int i = 0; post(list, i) != null; i++) {
            if (title.equals(post(list, i).getAudioComment().getCommentTitle())) return true;
        }
        return false;
    }

    /** The first post's row, as the list binds it (after its two headers). */
    private static View firstRow(ListView list) {
        // Position 2 holds the first post only while the list has exactly two headers. A null
        // convertView makes the adapter bind a fresh row from the item's current state.
        return list.getAdapter().getView(2, null, list);
    }

    @Test
    public void readsRecommendedAndFollowedFeeds() {
        ListView recommended = feed("13800000003", "cleo-reads");
        // The first recommended post is pinned, with an isTop value of 1.
        assertEquals(1, post(recommended, 0).getAudioComment().getIsTop());
        main.findViewById(R.id.title_tag1).performClick();
        ListView followed = main.findViewById(R.id.dynamic_follow_xlist);
        Ui.idle(100);
        // Tapping the second title tag makes the followed list visible.
        assertEquals(View.VISIBLE, followed.getVisibility());
        Ui.idleUntil(() -> post(followed, 0) != null);
        // The wait above guarantees at least one post, and every post in the followed feed must
        // carry isAttention 1.
        for (int i = 0; post(followed, i) != null; i++) {
            assertEquals(1, post(followed, i).getIsAttention());
        }
    }

    @Test
    public void likesAndUnlikesARow() {
        ListView list = feed("13800000003", "cleo-reads");
        DynamicInfo item = post(list, 0);
        // The starting like flag and count are kept so both taps can be checked against them.
        int liked = item.getIsLike(), count = item.getAudioComment().getLikeCount();
        firstRow(list).findViewById(R.id.item_detail_bottom_like_ll).performClick();
        Ui.idleUntil(() -> item.getIsLike() != liked);
        // If the post was liked with count 10, one tap gives 9; if it was not liked, it gives 11.
        assertEquals(count + (liked == 1 ? -1 : 1), item.getAudioComment().getLikeCount());
        // A new row is bound for the second tap, so its listener works on the updated item.
        firstRow(list).findViewById(R.id.item_detail_bottom_like_ll).performClick();
        Ui.idleUntil(() -> item.getIsLike() == liked);
        // Two taps leave the count exactly where it started.
        assertEquals(count, item.getAudioComment().getLikeCount());
    }

    @Test
    public void publishesAPostOpensItAndDeletesIt() {
        ListView list = feed("13800000003", "cleo-reads");
        main.findViewById(R.id.dynamic_publish_iv).performClick();
        PublishedDynamicActivity publish = Ui.next(main, PublishedDynamicActivity.class);
        publish.findViewById(R.id.published_dynamic_release).performClick();
        assertEquals(publish.getString(R.string.writestation_titletoast), ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.published_dynamic_title)).setText("Night notes");
        Ui.idle(100);
        publish.findViewById(R.id.published_dynamic_release).performClick();
        assertEquals(publish.getString(R.string.writestation_Contenttoast), ShadowToast.getTextOfLatestToast());
        ((EditText) publish.findViewById(R.id.published_dynamic_content)).setText("A few lines before sleep.");
        Ui.idle(100);
        publish.findViewById(R.id.published_dynamic_release).performClick();
        // The form closes on a valid publish and then starts the success screen.
        Ui.idleUntil(publish::isFinishing);
        PublishedDynamicSuccessActivity done = Ui.next(publish, PublishedDynamicSuccessActivity.class);
        // The recommended feed refreshes to include the new post without reopening the tab.
        Ui.idleUntil(() -> shows(list, "Night notes"));

        done.findViewById(R.id.published_dynamic_gotodetail).performClick();
        DynamicDetailsActivity details = Ui.next(done, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.findViewById(R.id.common_data_xlistview)).contains("A few lines before sleep."));
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.idle(100); // the menu shows before it is tapped
        Ui.inDialog(R.id.dialog_dynamic_follow_report);
        Ui.inDialog(R.id.dialog_rightbtn);
        Ui.idleUntil(details::isFinishing);
        assertEquals(details.getString(R.string.common_delete_ok), ShadowToast.getTextOfLatestToast());
        // After the delete is confirmed, the post is gone from the same list object the test held
        // all along.
        assertFalse(shows(list, "Night notes"));
    }

    /** Taps the banner at index as its page shows it. */
    private static void banner(ViewPager banners, int index) {
        // The page for that index is destroyed and instantiated again, and the click goes to the
        // view the adapter returns for that index.
        banners.getAdapter().destroyItem(banners, index, null);
        ((View) banners.getAdapter().instantiateItem(banners, index)).findViewById(R.id.ivAdvertise).performClick();
    }

    @Test
    public void bannersOpenAGuestAndAWebPage() {
        feed("13800000003", "cleo-reads");
        ViewPager banners = main.findViewById(R.id.vp_advertise);
        // The banners are used only once all four have been loaded into the adapter.
        Ui.idleUntil(() -> banners.getAdapter() != null && banners.getAdapter().getCount() == 4);
        // Banner 2 opens a guest's page and banner 3 opens a web page.
        banner(banners, 2);
        GuestActivity guest = Ui.next(main, GuestActivity.class);
        Ui.idleUntil(() -> Ui.texts(guest.getWindow().getDecorView()).contains("Nora Hale"));
        banner(banners, 3);
        WebViewActivity page = Ui.next(main, WebViewActivity.class);
        // The web screen is checked by the URL its WebView loaded last.
        assertEquals("http://api.versecast.example/files/reading-week.html",
                shadowOf((WebView) page.findViewById(R.id.details_webview)).getLastLoadedUrl());
    }

    @Test
    public void listsMyOwnPostsFromTheMeTab() {
        feed("13800000001", "ada-reads");
        // Tab 4 is the Me tab, where the own-posts entry lives.
        tab(4);
        main.findViewById(R.id.myinfo_id_ll_dynamic).performClick();
        MyInfoDetailActivity mine = Ui.next(main, MyInfoDetailActivity.class);
        ListView list = mine.findViewById(R.id.common_data_xlistview);
        Ui.idleUntil(() -> post(list, 0) != null);
        String me = OuerApplication.mPreferences.getUserId();
        for (int i = 0; post(list, i) != null; i++) {
            DynamicInfo item = post(list, i);
            // A post counts as one's own when the signed-in user is either its user or its
            // fromUser.
            assertTrue(me.equals(item.getUser().getId()) || me.equals(item.getFromUser().getId()));
        }
    }
}
