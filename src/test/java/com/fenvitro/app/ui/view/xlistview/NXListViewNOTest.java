/*
 * Tests when NXListViewNO asks its listener to load more. setUp builds a 40-row list in an
 * activity and counts onLoadMore calls in loads. scrollToFooter imitates a user scroll that ends
 * at the bottom. The tests then tap the footer before and after stopLoadMore, with loading
 * disabled, and after showNoMore, checking the count each time.
 */
package com.fenvitro.app.ui.view.xlistview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;

import com.fenvitro.app.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The load-more rule every paged screen rests on: footer tap or scroll to it, once per load. */
@RunWith(RobolectricTestRunner.class)
public class NXListViewNOTest {
    private NXListViewNO list;
    /**
     * Counts onLoadMore calls; reset with each new test instance.
     */
    private int loads;

    @Before
    public void setUp() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        list = new NXListViewNO(activity);
        List<String> rows = new ArrayList<>();
        // Forty rows make the list long enough to need scrolling before the footer is reached.
        for (int i = 0; i < 40; i++) rows.add("row " + i);
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, rows));
        list.setXListViewListener(new NXListViewNO.IXListViewListener() {
            @Override public void onRefresh() { }
            @Override public void onLoadMore() { loads++; }
        });
        activity.setContentView(list);
        // Running the main looper's pending work lets the list lay itself out before any test
        // scrolls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void scrollToFooter() {
        // The scroll starts with a touch-scroll state so that the later idle state reads as the
        // end of a user scroll.
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
        list.setSelection(list.getCount() - 2);
        // The list is measured and laid out again at its own size so the new selection is applied
        // to its children before the scroll ends.
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(0, 0, list.getWidth(), list.getHeight());
        list.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
    }

    @Test
    public void footerLoadsMoreOncePerLoad() {
        list.setPullLoadEnable(true);
        scrollToFooter();
        assertEquals(1, loads);
        list.findViewById(R.id.nxlistview_footer_content).performClick();
        // A footer tap while a load is running does not start another.
        assertEquals(1, loads);
        // stopLoadMore ends the load, after which the footer can load again.
        list.stopLoadMore();
        list.findViewById(R.id.nxlistview_footer_content).performClick();
        assertEquals(2, loads);
    }

    @Test
    public void noLoadWhenDisabledOrNoMore() {
        list.setPullLoadEnable(false);
        scrollToFooter();
        list.findViewById(R.id.nxlistview_footer_content).performClick();
        list.setPullLoadEnable(true);
        list.showNoMore();
        scrollToFooter();
        list.findViewById(R.id.nxlistview_footer_content).performClick();
        // Neither the scroll nor the tap loads while loading is disabled or after showNoMore.
        assertEquals(0, loads);
    }
}
