/*
 * Checks that a class joined while the contacts tab is open appears in its list, and that tapping
 * the class starts TitleAct for FrgGroupDetail with the class id and name as extras.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgTongxunlu;
import com.daltetia.xdt.proto.MMyClass;

import org.junit.Test;

/** My classes in the contacts tab FrgTongxunlu (MMyClassList); a class opens its group. */
public class MyClassesTest extends ClassTest {

    @Test
    public void joinedClassShowsAndOpensItsGroup() throws Exception {
        login("9001");
        FrgTongxunlu frg = open(FrgTongxunlu.class);
        // The list starts empty and the join happens only afterwards, so a row showing up means
        // the open screen refreshed.
        waitRows(frg.lv_data, 0);
        join("9001", "2001");
        MMyClass c = (MMyClass) waitRows(frg.lv_data, 1).get(0);
        assertEquals("计算机1班", c.clsName);

        click(row(frg.lv_data, 0).findViewById(R.id.lin_detail));
        Activity group = nextActivity();
        // The group screen is identified by its className extra, so only the intent is checked.
        assertEquals("com.daltetia.xdt.frg.FrgGroupDetail", group.getIntent().getStringExtra("className"));
        assertEquals("2001", group.getIntent().getStringExtra("mid"));
        assertEquals("计算机1班", group.getIntent().getStringExtra("name"));
    }
}
