/*
 * Collects a store from its page and checks FrgMyCollect against it. The list shows the store's
 * name and address, opens that store by its id when tapped, and drops the store once the page
 * uncollects it.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.daltetia.common.proto.MUserWmCollect;
import com.daltetia.xdt.frg.FrgMyCollect;
import com.daltetia.xdt.frg.FrgStore;

import org.junit.Test;

import java.util.List;

/** My collected stores, FrgMyCollect (MUserWmCollectList), kept in step with FrgStore's collect button. */
public class MyCollectTest extends StoreJobTest {

    @Test
    public void collectedStoresAreListedOpenTheStoreAndLeaveWhenDropped() throws Exception {
        login("9001");
        FrgStore act = store("2003");
        // The toast text is not checked here; only the collect record on the server matters.
        clickForToast(act.iv_collect);
        FrgMyCollect frg = open(FrgMyCollect.class);
        List<?> rows = waitRows(frg.mMPageListView, 1);
        assertEquals("学长奶茶", ((MUserWmCollect) rows.get(0)).storeName);
        assertEquals("郑州大学菊园7号楼", ((MUserWmCollect) rows.get(0)).address);

        clickText(frg.mMPageListView, "学长奶茶");
        Intent open = started();
        assertEquals(FrgStore.class.getName(), open.getComponent().getClassName());
        assertEquals("2003", open.getStringExtra("mid"));

        // Uncollecting on the page that is still open removes the row from the list without
        // reopening it.
        assertEquals("取消商家收藏成功", clickForToast(act.iv_collect));
        waitRows(frg.mMPageListView, 0);
    }
}
