/*
 * Checks two FrgSetting actions for user 9001. Help starts an activity that hosts FrgPtDetail on
 * the help page under the xdt.uri system property. Logout empties F.UserId, resets F.school and
 * changes the user's verify on the server.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;

import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgSetting;

import org.junit.Test;

import java.util.concurrent.Callable;

/** FrgSetting opens help in FrgPtDetail and logs out (MLogout). */
public class SettingTest extends JobTest {

    @Test
    public void helpOpensItsPageAndLogoutEndsTheSession() throws Exception {
        login("9001");
        // Copied before logout so the final check can compare the server value against the token
        // this session held.
        final String verify = F.verify;
        FrgSetting frg = open(FrgSetting.class);
        click(frg.clkrel_help);
        Activity help = nextActivity();
        assertEquals("com.daltetia.xdt.frg.FrgPtDetail", help.getIntent().getStringExtra("className"));
        assertEquals(System.getProperty("xdt.uri") + "/singlePage/help", help.getIntent().getStringExtra("url"));

        click(frg.btn_logout);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return F.UserId.isEmpty();
            }
        });
        assertEquals("请选择学校", F.school);
        // Once logged out, the server record's verify must differ from the session's copy.
        assertFalse(verify.equals(user("9001").getString("verify")));
    }
}
