/*
 * Opens a goods detail page from a store page and checks the fields it loads. It adds goods to the
 * cart, checks the cart numbers on both pages, and follows the link to the full comment list. The
 * second test hits the purchase limit and clears the cart from the bottom bar. Cart state is
 * checked through F.goodsData, where goods sit under their store's id.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;

import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGoodsCommentList;
import com.daltetia.xdt.frg.FrgGoodsDetail;
import com.daltetia.xdt.frg.FrgStore;

import org.junit.Test;

import java.util.concurrent.Callable;

/** A goods, FrgGoodsDetail (WmGoodsDetail with its first comment), its comments, adding it to the store's cart. */
public class GoodsDetailTest extends StoreJobTest {

    /**
     * Clicks the named row's detail area on the store page and waits for the title, because the
     * detail page loads its data asynchronously.
     */
    private static FrgGoodsDetail detail(FrgStore act, String name) throws Exception {
        click(goodsRow(act, name).findViewById(R.id.lin_detail));
        final FrgGoodsDetail frg = next(FrgGoodsDetail.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_title.length() > 0;
            }
        });
        return frg;
    }

    @Test
    public void goodsPageShowsTheGoodsAndItsCommentsAndAddsToTheStoreCart() throws Exception {
        FrgStore act = store("2001");
        FrgGoodsDetail frg = detail(act, "黄焖鸡米饭");
        assertEquals("黄焖鸡米饭", frg.tv_title.getText().toString());
        assertEquals("￥16", frg.tv_price.getText().toString());
        assertEquals("0371-66660001", frg.tv_phone.getText().toString());
        // The "more comments" link is shown because the detail data comes with its first comment.
        assertEquals("查看更多评论", frg.tv_more.getText().toString());

        press(frg.btn_jia);
        assertEquals("1", frg.tv_goods_num.getText().toString());
        assertEquals("共：16.0元", frg.tv_gong.getText().toString());
        // The cart is keyed by store id, then by goods id: goods 2101 counts 1 under store 2001.
        assertEquals(1, F.goodsData.getGoods().get("2001").getData().get("2101").getNum());
        // The goods id must not become a top-level store key.
        assertFalse(F.goodsData.getGoods().containsKey("2101"));
        // The store page's count badge follows the change made on the detail page.
        assertEquals("1", act.tv_num.getText().toString());

        click(frg.tv_more);
        FrgGoodsCommentList all = next(FrgGoodsCommentList.class);
        // The comment list must load at least one row.
        waitRows(all.mMPageListView, 1);
    }

    @Test
    public void goodsPageKeepsToTheLimitAndItsClearingEmptiesTheStoreCart() throws Exception {
        FrgGoodsDetail frg = detail(store("2001"), "鸡腿饭");
        press(frg.btn_jia);
        press(frg.btn_jia);
        // The third add is refused with the limit toast, so the count stays at 2 and the total at
        // 2 × 12 = 24.0.
        assertEquals("已超过限购数量", clickForToast(frg.btn_jia));
        assertEquals("2", frg.tv_num_gwc.getText().toString());
        assertEquals("共：24.0元", frg.tv_gong.getText().toString());

        // The clear button is pressed after opening the bottom cart bar.
        press(frg.bottom);
        press(frg.clktv_clear);
        assertEquals("共：0.0元", frg.tv_gong.getText().toString());
        // After clearing, the store's count in F.goodsData is 0, and the minus button is hidden.
        assertEquals(0, F.goodsData.getGoods().get("2001").getNum());
        assertEquals(View.GONE, frg.btn_jian.getVisibility());
    }
}
