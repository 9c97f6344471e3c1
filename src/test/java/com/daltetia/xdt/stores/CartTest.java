/*
 * Drives the store page's cart through the plus, minus, basket and clear controls. It checks the
 * same numbers in three places: the page's views, the cart kept by store id in F.goodsData, and a
 * freshly opened page of the same store. The order screen later reads that cart, so counts,
 * category counts and totals must stay in step.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.frg.FrgTakeoutOrder;
import com.daltetia.xdt.view.SaveFoodData;

import org.junit.Test;

/** The cart on the store page (TeamsAndHeaderAdapter, F.goodsData): counts, totals, limits, clearing. */
public class CartTest extends StoreJobTest {

    /**
     * Uses press so the posted cart updates have run before the caller asserts.
     */
    private static void plus(FrgStore act, String goods) {
        press(goodsRow(act, goods).findViewById(R.id.btn_jia));
    }

    @Test
    public void addingAndRemovingKeepTheCountsAndTotalsThatTheOrderReads() throws Exception {
        // One 鸡腿饭 at 12 is ￥3.0 short of the ￥15 minimum, so the order button stays hidden. Adding
        // two 黄焖鸡米饭 and removing one gives 2 items at 12 + 16 = 28.
        login("9001");
        FrgStore act = store("2001");
        plus(act, "鸡腿饭");
        assertEquals("还差￥3.0起送", act.tv_qisong.getText().toString());
        assertEquals(View.GONE, act.btn_xiadan.getVisibility());
        plus(act, "黄焖鸡米饭");
        plus(act, "黄焖鸡米饭");
        press(goodsRow(act, "黄焖鸡米饭").findViewById(R.id.btn_jian));
        assertEquals("2", act.tv_num.getText().toString());
        assertEquals("共：28.0元", act.tv_gong.getText().toString());
        assertEquals(View.VISIBLE, act.btn_xiadan.getVisibility());

        SaveFoodData cart = F.goodsData.getGoods().get("2001");
        assertEquals(2, cart.getNum());
        assertEquals(28.0, cart.getPrice(), 0);
        // The 黄焖鸡米饭 entry holds 1 after the minus, and both goods count toward category m1.
        assertEquals(1, cart.getData().get("2101").getNum());
        assertEquals(Integer.valueOf(2), cart.getCateNum().get("m1"));
        // Opening the basket lists both entries.
        press(act.bottom);
        assertEquals(2, act.lv_caidan.getAdapter().getCount());

        // A second page of the same store rebuilds its counts from the shared cart. Its order
        // button starts FrgTakeoutOrder with store id 2001.
        FrgStore again = store("2001");
        assertEquals("2", again.tv_num.getText().toString());
        assertEquals("共：28.0元", again.tv_gong.getText().toString());
        click(again.btn_xiadan);
        Intent order = started();
        assertEquals(FrgTakeoutOrder.class.getName(), order.getStringExtra("className"));
        assertEquals("2001", order.getStringExtra("mid"));
    }

    @Test
    public void aSpecialStopsAtItsLimitAndSoldOutGoodsCannotBeAdded() throws Exception {
        // 鸡腿饭 is limited to 2, so the third tap is refused. The row count, the total (2 × 12 = 24)
        // and the cart count do not move.
        FrgStore act = store("2001");
        plus(act, "鸡腿饭");
        plus(act, "鸡腿饭");
        assertEquals("已超过限购数量", clickForToast(goodsRow(act, "鸡腿饭").findViewById(R.id.btn_jia)));
        assertEquals("2", ((TextView) goodsRow(act, "鸡腿饭").findViewById(R.id.tv_num)).getText().toString());
        assertEquals("共：24.0元", act.tv_gong.getText().toString());
        assertEquals(2, F.goodsData.getGoods().get("2001").getNum());

        // Goods with nothing in stock show a sold-out mark in place of the plus button.
        View melon = goodsRow(store("2002"), "西瓜(整个)");
        assertEquals(View.GONE, melon.findViewById(R.id.btn_jia).getVisibility());
        assertEquals(View.VISIBLE, melon.findViewById(R.id.tv_shouqin).getVisibility());
    }

    @Test
    public void aLimitEqualToTheStockStopsAtTheStock() throws Exception {
        // A stock of 2, equal to the limit, makes the third tap fail on stock rather than on the
        // limit.
        server.find("goods", "id", "2102").put("total", 2);
        FrgStore act = store("2001");
        plus(act, "鸡腿饭");
        plus(act, "鸡腿饭");
        assertEquals("库存不足", clickForToast(goodsRow(act, "鸡腿饭").findViewById(R.id.btn_jia)));
        assertEquals(2, F.goodsData.getGoods().get("2001").getNum());
    }

    @Test
    public void clearingTheBasketEmptiesTheCart() throws Exception {
        FrgStore act = store("2001");
        // An empty basket only gives a toast; after one item is added it opens.
        assertEquals("篮子是空的，请先下单", clickForToast(act.bottom));
        plus(act, "黄焖鸡米饭");
        press(act.bottom);
        assertEquals(View.VISIBLE, act.lin_caidan.getVisibility());
        // Clearing resets the badge, the total, the cart's count and the row's own count.
        press(act.clktv_clear);
        assertEquals(View.GONE, act.tv_num.getVisibility());
        assertEquals("共：0.0元", act.tv_gong.getText().toString());
        assertEquals(0, F.goodsData.getGoods().get("2001").getNum());
        assertEquals(View.GONE, goodsRow(act, "黄焖鸡米饭").findViewById(R.id.tv_num).getVisibility());
    }
}
