/*
 * Checks the nickname and sex edits on FrgMyinfo for user 9001. The nickname first loads from the
 * server. An empty name is refused, and a new one is saved to the user record and shows in the
 * FrgMyinfo that is still open. Choosing clkrel_nv in FrgSex stores sex 0, and the label updates.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.frg.FrgMyinfo;
import com.daltetia.xdt.frg.FrgSetName;
import com.daltetia.xdt.frg.FrgSex;

import org.junit.Test;

import java.util.concurrent.Callable;

/** The profile FrgMyinfo (MGetUserInfo, MEditUser) with FrgSetName and FrgSex. */
public class MyinfoTest extends JobTest {

    @Test
    public void nicknameAndSexAreSavedAndShown() throws Exception {
        login("9001");
        final FrgMyinfo info = open(FrgMyinfo.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return info.tv_nickname.getText().toString().equals("李同学");
            }
        });
        click(info.clkrel_nickname);
        FrgSetName name = next(FrgSetName.class);
        // An empty field gets its own refusal toast instead of the success one.
        type(name.et_name, "");
        assertEquals("请输入昵称", clickForToast(name.mHeadlayout.rText));
        type(name.et_name, "小李");
        assertEquals("用户信息已完善", clickForToast(name.mHeadlayout.rText));
        assertEquals("小李", user("9001").getString("nickName"));
        // info is the screen opened first, so this waits for that earlier screen to show the
        // change made in FrgSetName.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return info.tv_nickname.getText().toString().equals("小李");
            }
        });

        click(info.clkrel_sex);
        assertEquals("用户信息已完善", clickForToast(next(FrgSex.class).clkrel_nv));
        assertEquals(0, user("9001").getInt("sex"));
        // The label is read at once, with no wait, right after clickForToast returns.
        assertEquals("女", info.tv_sex.getText().toString());
    }
}
