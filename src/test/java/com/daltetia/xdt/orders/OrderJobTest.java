/*
 * Builds an order the way a user would. cart() writes straight into the app's cart map under the
 * store id, and address() adds a server record. takeout() opens the order screen and waits for its
 * first reply, pickTime() chooses a time, and order() chains these steps to reach the pay screen.
 * theOrder() reads the result back from the server and assumes the test made exactly one order.
 */
package com.daltetia.xdt.orders;

import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgTakeoutOrder;
import com.daltetia.xdt.jobs.JobTest;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.SaveFoodData;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the order and wallet job tests: the store page's cart, placing and paying an order. */
public abstract class OrderJobTest extends JobTest {

    /** Puts num of the goods into its store's cart as the store page's goods list does (TeamsAndHeaderAdapter.addGoods). */
    protected static void cart(String goodsId, int num) {
        // The goods record is copied from the server data into a WmStoreGoods, so price, storeId
        // and cateId match what the app would load.
        WmStoreGoods g = Server.fill(new WmStoreGoods(), server.find("goods", "id", goodsId));
        SaveFoodData d = F.goodsData.getGoods().get(g.storeId);
        // A store with no cart yet gets a new SaveFoodData, which is stored under the store id
        // only at the end.
        if (d == null) d = new SaveFoodData();
        d.getData().put(g.id, new FoodData(g, num, g.cateId));
        Integer cate = d.getCateNum().get(g.cateId);
        d.getCateNum().put(g.cateId, (cate == null ? 0 : cate) + num);
        d.setNum(d.getNum() + num);
        // The total is rounded to two places after each addition. Example: on an empty cart, 2 of
        // goods 2101 priced "16" gives 0 + 2 × 16 = 32.0.
        d.setPrice(FrgTakeoutOrder.roundDouble(d.getPrice() + num * Double.parseDouble(g.price), 2));
        F.goodsData.getGoods().put(g.storeId, d);
    }

    /** An address of the user kept by the server (as FrgAddAddress leaves it). */
    protected static JSONObject address(String uid, int isDefault) throws Exception {
        return server.insert("addresses", new JSONObject().put("userId", uid).put("schoolId", "4101").put("schoolName", "郑州大学")
                .put("address", "松园3号楼201").put("name", "李明").put("phone", "13800009001").put("isDefault", isDefault).put("remark", ""));
    }

    /** Opens the order screen of store 2001 for the cart and waits for its pricing (WmBeforeAddOrder). */
    protected static FrgTakeoutOrder takeout() throws Exception {
        final FrgTakeoutOrder frg = open(FrgTakeoutOrder.class, "mid", "2001");
        // The store name is filled only once the pricing reply has arrived, so a non-empty name
        // means the screen can be read.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_store_name.length() > 0;
            }
        });
        return frg;
    }

    /** Picks the first delivery time in ChooseTimeDialog. */
    protected static void pickTime(FrgTakeoutOrder frg) {
        click(frg.clkrel_time);
        // Confirming without moving the picker takes the time the dialog opens on.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_queren));
    }

    /** The logged-in user orders two 黄焖鸡米饭 from store 2001 to a default address, as soon as possible; returns ActPay. */
    protected static ActPay order() throws Exception {
        // The address must exist, or placing the order is refused. The cart must be filled before
        // takeout() because the screen prices it on open.
        address(F.UserId, 1);
        cart("2101", 2);
        FrgTakeoutOrder frg = takeout();
        pickTime(frg);
        click(frg.btn_xiadan);
        // Placing the order starts the pay activity, which is handed back for the caller to pay.
        return (ActPay) nextActivity();
    }

    /** The user's only order as the server keeps it. */
    protected static JSONObject theOrder() {
        // Index 0 is the right record only while the test has placed a single order.
        return server.table("orders").get(0);
    }
}
