package com.fenvitro.app.ui.dialog;

import android.app.Dialog;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.StationActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertFalse;

/** The newest push opens as a dialog on the Today tab; its picture opens what it announces. */
@RunWith(RobolectricTestRunner.class)
public class NewEventDialogTest {

    /** Lets the clicks' ButterKnife debounce re-enable itself on the main looper before the next test. */
    @After
    public void settle() {
        Ui.idle(100);
    }

    @Test
    public void thePushOpensItsStation() {
        OuerApplication.mUser = null;
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof NewEventDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.titlepage_active_img).performClick();
        assertFalse(dialog.isShowing());
        StationActivity station = Ui.next(main, StationActivity.class);
        Ui.idleUntil(() -> Ui.rows(station.findViewById(R.id.station_id_data_xlistview)).contains("Night Reading Contest"));
    }
}
