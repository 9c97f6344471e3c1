/*
 * Acts as publisher 9002 over its own tasks. It adds money through a dialog and ActPay, cancels
 * for a refund, pays an unpaid task from its detail, and confirms a runner's work before rating
 * it. After each step, balances and task records are read straight from the server fixture to
 * check where the money went.
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgComment;
import com.daltetia.xdt.frg.FrgFadanDetail;
import com.daltetia.xdt.frg.FrgFadanFabu;
import com.daltetia.xdt.frg.FrgFadanFabuDetail;
import com.daltetia.xdt.frg.FrgFadanJinxing;
import com.daltetia.xdt.frg.FrgFadanPingjia;
import com.daltetia.xdt.frg.FrgMyFadan;
import com.daltetia.xdt.item.FadanFabuzhong;
import com.daltetia.xdt.item.FadanJinxingzhong;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My published tasks FrgMyFadan (MMySendTask) with FrgFadanFabuDetail (MTaskDetail, MDelMyTask), adding money (MTaskAddMoney), FrgFadanDetail (MUpdateMyTask) and FrgComment (MAddMyTaskComment). */
public class MyPublishedTest extends TaskJobTest {

    @Test
    public void addingMoneyThenCancellingRefundsTheCommission() throws Exception {
        // Seeds a balance of 20 so the payments can be traced: adding 2 leaves 18.
        user("9002").put("balance", "20");
        login("9002");
        FrgFadanFabu fabu = page(open(FrgMyFadan.class), FrgFadanFabu.class);
        waitRows(fabu.mMPageListView, 2);
        FadanFabuzhong r = (FadanFabuzhong) row(fabu.mMPageListView, 0).getTag();
        assertEquals("追加", r.btn_qiangdan.getText().toString());
        // The add button opens a dialog whose amount field sets the sum that ActPay then charges.
        click(r.btn_qiangdan);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_jine)).setText("2");
        clickDialog(R.id.btn_queding);
        ActPay pay = (ActPay) nextActivity();
        assertEquals("￥2", pay.tv_price.getText().toString());
        assertEquals("任务追加金额成功", payByBalance(pay, "123456"));
        // The task's price grows by the 2 added, from 4 to 6.
        assertEquals("6", task("3002").getString("price"));
        assertEquals("18", user("9002").getString("balance"));

        click(((FadanFabuzhong) row(fabu.mMPageListView, 0).getTag()).lin_detail);
        FrgFadanFabuDetail detail = next(FrgFadanFabuDetail.class);
        waitText(detail.tv_yongjin, "￥6");
        assertEquals("追加佣金", detail.btn_add_monery.getText().toString());
        // Cancelling deletes the task and refunds its whole commission: 18 plus 6 gives 24.
        assertEquals("任务撤销成功", clickForToast(detail.btn_cexiao));
        assertNull(task("3002"));
        assertEquals("24", user("9002").getString("balance"));
        // The publishing list drops the cancelled task, leaving one row.
        waitRows(fabu.mMPageListView, 1);
    }

    /** Paid from its detail, an unpaid task shows its option rows once and then adds money from there. */
    @Test
    public void taskPaidFromItsDetailThenAddsMoneyThere() throws Exception {
        // With isPay at 0, the detail offers to pay the commission instead of adding to it.
        task("3002").put("isPay", 0);
        user("9002").put("balance", "20");
        login("9002");
        FrgFadanFabuDetail detail = open(FrgFadanFabuDetail.class, "mid", "3002");
        waitText(detail.btn_add_monery, "支付佣金");
        click(detail.btn_add_monery);
        assertEquals("余额支付成功，任务发布成功", payByBalance((ActPay) nextActivity(), "123456"));
        waitText(detail.btn_add_monery, "追加佣金");
        // The detail reloads after payment and still holds three option rows, so the reload
        // rebuilds them rather than appending a second set.
        assertEquals(3, detail.lin_task.getChildCount());
        click(detail.btn_add_monery);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_jine)).setText("2");
        clickDialog(R.id.btn_queding);
        assertEquals("￥2", ((ActPay) nextActivity()).tv_price.getText().toString());
    }

    /** The runner took it; the publisher confirms it done in its detail, then rates the runner. */
    @Test
    public void confirmedTaskPaysTheRunnerAndIsRated() throws Exception {
        // take logs 9001 in to take 3001, so the publisher must be logged in again afterwards.
        take("9001", "3001");
        login("9002");
        FrgMyFadan my = open(FrgMyFadan.class);
        FrgFadanJinxing jinxing = page(my, FrgFadanJinxing.class);
        waitRows(jinxing.mMPageListView, 1);
        click(((FadanJinxingzhong) row(jinxing.mMPageListView, 0).getTag()).lin_detail);
        FrgFadanDetail detail = next(FrgFadanDetail.class);
        waitText(detail.tv_jiedanren, "李同学");
        click(detail.btn_wancheng);
        waitText(detail.btn_wancheng, "去评论");
        // Confirming pays the runner 3001's commission of 3: 50 becomes 53.
        assertEquals("53", user("9001").getString("balance"));
        waitRows(jinxing.mMPageListView, 0);

        click(my.rbtn_wancheng);
        FrgFadanPingjia pingjia = page(my, FrgFadanPingjia.class);
        waitRows(pingjia.mMPageListView, 1);
        // The same detail, still open, now opens the comment screen from its button.
        click(detail.btn_wancheng);
        FrgComment comment = next(FrgComment.class);
        assertEquals("李同学", comment.tv_name.getText().toString());
        comment.rb_pj.setRating(4);
        comment.et_content.setText("很快");
        assertEquals("评价成功", clickForToast(comment.mHeadlayout.rText));
        // The rating of 4 given here becomes the runner's task score.
        assertEquals("4", user("9001").getString("taskScore"));
        waitText(detail.btn_wancheng, "已评论");
        assertFalse(detail.btn_wancheng.isEnabled());
        waitRowText(pingjia.mMPageListView, 0, R.id.btn_qiangdan, "已评价");
    }
}
