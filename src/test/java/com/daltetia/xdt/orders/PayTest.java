/*
 * Pays the order from order() in each way ActPay offers, then checks the order state and the
 * user's balance on the server. User 9001 starts with ￥50.00, enough for the ￥29 order; 9002 has
 * too little.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Paying an order in ActPay (WmBeforePay, WmToPay): balance with the pay password, WeChat and Alipay stand-ins. */
public class PayTest extends OrderJobTest {

    /**
     * A blank password is refused without paying. The right one takes 50 − 29 = 21 from the
     * balance, moves the order to state 2 and closes ActPay.
     */
    @Test
    public void balancePayNeedsThePayPassword() throws Exception {
        login("9001");
        ActPay pay = order();
        waitText(pay.tv_price, "￥29");
        assertEquals("￥50.00", pay.tv_yue.getText().toString());
        assertEquals("请输入密码", payByBalance(pay, ""));
        assertEquals("支付成功", payByBalance(pay, "123456"));
        assertEquals(2, theOrder().getInt("state"));
        assertEquals("21", user("9001").getString("balance"));
        assertTrue(pay.isFinishing());
    }

    @Test
    public void tooSmallBalanceIsRefused() throws Exception {
        login("9002");
        ActPay pay = order();
        waitText(pay.tv_price, "￥29");
        assertEquals("余额不足", payByBalance(pay, "123456"));
        assertEquals(1, theOrder().getInt("state"));
    }

    /**
     * Neither the WeChat path, which comes back with "取消支付", nor the Alipay call, which fails,
     * changes the order state or the balance.
     */
    @Test
    public void weChatAndAlipayStandInsLeaveTheOrderUnpaid() throws Exception {
        login("9001");
        ActPay pay = order();
        waitText(pay.tv_price, "￥29");
        click(pay.clkrel_weixin);
        click(pay.btn_pay);
        assertTrue(nextActivity() instanceof WXPayEntryActivity);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        click(pay.clkrel_zhifubao);
        assertEquals("远程调用失败", clickForToast(pay.btn_pay));
        assertEquals(1, theOrder().getInt("state"));
        assertEquals("50.00", user("9001").getString("balance"));
    }
}
