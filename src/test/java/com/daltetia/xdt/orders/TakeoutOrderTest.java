/*
 * Places orders through FrgTakeoutOrder and checks both the screen and the order the server
 * stores. The first test picks the second address, the second coupon and a time, then reads price,
 * coupon id and address id back. The second shows that an address, and then a time, are each
 * required before any order is saved.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgChooseYouhuiquan;
import com.daltetia.xdt.frg.FrgShouhuodizhi;
import com.daltetia.xdt.frg.FrgTakeoutOrder;

import org.json.JSONObject;
import org.junit.Test;

/** Placing an order in FrgTakeoutOrder (WmBeforeAddOrder, WmAddOrder) with address, coupon and time. */
public class TakeoutOrderTest extends OrderJobTest {

    @Test
    public void chosenAddressCouponAndTimeMakeTheUnpaidOrder() throws Exception {
        login("9001");
        address("9001", 1);
        // The non-default address gets its own text so that choosing it can be told apart on
        // screen and on the stored order.
        JSONObject other = address("9001", 0).put("address", "菊园7号楼");
        cart("2101", 2);
        FrgTakeoutOrder frg = takeout();
        // Two of goods 2101 come to ￥29, and the store's 满30减5 offer is shown.
        assertEquals("￥29", frg.tv_heji.getText().toString());
        assertEquals("满30减5", frg.tv_huodong.getText().toString());

        click(frg.clkrel_address);
        FrgShouhuodizhi list = next(FrgShouhuodizhi.class);
        waitRows(list.mMPageListView, 2);
        // Row 1 is the non-default address; tapping its choose icon sends it back to the order
        // screen.
        click(row(list.mMPageListView, 1).findViewById(R.id.iv_choose));
        waitText(frg.tv_address, "收货地址：郑州大学菊园7号楼");
        click(frg.clkrel_youhuiquan);
        FrgChooseYouhuiquan yhq = next(FrgChooseYouhuiquan.class);
        waitRows(yhq.mMPageListView, 2);
        // The second coupon row lowers the total from ￥29 to ￥26.0. The stored order then has
        // price 26 and coupon cp1.
        yhq.mMPageListView.performItemClick(null, 1, 1);
        waitText(frg.tv_gong, "合计：￥26.0");
        pickTime(frg);
        waitText(frg.tv_time, "尽快送达");

        click(frg.btn_xiadan);
        ActPay pay = (ActPay) nextActivity();
        JSONObject o = theOrder();
        assertEquals(o.getString("id"), pay.getIntent().getStringExtra("mid"));
        assertEquals("26", o.getString("price"));
        assertEquals("cp1", o.getString("couponId"));
        assertEquals(other.getString("id"), o.getJSONObject("address").getString("id"));
        assertEquals(1, o.getInt("state"));
        waitText(pay.tv_price, "￥26");
        // Placing the order empties the goods entries of store 2001's cart.
        assertTrue(F.goodsData.getGoods().get("2001").getData().isEmpty());
    }

    @Test
    public void noAddressOrNoTimeIsRefused() throws Exception {
        login("9001");
        cart("2101", 2);
        FrgTakeoutOrder frg = takeout();
        // With no address, the add-address row is shown and the order button only gives a toast.
        assertEquals(View.VISIBLE, frg.clkrel_add_address.getVisibility());
        assertEquals("请选择收货地址", clickForToast(frg.btn_xiadan));
        address("9001", 1);
        click(frg.clkrel_add_address);
        FrgShouhuodizhi list = next(FrgShouhuodizhi.class);
        waitRows(list.mMPageListView, 1);
        click(row(list.mMPageListView, 0).findViewById(R.id.iv_choose));
        waitText(frg.tv_name, "李明");
        // Choosing an address also closes the address list screen.
        assertTrue(list.getActivity().isFinishing());
        assertEquals("请选择送达时间", clickForToast(frg.btn_xiadan));
        // Neither refusal created an order on the server.
        assertEquals(0, server.table("orders").size());
    }
}
