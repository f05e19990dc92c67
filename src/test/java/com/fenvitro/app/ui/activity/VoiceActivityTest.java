package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TabWidget;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.PublishedWorksLableListInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.AvatarSelectedDialog;
import com.fenvitro.app.ui.dialog.DeleteDialog;
import com.fenvitro.app.ui.dialog.Select2Dialog;
import com.fenvitro.app.ui.view.TagCloudView;
import com.fenvitro.app.utils.FileUtils;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fenvitro.app.ui.activity.RecordPoemActivityTest.click;
import static com.fenvitro.app.ui.activity.RecordPoemActivityTest.shown;
import static com.fenvitro.app.ui.activity.RecordPoemActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The drafts kept on the device and the published works, from Me, "Voice". */
@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    @Before
    public void device() {
        Ui.mediaPlayers(1000);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static VoiceActivity voice() {
        MainTabActivity main = Ui.mainTab();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idle(300);
        click(main, R.id.myinfo_id_ll_voice);
        VoiceActivity voice = Ui.next(main, VoiceActivity.class);
        Ui.idle(300);
        return voice;
    }

    /** A draft saved on the device earlier: a recording of size bytes, as the record screen keeps it. */
    static NativeWorksInfo draft(String title, int size, String picture) throws Exception {
        NativeWorksInfo info = new NativeWorksInfo();
        info.setNid(String.valueOf(System.currentTimeMillis()));
        info.setUserId(OuerApplication.mPreferences.getUserId());
        info.setType("3");
        info.setTitle(title);
        info.setTime("1100");
        info.setSuffix(".mp3");
        info.setPicture(picture);
        info.setFilePath(FileUtils.getMp3FilePath(RuntimeEnvironment.getApplication(), info.getNid()));
        try (FileOutputStream out = new FileOutputStream(info.getFilePath())) {
            out.write(new byte[size]);
        }
        info.setSize(size);
        OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(info);
        return info;
    }

    static List<NativeWorksInfo> drafts() {
        return OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll(OuerApplication.mPreferences.getUserId());
    }

    static Map<String, Integer> worksPerLabel() {
        Map<String, Integer> counts = new HashMap<>();
        OuerApplication.mOuerFuture.getPublishedWorksLable(1, 100, new OuerFutureListener(RuntimeEnvironment.getApplication()) {
            @Override
            public void onComplete(AgnettyResult result) {
                for (Object label : (List<?>) result.getAttach()) {
                    counts.put(((PublishedWorksLableListInfo) label).getLableName(), ((PublishedWorksLableListInfo) label).getProCount());
                }
            }
        });
        Ui.idleUntil(() -> !counts.isEmpty());
        return counts;
    }

    static View row(Activity screen, int list) {
        return ((ListView) screen.findViewById(list)).getChildAt(1);
    }

    @Test
    public void editsADraftsTitleAndCover() throws Exception {
        Ui.signIn("13800000003", "cleo-reads");
        VoiceActivity voice = voice();
        NativeWorksInfo draft = draft("Evening draft", 4096, null);
        click(voice, R.id.title_tag2);
        // No screen offers this edit: it is opened by its OuerDispatcher starter.
        OuerDispatcher.startDraftEditActivity(voice, draft);
        DraftEditActivity edit = Ui.next(voice, DraftEditActivity.class);
        ((EditText) edit.findViewById(R.id.writing_my_poetry_title)).setText("Evening, edited");
        click(edit, R.id.writing_img_add);
        shown(AvatarSelectedDialog.class).findViewById(R.id.avatar_id_photo_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        File png = new File(edit.getCacheDir(), "cover.png");
        Bitmap picture = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(png)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        PhotoCropActivity cropper = Robolectric.buildActivity(PhotoCropActivity.class, crop.intent).setup().get();
        click(cropper, R.id.picture_crop_id_save);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        click(edit, R.id.writing_btn_save);
        Ui.idleUntil(edit::isFinishing);

        click(voice, R.id.title_tag2);
        assertTrue(Ui.texts(row(voice, R.id.voice_draft_listview)).contains("Evening, edited"));
        String cover = drafts().get(0).getPicture();
        assertTrue(cover, cover.startsWith("http://poem-bucket.oss.example/program/user/"));
        HttpURLConnection served = (HttpURLConnection) new URL(cover).openConnection();
        assertEquals(200, served.getResponseCode());
        assertTrue(served.getContentLength() > 0);
    }

    @Test
    public void deletesADraft() throws Exception {
        Ui.signIn("13800000003", "cleo-reads");
        VoiceActivity voice = voice();
        NativeWorksInfo draft = draft("Draft to drop", 4096, null);
        click(voice, R.id.title_tag2);
        row(voice, R.id.voice_draft_listview).findViewById(R.id.newitem_works_delete).performClick();
        tap(shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(drafts().isEmpty());
        assertFalse(new File(draft.getFilePath()).exists());
        assertFalse(Ui.texts(voice.findViewById(R.id.voice_draft_listview)).contains("Draft to drop"));
    }

    @Test
    public void publishesADraftWithLabelsAndItsCover() throws Exception {
        Ui.signIn("13800000003", "cleo-reads");
        VoiceActivity voice = voice();
        draft("Under the lamp", 4096, "http://api.versecast.example/files/picture-2.png");
        Map<String, Integer> before = worksPerLabel();
        click(voice, R.id.title_tag2);
        row(voice, R.id.voice_draft_listview).performClick();
        DraftDetailActivity detail = Ui.next(voice, DraftDetailActivity.class);
        click(detail, R.id.draft_detail_btn_read);
        PublishedWorksActivity publish = Ui.next(detail, PublishedWorksActivity.class);
        TagCloudView labels = (TagCloudView) publish.findViewById(R.id.layout_lable_key);
        Ui.idleUntil(() -> labels.getChildCount() > 1);
        labels.getChildAt(0).performClick();
        labels.getChildAt(1).performClick();
        ((EditText) publish.findViewById(R.id.published_works_lablehittext)).setText("Quiet and warm");
        click(publish, R.id.title_right_button);
        Ui.idleUntil(publish::isFinishing);

        assertTrue(drafts().isEmpty());
        Map<String, Integer> after = worksPerLabel();
        assertEquals(before.get("Spring") + 1, (int) after.get("Spring"));
        assertEquals(before.get("Night") + 1, (int) after.get("Night"));
        click(voice, R.id.title_tag1);
        Ui.idle(500);
        row(voice, R.id.common_data_xlistview).performClick();
        WorksDetailActivity work = Ui.next(voice, WorksDetailActivity.class);
        Ui.idleUntil(() -> "Under the lamp".equals(text(work, R.id.details_item_title)));
        assertEquals("Quiet and warm", text(work, R.id.details_item_workslable));
        assertEquals(View.VISIBLE, work.findViewById(R.id.details_top_img).getVisibility());
    }

    @Test
    public void aDraftWithNoRecordingIsNotPublished() throws Exception {
        Ui.signIn("13800000003", "cleo-reads");
        VoiceActivity voice = voice();
        draft("Nothing said", 0, null);
        click(voice, R.id.title_tag2);
        tap(row(voice, R.id.voice_draft_listview).findViewById(R.id.newitem_works_upload));
        PublishedWorksActivity publish = Ui.next(voice, PublishedWorksActivity.class);
        click(publish, R.id.title_right_button);
        Ui.idle(500);
        assertFalse(publish.isFinishing());
        assertEquals(1, drafts().size());
    }

    @Test
    public void showsAWorkAndLikesIt() {
        Ui.signIn("13800000002", "ben-reads");
        VoiceActivity voice = voice();
        row(voice, R.id.common_data_xlistview).performClick();
        Intent page = shadowOf(voice).peekNextStartedActivity();
        WorksDetailActivity work = Ui.next(voice, WorksDetailActivity.class);
        Ui.idleUntil(() -> "The wind for my class".equals(text(work, R.id.details_item_title)));
        int likes = Integer.parseInt(text(work, R.id.item_works_liketext).split(" ")[0]);
        click(work, R.id.details_item_btn_like);
        Ui.idleUntil(() -> text(work, R.id.item_works_liketext).equals((likes + 1) + " likes"));
        WorksDetailActivity again = Robolectric.buildActivity(WorksDetailActivity.class, page).setup().get();
        Ui.idleUntil(() -> text(again, R.id.item_works_liketext).equals((likes + 1) + " likes"));
    }

    @Test
    public void deletesAWork() {
        Ui.signIn("13800000003", "cleo-reads");
        NativeWorksInfo info = new NativeWorksInfo();
        info.setUserId("3");
        info.setType("3");
        info.setTitle("Read once, then gone");
        info.setAudio("http://api.versecast.example/files/reading-1.wav");
        info.setTime("1000");
        info.setSize(8044);
        WorksListInfo[] saved = new WorksListInfo[1];
        OuerApplication.mOuerFuture.putPublishedWorksNew(info, new OuerFutureListener(RuntimeEnvironment.getApplication()) {
            @Override
            public void onComplete(AgnettyResult result) {
                saved[0] = (WorksListInfo) result.getAttach();
            }
        });
        Ui.idleUntil(() -> saved[0] != null);
        VoiceActivity voice = voice();
        View row = row(voice, R.id.common_data_xlistview);
        assertTrue(Ui.texts(row).contains("Read once, then gone"));
        tap(row.findViewById(R.id.newitem_works_delete));
        shown(Select2Dialog.class).findViewById(R.id.dialog_delete).performClick();
        Ui.idle(100);
        shown(DeleteDialog.class).findViewById(R.id.dialog_rightbtn).performClick();
        Ui.idleUntil(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(Ui.texts(voice.findViewById(R.id.common_data_xlistview)).contains("Read once, then gone"));
    }

    static void tap(View view) {
        view.performClick();
        Ui.idle(100);
    }
}
