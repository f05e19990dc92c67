/*
 * Builds the broadcast that the push SDK delivers to the app, with an action code, task and
 * message ids and a JSON payload, and sends it from the running main screen. The test checks that
 * a notification appears under the payload's id with the payload's title. It then takes the intent
 * saved in that notification's PendingIntent and builds ViewPagerActivity from it directly,
 * because Robolectric doesn't start activities when a pending intent is tapped.
 */
package com.fenvitro.app.ui.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import com.fenvitro.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A push for a program, as the push service hands it to the main screen, is shown as a
 * notification whose tap opens that program.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @Test
    public void programPushOpensThatProgram() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Intent push = new Intent("com.igexin.sdk.action.YOUR_GETUI_APP_ID");
        // The payload's id is 7, which is the id the notification is looked up by below; pushTitle
        // becomes the notification's title.
        push.putExtra("action", 10001);
        push.putExtra("taskid", "task-1");
        push.putExtra("messageid", "message-1");
        push.putExtra("payload", "{\"id\":7,\"pushType\":4,\"pushId\":\"3\",\"pushTitle\":\"Daffodils is on\"}".getBytes());
        main.sendBroadcast(push);
        // The idle lets the receiver handle the broadcast and post the notification.
        Ui.idle(100);

        Notification shown = shadowOf(main.getSystemService(NotificationManager.class)).getNotification(7);
        assertEquals("Daffodils is on", shown.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the Intent wrapped in the notification's content PendingIntent,
        // which is then used to start the program page.
        Intent open = shadowOf(shown.contentIntent).getSavedIntent();
        ViewPagerActivity program = Robolectric.buildActivity(ViewPagerActivity.class, open).setup().get();
        Ui.idleUntil(() -> Ui.texts(program.getWindow().getDecorView()).contains("Daffodils"));
    }
}
