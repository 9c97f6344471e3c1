/*
 * Checks the wallet screens against the user's balance on the server. FrgYue shows the balance and
 * its log, ActChongzhi tops up, and FrgTixian withdraws. User 9001 starts at 50, so paying the ￥29
 * order leaves 21 and withdrawing 10 leaves 40.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.ListView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActChongzhi;
import com.daltetia.xdt.frg.FrgTixian;
import com.daltetia.xdt.frg.FrgYue;
import com.daltetia.xdt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The balance and its log FrgYue (MMyMoneyLog), top up ActChongzhi, withdraw FrgTixian (MSysParamByCode, MExportMoney). */
public class WalletTest extends OrderJobTest {

    @Test
    public void balanceAndLogShowAnOrderPayment() throws Exception {
        login("9001");
        assertEquals("支付成功", payByBalance(order(), "123456"));
        FrgYue yue = open(FrgYue.class);
        waitText(yue.tv_yue, "21");
        waitRows(yue.mMPageListView, 1);
        // The row's text is matched on the " | " separators around the payment label and the −29
        // amount.
        String row = texts(row(yue.mMPageListView, 0));
        assertTrue(row, row.contains("外卖订单支付 | ") && row.contains("-29 | "));
    }

    @Test
    public void topUpThroughThePayStandInsLeavesTheBalance() throws Exception {
        login("9001");
        FrgYue yue = open(FrgYue.class);
        waitText(yue.tv_yue, "50");
        click(yue.clktv_chongzhi);
        ActChongzhi top = (ActChongzhi) nextActivity();
        // An empty amount is refused before any request. With 20 entered and no other way chosen,
        // the pay call fails.
        assertEquals("请输入充值金额", clickForToast(top.btn_pay));
        type(top.et_money, "20");
        assertEquals("远程调用失败", clickForToast(top.btn_pay));
        click(top.clkrel_weixin);
        // Resetting the toasts ensures the next "取消支付" comes from the WeChat attempt and not from
        // an earlier toast.
        ShadowToast.reset();
        click(top.btn_pay);
        assertTrue(nextActivity() instanceof WXPayEntryActivity);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        // Each attempt left a recharge record, yet neither changed the ￥50.00 balance.
        assertEquals(2, server.table("recharges").size());
        assertEquals("50.00", user("9001").getString("balance"));
    }

    @Test
    public void withdrawalTakesTheAmountFromTheBalance() throws Exception {
        login("9001");
        FrgYue yue = open(FrgYue.class);
        waitText(yue.tv_yue, "50");
        click(yue.clktv_zhuanchu);
        FrgTixian t = next(FrgTixian.class);
        assertEquals("请选择平台", clickForToast(t.btn_tixian));
        settle();
        click(t.clkrel_pt);
        // The first platform in the dialog's list is 支付宝. It takes effect only after tv_queren
        // confirms it.
        Dialog d = ShadowDialog.getLatestDialog();
        ((ListView) d.findViewById(R.id.lv_tixian)).performItemClick(null, 0, 0);
        click(d.findViewById(R.id.tv_queren));
        assertEquals("支付宝", t.tv_pt.getText().toString());
        type(t.et_account, "13800009001");
        type(t.et_name, "李明");
        // A lone "." counts as no amount, and 60 is over the balance of 50. Then 10 is accepted,
        // leaving 40 both on the server and on FrgYue.
        type(t.ed_jine, ".");
        assertEquals("请输入提现金额", clickForToast(t.btn_tixian));
        type(t.ed_jine, "60");
        assertEquals("余额不足", clickForToast(t.btn_tixian));
        type(t.ed_jine, "10");
        assertEquals("提交成功，我们会尽快处理", clickForToast(t.btn_tixian));
        assertEquals("40", user("9001").getString("balance"));
        waitText(yue.tv_yue, "40");
    }
}
