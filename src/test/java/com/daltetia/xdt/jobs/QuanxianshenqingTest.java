/*
 * Walks FrgQuanxianshenqing through each refusal in the order its checks fire: no right chosen, a
 * bad ID number, no photos, then the agreement unchecked. After that a complete form succeeds.
 * uploadPhoto clicks a slot, feeds a picked image and waits for the slot's drawable to change.
 * Success must set taskLevel to 1 in both F.mUser and the server's user 9002 record, and finish
 * the activity.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgQuanxianshenqing;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** FrgQuanxianshenqing (photos through MUploadFile, MUserLevelApply, then MGetUserInfo with the new rights). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QuanxianshenqingTest extends JobTest {

    /** Picks a photo for the slot and waits until its upload is shown there. */
    private static void uploadPhoto(FrgQuanxianshenqing frg, ImageView slot, int w, int h) throws Exception {
        // The old drawable is kept so waitNewImage can tell the uploaded image from what the slot
        // showed before.
        Drawable before = slot.getDrawable();
        click(slot);
        pickPhoto(frg.getActivity(), w, h);
        waitNewImage(slot, before);
    }

    @Test
    public void completeApplicationGrantsErrandRights() throws Exception {
        login("9002");
        final FrgQuanxianshenqing frg = open(FrgQuanxianshenqing.class);
        assertEquals("请选择申请权限", clickForToast(frg.btn_tijiao));
        // tv_renwu chooses the right being applied for; without it the first submit stops at the
        // choice check.
        click(frg.tv_renwu);
        type(frg.et_name, "王小明");
        type(frg.et_id, "110105194912310021");
        assertEquals("请输入正确的身份证号", clickForToast(frg.btn_tijiao));
        // This number differs from the refused one only in its last character.
        type(frg.et_id, "11010519491231002X");
        type(frg.et_xsz, "20240001");
        assertEquals("请上传手持身份证和学生证", clickForToast(frg.btn_tijiao));
        // Both slots must hold a photo. One image is landscape and the other portrait.
        uploadPhoto(frg, frg.iv_phone, 300, 200);
        uploadPhoto(frg, frg.iv_phone1, 200, 300);
        assertEquals("请选择网络协议", clickForToast(frg.btn_tijiao));
        frg.cb_wzxy.setChecked(true);
        assertEquals("权限申请成功", clickForToast(frg.btn_tijiao));
        // The local user object is updated as well as the server record checked next.
        assertEquals(1, (int) F.mUser.taskLevel);
        assertEquals(1, user("9002").getInt("taskLevel"));
        assertEquals("王小明", user("9002").getString("name"));
        assertTrue(frg.getActivity().isFinishing());
    }
}
