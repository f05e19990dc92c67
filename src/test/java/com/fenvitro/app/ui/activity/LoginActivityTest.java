/*
 * Exercises phone sign-in, sign-in through the other-login button with binding of a new account,
 * registration with a picked country and a texted code, and password reset, across LoginActivity,
 * RegisterActivity and the screens they open. Each test builds or reaches a screen, fills fields
 * with type, taps with click (which idles briefly so the next tap lands), and then checks toasts,
 * the next started activity, the static OuerApplication user or member data read back through
 * Ui.api. signedOut runs before and after every test because that user lives in a static field
 * shared between tests. type and click are package-visible so other screen tests reuse them.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.system.global.OuerApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in (phone and password, WeChat), registering with a country and an SMS code, resetting a password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Both annotations clear the static user, so neither the test before nor the one after sees
     * this test's sign-in.
     */
    @Before
    @After
    public void signedOut() {
        OuerApplication.mUser = null;
    }

    /**
     * After sign-in from the Me tab, the tab's header shows the user's name and the login button
     * is hidden.
     */
    @Test
    public void signsInFromTheMeTab() {
        Activity main = Ui.meTab();
        main.findViewById(R.id.myinfo_id_btn_login).performClick();
        signIn(Ui.next(main, LoginActivity.class), "13800000002", "ben-reads");
        Ui.idleUntil(() -> Ui.texts(main.findViewById(R.id.myinfo_id_rl_top)).contains("Ben Carter"));
        assertFalse(main.findViewById(R.id.myinfo_id_btn_login).isShown());
    }

    /**
     * Both checks happen on the screen: a ten-digit number gets the phone error toast, and an
     * empty password gets the empty-password toast.
     */
    @Test
    public void refusesAMalformedPhoneOrAnEmptyPasswordOnTheScreen() {
        LoginActivity login = login();
        signIn(login, "1380000000", "ben-reads");
        assertEquals(login.getString(R.string.common_phone_error), ShadowToast.getTextOfLatestToast());
        signIn(login, "13800000002", "");
        assertEquals(login.getString(R.string.common_pwd_null), ShadowToast.getTextOfLatestToast());
    }

    /**
     * An unknown account from the other-login button goes to RegisterActivity to bind a fresh
     * phone, then to the profile editor with a default nickname; a second sign-in the same way
     * must load the same id, the edited name and the source "weixin".
     */
    @Test
    public void bindsANewWeChatAccountToAPhoneThenSignsInWithIt() {
        LoginActivity login = weChat();
        RegisterActivity reg = Ui.next(login, RegisterActivity.class);
        // askCode returns the phone so that Ui.smsCode can read the code texted to it, and submit
        // types that code with the password.
        submit(reg, Ui.smsCode(askCode(reg, Ui.newPhone())));
        Ui.idleUntil(reg::isFinishing);
        MyInfoEditActivity edit = Ui.next(reg, MyInfoEditActivity.class);
        assertTrue(Ui.texts(edit.findViewById(R.id.edit_nickname)).startsWith("WeChat user "));
        type(edit, R.id.edit_nickname, "Wen");
        click(edit, R.id.title_right);
        Ui.idleUntil(edit::isFinishing);
        // The id saved in preferences is kept, then the user is cleared so that the second sign-in
        // has to load the account afresh.
        String id = OuerApplication.mPreferences.getUserId();
        OuerApplication.mUser = null;
        weChat();
        Ui.idleUntil(() -> OuerApplication.mUser != null);
        // Joins id, name and source into one string so a single assertion reports all three.
        assertEquals(id + " Wen weixin", OuerApplication.mUser.getMember().getId() + " "
                + OuerApplication.mUser.getMember().getName() + " " + OuerApplication.mPreferences.getSource());
    }

    /**
     * The country picked in CountryListActivity sets the dialling code and is stored with the new
     * account.
     */
    @Test
    public void registersInTheCountryPickedWithTheCodeTexted() {
        Activity main = Ui.meTab();
        main.findViewById(R.id.myinfo_id_btn_register).performClick();
        RegisterActivity reg = Ui.next(main, RegisterActivity.class);
        click(reg, R.id.country_tv_country_name);
        CountryListActivity countries = Ui.next(reg, CountryListActivity.class);
        ListView list = countries.findViewById(R.id.list_view_country_list);
        Ui.idleUntil(() -> list.getAdapter() != null);
        // Clicks the row whose describe is "United Kingdom"; the loop checks every row.
        for (int i = 0; i < list.getCount(); i++) {
            if ("United Kingdom".equals(((CountryInfo) list.getItemAtPosition(i)).getDescribe())) {
                list.performItemClick(null, i, i);
            }
        }
        // Hands the picker's result code and intent to the register screen, which reads the
        // country from them.
        shadowOf(reg).receiveResult(countries.getIntent(), shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        // "+0044" is the code the register screen shows once that country has been picked.
        assertEquals("+0044", ((TextView) reg.findViewById(R.id.register_country_code)).getText().toString());
        submit(reg, Ui.smsCode(askCode(reg, Ui.newPhone())));
        Ui.idleUntil(reg::isFinishing);
        // The editor opened after registering carries the new account's id as the "uid" extra,
        // which is used to query it.
        String id = Ui.next(reg, MyInfoEditActivity.class).getIntent().getStringExtra("uid");
        assertEquals("United Kingdom", Ui.api("http://api.versecast.example/member/queryMemberInfo", "uId=" + id)
                .getAsJsonObject().get("country").getAsString());
    }

    @Test
    public void sendsACodeToANumberOfTheCountryPicked() {
        // Builds RegisterActivity directly from an intent with platform "register", instead of
        // reaching it from the Me tab.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("platform", "register")).setup().get();
        click(reg, R.id.country_tv_country_name);
        CountryListActivity countries = Ui.next(reg, CountryListActivity.class);
        Ui.click(Ui.list(countries, R.id.list_view_country_list), "United States");
        Ui.result(countries, reg);
        // A number in the picked country's form: "202555" followed by the characters of a fresh
        // phone from index 7 on.
        String phone = "202555" + Ui.newPhone().substring(7);
        // The code read back for that number must be six digits.
        assertTrue(Ui.smsCode(askCode(reg, phone)).matches("\\d{6}"));
    }

    @Test
    public void refusesATakenPhoneAndAWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("platform", "register")).setup().get();
        // "13800000001" is an existing account, so asking for a code gets the account-exists
        // toast.
        type(reg, R.id.register_phonenum, "13800000001");
        click(reg, R.id.register_getsecuritycode);
        Ui.idleUntil(() -> reg.getString(R.string.common_account_yes).equals(ShadowToast.getTextOfLatestToast()));
        // A real code is requested first, so the wrong code "1" is checked against one that was
        // sent.
        askCode(reg, Ui.newPhone());
        submit(reg, "1");
        Ui.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsAForgottenPassword() {
        String phone = Ui.newPhone();
        // The account exists with "old-pwd"; the reset goes through RegisterActivity, and submit
        // sets the password to "kim-reads".
        Ui.newUser(phone, "old-pwd");
        LoginActivity login = login();
        click(login, R.id.layout_forgetpsd);
        RegisterActivity reg = Ui.next(login, RegisterActivity.class);
        submit(reg, Ui.smsCode(askCode(reg, phone)));
        Ui.idleUntil(() -> reg.getString(R.string.register_findPwd_ok).equals(ShadowToast.getTextOfLatestToast()));
        // The login screen opened after the reset must accept the new password.
        signIn(Ui.next(reg, LoginActivity.class), phone, "kim-reads");
        Ui.idleUntil(() -> OuerApplication.mUser != null);
    }

    /** The login screen after its WeChat button and the Allow of the authorization page. */
    private static LoginActivity weChat() {
        // Each call builds a new LoginActivity, so the second sign-in in the binding test starts
        // from a fresh screen.
        LoginActivity login = login();
        click(login, R.id.other_logintype_wechat);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // A longer idle lets the sign-in started by the dialog reach the login screen before
        // callers look at its result.
        Ui.idle(300);
        return login;
    }

    private static LoginActivity login() {
        // Created and set up by Robolectric, not started from another screen, so it has no caller
        // to return to.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types both fields and taps login without waiting; callers wait on a toast or on the user
     * themselves.
     */
    private static void signIn(LoginActivity login, String phone, String pwd) {
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, pwd);
        click(login, R.id.login_tologin);
    }

    /** Asks for a code for phone, which the label takes only while enabled. */
    private static String askCode(RegisterActivity reg, String phone) {
        type(reg, R.id.register_phonenum, phone);
        // Fails here at once, instead of timing out below, when the typed number leaves the button
        // disabled.
        assertTrue(reg.findViewById(R.id.register_getsecuritycode).isEnabled());
        click(reg, R.id.register_getsecuritycode);
        // Waits for the screen's sent-code toast, with its text exactly as the screen shows it.
        Ui.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return phone;
    }

    /**
     * Registration and reset both use this helper, so every account made through it ends up with
     * the password "kim-reads".
     */
    private static void submit(RegisterActivity reg, String code) {
        type(reg, R.id.register_securitycodetxt, code);
        type(reg, R.id.register_pwd, "kim-reads");
        click(reg, R.id.register_id_register);
    }

    /**
     * Sets the text directly, without key events; the id must name an EditText, or the cast fails.
     */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, then the looper run that lets the next tap through. */
    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        Ui.idle(20);
    }
}
