/*
 * Checks picking one of the reader's own readings for a new post. After signing in, the test
 * switches the main screen to its second tab, waits for the publish button and drains the
 * activities already started. It then opens the post screen and its add-work row, taps a reading
 * in the picker list and hands the picker's result back to the post screen. The post screen must
 * then name the chosen reading in its work label.
 */
package com.fenvitro.app.ui.activity;

import android.widget.TabHost;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Picking one of my readings for a post, from the feed tab's publish button. */
@RunWith(RobolectricTestRunner.class)
public class SelectMyReadingActivityTest {

    @Test
    public void picksOneOfMyReadings() {
        Ui.enableClicks();
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        Ui.idleUntil(() -> main.findViewById(R.id.dynamic_publish_iv) != null);
        // Drains the starts queued so far, so Ui.next below takes the post screen.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the first visit's guide
        }
        main.findViewById(R.id.dynamic_publish_iv).performClick();
        PublishedDynamicActivity post = Ui.next(main, PublishedDynamicActivity.class);

        post.findViewById(R.id.published_dynamic_addwork).performClick();
        SelectMyReadingActivity mine = Ui.next(post, SelectMyReadingActivity.class);
        Ui.idleUntil(() -> Ui.rows(mine.activityStationXlistview).length() > 0);
        Ui.click(mine.activityStationXlistview, "Hope, on the way to work");
        // Ui.result passes the picker's result to the post screen, which fills its work label from
        // it.
        Ui.result(mine, post);
        assertEquals("已选声音：Hope, on the way to work",
                ((TextView) post.findViewById(R.id.published_work_name)).getText().toString());
    }
}
