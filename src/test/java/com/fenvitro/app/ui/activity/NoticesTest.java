package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TabWidget;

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
import static org.junit.Assert.assertTrue;

/** Ben's notices: best replies and updates, hyacinth pushes, marked read once seen. */
@RunWith(RobolectricTestRunner.class)
public class NoticesTest {

    /** Lets the clicks' ButterKnife debounce re-enable itself on the main looper before the next test. */
    @After
    public void settle() {
        Ui.idle(100);
    }

    private MainTabActivity main;

    @Before
    public void signIn() {
        OuerApplication.mUser = null;
        Ui.signIn("13800000002", "ben-reads");
        main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
    }

    private static ListView rowsOf(android.app.Activity activity, int id) {
        ListView list = activity.findViewById(id);
        Ui.idleUntil(() -> list.getVisibility() == View.VISIBLE
                && list.getAdapter().getCount() > list.getHeaderViewsCount() + list.getFooterViewsCount());
        return list;
    }

    @Test
    public void noticesFromTheMeTabAreMarkedRead() {
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idleUntil(() -> main.findViewById(R.id.myinfo_id_tv_left_tips) != null
                && main.findViewById(R.id.myinfo_id_tv_left_tips).getVisibility() == View.VISIBLE);
        main.findViewById(R.id.myinfo_id_btn_left).performClick();
        assertEquals(View.GONE, main.findViewById(R.id.myinfo_id_tv_left_tips).getVisibility());
        NoticeInfoNewActivity notices = Ui.next(main, NoticeInfoNewActivity.class);
        ListView list = rowsOf(notices, R.id.activity_selected_xlistview);
        assertTrue(Ui.rows(list).contains("Ada Moss replied: Thank you, Ben!"));
        Ui.idle(500);

        NoticeInfoNewActivity again = Robolectric.buildActivity(NoticeInfoNewActivity.class).setup().get();
        View row = Ui.row(rowsOf(again, R.id.activity_selected_xlistview), "Ada Moss replied");
        assertEquals(View.GONE, row.findViewById(R.id.item_notic_redpoint).getVisibility());
    }

    @Test
    public void hyacinthNoticesAndPushes() {
        OuerDispatcher.startHyacinthActivity(main);
        HyacinthActivity hyacinth = Ui.next(main, HyacinthActivity.class);
        assertTrue(Ui.rows(rowsOf(hyacinth, R.id.activity_selected_xlistview)).contains("Ada Moss replied: Thank you, Ben!"));
        hyacinth.findViewById(R.id.title_tag2).performClick();
        String pushes = Ui.rows(rowsOf(hyacinth, R.id.activity_hyacinth_xlistview));
        assertTrue(pushes, pushes.contains("Record a poem for the night and win a book."));
        assertTrue(pushes, pushes.contains("Wordsworth's daffodils"));
        Ui.idle(500);
        hyacinth.findViewById(R.id.title_tag1).performClick();
        Ui.idleUntil(() -> hyacinth.findViewById(R.id.right_tips).getVisibility() == View.INVISIBLE
                && hyacinth.findViewById(R.id.left_tips).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void noticesByType() {
        OuerDispatcher.startNoticeInfoActivity(main);
        NoticeInfoActivity notices = Ui.next(main, NoticeInfoActivity.class);
        assertTrue(Ui.rows(rowsOf(notices, R.id.activity_selected_xlistview)).contains("Your work has been selected\n2024-01-01 16:20"));
    }

    @Test
    public void allNotices() {
        OuerDispatcher.startNoticeActivity(main);
        NoticeActivity notices = Ui.next(main, NoticeActivity.class);
        assertTrue(Ui.rows(rowsOf(notices, R.id.activity_selected_xlistview)).contains("2024-01-01 16:20\nAda Moss replied: Thank you, Ben!"));
    }
}
