/*
 * Checks the coupon list FrgWodeYouhuiquan for user 9001: three coupons load, and the condition
 * and validity lines of chosen rows read as expected.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgWodeYouhuiquan;

import org.junit.Test;

/** My coupons in FrgWodeYouhuiquan (MMyCouponList, all of them). */
public class CouponTest extends OrderJobTest {

    /**
     * Reads the text of the view with the given id inside row i of the list.
     */
    private static String text(FrgWodeYouhuiquan f, int i, int id) {
        return ((TextView) row(f.mMPageListView, i).findViewById(id)).getText().toString();
    }

    @Test
    public void myCouponsShowTheirConditionAndTime() throws Exception {
        login("9001");
        FrgWodeYouhuiquan f = open(FrgWodeYouhuiquan.class);
        // The checks below rely on this order: row 0 has a spending minimum, row 1 has no
        // condition, and row 2 carries its validity range.
        waitRows(f.mMPageListView, 3);
        assertEquals("实付金额满20元使用", text(f, 0, R.id.tv_use));
        assertEquals("无使用条件", text(f, 1, R.id.tv_use));
        assertEquals("有效期：2019-01-01-2020-12-31", text(f, 2, R.id.tv_time));
    }
}
