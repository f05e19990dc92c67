package com.fenvitro.app.ui.activity;

import android.widget.ListView;
import android.widget.TabWidget;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.FileUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class VoiceActivityTest {

    VoiceActivity voice() {
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        ((TabWidget) main.findViewById(android.R.id.tabs)).getChildTabViewAt(4).performClick();
        Ui.idle(500);
        main.findViewById(R.id.myinfo_id_ll_voice).performClick();
        return Ui.next(main, VoiceActivity.class);
    }

    NativeWorksInfo draft(String title) throws Exception {
        NativeWorksInfo info = new NativeWorksInfo();
        info.setNid(String.valueOf(System.currentTimeMillis()));
        info.setUserId(OuerApplication.mPreferences.getUserId());
        info.setType("3");
        info.setTitle(title);
        info.setTime("1100");
        info.setSuffix(".mp3");
        info.setFilePath(FileUtils.getMp3FilePath(OuerApplication.playPoemUtil == null ? null : org.robolectric.RuntimeEnvironment.getApplication(), info.getNid()));
        try (FileOutputStream out = new FileOutputStream(info.getFilePath())) {
            out.write(new byte[4096]);
        }
        info.setSize(4096);
        OuerApplication.mDaoFactory.getNativeWorksDao().addNativeWorks(info);
        return info;
    }

    @Test
    public void exploreWorks() throws Exception {
        Ui.mediaPlayers(1000);
        Ui.signIn("13800000001", "ada-reads");
        VoiceActivity voice = voice();
        Ui.idle(800);
        ListView works = (ListView) voice.findViewById(R.id.common_data_xlistview);
        System.out.println("count " + works.getCount() + " children " + works.getChildCount());
        works.getChildAt(1).performClick();
        WorksDetailActivity detail = Ui.next(voice, WorksDetailActivity.class);
        Ui.idle(800);
        System.out.println("DETAIL:\n" + Ui.texts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.details_item_btn_like).performClick();
        Ui.idle(800);
        System.out.println("LIKED:\n" + Ui.texts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.reply_videoicon).performClick();
        Ui.idle(800);
        System.out.println("PLAY:\n" + Ui.texts(detail.getWindow().getDecorView()));
        android.view.View row = works.getChildAt(1);
        row.findViewById(R.id.newitem_works_delete).performClick();
        System.out.println("D1 " + ShadowDialog.getLatestDialog());
    }

    @Test
    public void exploreGift() throws Exception {
        Ui.signIn("13800000001", "ada-reads");
        MainTabActivity main = Robolectric.buildActivity(MainTabActivity.class).setup().get();
        com.fenvitro.app.system.global.OuerDispatcher.startWorksListActivity(main, "2");
        WorkListActivity list = Ui.next(main, WorkListActivity.class);
        Ui.idle(800);
        System.out.println("LIST:\n" + Ui.texts(list.getWindow().getDecorView()));
        ListView works = (ListView) list.findViewById(R.id.common_data_xlistview);
        System.out.println("count " + works.getCount() + " children " + works.getChildCount());
        for (int k = 1; k < works.getChildCount(); k++) {
            android.view.View c = works.getChildAt(k).findViewById(R.id.works_item_contributetext);
            if (c != null && c.getVisibility() == android.view.View.VISIBLE) { c.performClick(); break; }
        }
        System.out.println("DLG:\n" + Ui.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        com.fenvitro.app.system.global.OuerDispatcher.startSoundGiftActivity(main);
        SoundGiftActivity gifts = Ui.next(main, SoundGiftActivity.class);
        Ui.idle(1500);
        System.out.println("GIFTS:\n" + Ui.texts(gifts.getWindow().getDecorView()));
    }

    @Test
    public void exploreEdit() throws Exception {
        Ui.mediaPlayers(1000);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Ui.signIn("13800000001", "ada-reads");
        NativeWorksInfo d = draft("Evening draft");
        VoiceActivity voice = voice();
        voice.findViewById(R.id.title_tag2).performClick();
        com.fenvitro.app.system.global.OuerDispatcher.startDraftEditActivity(voice, d);
        DraftEditActivity edit = Ui.next(voice, DraftEditActivity.class);
        System.out.println("EDIT:\n" + Ui.texts(edit.getWindow().getDecorView()));
        ((android.widget.EditText) edit.findViewById(R.id.writing_my_poetry_title)).setText("Evening, edited");
        edit.findViewById(R.id.writing_img_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.avatar_id_photo_album).performClick();
        org.robolectric.shadows.ShadowActivity.IntentForResult pick = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult();
        java.io.File png = new java.io.File(edit.getCacheDir(), "cover.png");
        android.graphics.Bitmap bmp = android.graphics.Bitmap.createBitmap(64, 64, android.graphics.Bitmap.Config.ARGB_8888);
        bmp.eraseColor(0xff3366cc);
        try (FileOutputStream out = new FileOutputStream(png)) { bmp.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out); }
        org.robolectric.Shadows.shadowOf(edit).receiveResult(pick.intent, android.app.Activity.RESULT_OK, new android.content.Intent().setData(android.net.Uri.fromFile(png)));
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = org.robolectric.Shadows.shadowOf(edit).getNextStartedActivityForResult();
        PhotoCropActivity cropper = Robolectric.buildActivity(PhotoCropActivity.class, crop.intent).setup().get();
        cropper.findViewById(R.id.picture_crop_id_save).performClick();
        System.out.println("crop result " + org.robolectric.Shadows.shadowOf(cropper).getResultCode() + " " + org.robolectric.Shadows.shadowOf(cropper).getResultIntent().getExtras());
        org.robolectric.Shadows.shadowOf(edit).receiveResult(crop.intent, android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(cropper).getResultIntent());
        edit.findViewById(R.id.writing_btn_save).performClick();
        Ui.idleUntil(edit::isFinishing);
        System.out.println("DRAFTS " + OuerApplication.mDaoFactory.getNativeWorksDao().getNativeWorksAll("1"));
    }

    @Test
    public void explore() throws Exception {
        Ui.mediaPlayers(1000);
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        Ui.signIn("13800000001", "ada-reads");
        draft("Evening draft");
        VoiceActivity voice = voice();
        Ui.idle(800);
        System.out.println("WORKS:\n" + Ui.texts(voice.getWindow().getDecorView()));
        voice.findViewById(R.id.title_tag2).performClick();
        Ui.idle(300);
        System.out.println("DRAFTS:\n" + Ui.texts(voice.getWindow().getDecorView()));
        ListView drafts = (ListView) voice.findViewById(R.id.voice_draft_listview);
        System.out.println("children " + drafts.getChildCount() + " count " + drafts.getCount());
        drafts.getChildAt(1).performClick();
        DraftDetailActivity detail = Ui.next(voice, DraftDetailActivity.class);
        System.out.println("DETAIL:\n" + Ui.texts(detail.getWindow().getDecorView()));
        detail.findViewById(R.id.draft_detail_btn_read).performClick();
        PublishedWorksActivity publish = Ui.next(detail, PublishedWorksActivity.class);
        Ui.idle(800);
        System.out.println("PUBLISH:\n" + Ui.texts(publish.getWindow().getDecorView()));
        com.fenvitro.app.ui.view.TagCloudView tags = (com.fenvitro.app.ui.view.TagCloudView) publish.findViewById(R.id.layout_lable_key);
        tags.getChildAt(0).performClick();
        tags.getChildAt(1).performClick();
        publish.findViewById(R.id.title_right_button).performClick();
        Ui.idleUntil(publish::isFinishing);
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
    }
}
