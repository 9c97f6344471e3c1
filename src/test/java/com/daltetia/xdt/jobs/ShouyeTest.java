/*
 * Checks the home screen FrgShouye. The first test waits until the banners, notices, lost items
 * and second ad image have all filled their views. It then checks four store names, two banners,
 * one notice, and one flipper page that holds both lost items. It also checks that tapping the
 * notices opens FrgGonggao with that notice first. The second test taps each shortcut and reads
 * the className extra of the started intent. The errand shortcut asks for a login first, and the
 * rest are tried after login.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.widget.TextView;

import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.frg.FrgGonggao;
import com.daltetia.xdt.frg.FrgShouye;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The home page FrgShouye: stores (WmStoreList), then banners and ads (MFocusList), index
 * notices (MIndexNotify) and the lost-and-found preview (MAllLostList); its shortcuts open the other jobs.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShouyeTest extends JobTest {

    @Test
    public void showsStoresBannersNoticesAndLostItems() throws Exception {
        final FrgShouye home = open(FrgShouye.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The checks below read all four of these views, so the wait covers each one.
                return home.mCirleCurr.getAdapter() != null && home.mViewFlipper.getChildCount() > 0
                        && home.vf_one.getChildCount() > 0 && home.iv_gg2.getDrawable() != null;
            }
        });
        String stores = "";
        // The adapter may hold items other than stores. Only WmStore names are collected, each
        // followed by a space, so the expected text ends with a space.
        for (int i = 0; i < home.lv_data.getAdapter().getCount(); i++) {
            Object item = home.lv_data.getAdapter().getItem(i);
            if (item instanceof WmStore) stores += ((WmStore) item).name + " ";
        }
        assertEquals("校园小厨 鲜果园 学长奶茶 工大便利店 ", stores);
        assertEquals(2, home.mCirleCurr.getAdapter().getCount());
        assertNotNull(home.iv_gg1.getDrawable());
        // Only the notices are waited on as non-empty; the exact count of one is checked here.
        assertEquals(1, home.mViewFlipper.getChildCount());
        assertEquals("新功能：失物招领", ((TextView) home.mViewFlipper.getChildAt(0)).getText().toString());
        assertEquals(1, home.vf_one.getChildCount());
        // vf_one has a single child page, and the text of both lost items is found inside it.
        assertEquals("  捡到一把钥匙 |   丢失校园卡 | ", texts(home.vf_one));

        // Tapping the notice flipper opens the notice list, which must start with the same notice.
        click(home.mViewFlipper);
        final FrgGonggao list = next(FrgGonggao.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return texts(list.mMPageListView).startsWith("新功能：失物招领 | ");
            }
        });
    }

    @Test
    public void shortcutsOpenTheirScreensAndGatedOnesAskForALogin() throws Exception {
        FrgShouye home = open(FrgShouye.class);
        click(home.clktv_thsp);
        // Each shortcut starts an activity whose className extra names the fragment it shows.
        assertEquals("com.daltetia.xdt.frg.FrgTehuishangping", started().getStringExtra("className"));
        click(home.clktv_xssj);
        assertEquals("com.daltetia.xdt.frg.FrgStudentStore", started().getStringExtra("className"));
        click(home.clktv_swgg);
        assertEquals("com.daltetia.xdt.frg.FrgShiwugonggao", started().getStringExtra("className"));
        ShadowToast.reset();
        // Before login the errand shortcut is gated: it toasts and starts FrgLogin instead of
        // FrgRenwu.
        click(home.clktv_rwdt);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals("com.daltetia.xdt.frg.FrgLogin", started().getStringExtra("className"));

        login("9001");
        // A fresh home screen is opened after login; the earlier one is not reused.
        home = open(FrgShouye.class);
        click(home.clktv_rwdt);
        assertEquals("com.daltetia.xdt.frg.FrgRenwu", started().getStringExtra("className"));
        click(home.clktv_rwk);
        assertEquals("com.daltetia.xdt.frg.FrgRenwukaExplain", started().getStringExtra("className"));
        click(home.clktv_pt);
        assertEquals("com.daltetia.xdt.frg.FrgPaotui", started().getStringExtra("className"));
        click(home.clktv_wlmxp);
        assertEquals("com.daltetia.xdt.frg.FrgPostcard", started().getStringExtra("className"));
    }
}
