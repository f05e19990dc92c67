/*
 * Drives recording, saving, publishing and managing readings on a device set up before each test,
 * with external storage mounted, free space registered and a user signed in. recordOverSoundtrack
 * picks a soundtrack from its list and records a take until the soundtrack ends; later steps go
 * through SaveReadActivity to drafts and published works. draft and published add works directly
 * through the DAO or the server call, and answer turns an OuerFutureListener callback into a
 * polled return value. Most helpers click and then idle 100 ms, and shown and row poll until a
 * dialog or list row appears.
 */
package com.fenvitro.app.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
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
import com.fenvitro.app.data.bean.base.PublishedWorksLableListInfo;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.AvatarSelectedDialog;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.PublishedWorkDialog;
import com.fenvitro.app.ui.dialog.RecordFailDialog;
import com.fenvitro.app.ui.dialog.RoundDialog;
import com.fenvitro.app.ui.dialog.Select2Dialog;
import com.fenvitro.app.ui.dialog.WorksDialog;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.FileUtils;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.audioutils.AudioDecoder;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Recording a reading and what becomes of it: drafts, published works, their likes and gifts. */
@RunWith(RobolectricTestRunner.class)
public class RecordPoemActivityTest {

    @Before
    public void device() {
        // Each test starts from a fresh process, with mounted external storage and 262144 total,
        // free and available blocks registered for the SD root so storage and space checks see a
        // usable card.
        Ui.freshProcess();
        Ui.mediaPlayers(1000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(OuerApplication.sdCardROOT, 262144, 262144, 262144);
        // This user's member id is "3", the id the draft test reads drafts under.
        Ui.signIn("13800000003", "cleo-reads");
    }

    @After
    public void robolectricViewAnimations() {
        ShadowView.setUseRealViewAnimations(false);
    }

    /**
     * Every click is followed by a 100 ms idle so the work the click posts has run before the next
     * step.
     */
    static void click(View view) {
        view.performClick();
        Ui.idle(100);
    }

    static void click(Activity screen, int id) {
        click(screen.findViewById(id));
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The dialog of that type shown last, once it shows. */
    static Dialog shown(Class<? extends Dialog> type) {
        // A one-element array holds the result because the lambda cannot assign a local variable.
        Dialog[] found = new Dialog[1];
        Ui.idleUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                // Each showing dialog of the type replaces the earlier match, so the last one
                // found is returned.
                found[0] = type.isInstance(dialog) && dialog.isShowing() ? dialog : found[0];
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The screen a row of the Me tab opens. */
    static <T extends Activity> T fromMe(int row, Class<T> screen) {
        MainTabActivity main = Ui.mainTab();
        // Tab 4 is the Me tab; its rows open the recording, works and drafts screens.
        click(((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4));
        click(main, row);
        return Ui.next(main, screen);
    }

    /** A soundtrack (1 s long) picked from its list, and a take that the soundtrack's end stops. */
    static RecordPoemActivity recordOverSoundtrack() {
        RecordPoemActivity record = fromMe(R.id.myinfo_id_btn_poem, RecordPoemActivity.class);
        click(record, R.id.recordpoem_addsoundtrack);
        // The record screen starts the soundtrack list for a result; the list is built from that
        // intent and its result handed back with receiveResult, as Robolectric doesn't return
        // results between activities on its own.
        ShadowActivity.IntentForResult pick = shadowOf(record).getNextStartedActivityForResult();
        SoundtrackListActivity tracks = Robolectric.buildActivity(SoundtrackListActivity.class, pick.intent).setup().get();
        ListView list = (ListView) tracks.findViewById(R.id.soundtracklist_lv);
        // The wait ends once the list holds more than two items, so position 1 is loaded.
        Ui.idleUntil(() -> list.getCount() > 2);
        SoundtrackInfo track = (SoundtrackInfo) list.getItemAtPosition(1);
        list.performItemClick(list.getChildAt(1), 1, 1);
        shadowOf(record).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(tracks).getResultIntent());
        // The soundtrack button shows the chosen track's name once the result has been handled.
        Ui.idleUntil(() -> track.getMusicName().equals(text(record, R.id.recordpoem_addsoundtrack)));
        take(record);
        return record;
    }

    static void take(RecordPoemActivity record) {
        click(record, R.id.recordpoem_recordtypebtn);
        // The save button appears only when the take has stopped.
        Ui.idleUntil(() -> record.findViewById(R.id.recordpoem_recordsavebtn).getVisibility() == View.VISIBLE);
    }

    static File[] takes(Context context) {
        // Only .mp3 files in the recording folder count as takes; listFiles returns null if that
        // folder is missing.
        return new File(FileUtils.getAudioRecordFilePath(context)).listFiles((dir, name) -> name.endsWith(".mp3"));
    }

    @Test
    public void recordsOverASoundtrackListensBackAndRecordsAgain() {
        RecordPoemActivity record = recordOverSoundtrack();
        // The label reads elapsed/total, both one second for the 1 s soundtrack.
        assertEquals("00:01/00:01", text(record, R.id.recordpoem_recordtime));
        assertTrue(takes(record)[0].length() > 1000);

        click(record, R.id.recordpoem_recordresetbtn);
        // The left button of the confirm dialog deletes the take and resets the time label.
        click(shown(RoundDialog.class).findViewById(R.id.dialog_leftbtn));
        assertEquals(0, takes(record).length);
        assertEquals("00:00/00:01", text(record, R.id.recordpoem_recordtime));

        take(record);
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        click(save, R.id.id_save_listen_iv);
        // Preview playback has started once the seek bar's progress is above zero.
        Ui.idleUntil(() -> ((SeekBar) save.findViewById(R.id.id_progress_seekbar)).getProgress() > 0);
    }

    @Test
    public void savesTheReadingMixedWithItsSoundtrackAsADraftOnceTitled() throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        click(save, R.id.btn_save_to_draft);
        // With no title, saving shows the missing-title toast and saves nothing.
        assertEquals(save.getString(R.string.save_read_title_nulltip), ShadowToast.getTextOfLatestToast());
        ((EditText) save.findViewById(R.id.search_text)).setText("Rain reading");
        click(save, R.id.btn_save_to_draft);
        shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn).performClick();

        List<NativeWorksInfo> drafts = OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll("3");
        assertEquals("Rain reading", drafts.get(0).getTitle());
        // After the mix is saved as a draft, the take files are gone.
        assertEquals(0, takes(record).length);
        // The draft is the mix: the microphone heard silence, so what sounds in it is the soundtrack.
        File pcm = File.createTempFile("mix", ".pcm");
        AudioDecoder.createDefualtDecoder(drafts.get(0).getFilePath()).decodeToFile(pcm.getPath());
        byte[] mix = Files.readAllBytes(pcm.toPath());
        int loudest = 0;
        for (int i = 0; i < mix.length; i += 2) {
            // Each sample is two bytes, low byte first: bytes 0x88 and 0x13 give 0x1388, which is
            // 5000.
            loudest = Math.max(loudest, Math.abs((short) ((mix[i] & 0xff) | mix[i + 1] << 8)));
        }
        // The PCM must be longer than 44100 * 4 = 176400 bytes and have a sample louder than 5000.
        assertTrue(mix.length > 44100 * 4 && loudest > 5000);
        // Saving the draft ends on VoiceActivity, whose drafts list shows the new title.
        VoiceActivity voice = Ui.next(save, VoiceActivity.class);
        assertTrue(Ui.texts(voice.findViewById(R.id.voice_draft_listview)).contains("Rain reading"));
    }

    @Test
    public void aRetryAfterTheWorkFailedToSendPublishesIt() {
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        ((EditText) save.findViewById(R.id.search_text)).setText("Sent twice");
        ConnectivityManager net = (ConnectivityManager) save.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = net.getActiveNetworkInfo();
        // With no active network the publish fails; the original NetworkInfo is kept so the retry
        // can go online again.
        shadowOf(net).setActiveNetworkInfo(null);
        click(save, R.id.btn_comfirm_uplpad);
        Dialog publish = shown(PublishedWorkDialog.class);
        TextView result = (TextView) publish.findViewById(R.id.publish_result_tips);
        Ui.idleUntil(() -> publish.getContext().getString(R.string.save_read_publish_faild_tip).equals(result.getText().toString()));
        shadowOf(net).setActiveNetworkInfo(online);
        // publish_bt1 is the retry button in the failure dialog; the same dialog then shows the
        // success text.
        click(publish.findViewById(R.id.publish_bt1));
        TextView tip = (TextView) publish.findViewById(R.id.publish_progress_tip);
        Ui.idleUntil(() -> save.getString(R.string.save_read_tips_success).equals(tip.getText().toString()));
    }

    @Test
    public void leavingThePreviewReleasesItsPlayers() {
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        // An ActivityController is kept so the preview's lifecycle can be taken through pause,
        // stop and destroy.
        ActivityController<SaveReadActivity> save = Robolectric.buildActivity(SaveReadActivity.class,
                shadowOf(record).getNextStartedActivity()).setup();
        click(save.get(), R.id.id_save_listen_iv);
        save.pause().stop().destroy();
        // END is the state a ShadowMediaPlayer reaches after release, so both the reading and the
        // soundtrack players were released on destroy.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(save.get().mediaPlayerRead).getState());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(save.get().mediaPlayerBgm).getState());
    }

    @Test
    public void aRecordingThatCannotBeDecodedFailsToPublish() throws Exception {
        ((AudioManager) RuntimeEnvironment.getApplication().getSystemService(Context.AUDIO_SERVICE)).setWiredHeadsetOn(true);
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        ((EditText) save.findViewById(R.id.search_text)).setText("Damaged");
        // 4096 zero bytes replace the take, so decoding it fails.
        Files.write(takes(record)[0].toPath(), new byte[4096]);
        click(save, R.id.btn_comfirm_uplpad);
        Dialog publish = shown(PublishedWorkDialog.class);
        TextView result = (TextView) publish.findViewById(R.id.publish_result_tips);
        Ui.idleUntil(() -> publish.getContext().getString(R.string.save_read_publish_faild_tip).equals(result.getText().toString()));
        // Nothing was mixed, so the recording is still there for a retry.
        assertEquals(1, takes(record).length);
    }

    @Test
    public void thePreviewPlaysAgainAfterASaveWithNoTitle() {
        RecordPoemActivity record = recordOverSoundtrack();
        click(record, R.id.recordpoem_recordsavebtn);
        SaveReadActivity save = Ui.next(record, SaveReadActivity.class);
        click(save, R.id.id_save_listen_iv);
        // Publishing with no title shows the missing-title toast while the preview is playing.
        click(save, R.id.btn_comfirm_uplpad);
        assertEquals(save.getString(R.string.save_read_title_nulltip), ShadowToast.getTextOfLatestToast());
        click(save, R.id.id_save_listen_iv);
        // A second tap on listen must play the preview again.
        assertTrue(save.mediaPlayerRead.isPlaying());
    }

    @Test
    public void aMicrophoneThatCannotRecordShowsRecordFailDialog() {
        RecordPoemActivity record = fromMe(R.id.myinfo_id_btn_poem, RecordPoemActivity.class);
        // Denying RECORD_AUDIO before the record tap makes recording fail.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        click(record, R.id.recordpoem_recordtypebtn);
        assertEquals("无法录音", ((TextView) shown(RecordFailDialog.class).findViewById(R.id.dialog_title)).getText().toString());
        // The save button stays hidden because no take was made.
        assertEquals(View.GONE, record.findViewById(R.id.recordpoem_recordsavebtn).getVisibility());
    }

    @Test
    public void theFirstSoundtrackPlaysOnTheFirstTapOfItsPlayButton() {
        RecordPoemActivity record = fromMe(R.id.myinfo_id_btn_poem, RecordPoemActivity.class);
        click(record, R.id.recordpoem_addsoundtrack);
        SoundtrackListActivity tracks = Robolectric.buildActivity(SoundtrackListActivity.class,
                shadowOf(record).getNextStartedActivityForResult().intent).setup().get();
        ListView list = (ListView) tracks.findViewById(R.id.soundtracklist_lv);
        Ui.idleUntil(() -> list.getCount() > 2);
        SoundtrackInfo first = (SoundtrackInfo) list.getItemAtPosition(1);
        // A fresh view for row 1 is built from the adapter and its play button clicked.
        list.getAdapter().getView(1, null, list).findViewById(R.id.soundtrackitem_play).performClick();
        // The play type goes 1, then 2, then 0; the message names 1 as loading.
        assertEquals("loading", 1, first.getPlayType());
        Ui.idleUntil(() -> first.getPlayType() == 2);
        Ui.idleUntil(() -> first.getPlayType() == 0);
    }

    static VoiceActivity voice() {
        return fromMe(R.id.myinfo_id_ll_voice, VoiceActivity.class);
    }

    /** A draft the record screen saved earlier. */
    static NativeWorksInfo draft(String title, int size, String picture) throws Exception {
        NativeWorksInfo info = new NativeWorksInfo();
        // The current time in ms serves as a unique draft id and as the name of its mp3 file.
        info.setNid(String.valueOf(System.currentTimeMillis()));
        info.setUserId(OuerApplication.mUser.getMember().getId());
        info.setType("3");
        info.setTitle(title);
        info.setTime("1100");
        info.setPicture(picture);
        info.setFilePath(FileUtils.getMp3FilePath(RuntimeEnvironment.getApplication(), info.getNid()));
        // The file holds size zero bytes; a size of 0 gives a draft with no recording.
        try (FileOutputStream out = new FileOutputStream(info.getFilePath())) {
            out.write(new byte[size]);
        }
        info.setSize(size);
        OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(info);
        return info;
    }

    static List<NativeWorksInfo> drafts() {
        return OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll(OuerApplication.mUser.getMember().getId());
    }

    /**
     * The listener stores the result's attach and idleUntil polls until it is set, so the call's
     * asynchronous answer comes back as a plain return value; an answer with a null attach is
     * never seen as done.
     */
    static Object answer(java.util.function.Consumer<OuerFutureListener> call) {
        Object[] attach = new Object[1];
        call.accept(new OuerFutureListener(RuntimeEnvironment.getApplication()) {
            @Override
            public void onComplete(AgnettyResult result) {
                attach[0] = result.getAttach();
            }
        });
        Ui.idleUntil(() -> attach[0] != null);
        return attach[0];
    }

    /** How many published works carry the label. */
    static int works(String label) {
        // Reads the first page of up to 100 labels; -1 means the label was not found.
        for (Object row : (List<?>) answer(l -> OuerApplication.mOuerFuture.getPublishedWorksLable(1, 100, l))) {
            if (label.equals(((PublishedWorksLableListInfo) row).getLableName())) {
                return ((PublishedWorksLableListInfo) row).getProCount();
            }
        }
        return -1;
    }

    /** A work the signed-in user published earlier. */
    static void published(String title, String label) throws Exception {
        // The work starts as a local draft with an 8044-byte file and is then sent to the server
        // with an audio URL, a label and poetry id "3".
        NativeWorksInfo info = draft(title, 8044, null);
        info.setAudio("http://api.versecast.example/files/reading-1.wav");
        info.setLable(label);
        info.setPoetryId("3");
        // The server's answer carries the published work's title.
        assertEquals(title, ((WorksListInfo) answer(l -> OuerApplication.mOuerFuture.putPublishedWorksNew(info, l))).getTitle());
    }

    static View row(Activity screen, int list) {
        // The list's child at index 1 is the one the tests click.
        return ((ListView) screen.findViewById(list)).getChildAt(1);
    }

    /** The first row of the list, once it shows text. */
    static View row(Activity screen, int list, String text) {
        // Rows fill in asynchronously, so this waits until that child exists and contains the
        // text.
        Ui.idleUntil(() -> row(screen, list) != null && Ui.texts(row(screen, list)).contains(text));
        return row(screen, list);
    }

    @Test
    public void refusesToPublishADraftWithNoRecordingEditsItAndDeletesIt() throws Exception {
        VoiceActivity voice = voice();
        NativeWorksInfo draft = draft("Evening draft", 0, null);
        click(voice, R.id.title_tag2);
        click(row(voice, R.id.voice_draft_listview).findViewById(R.id.newitem_works_upload));
        PublishedWorksActivity publish = Ui.next(voice, PublishedWorksActivity.class);
        // Publishing a draft whose file is empty is refused and the publish screen stays open.
        click(publish, R.id.title_right_button);
        Ui.idle(500);
        assertFalse(publish.isFinishing());

        // No screen offers this edit: it opens by its OuerDispatcher starter.
        OuerDispatcher.startDraftEditActivity(voice, draft);
        DraftEditActivity edit = Ui.next(voice, DraftEditActivity.class);
        ((EditText) edit.findViewById(R.id.writing_my_poetry_title)).setText("Evening, edited");
        click(edit, R.id.writing_img_add);
        // Picking the album starts a gallery request; a 64x64 PNG written to the cache folder is
        // returned as its result.
        click(shown(AvatarSelectedDialog.class).findViewById(R.id.avatar_id_photo_album));
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        File png = new File(edit.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        // The picked image then goes to the crop screen, whose saved result is handed back to the
        // edit screen in the same way.
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        PhotoCropActivity cropper = Robolectric.buildActivity(PhotoCropActivity.class, crop.intent).setup().get();
        click(cropper, R.id.picture_crop_id_save);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        click(edit, R.id.writing_btn_save);
        Ui.idleUntil(edit::isFinishing);

        click(voice, R.id.title_tag2);
        assertTrue(Ui.texts(row(voice, R.id.voice_draft_listview)).contains("Evening, edited"));
        // The saved draft's picture is now a URL under the upload folder, so the cover was
        // uploaded.
        assertTrue(drafts().get(0).getPicture().startsWith("http://poem-bucket.oss.example/program/user/"));

        click(row(voice, R.id.voice_draft_listview).findViewById(R.id.newitem_works_delete));
        click(shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(drafts().isEmpty());
        // Deleting the draft also removes its audio file.
        assertFalse(new File(draft.getFilePath()).exists());
        assertFalse(Ui.texts(voice.findViewById(R.id.voice_draft_listview)).contains("Evening"));
    }

    @Test
    public void theFirstAgreementTextOpensTheAgreement() throws Exception {
        VoiceActivity voice = voice();
        draft("Dawn draft", 0, null);
        click(voice, R.id.title_tag2);
        click(row(voice, R.id.voice_draft_listview).findViewById(R.id.newitem_works_upload));
        PublishedWorksActivity publish = Ui.next(voice, PublishedWorksActivity.class);
        click(publish, R.id.published_xiyi);
        Ui.next(publish, AgreementDetailsActivity.class);
    }

    @Test
    public void playsADraftWithNoPoemFromItsPreview() throws Exception {
        VoiceActivity voice = voice();
        // No screen offers this edit: it opens by its OuerDispatcher starter.
        OuerDispatcher.startDraftEditActivity(voice, draft("No poem yet", 4096, null));
        DraftEditActivity edit = Ui.next(voice, DraftEditActivity.class);
        click(edit, R.id.writing_btn_preview);
        WorksDetailActivity preview = Ui.next(edit, WorksDetailActivity.class);
        click(preview, R.id.reply_videoicon);
        Ui.idleUntil(() -> PlayPoemUtil.PLAYERTYPE == PlayPoemUtil.PLAYERTYPE_PLAYING);
        assertFalse(preview.isFinishing());
        assertTrue(preview.findViewById(R.id.play_type).getBackground() != null);
    }

    @Test
    public void publishesADraftWithLabelsAndItsCoverThenDeletesTheWork() throws Exception {
        VoiceActivity voice = voice();
        draft("Under the lamp", 4096, "http://api.versecast.example/files/picture-2.png");
        // The counts for both labels are read before publishing so the increase can be checked.
        int spring = works("Spring"), night = works("Night");
        click(voice, R.id.title_tag2);
        click(row(voice, R.id.voice_draft_listview));
        DraftDetailActivity detail = Ui.next(voice, DraftDetailActivity.class);
        click(detail, R.id.draft_detail_btn_read);
        PublishedWorksActivity publish = Ui.next(detail, PublishedWorksActivity.class);
        TagCloudView labels = (TagCloudView) publish.findViewById(R.id.layout_lable_key);
        Ui.idleUntil(() -> labels.getChildCount() > 1);
        // The first two labels are tapped; the checks below show they are Spring and Night.
        labels.getChildAt(0).performClick();
        labels.getChildAt(1).performClick();
        ((EditText) publish.findViewById(R.id.published_works_lablehittext)).setText("Quiet and warm");
        click(publish, R.id.title_right_button);
        Ui.idleUntil(publish::isFinishing);

        // Publishing a draft removes it from the local drafts.
        assertTrue(drafts().isEmpty());
        assertEquals(spring + 1, works("Spring"));
        assertEquals(night + 1, works("Night"));
        click(voice, R.id.title_tag1);
        View row = row(voice, R.id.common_data_xlistview, "Under the lamp");
        click(row);
        WorksDetailActivity work = Ui.next(voice, WorksDetailActivity.class);
        Ui.idleUntil(() -> "Under the lamp".equals(text(work, R.id.details_item_title)));
        assertEquals("Quiet and warm", text(work, R.id.details_item_workslable));
        // The cover image shows because the draft had a picture.
        assertEquals(View.VISIBLE, work.findViewById(R.id.details_top_img).getVisibility());

        click(row.findViewById(R.id.newitem_works_delete));
        // Deleting a published work goes through two dialogs: the action choice and then the
        // confirmation.
        click(shown(Select2Dialog.class).findViewById(R.id.dialog_delete));
        click(shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn));
        Ui.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Ui.texts(voice.findViewById(R.id.common_data_xlistview)).contains("Under the lamp"));
    }

    @Test
    public void showsMyWorksAndAWorksPageLikesItAndSendsItAsAGift() throws Exception {
        published("A spring gift", "Spring");
        // No screen offers this list with its contribute button: it opens by its OuerDispatcher starter.
        MainTabActivity main = Ui.mainTab();
        OuerDispatcher.startWorksListActivity(main, "1");
        WorkListActivity works = Ui.next(main, WorkListActivity.class);
        View row = row(works, R.id.common_data_xlistview, "A spring gift");
        click(row);
        WorksDetailActivity work = Ui.next(works, WorksDetailActivity.class);
        Ui.idleUntil(() -> "A spring gift".equals(text(work, R.id.details_item_title)));
        // The lyric view ends with the end of poem 3's text, the poetry id published gave the
        // work.
        assertTrue(text(work, R.id.readpoem_lrc), text(work, R.id.readpoem_lrc).endsWith("in the breeze."));
        assertEquals("0 likes", text(work, R.id.item_works_liketext));
        click(work, R.id.details_item_btn_like);
        // One like on the work page changes the count from 0 to 1.
        Ui.idleUntil(() -> text(work, R.id.item_works_liketext).equals("1 likes"));

        click(row.findViewById(R.id.works_item_contributetext));
        // The left button of the works dialog confirms the contribution.
        click(shown(WorksDialog.class).findViewById(R.id.dialog_leftbtn));
        Ui.idleUntil(() -> "投稿成功！".equals(ShadowToast.getTextOfLatestToast()));
        OuerDispatcher.startSoundGiftActivity(main);
        SoundGiftActivity gifts = Ui.next(main, SoundGiftActivity.class);
        Ui.idleUntil(() -> gifts.findViewById(R.id.common_data_xlistview) != null);
        // The gift screen's first tab is the Spring label under which the work was published.
        assertTrue(Ui.texts(gifts.findViewById(R.id.vp_tab)).startsWith("Spring\n"));
        // The gift list's row for the work shows the like given above.
        assertTrue(Ui.texts(row(gifts, R.id.common_data_xlistview, "A spring gift")).contains("1 likes"));
    }
}
