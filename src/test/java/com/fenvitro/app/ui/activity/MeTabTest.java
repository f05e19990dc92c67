/*
 * Each test starts from a newly created account that is signed in, with the main screen on the Me
 * tab, kept in mId and mMain; the static user is cleared afterwards. Tests tap from the Me tab
 * into membership, profile editing, follow lists, member pages and settings, then check the
 * screens and read the account back through Ui.api, comparing its JSON with what the screens
 * saved. settings() opens the settings screen, relation() reads the follow state code for another
 * user, and row() finds a list row by its user-name label.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;

import static com.fenvitro.app.ui.activity.LoginActivityTest.click;
import static com.fenvitro.app.ui.activity.LoginActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A new user's Me tab: membership, the profile with a cropped avatar, follows, member pages and the settings. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    /**
     * Id of the account created in setup; API checks send it as uId.
     */
    private String mId;
    /**
     * The main screen on the Me tab, opened anew for every test.
     */
    private Activity mMain;

    /**
     * A new phone and account per test, so follows, membership and profile edits do not carry over
     * between tests.
     */
    @Before
    public void signedInAsANewUser() {
        String phone = Ui.newPhone();
        mId = Ui.newUser(phone, "kim-reads");
        OuerApplication.mUser = null;
        Ui.signIn(phone, "kim-reads");
        mMain = Ui.meTab();
    }

    @After
    public void signedOut() {
        OuerApplication.mUser = null;
    }

    /**
     * Joining must show the VIP badge on the Me tab; the profile edits and a picked, cropped
     * avatar must then be stored on the account.
     */
    @Test
    public void joinsThenSavesTheProfileWithACroppedAvatar() throws Exception {
        click(mMain, R.id.myinfo_id_btn_join);
        ApplyMemberShipActivity apply = Ui.next(mMain, ApplyMemberShipActivity.class);
        type(apply, R.id.apply_id_name, "Kim");
        type(apply, R.id.apply_id_address, "1 Quay Street");
        click(apply, R.id.apply_btn_commit);
        // The badge appearing on the Me tab is the sign that the membership application went
        // through.
        Ui.idleUntil(() -> mMain.findViewById(R.id.myinfo_id_iv_vip).isShown());

        mMain.findViewById(R.id.myinfo_id_dv_img).performClick();
        MyInfoEditActivity edit = Ui.next(mMain, MyInfoEditActivity.class);
        // Typing waits until the editor's apply section is visible.
        Ui.idleUntil(() -> edit.findViewById(R.id.edit_apply_info).isShown());
        type(edit, R.id.edit_nickname, "Kim Lee");
        type(edit, R.id.edit_signature, "Odes at dawn");
        click(edit, R.id.edit_apply_male);
        ((Spinner) edit.findViewById(R.id.edit_apply_age)).setSelection(4);
        // The avatar opens a dialog whose album row starts a gallery pick for a result.
        click(edit, R.id.edit_id_dv_headimg);
        Ui.inDialog(R.id.avatar_id_photo_album);
        // Takes the gallery request so that the result below answers that exact request.
        Intent gallery = shadowOf(edit).getNextStartedActivityForResult().intent;
        File picked = new File(edit.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40x30 PNG written to the app's files directory is the image handed back as picked.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        PhotoCropActivity crop = Ui.next(edit, PhotoCropActivity.class);
        crop.findViewById(R.id.picture_crop_id_save).performClick();
        // Hands the crop result back to the editor; the wait below ends once the user's imgNew
        // carries the storage bucket's URL prefix.
        shadowOf(edit).receiveResult(crop.getIntent(), shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        Ui.idleUntil(() -> String.valueOf(OuerApplication.mUser.getMember().getImgNew()).startsWith("http://oss-bucket.example/"));
        click(edit, R.id.title_right);
        Ui.idleUntil(edit::isFinishing);

        JsonObject member = Ui.api("http://api.versecast.example/member/queryMemberInfo", "uId=" + mId).getAsJsonObject();
        // The sex and birth fields hold the strings that the male button and age selection 4 (the
        // fifth entry) are saved as.
        assertEquals("Kim Lee|Odes at dawn|男|80后|1 Quay Street", member.get("name").getAsString() + "|"
                + member.get("signature").getAsString() + "|" + member.get("sex").getAsString() + "|"
                + member.get("birth").getAsString() + "|" + member.get("address").getAsString());
        String avatar = member.get("imgNew").getAsString();
        assertEquals(OuerApplication.mUser.getMember().getImgNew(), avatar);
        // The stored avatar URL must return bytes when fetched, so the upload reached the bucket.
        assertTrue(new URL(avatar).openStream().readAllBytes().length > 0);
    }

    /**
     * A search for "cleo" from the follow list's add screen, then following from the result row,
     * must add that user to the follow list still open beneath, and relation to user 3 becomes 1
     * (following).
     */
    @Test
    public void findsAFriendAndFollowsThem() {
        mMain.findViewById(R.id.myinfo_id_ll_follow).performClick();
        MyFollowListActivity follows = Ui.next(mMain, MyFollowListActivity.class);
        click(follows, R.id.title_right_img);
        AddFriendsActivity find = Ui.next(follows, AddFriendsActivity.class);
        click(find, R.id.search_text);
        type(find, R.id.search_mongolia_text, "cleo");
        click(find, R.id.search_mongolia_icon);
        ListView found = find.findViewById(R.id.friend_list_view);
        Ui.idleUntil(() -> row(found, "Cleo Park") != null);
        // Clicks the follow button in a freshly bound row; the listener set by getView acts on
        // that adapter item.
        row(found, "Cleo Park").findViewById(R.id.item_follow_btn_follow).performClick();
        // The follow list underneath updates without being reopened.
        Ui.idleUntil(() -> row(follows.findViewById(R.id.my_follow_list_view), "Cleo Park") != null);
        assertEquals(1, relation("3"));
    }

    @Test
    public void followsBackAFollowerFromTheirPageThenUnfollows() {
        // User 1 follows the new account through the API first, so it appears among the followers.
        Ui.api("http://api.versecast.example/attention/editAttention", "userId=1&action=add&attentionUserId=" + mId);
        mMain.findViewById(R.id.myinfo_id_ll_followers).performClick();
        MyFollowListActivity followers = Ui.next(mMain, MyFollowListActivity.class);
        ListView list = followers.findViewById(R.id.my_follow_list_follow_me);
        Ui.idleUntil(() -> row(list, "Ada Moss") != null);
        row(list, "Ada Moss").performClick();
        TextView button = Ui.next(followers, MyInfoDetailActivity.class).findViewById(R.id.my_detail_btn_follow);
        // The button reads "Follow" until the new account follows back; then it reads "Following
        // each other" with relation 2, and unfollowing returns it to "Follow" with relation 3.
        Ui.idleUntil(() -> "Follow".contentEquals(button.getText()));
        button.performClick();
        Ui.idleUntil(() -> "Following each other".contentEquals(button.getText()));
        assertEquals(2, relation("1"));
        button.performClick();
        Ui.idleUntil(() -> "Follow".contentEquals(button.getText()));
        assertEquals(3, relation("1"));
    }

    @Test
    public void signsOut() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_login_out);
        // Sign-out clears the static user during the click itself; the Me tab's login button shows
        // afterwards.
        assertNull(OuerApplication.mUser);
        Ui.idleUntil(() -> mMain.findViewById(R.id.myinfo_id_btn_login).isShown());
    }

    @Test
    public void clearsTheCache() throws Exception {
        SettingActivity settings = settings();
        // An empty file created in the cache directory must be gone after the clear.
        File cached = new File(settings.getCacheDir(), "cover.jpg");
        assertTrue(cached.createNewFile());
        click(settings, R.id.setting_clear_cache);
        // The clear runs only after its confirm row in the dialog is tapped.
        Ui.inDialog(R.id.clear_cache_id_clear);
        Ui.idleUntil(() -> settings.getString(R.string.common_delete_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
    }

    @Test
    public void saysTheVersionIsNewestOrDownloadsANewerOne() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_update);
        // The first check ends with the up-to-date toast, with its text exactly as shown.
        Ui.idleUntil(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
        // After the app's version code is set to 3017, the same check opens the update dialog.
        OuerApplication.mAppInfo.setVersionCode(3017);
        click(settings, R.id.setting_update);
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckAppUpdateDialog);
        ((CheckAppUpdateDialog) ShadowDialog.getLatestDialog()).getmBtnRight().performClick();
        // Waits until the download finishes and an install intent with a file data URI has been
        // started.
        Ui.idleUntil(() -> shadowOf(settings).peekNextStartedActivity().getData() != null);
        Intent install = shadowOf(settings).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The downloaded package file must not be empty.
        assertTrue(new File(install.getData().getPath()).length() > 0);
    }

    @Test
    public void sendsFeedback() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_feedback);
        FeedbackActivity feedback = Ui.next(settings, FeedbackActivity.class);
        // Content and contact are both filled; success shows a toast and finishes the screen.
        type(feedback, R.id.suggest_id_content, "The timer stops early.");
        type(feedback, R.id.feedback_contact_info, "ada@readers.example");
        click(feedback, R.id.suggest_id_commit);
        Ui.idleUntil(() -> "反馈成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void showsAbout() {
        SettingActivity settings = settings();
        click(settings, R.id.setting_about);
        // Searches every text in the about screen's window for the version label.
        assertTrue(Ui.texts(Ui.next(settings, AboutActivity.class).getWindow().getDecorView()).contains("Version 3.2.1"));
    }

    /** The settings screen, opened from the Me tab. */
    private SettingActivity settings() {
        // The Me tab's right title button opens settings.
        mMain.findViewById(R.id.myinfo_id_btn_right).performClick();
        return Ui.next(mMain, SettingActivity.class);
    }

    /** How the user stands to other at the stand-in: 1 following, 2 each other, 3 followed. */
    private int relation(String other) {
        // Sends uId and toUserId as query text and reads the isAttention number from the JSON
        // answer.
        return Ui.api("http://api.versecast.example/member/isAttention", "uId=" + mId + "&toUserId=" + other)
                .getAsJsonObject().get("isAttention").getAsInt();
    }

    /**
     * Binds each row anew through getView and matches its user-name label by content; rows without
     * that label are skipped, and null means no row matched.
     */
    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView text = row.findViewById(R.id.item_follow_tv_user_name);
            if (text != null && name.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }
}
