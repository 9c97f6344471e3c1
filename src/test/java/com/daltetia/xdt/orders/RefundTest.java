/*
 * Takes a paid order from its detail screen into a refund request and on to a granted refund.
 * Along the way it checks the screen state, the stored reason and the returned money.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.frg.FrgMyOrder;
import com.daltetia.xdt.frg.FrgOrderDetail;
import com.daltetia.xdt.frg.FrgOrderListTk;
import com.daltetia.xdt.frg.FrgTuikuan;
import com.daltetia.xdt.item.Order;

import org.junit.Test;

/** Asking a refund of a paid order in FrgTuikuan (WmUpdateOrder); the store stand-in grants it. */
public class RefundTest extends OrderJobTest {

    @Test
    public void refundNeedsAReasonAndReturnsTheMoney() throws Exception {
        login("9001");
        assertEquals("支付成功", payByBalance(order(), "123456"));
        FrgOrderDetail detail = open(FrgOrderDetail.class, "mid", theOrder().getString("id"), "state", 2);
        waitText(detail.tv_state, "等待接单");
        click(detail.btn_tuikuan);
        FrgTuikuan refund = next(FrgTuikuan.class);
        // The header's right text submits the request; with an empty reason it only shows a toast.
        assertEquals("请输入退款原因", clickForToast(refund.mHeadlayout.rText));
        type(refund.et_content, "不想要了");
        click(refund.mHeadlayout.rText);
        waitText(detail.tv_state, "退款中");
        assertTrue(refund.getActivity().isFinishing());
        assertEquals("不想要了", theOrder().getString("reason"));

        // A refundSeconds of 0 lets the server grant the refund at once. The refund tab (from 3)
        // then shows it done, and the balance is back to 21 + 29 = 50.
        server.seed.getJSONObject("orderFlow").put("refundSeconds", 0);
        FrgOrderListTk tk = page(open(FrgMyOrder.class, "from", 3), FrgOrderListTk.class);
        waitRows(tk.mMPageListView, 1);
        assertEquals("退款成功", ((Order) row(tk.mMPageListView, 0).getTag()).tv_state.getText().toString());
        assertEquals("50", user("9001").getString("balance"));
    }
}
