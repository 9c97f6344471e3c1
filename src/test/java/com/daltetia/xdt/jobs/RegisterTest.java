/*
 * Registers a new user through FrgRegister and checks the record the server stores. The fill
 * helper asks for a code and types the code, taken from the server's "sms" table, along with a
 * matching password pair. One test picks a school from the picker dialog and waits for F.UserId to
 * be set. The other sets the school by hand and checks that mismatched passwords and a wrong code
 * are both refused with no user created.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.ListView;

import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgRegister;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.concurrent.Callable;

/** Registering through FrgRegister (MGetMobileMsg for the code, school picker, MRegist). */
public class RegisterTest extends JobTest {

    /**
     * Each test calls this with its own unused phone, since the server refuses a code request for
     * a registered mobile.
     */
    private FrgRegister fill(String phone) throws Exception {
        FrgRegister frg = open(FrgRegister.class);
        type(frg.et_phone, phone);
        assertEquals("已向此手机发送验证码，注意查收 ", clickForToast(frg.btn_get_code));
        // The app must not fill the code in itself; the test types the one taken from the server's
        // inbox table.
        assertEquals("", frg.et_code.getText().toString());
        type(frg.et_code, server.find("sms", "phone", phone).getString("code"));
        type(frg.et_pwd, "112233");
        type(frg.et_re_pwd, "112233");
        return frg;
    }

    @Test
    public void codeAndSchoolRegisterANewUser() throws Exception {
        // Clearing F.UserId means the wait below ends only when the registration reply sets it.
        F.UserId = "";
        final FrgRegister frg = fill("13900001111");
        click(frg.clkrel_choose_school);
        // The picker is an alert dialog whose view is a ListView that fills asynchronously, so the
        // click waits for rows.
        final ListView list = (ListView) shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getCount() > 0;
            }
        });
        // Position 3 of the seeded school list, whose name and code 4102 are asserted below.
        list.performItemClick(null, 3, 3);
                waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_school.length() > 0;
            }
        });
        assertEquals("河南工业大学", frg.tv_school.getText().toString());
        click(frg.btn_finish);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return F.UserId.length() > 0;
            }
        });
        JSONObject u = server.find("users", "id", F.UserId);
        assertEquals("13900001111", u.getString("account"));
        assertEquals("d06aeba8c2cb47e45538caf6292b8c77", u.getString("password"));
        assertEquals("4102", u.getString("school"));
    }

    @Test
    public void differentPasswordsAndWrongCodeAreRefused() throws Exception {
        // F.chooseSchoolCode and tv_school are set directly, which gives the form a school without
        // opening the dialog.
        F.chooseSchoolCode = "4101";
        FrgRegister frg = fill("13900002222");
        frg.tv_school.setText("郑州大学");
        // A different repeat password brings the mismatch toast.
        type(frg.et_re_pwd, "332211");
        assertEquals("两次输入密码不一致", clickForToast(frg.btn_finish));
        type(frg.et_re_pwd, "112233");
        // After the repeat password is restored, the wrong code is what gets refused.
        type(frg.et_code, "000000");
        assertEquals("验证码错误", clickForToast(frg.btn_finish));
        // Neither refused attempt may leave a user with this account.
        assertEquals(null, server.find("users", "account", "13900002222"));
    }
}
