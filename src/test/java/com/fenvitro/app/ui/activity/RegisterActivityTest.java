package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.system.global.OuerApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Registering with a phone number, its country and an SMS code; resetting a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void signedOut() {
        OuerApplication.mUser = null;
    }

    @Test
    public void registersInTheCountryPickedWithTheCodeTexted() {
        MainTabActivity main = Ui.meTab();
        main.findViewById(R.id.myinfo_id_btn_register).performClick();
        RegisterActivity reg = Ui.next(main, RegisterActivity.class);
        click(reg, R.id.country_tv_country_name);
        CountryListActivity countries = Ui.next(reg, CountryListActivity.class);
        ListView list = countries.findViewById(R.id.list_view_country_list);
        Ui.idleUntil(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if ("United Kingdom".equals(((CountryInfo) list.getAdapter().getItem(i)).getDescribe())) {
                list.performItemClick(null, i, i);
            }
        }
        shadowOf(reg).receiveResult(countries.getIntent(), shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+0044", ((TextView) reg.findViewById(R.id.register_country_code)).getText().toString());

        String phone = Ui.newPhone();
        askCode(reg, phone);
        type(reg, R.id.register_securitycodetxt, Ui.smsCode(phone));
        type(reg, R.id.register_pwd, "kim-reads");
        click(reg, R.id.register_id_register);
        Ui.idleUntil(reg::isFinishing);
        MyInfoEditActivity edit = Ui.next(reg, MyInfoEditActivity.class);
        type(edit, R.id.edit_nickname, "Kim");
        click(edit, R.id.title_right);
        Ui.idleUntil(() -> Ui.texts(main.findViewById(R.id.myinfo_id_rl_top)).contains("Kim"));
        String id = OuerApplication.mPreferences.getUserId();
        assertEquals("United Kingdom", Ui.api("http://api.versecast.example/member/queryMemberInfo", "uId=" + id)
                .getAsJsonObject().get("country").getAsString());
    }

    @Test
    public void refusesATakenPhoneAndAWrongCode() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                new Intent().putExtra("platform", "register")).setup().get();
        type(reg, R.id.register_phonenum, "13800000001");
        click(reg, R.id.register_getsecuritycode);
        Ui.idleUntil(() -> reg.getString(R.string.common_account_yes).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(reg.findViewById(R.id.register_getsecuritycode).isEnabled());

        String phone = Ui.newPhone();
        askCode(reg, phone);
        type(reg, R.id.register_securitycodetxt, String.valueOf(1000000 - Integer.parseInt(Ui.smsCode(phone))));
        type(reg, R.id.register_pwd, "kim-reads");
        click(reg, R.id.register_id_register);
        Ui.idleUntil(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void resetsAForgottenPassword() {
        String phone = Ui.newPhone();
        Ui.newUser(phone, "old-pwd");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.layout_forgetpsd);
        RegisterActivity reg = Ui.next(login, RegisterActivity.class);
        askCode(reg, phone);
        type(reg, R.id.register_securitycodetxt, Ui.smsCode(phone));
        type(reg, R.id.register_pwd, "new-pwd");
        click(reg, R.id.register_id_register);
        Ui.idleUntil(() -> reg.getString(R.string.register_findPwd_ok).equals(ShadowToast.getTextOfLatestToast()));
        login = Ui.next(reg, LoginActivity.class);
        type(login, R.id.login_phone, phone);
        type(login, R.id.login_pwd, "new-pwd");
        click(login, R.id.login_tologin);
        Ui.idleUntil(() -> OuerApplication.mUser != null);
    }

    private static void askCode(RegisterActivity reg, String phone) {
        type(reg, R.id.register_phonenum, phone);
        click(reg, R.id.register_getsecuritycode);
        Ui.idleUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
    }

    static void type(android.app.Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap, and the looper run that lets the next tap through. */
    static void click(android.app.Activity screen, int id) {
        screen.findViewById(id).performClick();
        Ui.idle(20);
    }
}
