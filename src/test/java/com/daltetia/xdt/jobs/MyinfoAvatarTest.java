/*
 * Drives an avatar change end to end for user 9001. It taps the avatar row in FrgMyinfo, feeds a
 * picked 900x700 photo, and waits until the user record's headImg names a key present in the
 * server's files. A fresh FrgMyinfo must then load that image back. A later sex edit checks that
 * the avatar stays shown through the profile refresh it causes.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;

import com.daltetia.xdt.frg.FrgMyinfo;
import com.daltetia.xdt.frg.FrgSex;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** The avatar: a picked photo goes up through MUploadFile, then MEditUser; MGetUserInfo shows it again. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyinfoAvatarTest extends JobTest {

    @Test
    public void uploadedAvatarIsStoredAndShownAgain() throws Exception {
        login("9001");
        FrgMyinfo info = open(FrgMyinfo.class);
        click(info.clkrel_headImg);
        pickPhoto(info.getActivity(), 900, 700);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() throws Exception {
                // The user record's headImg must name a key that exists in server.files, which
                // ties the saved profile to the uploaded file.
                return server.files.containsKey(user("9001").getString("headImg"));
            }
        });

        final FrgMyinfo again = open(FrgMyinfo.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return again.iv_img.getDrawable() != null;
            }
        });
        // The shown image is 640 wide, not the picked 900, so what comes back is not the raw pick.
        assertEquals(640, ((BitmapDrawable) again.iv_img.getDrawable()).getBitmap().getWidth());
        // a sex edit, answered on both open profile screens, leaves the avatar shown
        click(again.clkrel_sex);
        // Reset here so the count below counts only the toasts the sex choice causes.
        ShadowToast.reset();
        click(next(FrgSex.class).clkrel_nv);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Waiting for exactly two toasts waits for both live FrgMyinfo screens, so the
                // drawable check below runs after the second one has refreshed too.
                return ShadowToast.shownToastCount() == 2;
            }
        });
        assertEquals("用户信息已完善", ShadowToast.getTextOfLatestToast());
        assertTrue(again.iv_img.getDrawable() != null);
    }
}
