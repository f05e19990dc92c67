package com.fenvitro.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RecordPoemActivityTest {

    @Test
    public void explore() {
        Ui.mediaPlayers(1000);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        org.robolectric.shadows.ShadowStatFs.registerStats(com.fenvitro.app.system.global.OuerApplication.sdCardROOT, 262144, 262144, 262144);
        Ui.signIn("13800000001", "ada-reads");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        Ui.idle(500);
        ((android.widget.TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idle(1000);
        System.out.println("FRAGS " + main.getSupportFragmentManager().getFragments());
        System.out.println("MAIN:\n" + Ui.texts(main.getWindow().getDecorView()));
        main.findViewById(R.id.myinfo_id_btn_poem).performClick();
        RecordPoemActivity record = Ui.next(main, RecordPoemActivity.class);
        record.findViewById(R.id.recordpoem_addsoundtrack).performClick();
        Intent i = shadowOf(record).getNextStartedActivityForResult().intent;
        SoundtrackListActivity list = Robolectric.buildActivity(SoundtrackListActivity.class, i).setup().get();
        Ui.idle(1500);
        System.out.println("LIST:\n" + Ui.texts(list.getWindow().getDecorView()));
        android.widget.ListView lv = (android.widget.ListView) list.findViewById(R.id.soundtracklist_lv);
        lv.performItemClick(lv.getChildAt(1), 1, 1);
        System.out.println("finishing " + list.isFinishing());
        shadowOf(record).receiveResult(i, Activity.RESULT_OK, shadowOf(list).getResultIntent());
        Ui.idle(1500);
        System.out.println("REC:\n" + Ui.texts(record.getWindow().getDecorView()));
        ((android.media.AudioManager) record.getSystemService(android.content.Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        record.findViewById(R.id.recordpoem_recordtypebtn).performClick();
        Ui.idle(600);
        System.out.println("TOAST " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        System.out.println("REC2:\n" + Ui.texts(record.getWindow().getDecorView()));
        Ui.idle(1000);
        System.out.println("REC3:\n" + Ui.texts(record.getWindow().getDecorView()));
        record.findViewById(R.id.recordpoem_recordsavebtn).performClick();
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        System.out.println("SAVE:\n" + Ui.texts(save.getWindow().getDecorView()));
        save.findViewById(R.id.id_save_listen_iv).performClick();
        Ui.idle(500);
        System.out.println("SAVE2:\n" + Ui.texts(save.getWindow().getDecorView()));
        ((android.widget.EditText) save.findViewById(R.id.search_text)).setText("My evening");
        save.findViewById(R.id.btn_save_to_draft).performClick();
        Ui.idle(3000);
        System.out.println("DIALOG " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
        System.out.println("DLG:\n" + Ui.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_rightbtn).performClick();
        System.out.println("DRAFTS " + com.fenvitro.app.system.global.OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll("1"));
        VoiceActivity voice = Ui.next(save, VoiceActivity.class);
        Ui.idle(500);
        System.out.println("VOICE:\n" + Ui.texts(voice.getWindow().getDecorView()));
    }
}
