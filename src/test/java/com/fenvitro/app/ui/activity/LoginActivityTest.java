package com.fenvitro.app.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Signing in from the Me tab with a phone and password, or with a WeChat account. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void signedOut() {
        OuerApplication.mUser = null;
    }

    @Test
    public void signsInWithPhoneAndPassword() {
        MainTabActivity main = Ui.meTab();
        main.findViewById(R.id.myinfo_id_btn_login).performClick();
        LoginActivity login = Ui.next(main, LoginActivity.class);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("ben-reads");
        login.findViewById(R.id.login_tologin).performClick();
        Ui.idleUntil(() -> Ui.texts(main.findViewById(R.id.myinfo_id_rl_top)).contains("Ben Carter"));
        assertTrue(login.isFinishing());
        assertEquals("2", OuerApplication.mPreferences.getUserId());
        assertFalse(main.findViewById(R.id.myinfo_id_btn_login).isShown());
        assertTrue(main.findViewById(R.id.myinfo_id_ll_like).isShown());
    }

    @Test
    public void refusesAMalformedPhoneOrAnEmptyPasswordOnTheScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_phone)).setText("1380000000");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("ben-reads");
        login.findViewById(R.id.login_tologin).performClick();
        assertEquals(login.getString(R.string.common_phone_error), ShadowToast.getTextOfLatestToast());
        Ui.idle(20);
        ((EditText) login.findViewById(R.id.login_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.login_pwd)).setText("");
        login.findViewById(R.id.login_tologin).performClick();
        assertEquals(login.getString(R.string.common_pwd_null), ShadowToast.getTextOfLatestToast());
        Ui.idle(500);
        assertNull(OuerApplication.mUser);
        assertFalse(login.isFinishing());
    }

    @Test
    public void signsInWithABoundWeChatAccount() {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_socialize_accounts", Context.MODE_PRIVATE)
                .edit().putString("WEIXIN.openid", "wx-cleo-0001").commit();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.other_logintype_wechat).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Ui.idleUntil(() -> OuerApplication.mUser != null);
        assertEquals("Cleo Park", OuerApplication.mUser.getMember().getName());
        assertEquals("weixin", OuerApplication.mPreferences.getSource());
        assertTrue(login.isFinishing());
    }
}
