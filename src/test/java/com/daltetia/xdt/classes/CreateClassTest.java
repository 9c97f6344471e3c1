/*
 * Two cases on FrgCreateClass. One creates a class end to end, reaching the screen through the
 * contacts tab's add menu, and checks both the list row and what the server stored. The other
 * opens the screen directly and checks that submitting is refused, first for the empty class name
 * and then for the missing picture.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgCreateClass;
import com.daltetia.xdt.frg.FrgTongxunlu;
import com.daltetia.xdt.proto.MMyClass;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

/** Creating a class in FrgCreateClass (its picture through MUploadFile, then MCreateClass). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreateClassTest extends ClassTest {

    /**
     * Fills every text field but leaves the picture unset, so each test decides whether a photo is
     * picked.
     */
    private static FrgCreateClass fill(FrgCreateClass frg) {
        frg.et_name.setText("郑州大学");
        frg.et_xinxi.setText("数学学院");
        frg.et_classname.setText("数学2班");
        frg.et_content.setText("数学二班");
        return frg;
    }

    @Test
    public void newClassHasItsCreatorAsManagerAndShowsInMyClasses() throws Exception {
        login("9001");
        FrgTongxunlu list = open(FrgTongxunlu.class);
        waitRows(list.lv_data, 0);
        click(list.iv_add);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_cjbj));
        Activity act = nextActivity();
        FrgCreateClass frg = fill(fragment(act, FrgCreateClass.class));
        // The drawable from before the pick is kept so the wait below can tell when the uploaded
        // picture has replaced it.
        Drawable before = frg.iv_headimg.getDrawable();
        click(frg.iv_headimg);
        pickPhoto(act, 200, 200);
        waitNewImage(frg.iv_headimg, before);
        assertEquals("创建班级成功", clickForToast(frg.mHeadlayout.rText));
        // A successful create closes the screen.
        assertTrue(act.isFinishing());
        MMyClass c = (MMyClass) waitRows(list.lv_data, 1).get(0);
        assertEquals("数学2班", c.clsName);
        // join reads 1 for the class its creator has just made.
        assertEquals(1, (int) c.join);
        JSONObject stored = server.find("classes", "id", c.id);
        // The class's img value must be the key of an uploaded file, so the picture went through
        // MUploadFile before MCreateClass.
        assertTrue(server.files.containsKey(stored.getString("img")));
    }

    @Test
    public void emptyNameOrNoPictureIsRefused() throws Exception {
        login("9001");
        FrgCreateClass frg = fill(open(FrgCreateClass.class));
        frg.et_classname.setText("");
        assertEquals("请输入班级名称", clickForToast(frg.mHeadlayout.rText));
        frg.et_classname.setText("数学2班");
        assertEquals("请上传班级头像", clickForToast(frg.mHeadlayout.rText));
        // Neither refused submit added a class; the server table still holds a single row.
        assertEquals(1, server.table("classes").size());
    }
}
