/*
 * Runs the my-orders screens end to end against the test server. An order is placed through the
 * shared helpers, and the "from" extra picks which tab of FrgMyOrder opens. Rows are read through
 * the Order holder kept in each row's tag. Each state change is checked both on screen and in the
 * order record the server keeps.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgMyOrder;
import com.daltetia.xdt.frg.FrgOrderDetail;
import com.daltetia.xdt.frg.FrgOrderListDfk;
import com.daltetia.xdt.frg.FrgOrderListDpj;
import com.daltetia.xdt.frg.FrgOrderListJxz;
import com.daltetia.xdt.frg.FrgTakeoutOrder;
import com.daltetia.xdt.item.Order;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My orders FrgMyOrder with its lists (WmOrderList) and FrgOrderDetail (WmOrderInfo, WmStoreDetail, WmUpdateOrder). */
public class MyOrderTest extends OrderJobTest {

    /**
     * With "from" 0 the to-pay tab opens. The new unpaid order is its single row, at ￥29.
     * Confirming the dialog behind tv_cz1 removes the row and sets the server's state to 0.
     */
    @Test
    public void unpaidOrderIsListedToPayAndCancelled() throws Exception {
        login("9001");
        order();
        FrgOrderListDfk dfk = page(open(FrgMyOrder.class, "from", 0), FrgOrderListDfk.class);
        waitRows(dfk.mMPageListView, 1);
        Order row = (Order) row(dfk.mMPageListView, 0).getTag();
        assertEquals("待付款", row.tv_state.getText().toString());
        assertEquals("￥29", row.tv_monery.getText().toString());
        click(row.tv_cz1);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_queding));
        waitRows(dfk.mMPageListView, 0);
        assertEquals(0, theOrder().getInt("state"));
    }

    @Test
    public void deliveredOrderIsReceivedInItsDetailAndOrderedAgain() throws Exception {
        login("9001");
        assertEquals("支付成功", payByBalance(order(), "123456"));
        // An acceptSeconds of 0 lets the paid order move on at once, so the in-progress tab (from
        // 1) already shows it in delivery.
        server.seed.getJSONObject("orderFlow").put("acceptSeconds", 0);
        FrgMyOrder my = open(FrgMyOrder.class, "from", 1);
        FrgOrderListJxz jxz = page(my, FrgOrderListJxz.class);
        waitRows(jxz.mMPageListView, 1);
        Order row = (Order) row(jxz.mMPageListView, 0).getTag();
        assertEquals("配送中", row.tv_state.getText().toString());
        click(row.lin_detail);
        FrgOrderDetail detail = next(FrgOrderDetail.class);
        waitText(detail.tv_state, "配送中");
        // After btn_pinjia the order reaches state 4. It then leaves the in-progress list and
        // appears in the to-review tab with a 去评价 action.
        click(detail.btn_pinjia);
        waitText(detail.tv_state, "订单已完成");
        assertEquals(4, theOrder().getInt("state"));
        waitRows(jxz.mMPageListView, 0);
        FrgOrderListDpj dpj = page(my, FrgOrderListDpj.class);
        waitRows(dpj.mMPageListView, 1);
        assertEquals("去评价", ((Order) row(dpj.mMPageListView, 0).getTag()).tv_cz2.getText().toString());

        // On the finished order btn_tuikuan opens the order screen again, priced at the same ￥29.
        click(detail.btn_tuikuan);
        FrgTakeoutOrder again = next(FrgTakeoutOrder.class);
        waitText(again.tv_heji, "￥29");
    }
}
