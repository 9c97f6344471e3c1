/*
 * Checks what the store page shows from the server's store data: header texts, goods prices, the
 * category jump, the details tab and the comments tab. The second test covers collecting, which
 * needs a login and toggles a server record. It also covers sharing, which writes a share record
 * and whose sheet can be dismissed.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.frg.FrgStoreComment;
import com.daltetia.xdt.frg.FrgStoreCommentList;
import com.daltetia.xdt.frg.FrgStoreDetail;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.concurrent.Callable;

/** A store, FrgStore (WmStoreDetail) with its goods, comments and details tabs; collecting and sharing it. */
public class StoreTest extends StoreJobTest {

    @Test
    public void storePageShowsItsGoodsCommentsAndDetails() throws Exception {
        FrgStore act = store("2001");
        assertEquals("校园小厨", act.tv_store_name.getText().toString());
        assertEquals("月售500单", act.tv_sell.getText().toString());
        assertEquals("配送费2元,起送15元", act.tv_peisong.getText().toString());
        assertEquals("￥16", ((TextView) goodsRow(act, "黄焖鸡米饭").findViewById(R.id.tv_price)).getText().toString());
        // Tapping 主食 scrolls the goods list. Idling 500 ms lets the scroll finish so the 米饭 row is
        // laid out and goodsRow can find it.
        press(withText(goods(act).recyclerview_category, "主食"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        goodsRow(act, "米饭");

        // Selecting tab 2 and idling brings up the details fragment. Its texts arrive later, so
        // the wait is keyed on the opening time.
        act.tab_layout.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        final FrgStoreDetail detail = find(act, FrgStoreDetail.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return detail.tv_time.getText().toString().contains("08:00");
            }
        });
        assertEquals("品种        ：快餐简餐", detail.tv_pz.getText().toString());
        assertEquals("营业时间：08:00-22:00", detail.tv_time.getText().toString());
        assertEquals("联系电话：0371-66660001", detail.tv_phone.getText().toString());

        // The comments fragment is already attached and shows a total of 2. Its link opens the
        // full list with both comments.
        FrgStoreComment comment = find(act, FrgStoreComment.class);
        assertEquals("全部评价(2)", comment.clktv_comment_num.getText().toString());
        click(comment.clktv_comment_num);
        FrgStoreCommentList all = next(FrgStoreCommentList.class);
        waitRows(all.mMPageListView, 2);
        assertEquals("送得挺快。", ((TextView) row(all.mMPageListView, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void collectingAndSharingNeedALoginThenReachTheServer() throws Exception {
        // Without a login the collect button only shows a toast. After login a fresh page collects
        // and then uncollects, adding and removing one server record.
        assertEquals("请先登录", clickForToast(store("2001").iv_collect));
        login("9001");
        FrgStore act = store("2001");
        assertEquals("商家收藏成功", clickForToast(act.iv_collect));
        assertEquals("2001", server.table("collects").get(0).getString("storeId"));
        assertEquals("取消商家收藏成功", clickForToast(act.iv_collect));
        assertEquals(0, server.table("collects").size());

        click(act.iv_share);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.lin_weixin));
        // The share record reaches the server only after the click returns, so the test waits for
        // it.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.table("shares").size() == 1;
            }
        });
        assertEquals("9001", server.table("shares").get(0).getString("userId"));

        // The cancel entry closes the share sheet.
        click(act.iv_share);
        Dialog sheet = ShadowDialog.getLatestDialog();
        click(sheet.findViewById(R.id.tv_quxiao));
        assertFalse(sheet.isShowing());
    }
}
