/*
 * Lays a SideBar out 270 px tall and drives it with touch events. It records each letter the
 * listener reports and what the attached TextView shows. With 27 equal slots each slot is 10 px,
 * so the letter comes from the slot the y position falls in.
 */
package com.fenvitro.app.ui.view;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The country list jumps to the letter under the finger: 27 equal slots, A to Z then "#". */
@RunWith(RobolectricTestRunner.class)
public class SideBarTest {

    @Test
    public void touchPositionPicksItsLetter() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SideBar sideBar = new SideBar(activity);
        TextView dialog = new TextView(activity);
        sideBar.setmTextDialog(dialog);
        final List<String> letters = new ArrayList<>();
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override public void onTouchingLetterChanged(String s) { letters.add(s); }
        });
        // A height of 270 gives 10 px per slot: y = 5 and y = 8 fall in slot 0 ("A"), y = 25 in
        // slot 2 ("C"), and y = 265 in slot 26 ("#").
        sideBar.layout(0, 0, 30, 270);

        touch(sideBar, MotionEvent.ACTION_DOWN, 5);
        touch(sideBar, MotionEvent.ACTION_MOVE, 8);
        touch(sideBar, MotionEvent.ACTION_MOVE, 25);
        touch(sideBar, MotionEvent.ACTION_MOVE, 265);
        // While the finger is down the TextView shows the current letter.
        assertEquals("#", dialog.getText().toString());
        touch(sideBar, MotionEvent.ACTION_UP, 265);

        // The move to y = 8 stays on "A", so no second "A" is reported; the listener fires only
        // when the letter changes.
        assertEquals(List.of("A", "C", "#"), letters);
        assertEquals(View.INVISIBLE, dialog.getVisibility());
    }

    private static void touch(View view, int action, float y) {
        MotionEvent event = MotionEvent.obtain(0, 0, action, 10, y, 0);
        view.dispatchTouchEvent(event);
        // Each event is recycled once dispatched, as MotionEvent.obtain expects.
        event.recycle();
    }
}
