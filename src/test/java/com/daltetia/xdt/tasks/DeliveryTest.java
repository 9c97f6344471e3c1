/*
 * Plays a runner through the delivery hall. A location is set through system properties, so the
 * hall can be sorted by distance; one order is taken, then finished from its detail, reached
 * through the runner's own lists. A second test shows a user without delivery rights being sent to
 * the application screen while the order stays untaken.
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import com.daltetia.common.proto.MPtOrder;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgMyJiedan;
import com.daltetia.xdt.frg.FrgMyPeisongdan;
import com.daltetia.xdt.frg.FrgPaotui;
import com.daltetia.xdt.frg.FrgPeisongDetail;
import com.daltetia.xdt.frg.FrgQuanxianshenqing;
import com.daltetia.xdt.item.MyPeisong;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Deliveries FrgPaotui (MPtOrderList at the located place, MGetUserInfo), taking one (MCatchPtOrder), FrgPeisongDetail (MPtOrderDetail, MFinishPtOrder). */
public class DeliveryTest extends TaskJobTest {

    /**
     * Clears the location after each test so the properties set here never reach later tests that
     * read them.
     */
    @After
    public void clearLocation() {
        System.clearProperty("xdt.location.lat");
        System.clearProperty("xdt.location.lng");
    }

    /** Located beside delivery 4001: sorted by distance it comes first; taken and delivered, the fee goes to the runner. */
    @Test
    public void takenDeliveryIsDeliveredFromItsDetail() throws Exception {
        System.setProperty("xdt.location.lat", "34.816");
        System.setProperty("xdt.location.lng", "113.535");
        login("9001");
        FrgPaotui hall = open(FrgPaotui.class);
        // Before sorting, 4002 leads the list. The distance button moves 4001 first, at "0km",
        // because the set location lies beside it.
        assertEquals("4002", ((MPtOrder) waitRows(hall.mMPageListView, 2).get(0)).id);
        click(hall.rbtn_juli);
        settle();
        List<?> rows = waitRows(hall.mMPageListView, 2);
        assertEquals("4001", ((MPtOrder) rows.get(0)).id);
        assertEquals("0km", ((TextView) row(hall.mMPageListView, 0).findViewById(R.id.tv_juli)).getText().toString());
        assertEquals("抢单成功", clickForToast(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan)));
        // Once taken, 4001 leaves the hall and only 4002 is left.
        assertEquals("4002", ((MPtOrder) waitRows(hall.mMPageListView, 1).get(0)).id);

        click(hall.mHeadlayout.rText);
        // The header's right text opens the runner's taken orders, whose delivery page holds the
        // order just taken.
        FrgMyPeisongdan mine = page(next(FrgMyJiedan.class), FrgMyPeisongdan.class);
        waitRows(mine.mMPageListView, 1);
        click(((MyPeisong) row(mine.mMPageListView, 0).getTag()).lin_detail);
        FrgPeisongDetail detail = next(FrgPeisongDetail.class);
        waitText(detail.tv_peisonghao, "配送号：PS4001");
        assertEquals("完成", detail.btn_state.getText().toString());
        assertEquals("已确认送达", clickForToast(detail.btn_state));
        waitText(detail.btn_state, "已送达");
        assertFalse(detail.btn_state.isEnabled());
        // 9001's balance rises by the delivery fee. Elsewhere a deposit of 10 takes the same user
        // from 50 to 40, so 50 is the starting point.
        assertEquals("52", user("9001").getString("balance"));
        waitRowText(mine.mMPageListView, 0, R.id.btn_qiangdan, "已送达");
    }

    @Test
    public void aUserWithoutDeliveryRightsIsOfferedTheApplication() throws Exception {
        login("9002");
        FrgPaotui hall = open(FrgPaotui.class);
        waitRows(hall.mMPageListView, 2);
        click(row(hall.mMPageListView, 0).findViewById(R.id.btn_qiangdan));
        waitDialog();
        assertEquals("该账户无此权限，是否申请？", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_state)).getText().toString());
        clickDialog(R.id.btn_queding);
        next(FrgQuanxianshenqing.class);
        // The refusal and the application leave 4001 at state 1, the state of a task still listed
        // in the hall.
        assertEquals(1, server.find("ptOrders", "id", "4001").getInt("state"));
    }
}
