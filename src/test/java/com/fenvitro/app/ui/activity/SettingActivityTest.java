package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.webkit.WebView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.dialog.CheckAppUpdateDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static com.fenvitro.app.ui.activity.RegisterActivityTest.click;
import static com.fenvitro.app.ui.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the Me tab: signing out, the cache, the update check, feedback, About and the agreement. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    private MainTabActivity mMain;
    private SettingActivity mSettings;

    @Before
    public void openSettings() {
        OuerApplication.mUser = null;
        Ui.signIn("13800000001", "ada-reads");
        mMain = Ui.meTab();
        mMain.findViewById(R.id.myinfo_id_btn_right).performClick();
        mSettings = Ui.next(mMain, SettingActivity.class);
    }

    @Test
    public void signsOut() {
        click(mSettings, R.id.setting_login_out);
        assertNull(OuerApplication.mUser);
        assertEquals("", OuerApplication.mPreferences.getUserId());
        assertTrue(mSettings.isFinishing());
        Ui.idleUntil(() -> mMain.findViewById(R.id.myinfo_id_btn_login).isShown());
        assertTrue(Ui.texts(mMain.findViewById(R.id.myinfo_id_rl_top)).contains(mMain.getString(R.string.myinfo_no_login)));
    }

    @Test
    public void clearsTheCache() throws Exception {
        File cached = new File(mSettings.getCacheDir(), "cover.jpg");
        assertTrue(cached.createNewFile());
        click(mSettings, R.id.setting_clear_cache);
        ShadowDialog.getLatestDialog().findViewById(R.id.clear_cache_id_clear).performClick();
        Ui.idleUntil(() -> mSettings.getString(R.string.common_delete_ok).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(cached.exists());
    }

    @Test
    public void saysWhenNoNewerVersionIsOut() {
        click(mSettings, R.id.setting_update);
        Ui.idleUntil(() -> "已经是最新版本了".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void downloadsANewerVersionAndOpensIt() {
        OuerApplication.mAppInfo.setVersionCode(3017);
        click(mSettings, R.id.setting_update);
        Ui.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckAppUpdateDialog);
        ((CheckAppUpdateDialog) ShadowDialog.getLatestDialog()).getmBtnRight().performClick();
        Ui.idleUntil(() -> shadowOf(mSettings).peekNextStartedActivity().getData() != null);
        Intent install = shadowOf(mSettings).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(367, new File(install.getData().getPath()).length());
    }

    @Test
    public void sendsFeedback() {
        click(mSettings, R.id.setting_feedback);
        FeedbackActivity feedback = Ui.next(mSettings, FeedbackActivity.class);
        type(feedback, R.id.suggest_id_content, "The timer stops early.");
        type(feedback, R.id.feedback_contact_info, "ada@readers.example");
        click(feedback, R.id.suggest_id_commit);
        Ui.idleUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsAboutAndTheAgreement() {
        click(mSettings, R.id.setting_about);
        assertTrue(Ui.texts(Ui.next(mSettings, AboutActivity.class).getWindow().getDecorView()).contains("Version 3.2.1"));
        AgreementDetailsActivity agreement = Robolectric.buildActivity(AgreementDetailsActivity.class).setup().get();
        assertEquals("http://api.verseapp.example/share/address/protocol",
                shadowOf((WebView) agreement.findViewById(R.id.details_webview)).getLastLoadedUrl());
    }
}
