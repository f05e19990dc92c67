package com.fenvitro.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TabWidget;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.PublishedDynamicDialog;
import com.fenvitro.app.ui.dialog.PublishedWorkDialog;
import com.fenvitro.app.ui.dialog.RecordFailDialog;
import com.fenvitro.app.ui.dialog.RoundDialog;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.audioutils.AudioDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording a reading over a soundtrack, listening back, and saving it as a draft or publishing it. */
@RunWith(RobolectricTestRunner.class)
public class RecordPoemActivityTest {

    @Before
    public void device() {
        Ui.mediaPlayers(1000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(OuerApplication.sdCardROOT, 262144, 262144, 262144);
        Ui.signIn("13800000003", "cleo-reads");
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Ui.idle(100);
    }

    /** The dialog of type shown last, once it shows. */
    static Dialog shown(Class<? extends Dialog> type) {
        Dialog[] found = new Dialog[1];
        Ui.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                found[0] = type.isInstance(dialog) && dialog.isShowing() ? dialog : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Me tab, "Record a poem", a soundtrack picked from its list (1 s long), one take that the soundtrack's end stops. */
    RecordPoemActivity recordOverSoundtrack() {
        MainTabActivity main = Ui.mainTab();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idle(300);
        click(main, R.id.myinfo_id_btn_poem);
        RecordPoemActivity record = Ui.next(main, RecordPoemActivity.class);
        click(record, R.id.recordpoem_addsoundtrack);
        ShadowActivity.IntentForResult pick = shadowOf(record).getNextStartedActivityForResult();
        SoundtrackListActivity tracks = Robolectric.buildActivity(SoundtrackListActivity.class, pick.intent).setup().get();
        ListView list = (ListView) tracks.findViewById(R.id.soundtracklist_lv);
        Ui.idleUntil(() -> list.getCount() > 2);
        SoundtrackInfo track = (SoundtrackInfo) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        assertTrue(tracks.isFinishing());
        shadowOf(record).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(tracks).getResultIntent());
        Ui.idleUntil(() -> track.getMusicName().equals(text(record, R.id.recordpoem_addsoundtrack)));
        take(record);
        return record;
    }

    static void take(RecordPoemActivity record) {
        click(record, R.id.recordpoem_recordtypebtn);
        Ui.idleUntil(() -> record.findViewById(R.id.recordpoem_recordsavebtn).getVisibility() == View.VISIBLE);
    }

    static File[] takes(Context context) {
        return new File(FileUtils.getAudioRecordFilePath(context)).listFiles((dir, name) -> name.endsWith(".mp3"));
    }

    @Test
    public void recordsOverASoundtrackListensBackAndRecordsAgain() {
        RecordPoemActivity record = recordOverSoundtrack();
        assertEquals("00:01/00:01", text(record, R.id.recordpoem_recordtime));
        assertEquals(1, takes(record).length);
        assertTrue(takes(record)[0].length() > 1000);

        click(record, R.id.recordpoem_recordresetbtn);
        shown(RoundDialog.class).findViewById(R.id.dialog_leftbtn).performClick();
        Ui.idle(100);
        assertEquals(0, takes(record).length);
        assertEquals("00:00/00:01", text(record, R.id.recordpoem_recordtime));
        assertEquals(View.GONE, record.findViewById(R.id.recordpoem_recordsavebtn).getVisibility());

        take(record);
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        click(save, R.id.id_save_listen_iv);
        Ui.idle(400);
        assertTrue(save.mediaPlayerRead.isPlaying());
        assertTrue(((SeekBar) save.findViewById(R.id.id_progress_seekbar)).getProgress() > 0);
    }

    @Test
    public void savesTheReadingMixedWithItsSoundtrackAsADraft() throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        ((EditText) save.findViewById(R.id.search_text)).setText("Rain reading");
        click(save, R.id.btn_save_to_draft);
        shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn).performClick();

        List<NativeWorksInfo> drafts = OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll("3");
        assertEquals(1, drafts.size());
        assertEquals("Rain reading", drafts.get(0).getTitle());
        // The draft is the mix, an MP3 of the take's length (about 1.1 s), the voice's own file gone;
        // the microphone heard silence, so what sounds in it is the soundtrack.
        assertEquals(0, takes(record).length);
        File pcm = File.createTempFile("mix", ".pcm");
        AudioDecoder.createDefualtDecoder(drafts.get(0).getFilePath()).decodeToFile(pcm.getPath());
        byte[] mix = Files.readAllBytes(pcm.toPath());
        assertEquals(1.2, mix.length / (44100.0 * 4), 0.2);
        int loudest = 0;
        for (int i = 0; i < mix.length; i += 2) {
            loudest = Math.max(loudest, Math.abs((short) ((mix[i] & 0xff) | mix[i + 1] << 8)));
        }
        assertTrue(loudest > 5000);
        VoiceActivity voice = Ui.next(save, VoiceActivity.class);
        assertTrue(Ui.texts(voice.findViewById(R.id.voice_draft_listview)).contains("Rain reading"));
    }

    @Test
    public void publishesTheReadingOnceItHasATitle() {
        MainTabActivity main = Ui.mainTab();
        main.findViewById(R.id.main_tab_image_center).performClick();
        Ui.idle(100);
        shown(PublishedDynamicDialog.class).findViewById(R.id.dialog_published_dynamic_toreadpoem).performClick();
        Ui.idle(100);
        RecordPoemActivity record = Ui.next(main, RecordPoemActivity.class);
        click(record, R.id.recordpoem_recordtypebtn);
        Ui.idle(700);
        click(record, R.id.recordpoem_recordtypebtn);
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);

        click(save, R.id.btn_comfirm_uplpad);
        assertEquals(save.getString(R.string.save_read_title_nulltip), ShadowToast.getTextOfLatestToast());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog instanceof PublishedWorkDialog);
        }

        ((EditText) save.findViewById(R.id.search_text)).setText("Straight from the page");
        click(save, R.id.btn_comfirm_uplpad);
        Ui.idleUntil(save::isFinishing);
        Intent next = shadowOf(save).getNextStartedActivity();
        assertEquals(PublishedDynamicActivity.class.getName(), next.getComponent().getClassName());
        WorksListInfo work = (WorksListInfo) next.getSerializableExtra("published_dynamic_work_select");
        assertEquals("Straight from the page", work.getTitle());
        assertTrue(work.getAudio().startsWith("http://media-bucket.example/works/audio/"));
    }

    @Test
    public void aMicrophoneThatCannotRecordShowsRecordFailDialog() {
        MainTabActivity main = Ui.mainTab();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        main.findViewById(R.id.main_tab_image_center).performClick();
        Ui.idle(100);
        shown(PublishedDynamicDialog.class).findViewById(R.id.dialog_published_dynamic_toreadpoem).performClick();
        Ui.idle(100);
        RecordPoemActivity record = Ui.next(main, RecordPoemActivity.class);
        click(record, R.id.recordpoem_recordtypebtn);
        Dialog dialog = shown(RecordFailDialog.class);
        assertEquals("无法录音", ((TextView) dialog.findViewById(R.id.dialog_title)).getText().toString());
        assertFalse(record.findViewById(R.id.recordpoem_recordsavebtn).getVisibility() == View.VISIBLE);
    }
}
