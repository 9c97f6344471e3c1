package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.frg.FrgForget;

import org.junit.Test;

import java.util.concurrent.Callable;

/** A forgotten password reset through FrgForget (MGetMobileMsg, MForgetPassword). */
public class ForgetTest extends JobTest {

    @Test
    public void rightCodeSetsTheNewPasswordAndWrongCodeDoesNot() throws Exception {
        final FrgForget frg = open(FrgForget.class);
        type(frg.et_phone, "13800009002");
        assertEquals("已向此手机发送验证码，注意查收 ", clickForToast(frg.btn_get_code));
        // The reply does not carry the code, so the test reads it from the "sms" table, which the
        // server fills as the phone's inbox.
        String code = server.find("sms", "phone", "13800009002").getString("code");
        type(frg.et_pwd, "112233");
        type(frg.et_re_pwd, "112233");
        // The server's codes run from 100000 to 999999, so "000000" is always wrong.
        type(frg.et_code, "000000");
        assertEquals("验证码错误", clickForToast(frg.btn_finish));
        assertEquals("e14fcd72fc01736928c70c08a0328de5", user("9002").getString("password"));

        type(frg.et_code, code);
        click(frg.btn_finish);
        // Waiting for the screen to finish makes sure the server call is done before the password
        // is read.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.getActivity().isFinishing();
            }
        });
        assertEquals("d06aeba8c2cb47e45538caf6292b8c77", user("9002").getString("password"));
        // A successful reset also logs the user in, which stores a fresh verify value.
        assertTrue(user("9002").getString("verify").length() > 0);
    }
}
