/*
 * Follows an errand task through the runner's and the publisher's screens, with the server's task
 * record checked after each step. In the first test the runner uploads a photo and finishes the
 * task, and the publisher's detail then shows the photo. In the second the publisher files
 * text-and-photo proof that sends the task back. The third pays a ¥10 deposit from the runner's
 * list and gets it refunded on giving up. Photo picking is simulated by calling onActivityResult
 * with request code 111 and the result of picked().
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgFadanDetail;
import com.daltetia.xdt.frg.FrgJiedanDetail;
import com.daltetia.xdt.frg.FrgMyJiedan;
import com.daltetia.xdt.frg.FrgMyRenwudan;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.frg.FrgTijiaozhengju;
import com.daltetia.xdt.item.MyRenwu;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

/** My taken tasks FrgMyJiedan / FrgMyRenwudan (MMyTask), FrgJiedanDetail (MTaskDetail, MUpdateMyCatch, MUpdateMyCatchImg), proof in FrgTijiaozhengju (MUpdateMyTask, MUploadFile). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MyTakenTest extends TaskJobTest {

    /** Finishing asks for a photo first; with it uploaded the task is done and the publisher's detail shows it. */
    @Test
    public void runnerFinishesWithAPhotoThePublisherSees() throws Exception {
        // After take("9001", "3001") the runner's list in FrgMyJiedan shows exactly one row.
        take("9001", "3001");
        final FrgMyRenwudan list = page(open(FrgMyJiedan.class), FrgMyRenwudan.class);
        waitRows(list.mMPageListView, 1);
        // The row button opens a confirm dialog, and confirming it opens the task's detail.
        click(((MyRenwu) row(list.mMPageListView, 0).getTag()).btn_qiangdan);
        waitDialog();
        clickDialog(R.id.btn_queding);
        FrgJiedanDetail detail = next(FrgJiedanDetail.class);
        // "无押金" means the task carries no deposit, so finishing needs no payment.
        waitText(detail.tv_yajin, "无押金");
        // The picked image is uploaded; the wait ends once the task's img names a file the server
        // holds.
        detail.onActivityResult(111, Activity.RESULT_OK, picked());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.files.containsKey(task("3001").optString("img"));
            }
        });
        // Finishing comes only after the upload, since finishing asks for a photo first.
        click(detail.btn_wancheng);
        waitFinished(detail);
        // orderState 4 marks the task as done, and the list row's state area is then hidden.
        assertEquals(4, task("3001").getInt("orderState"));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ((MyRenwu) row(list.mMPageListView, 0).getTag()).lin_state.getVisibility() == View.GONE;
            }
        });

        // The test switches to the publisher, whose detail must show the single uploaded photo.
        login("9002");
        FrgFadanDetail mine = open(FrgFadanDetail.class, "mid", "3001");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return mine.lin_img.getVisibility() == View.VISIBLE;
            }
        });
        assertEquals(1, mine.lv_img.getAdapter().getCount());
    }

    /** The publisher finds it not done: the proof (text and photo) sends the task back to the runner. */
    @Test
    public void publishersProofSendsTheTaskBack() throws Exception {
        take("9001", "3001");
        login("9002");
        FrgFadanDetail mine = open(FrgFadanDetail.class, "mid", "3001");
        // Waiting for the runner's name makes sure the detail has loaded before the button is
        // used.
        waitText(mine.tv_jiedanren, "李同学");
        click(mine.btn_weiwancheng);
        clickDialog(R.id.btn_queding);
        FrgTijiaozhengju proof = next(FrgTijiaozhengju.class);
        // Submitting with empty text is refused before any photo is picked.
        assertEquals("请输入内容", clickForToast(proof.btn_tijiao));
        proof.onActivityResult(111, Activity.RESULT_OK, picked());
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // mImgs gains the uploaded file's id once the upload answers.
                return proof.mImgs.size() == 1;
            }
        });
        proof.et_content.setText("快递没有送到");
        assertEquals("提交成功", clickForToast(proof.btn_tijiao));
        // orderState 3 sends the task back. The reason text and the first photo id are stored on
        // the task.
        assertEquals(3, task("3001").getInt("orderState"));
        assertEquals("快递没有送到", task("3001").getString("reason"));
        assertEquals(proof.mImgs.get(0), task("3001").getString("reasonImg"));
        // The publisher's detail screen closes after the proof is accepted.
        waitFinished(mine);
    }

    /** The deposit due is paid from the list's "付押金" (the detail's "支付押金" opens the same payment); giving the task up in its detail refunds it and puts it back in the hall. */
    @Test
    public void depositPaidFromTheListIsRefundedOnGivingUp() throws Exception {
        login("9001");
        FrgRenwu hall = open(FrgRenwu.class);
        waitRows(hall.mMPageListView, 2);
        click(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan));
        waitDialog();
        // The dialog is cancelled, but the task still moves to orderState 2 with the deposit
        // unpaid.
        clickDialog(R.id.btn_quxiao);
        assertEquals(2, task("3002").getInt("orderState"));
        FrgJiedanDetail due = open(FrgJiedanDetail.class, "mid", "3002");
        waitText(due.tv_yajin, "未支付");
        // While the deposit is unpaid ("未支付"), the detail's finish button opens ActPay for ¥10.
        click(due.btn_wancheng);
        assertEquals("￥10", ((ActPay) nextActivity()).tv_price.getText().toString());
        final FrgMyRenwudan list = page(open(FrgMyJiedan.class), FrgMyRenwudan.class);
        waitRows(list.mMPageListView, 1);
        MyRenwu r = (MyRenwu) row(list.mMPageListView, 0).getTag();
        assertEquals("付押金", r.btn_qiangdan.getText().toString());
        click(r.btn_qiangdan);
        ActPay pay = (ActPay) nextActivity();
        assertEquals("￥10", pay.tv_price.getText().toString());
        // Paying ¥10 from the balance leaves 40. Once paid, the row's button changes from "付押金" to
        // "完成".
        assertEquals("支付押金成功", payByBalance(pay, "123456"));
        assertEquals("40", user("9001").getString("balance"));
        waitRowText(list.mMPageListView, 0, R.id.btn_qiangdan, "完成");

        click(((MyRenwu) row(list.mMPageListView, 0).getTag()).lin_detail);
        FrgJiedanDetail detail = next(FrgJiedanDetail.class);
        waitText(detail.tv_yajin, "￥10");
        click(detail.btn_weiwancheng);
        // Giving up sets the task's state to 1. The refund brings the balance back to 40 + 10 =
        // 50, and the task leaves the runner's list.
        waitStored(task("3002"), "state", 1);
        assertEquals("50", user("9001").getString("balance"));
        waitRows(list.mMPageListView, 0);
    }
}
