/*
 * Lists the specials and buys one. The sold-out special is refused. The other is written into
 * store 2001's cart, and then the store is started with its id and category. Building the store
 * page from that intent shows the cart the special left.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.frg.FrgTehuishangping;
import com.daltetia.xdt.view.SaveFoodData;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The specials FrgTehuishangping (WmActGoodsList); buying one puts it in its store's cart and opens the store. */
public class SpecialsTest extends StoreJobTest {

    @Test
    public void buyingASpecialPutsItInItsStoreCartAndOpensTheStore() throws Exception {
        FrgTehuishangping frg = open(FrgTehuishangping.class);
        List<?> rows = waitRows(frg.mMPageListView, 2);
        assertEquals("鸡腿饭", ((WmStoreGoods) rows.get(0)).name);
        assertEquals("西瓜(整个)", ((WmStoreGoods) rows.get(1)).name);
        // The second special, the whole melon, has no stock left.
        assertEquals("库存不足", clickForToast(row(frg.mMPageListView, 1).findViewById(R.id.btn_qiangou)));

        click(row(frg.mMPageListView, 0).findViewById(R.id.btn_qiangou));
        Intent open = started();
        assertEquals("2001", open.getStringExtra("mid"));
        // Category m1 is passed as "code" along with the store id.
        assertEquals("m1", open.getStringExtra("code"));
        SaveFoodData cart = F.goodsData.getGoods().get("2001");
        assertEquals(1, cart.getNum());
        assertEquals(12.0, cart.getPrice(), 0);

        // The captured intent is replayed to build the store page, which shows 1 item at ￥12.0.
        FrgStore store = Robolectric.buildActivity(FrgStore.class, open).setup().get();
        waitText(store.tv_gong, "共：12.0元");
        assertEquals("1", store.tv_num.getText().toString());
    }
}
