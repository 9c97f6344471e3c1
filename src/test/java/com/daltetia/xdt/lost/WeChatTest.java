/*
 * Tests the two WeChat callback activities. A share request sent through the API from WXAPIFactory
 * starts WXEntryActivity, which toasts, finishes, and records one share for user 9001. In the
 * recharge test, the first pay attempt gets the cancel result and ActChongzhi stays open. After
 * setTestPayResult(0), the second attempt succeeds and finishes the screen. Both attempts leave a
 * row in recharges.
 */
package com.daltetia.xdt.lost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.daltetia.xdt.act.ActChongzhi;
import com.daltetia.xdt.jobs.JobTest;
import com.daltetia.xdt.wxapi.WXEntryActivity;
import com.daltetia.xdt.wxapi.WXPayEntryActivity;
import com.tencent.mm.sdk.constants.ConstantsAPI;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The WeChat callbacks that the WeChat stand-in starts: WXEntryActivity with a share result
 * (MShareCallback) and WXPayEntryActivity with the pay result of a recharge in ActChongzhi.
 */
public class WeChatTest extends JobTest {

    @After
    public void unpaid() {
        // Sets the pay result back to user cancel after each test, so a success set in one test
        // does not carry into the next.
        WXAPIFactory.setTestPayResult(BaseResp.ErrCode.ERR_USER_CANCEL);
    }

    @Test
    public void shareResultIsReported() throws Exception {
        login("9001");
        ShadowToast.reset();
        // The anonymous BaseReq only supplies its type; COMMAND_SENDMESSAGE_TO_WX makes it a
        // share.
        WXAPIFactory.createWXAPI(RuntimeEnvironment.getApplication(), null).sendReq(new BaseReq() {
            @Override
            public int getType() {
                return ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX;
            }
        });
        Activity entry = nextActivity();
        assertTrue(entry instanceof WXEntryActivity);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());
        // The shares row is waited for rather than read at once.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.table("shares").size() == 1;
            }
        });
        assertEquals("9001", server.table("shares").get(0).getString("userId"));
    }

    @Test
    public void rechargePayResultClosesTheRechargeScreenOnlyWhenPaid() throws Exception {
        login("9001");
        ActChongzhi act = Robolectric.buildActivity(ActChongzhi.class).setup().get();
        // clkrel_weixin selects WeChat as the pay method before the amount is set and paid.
        click(act.clkrel_weixin);
        act.et_money.setText("20");
        click(act.btn_pay);
        Activity pay = nextActivity();
        assertTrue(pay instanceof WXPayEntryActivity);
        // No result has been set in this test yet, so this attempt relies on the cancel result in
        // force.
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());

        WXAPIFactory.setTestPayResult(0);
        click(act.btn_pay);
        nextActivity();
        assertEquals("充值成功", ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
        // Two rows: the cancelled attempt is recorded as well as the paid one.
        assertEquals(2, server.table("recharges").size());
    }
}
