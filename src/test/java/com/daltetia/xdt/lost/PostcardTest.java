/*
 * Tests sending a postcard in FrgPostcard for user 9001. pickDate opens the screen's date dialog,
 * sets a date the given number of days from today, confirms it, and idles the main looper before
 * reading the label. A sent card must show count 1 in tv_num, clear the text field, and appear in
 * FrgMyPostcard and its detail with the date text the screen showed. Missing text, a missing date
 * and today's date are refused, and nothing is stored.
 */
package com.daltetia.xdt.lost;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.daltetia.xdt.frg.FrgMyPostcard;
import com.daltetia.xdt.frg.FrgPostcard;
import com.daltetia.xdt.frg.FrgPostcardDetail;
import com.daltetia.xdt.item.MyPostcard;
import com.daltetia.xdt.jobs.JobTest;
import com.daltetia.xdt.proto.MMingXinPian;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.Callable;

/**
 * Sending a postcard in FrgPostcard (MAddMingXinPian, MMyMingXinPianCnt), then the
 * user's postcards FrgMyPostcard (MMingXinPianList) and FrgPostcardDetail.
 */
public class PostcardTest extends JobTest {

    /** Picks the date that many days from today in the screen's date dialog and returns what the screen shows. */
    private static String pickDate(FrgPostcard frg, int days) {
        click(frg.clktv_time);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, days);
        // The latest dialog is the DatePickerDialog that the click on clktv_time opened.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months start at 0, and updateDate takes the same month numbering, so the value
        // passes through unchanged.
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted to the main thread, so the label read next reflects the
        // confirmed choice.
        shadowOf(Looper.getMainLooper()).idle();
        return frg.clktv_time.getText().toString();
    }

    @Test
    public void sentPostcardIsCountedListedAndOpens() throws Exception {
        login("9001");
        final FrgPostcard frg = open(FrgPostcard.class);
        // Settled first, so the GONE check sees tv_num after loading has finished.
        settle();
        assertEquals(View.GONE, frg.tv_num.getVisibility());
        type(frg.et_content, "一年后的我，你好。");
        // 30 days ahead is accepted. The returned text is the exact string compared later in the
        // list and the detail.
        String date = pickDate(frg, 30);
        assertEquals("添加成功", clickForToast(frg.btn_tongyi));
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.tv_num.getVisibility() == View.VISIBLE && frg.tv_num.getText().toString().equals("1");
            }
        });
        // A successful send also clears the content field.
        assertEquals("", frg.et_content.getText().toString());

        click(frg.mRelativeLayout_xiaoxi);
        FrgMyPostcard mine = next(FrgMyPostcard.class);
        MMingXinPian p = (MMingXinPian) waitRows(mine.mMPageListView, 1).get(0);
        assertEquals(date, p.time);
        click(((MyPostcard) row(mine.mMPageListView, 0).getTag()).lin_detail);
        FrgPostcardDetail detail = next(FrgPostcardDetail.class);
        assertEquals(date, detail.tv_time.getText().toString());
        assertEquals("一年后的我，你好。", detail.tv_content.getText().toString());
    }

    @Test
    public void missingContentOrDateAndTodayAreRefused() throws Exception {
        login("9001");
        FrgPostcard frg = open(FrgPostcard.class);
        assertEquals("请输入内容", clickForToast(frg.btn_tongyi));
        type(frg.et_content, "一年后的我，你好。");
        assertEquals("请选择时间", clickForToast(frg.btn_tongyi));
        ShadowToast.reset();
        // Picking today (0 days) leaves the label empty and shows the time-must-be-later toast.
        assertEquals("", pickDate(frg, 0));
        assertEquals("时间须大于当前时间", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.table("postcards").size());
    }
}
