/*
 * Drives the class search and the join and quit flow as user 9002 against the test server,
 * checking both the screens and the server's stored member list. The first test goes from search
 * to detail to join to quit in one screen chain, so each step relies on the state the step before
 * it left. The second test checks the label shown when a search finds nothing.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgAddClass;
import com.daltetia.xdt.frg.FrgClassDetail;
import com.daltetia.xdt.proto.MMyClass;

import org.junit.Test;

/** Finding a class in FrgAddClass (MSearchClass), joining and quitting it in FrgClassDetail. */
public class FindClassTest extends ClassTest {

    @Test
    public void foundClassIsJoinedThenQuit() throws Exception {
        login("9002");
        FrgAddClass frg = fromContacts(R.id.tv_jrbj, FrgAddClass.class);
        frg.et_keyword.setText("计算机");
        assertEquals("计算机1班", ((MMyClass) waitRows(frg.mMPageListView, 1).get(0)).clsName);
        assertEquals(View.GONE, frg.tv_no_class.getVisibility());

        // Clicking the row's lin_detail starts the detail screen, which next then picks up from
        // the activity the app started.
        click(row(frg.mMPageListView, 0).findViewById(R.id.lin_detail));
        FrgClassDetail d = next(FrgClassDetail.class);
        waitText(d.btn_add_or_delete, "加入班级");
        assertEquals("0人", d.tv_people.getText().toString());
        // Joining should raise the shown count from 0 to 1 and reveal tv_bianji; both are checked
        // once the button text has flipped.
        assertEquals("加入班级成功", clickForToast(d.btn_add_or_delete));
        waitText(d.btn_add_or_delete, "退出班级");
        assertEquals("1人", d.tv_people.getText().toString());
        assertEquals(View.VISIBLE, d.tv_bianji.getVisibility());

        assertEquals("退出班级成功", clickForToast(d.btn_add_or_delete));
        waitText(d.btn_add_or_delete, "加入班级");
        // After quitting, the member array of class 2001 on the server must be empty again, so the
        // quit reached the server and not only the screen.
        assertEquals(0, server.find("classes", "id", "2001").getJSONArray("members").length());
    }

    @Test
    public void searchThatFindsNothingShowsTheNoClassLabel() throws Exception {
        login("9002");
        FrgAddClass frg = open(FrgAddClass.class);
        frg.et_keyword.setText("物理");
        waitRows(frg.mMPageListView, 0);
        assertEquals(View.VISIBLE, frg.tv_no_class.getVisibility());
    }
}
