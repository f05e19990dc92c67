package com.fenvitro.app.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.activity.DynamicDetailsActivity;
import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.MyInfoDetailActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicSuccessActivity;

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

/** The feed tab: both feeds, likes and comments on a row, publishing, and one's own posts. */
@RunWith(RobolectricTestRunner.class)
public class DynamicFragmentTest {

    private MainTabActivity main;

    /** Signs in, opens the Feed tab and taps its guide away. */
    private ListView feed(String phone, String password) {
        OuerApplication.mUser = null; // a static, left by the test before
        Ui.signIn(phone, password);
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first visit's guide screen
        }
        tab(1);
        ShadowDialog.getLatestDialog().findViewById(R.id.dynamic_guide_btomll).performClick();
        ListView list = main.findViewById(R.id.dynamic_recommend_xlist);
        Ui.idleUntil(() -> post(list, 0) != null);
        Ui.idle(100);
        return list;
    }

    private void tab(int index) {
        ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget().getChildTabViewAt(index).performClick();
        Ui.idle(300);
    }

    /** The n-th post row of a feed, or null. */
    static DynamicInfo post(ListView list, int n) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof DynamicInfo && n-- == 0) {
                return (DynamicInfo) list.getAdapter().getItem(i);
            }
        }
        return null;
    }

    /** The row view of a feed's item, as the list binds it. */
    static View row(ListView list, DynamicInfo item) {
        for (int i = 0; ; i++) {
            if (list.getAdapter().getItem(i) == item) {
                return list.getAdapter().getView(i, null, list);
            }
        }
    }

    @Test
    public void readsRecommendedAndFollowedFeeds() {
        ListView recommended = feed("13800000003", "cleo-reads");
        assertEquals(1, post(recommended, 0).getAudioComment().getIsTop());
        main.findViewById(R.id.title_tag1).performClick();
        ListView followed = main.findViewById(R.id.dynamic_follow_xlist);
        Ui.idle(100);
        Ui.idleUntil(() -> post(followed, 0) != null);
        assertEquals(View.VISIBLE, followed.getVisibility());
        for (int i = 0; post(followed, i) != null; i++) {
            assertEquals(1, post(followed, i).getIsAttention());
        }
    }

    @Test
    public void likesAndUnlikesARow() {
        ListView list = feed("13800000003", "cleo-reads");
        DynamicInfo item = post(list, 0);
        int liked = item.getIsLike(), count = item.getAudioComment().getLikeCount();
        row(list, item).findViewById(R.id.item_detail_bottom_like_ll).performClick();
        Ui.idleUntil(() -> item.getIsLike() != liked);
        assertEquals(count + (liked == 1 ? -1 : 1), item.getAudioComment().getLikeCount());
        row(list, item).findViewById(R.id.item_detail_bottom_like_ll).performClick();
        Ui.idleUntil(() -> item.getIsLike() == liked);
        assertEquals(count, item.getAudioComment().getLikeCount());
    }

    @Test
    public void commentsOnARowButNotWithNothing() {
        ListView list = feed("13800000003", "cleo-reads");
        DynamicInfo item = post(list, 1);
        int count = item.getReviews().getCount();
        row(list, item).findViewById(R.id.item_detail_bottom_recommmen_ll).performClick();
        assertEquals(View.VISIBLE, main.findViewById(R.id.station_reply_bottom).getVisibility());
        main.findViewById(R.id.reply_btn_send).performClick();
        assertEquals(main.getString(R.string.writestation_Contenttoast), ShadowToast.getTextOfLatestToast());
        Ui.idle(100);
        ((EditText) main.findViewById(R.id.reply_et_input)).setText("A lovely line");
        main.findViewById(R.id.reply_btn_send).performClick();
        Ui.idleUntil(() -> item.getReviews().getCount() == count + 1);
        assertEquals("A lovely line", item.getReviews().getReviews().get(count).getContent());
        assertEquals(View.GONE, main.findViewById(R.id.station_reply_bottom).getVisibility());
    }

    @Test
    public void opensAPostWithItsComments() {
        ListView list = feed("13800000002", "ben-reads");
        DynamicInfo item = post(list, 0);
        row(list, item).performClick();
        DynamicDetailsActivity details = Ui.next(main, DynamicDetailsActivity.class);
        ListView comments = details.findViewById(R.id.common_data_xlistview);
        Ui.idleUntil(() -> comments.getAdapter().getItem(2) instanceof ReplyDetailsCommentInfo);
        assertTrue(Ui.texts(comments).contains(item.getAudioComment().getCommentTitle()));
        assertEquals(details.getString(R.string.reply_details_reply_count, "" + item.getReviews().getCount()),
                ((TextView) details.findViewById(R.id.dynamic_detail_tv_reply_count)).getText().toString());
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
        Ui.idleUntil(publish::isFinishing);
        PublishedDynamicSuccessActivity done = Ui.next(publish, PublishedDynamicSuccessActivity.class);
        Ui.idleUntil(() -> "Night notes".equals(post(list, 1).getAudioComment().getCommentTitle()));

        done.findViewById(R.id.published_dynamic_gotodetail).performClick();
        DynamicDetailsActivity details = Ui.next(done, DynamicDetailsActivity.class);
        Ui.idleUntil(() -> Ui.texts(details.findViewById(R.id.common_data_xlistview)).contains("A few lines before sleep."));
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.idle(100); // the menu shows before it is tapped
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_dynamic_follow_report).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightbtn).performClick();
        Ui.idleUntil(details::isFinishing);
        assertEquals(details.getString(R.string.common_delete_ok), ShadowToast.getTextOfLatestToast());
        assertFalse("Night notes".equals(post(list, 1).getAudioComment().getCommentTitle()));
    }

    @Test
    public void listsMyOwnPostsFromTheMeTab() {
        feed("13800000001", "ada-reads");
        tab(4);
        main.findViewById(R.id.myinfo_id_ll_dynamic).performClick();
        MyInfoDetailActivity mine = Ui.next(main, MyInfoDetailActivity.class);
        ListView list = mine.findViewById(R.id.common_data_xlistview);
        Ui.idleUntil(() -> post(list, 0) != null);
        String me = OuerApplication.mPreferences.getUserId();
        for (int i = 0; post(list, i) != null; i++) {
            DynamicInfo item = post(list, i);
            assertTrue(me.equals(item.getUser().getId()) || me.equals(item.getFromUser().getId()));
        }
    }
}
