/*
 * Drives the stores tab and the student-store list through their screens, then checks what the
 * lists show and which intent gets started. The category test goes from the home tab to the filter
 * button, then the big category, then the small category. Each of those lists fills
 * asynchronously, so every pick waits for its adapter first.
 */
package com.daltetia.xdt.stores;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgShangjia;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.frg.FrgStudentStore;
import com.daltetia.xdt.frg.FrgXdtHome;

import org.junit.Test;

import java.util.List;
import java.util.concurrent.Callable;

/** The stores tab FrgShangjia (WmStoreList, WmCateList for its category filter) and FrgStudentStore. */
public class StoresTest extends StoreJobTest {

    /**
     * Waits for an adapter because a category list is empty until its data arrives. Clicking
     * before then would find no entry with the title.
     */
    private static void pick(final ListView lv, String title) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return lv.getAdapter() != null;
            }
        });
        clickText(lv, title);
    }

    @Test
    public void storesTabListsTheStoresAndFiltersThemByCategory() throws Exception {
        FrgXdtHome home = open(FrgXdtHome.class);
        withText(home.getView(), "商家").performClick();
        FrgShangjia frg = find(home.getActivity(), FrgShangjia.class);
        assertEquals(4, waitRows(frg.mMPageListView, 4).size());
        assertEquals("配送费2元  起送15元", ((TextView) row(frg.mMPageListView, 0).findViewById(R.id.tv_youhui)).getText().toString());

        // The filter button opens the category lists. After both picks, the store list reloads to
        // one store and the button takes the small category's name as its label.
        click(frg.rbtn_a);
        pick(frg.lv_big_cate, "美食");
        pick(frg.lv_small_cate, "快餐简餐");
        List<?> rows = waitRows(frg.mMPageListView, 1);
        assertEquals("校园小厨", ((WmStore) rows.get(0)).name);
        assertEquals("快餐简餐", frg.rbtn_a.getText().toString());
    }

    @Test
    public void studentStoresListOnlyStudentStoresAndOpenOne() throws Exception {
        FrgStudentStore frg = open(FrgStudentStore.class);
        List<?> rows = waitRows(frg.mMPageListView, 1);
        assertEquals("学长奶茶", ((WmStore) rows.get(0)).name);
        clickText(frg.mMPageListView, "学长奶茶");
        Intent store = started();
        assertEquals(FrgStore.class.getName(), store.getComponent().getClassName());
        assertEquals("2003", store.getStringExtra("mid"));
    }
}
