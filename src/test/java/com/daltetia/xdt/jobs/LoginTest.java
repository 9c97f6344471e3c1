/*
 * Checks that a successful login fills the global F fields to match the server's user record. Also
 * checks that an empty account, an empty password and a wrong password are each refused with their
 * own toast.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgLogin;

import org.junit.Test;

/** Logging in through FrgLogin (MLogin with the password's MD5, then MGetUserInfo). */
public class LoginTest extends JobTest {

    @Test
    public void rightPasswordLogsInAndLoadsTheUser() throws Exception {
        login("9001");
        assertEquals("9001", F.UserId);
        // F.verify must equal the verify value stored for the user on the server.
        assertEquals(user("9001").getString("verify"), F.verify);
        assertEquals("李同学", F.mUser.nickName);
        assertEquals("4101", F.schoolCode);
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        FrgLogin frg = open(FrgLogin.class);
        assertEquals("请输入账号", clickForToast(frg.btn_login));
        // Each step fills one more field, so the toasts come in order: account missing, then
        // password missing, then wrong password.
        type(frg.et_account, "13800009002");
        assertEquals("请输入密码", clickForToast(frg.btn_login));
        type(frg.et_pwd, "654321");
        assertEquals("账号或密码错误", clickForToast(frg.btn_login));
    }
}
