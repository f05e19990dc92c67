package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.widget.Spinner;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import static com.fenvitro.app.ui.activity.RegisterActivityTest.click;
import static com.fenvitro.app.ui.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A member edits name, sex, age, signature and avatar (picked, cropped and uploaded) from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoEditActivityTest {

    @Test
    public void savesTheProfileWithACroppedAvatar() throws Exception {
        String phone = Ui.newPhone();
        String id = Ui.newUser(phone, "kim-reads");
        Ui.api("http://api.versecast.example/member/updateBasic", "id=" + id + "&nickname=Kim&address=1+Quay+Street");
        OuerApplication.mUser = null;
        Ui.signIn(phone, "kim-reads");
        MainTabActivity main = Ui.meTab();
        main.findViewById(R.id.myinfo_id_dv_img).performClick();
        MyInfoEditActivity edit = Ui.next(main, MyInfoEditActivity.class);
        Ui.idleUntil(() -> edit.findViewById(R.id.edit_apply_info).isShown());

        type(edit, R.id.edit_nickname, "Kim Lee");
        type(edit, R.id.edit_signature, "Odes at dawn");
        click(edit, R.id.edit_apply_male);
        ((Spinner) edit.findViewById(R.id.edit_apply_age)).setSelection(4);

        click(edit, R.id.edit_id_dv_headimg);
        ShadowDialog.getLatestDialog().findViewById(R.id.avatar_id_photo_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        File picked = new File(edit.getFilesDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picked)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        PhotoCropActivity crop = Ui.next(edit, PhotoCropActivity.class);
        crop.findViewById(R.id.picture_crop_id_save).performClick();
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Ui.idleUntil(() -> String.valueOf(OuerApplication.mUser.getMember().getImgNew()).startsWith("http://oss-bucket.example/"));

        click(edit, R.id.title_right);
        Ui.idleUntil(edit::isFinishing);
        JsonObject member = Ui.api("http://api.versecast.example/member/queryMemberInfo", "uId=" + id).getAsJsonObject();
        assertEquals("Kim Lee|Odes at dawn|男|80后", member.get("name").getAsString() + "|" + member.get("signature").getAsString()
                + "|" + member.get("sex").getAsString() + "|" + member.get("birth").getAsString());
        String avatar = member.get("imgNew").getAsString();
        assertEquals(OuerApplication.mUser.getMember().getImgNew(), avatar);
        assertTrue(new URL(avatar).openStream().readAllBytes().length > 0);
        Ui.idleUntil(() -> Ui.texts(main.findViewById(R.id.myinfo_id_rl_top)).contains("Kim Lee"));
    }
}
