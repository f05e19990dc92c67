/*
 * Builds MainTabActivity and waits for the NewEventDialog to show. It then taps the dialog's
 * picture through Ui.inDialog and checks that the dialog is closed and that a StationActivity was
 * started. It finishes once that station's list shows the event's name.
 */
package com.fenvitro.app.ui.dialog;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.StationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;

/** The newest push opens as a dialog over the Today tab; its picture opens the station it announces. */
@RunWith(RobolectricTestRunner.class)
public class NewEventDialogTest {

    @Test
    public void thePushOpensItsStation() {
        Ui.enableClicks();
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        // The dialog shows some time after setup, so the test waits until it is the latest dialog.
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NewEventDialog);
        Ui.inDialog(R.id.titlepage_active_img);
        // The picture tap both dismisses the dialog and starts the station.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        StationActivity station = Ui.next(main, StationActivity.class);
        Ui.idleUntil(() -> Ui.texts(station.findViewById(R.id.station_id_data_xlistview)).contains("Night Reading Contest"));
    }
}
