/*
 * Tests what a class manager can do with another member: view them, ask them as a friend, make
 * them a manager, and remove them. memberDetail builds the shared starting point, where 9001 joins
 * first and holds role 1 and 9002 joins second. Each test then acts on the detail screen it
 * returns and checks the server's class record.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGroupDetail;
import com.daltetia.xdt.frg.FrgPersonDetail;
import com.daltetia.xdt.proto.MMyClassmate;

import org.json.JSONArray;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The members of a class in FrgGroupDetail (MClassDetail, MClassMatesByGroup) and a member's
 * FrgPersonDetail (MUserInfo, MAddFriend, MEditClsManager, MClassDelMemeber). 9001 joins first (manager), 9002 after.
 */
public class MembersTest extends ClassTest {

    /** The manager opens the group and the member's detail from it. */
    private FrgPersonDetail memberDetail() throws Exception {
        // Join order matters: 9001 joins class 2001 before 9002, so 9001 is the one expected to
        // hold role 1.
        join("9001", "2001");
        join("9002", "2001");
        login("9001");
        FrgGroupDetail g = open(FrgGroupDetail.class, "mid", "2001", "name", "计算机1班");
        // Two rows are expected, with 9001 first at role 1.
        List<?> mates = waitRows(g.lv_data, 2);
        assertEquals("李同学", ((MMyClassmate) mates.get(0)).nickName);
        assertEquals(1, (int) ((MMyClassmate) mates.get(0)).role);
        // F.role is global state filled in asynchronously, so the test waits for it to reach 1
        // before opening the member whose detail is checked for manager controls.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return F.role == 1;
            }
        });
        click(row(g.lv_data, 1).findViewById(R.id.lin_detail));
        Activity act = nextActivity();
        // The from extra of 2 marks a detail opened from the group; the friend request sent from
        // this screen is then stored with source 2.
        assertEquals(2, act.getIntent().getIntExtra("from", 0));
        FrgPersonDetail p = fragment(act, FrgPersonDetail.class);
        waitText(p.tv_name, "王同学");
        return p;
    }

    private View menu(FrgPersonDetail p, int id) {
        // Each call opens the more menu again and reads the latest popup that Robolectric
        // recorded, so the view it returns belongs to the newest popup.
        click(p.iv_more);
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
    }

    private JSONArray members() throws Exception {
        return server.find("classes", "id", "2001").getJSONArray("members");
    }

    @Test
    public void managerSeesAMemberAndAsksThemAsFriend() throws Exception {
        FrgPersonDetail p = memberDetail();
        assertEquals("女", p.tv_sex.getText().toString());
        assertEquals("13800009002", p.tv_phone.getText().toString());
        assertEquals(View.VISIBLE, p.iv_more.getVisibility());
        assertEquals("添加好友", p.btn_add_or_delete.getText().toString());
        assertEquals("申请添加好友成功", clickForToast(p.btn_add_or_delete));
        assertEquals(2, server.table("friendApplies").get(0).getInt("source"));
    }

    @Test
    public void managerMakesTheMemberAManager() throws Exception {
        FrgPersonDetail p = memberDetail();
        assertEquals("设为管理员", ((android.widget.TextView) menu(p, R.id.tv_swgly)).getText().toString());
        // menu is called twice, once to read the label and once to click, and each call opens a
        // fresh popup.
        assertEquals("设置管理员成功", clickForToast(menu(p, R.id.tv_swgly)));
        // Index 1 of members is 9002, the second to join. Role 1 means they are now a manager,
        // after which iv_more is hidden.
        assertEquals(1, members().getJSONObject(1).getInt("role"));
        assertEquals(View.GONE, p.iv_more.getVisibility());
    }

    @Test
    public void managerRemovesTheMember() throws Exception {
        FrgPersonDetail p = memberDetail();
        assertEquals("该成员已被踢出班级", clickForToast(menu(p, R.id.tv_tc)));
        // After the removal, only the manager remains in the member array.
        assertEquals(1, members().length());
    }
}
