/*
 * Covers the task hall: listing a school's tasks, taking one, paying a deposit, refusing one's own
 * task, and choosing a school through three pop-ups without a login. Each pop-up's list is
 * fetched, so pick settles first, then scans the adapter for the named row.
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgLogin;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.proto.MTaskCate;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The task hall FrgRenwu (MTaskList, MCitySelect) and taking a task (MCatchTask, a deposit through MTaskDepPay). */
public class TaskHallTest extends TaskJobTest {

    /** The logged-in user's school lists its paid, untaken tasks (the city left unmatched by the start: areaCode "0"). */
    @Test
    public void takingATaskTakesItOutOfTheHall() throws Exception {
        login("9001");
        FrgRenwu hall = open(FrgRenwu.class);
        // Row 1 is 3001 and row 0 is 3002. The row text runs through category, number, option
        // label and value pairs, commission and the take button.
        MTaskCate first = (MTaskCate) waitRows(hall.mMPageListView, 2).get(1);
        assertEquals("3001", first.id);
        assertEquals("代取快递 | RW3001 | 快递公司 | 顺丰 | 取件地点 | 南门快递站 | 送达时间 | 2099-12-31 18:00 | ￥3 | 抢单 | ",
                texts(row(hall.mMPageListView, 1)));
        assertEquals("抢单成功", clickForToast(row(hall.mMPageListView, 1).findViewById(R.id.btn_qiangdan)));
        // After taking, 3001 leaves the hall, so 3002 is alone in row 0.
        assertEquals("3002", ((MTaskCate) waitRows(hall.mMPageListView, 1).get(0)).id);
        assertEquals("9001", task("3001").getString("runnerId"));
        // Taking sets the runner and orderState 3 on the server record.
        assertEquals(3, task("3001").getInt("orderState"));
    }

    @Test
    public void aDepositDueIsPaidFromTheBalance() throws Exception {
        login("9001");
        FrgRenwu hall = open(FrgRenwu.class);
        waitRows(hall.mMPageListView, 2);
        click(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan));
        waitDialog();
        // 3002 asks a deposit of 10. Paying it from 9001's 50 leaves 40 and marks the task taken
        // with orderState 3.
        assertEquals("需要支付押金10元", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_yajin)).getText().toString());
        clickDialog(R.id.btn_queding);
        ActPay pay = (ActPay) nextActivity();
        assertEquals("￥10", pay.tv_price.getText().toString());
        assertEquals("支付押金成功", payByBalance(pay, "123456"));
        assertEquals("40", user("9001").getString("balance"));
        assertEquals(3, task("3002").getInt("orderState"));
        // ActPay closes itself after a successful payment.
        assertTrue(pay.isFinishing());
    }

    @Test
    public void takingOnesOwnTaskIsRefused() throws Exception {
        login("9002");
        FrgRenwu hall = open(FrgRenwu.class);
        waitRows(hall.mMPageListView, 2);
        // 9002 published 3002, so taking it is refused and the task keeps state 1.
        assertEquals("不能接自己发的任务", clickForToast(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan)));
        assertEquals(1, task("3002").getInt("state"));
    }

    /** Without a login the school is picked from the province, city and school pop-ups; taking asks for the login. */
    @Test
    public void aSchoolPickedInThePopupsListsItsTasks() throws Exception {
        FrgRenwu hall = open(FrgRenwu.class);
        // Each pick fills the next pop-up, from province to city to school, after which the hall
        // lists that school's two tasks.
        pick(hall, hall.clktv_sheng, R.id.lv_sheng_data, "河南");
        pick(hall, hall.clktv_shi, R.id.lv_shi_data, "郑州");
        pick(hall, hall.clktv_xuexiao, R.id.lv_xuexiao_data, "郑州大学");
        waitRows(hall.mMPageListView, 2);
        assertEquals("请先登录", clickForToast(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan)));
        // Taking without a login starts the login screen, named by the className extra.
        assertEquals(FrgLogin.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getStringExtra("className"));
    }

    /** Opens the pop-up once its list (MCitySelect) has arrived and picks the named entry. */
    private static void pick(FrgRenwu hall, TextView tv, int list, String name) throws Exception {
        settle();
        click(tv);
        final View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ListView lv = (ListView) pop.findViewById(list);
        for (int i = 0; i < lv.getAdapter().getCount(); i++) {
            // Matching the name plus a space keeps it from matching a longer name: "郑州 | " starts
            // with "郑州 " but "郑州大学 | " does not.
            if (texts(lv.getAdapter().getView(i, null, lv)).startsWith(name + " ")) {
                // Clicks position i without a view. The picked name must then show on the field
                // that opened the pop-up.
                lv.performItemClick(null, i, i);
                assertEquals(name, tv.getText().toString());
                return;
            }
        }
        // Reached only when no row of the pop-up carried the name.
        throw new AssertionError("no " + name + " in " + list);
    }
}
