/*
 * publishedActivity is the shared setup, switching users with login. Both users join class 2001,
 * the manager fills in and publishes an activity, and the member opens it from the list and gets
 * back its detail screen with the answer buttons showing. Each test then presses one button and
 * checks the state text, the sign-up count and, for signing up, the list on FrgBaoming.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;

import com.daltetia.xdt.frg.FrgBaoming;
import com.daltetia.xdt.frg.FrgFabuHuodong;
import com.daltetia.xdt.frg.FrgHuodongDetail;
import com.daltetia.xdt.frg.FrgQunhuodong;
import com.daltetia.xdt.proto.MActivity;
import com.daltetia.xdt.proto.MMyClassmate;
import com.daltetia.xdt.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

/**
 * Class activities. The manager 9001 publishes one in FrgFabuHuodong (MAddClsAct) from
 * FrgQunhuodong (MClsActList); the member 9002 answers it in FrgHuodongDetail (MClsActDetail,
 * MClsActApply), and FrgBaoming lists who signed up.
 */
public class ActivitiesTest extends ClassTest {

    /** Picks next year's date and the hour in the screen's date and time dialogs. */
    private static void pickTime(View row, int month, int hour) {
        // The row click opens the date dialog, and confirming it posts the time dialog, so each
        // dialog is fetched as the latest one after the looper idles.
        click(row);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Next year puts the chosen moment in the future. The month is zero-based, so 3 is April,
        // and the day is always 10.
        date.updateDate(Calendar.getInstance().get(Calendar.YEAR) + 1, month, 10);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Only the hour is chosen; the minutes are always 0.
        time.updateTime(hour, 0);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** 9001 (manager) and 9002 join; 9001 publishes an activity; 9002 opens it from the list. */
    private static FrgHuodongDetail publishedActivity() throws Exception {
        join("9001", "2001");
        join("9002", "2001");
        login("9001");
        // role 1 opens the list as the manager, whose header shows the publish button.
        FrgQunhuodong list = open(FrgQunhuodong.class, "mid", "2001", "role", 1);
        // The class starts with no activities, so the list is empty before publishing.
        waitRows(list.mMPageListView, 0);
        click(list.mHeadlayout.rText);
        Activity act = nextActivity();
        FrgFabuHuodong frg = fragment(act, FrgFabuHuodong.class);
        frg.et_title.setText("春游");
        // Submitting without a start time is refused with this toast.
        assertEquals("请设置开始时间", clickForToast(frg.mHeadlayout.rText));
        // Both times fall on the same day, from 9:00 to 17:00.
        pickTime(frg.clkrel_begin_time, 3, 9);
        pickTime(frg.clkrel_end_time, 3, 17);
        frg.et_address.setText("南门");
        frg.et_miaoshu.setText("一起去植物园");
        assertEquals("活动发布成功", clickForToast(frg.mHeadlayout.rText));
        // After publishing, the manager's list refreshes and shows the new activity as its only
        // row.
        assertEquals("春游", ((MActivity) waitRows(list.mMPageListView, 1).get(0)).name);

        login("9002");
        // role 0 opens the same list as a plain member, and the next check confirms that the
        // publish button is gone.
        list = open(FrgQunhuodong.class, "mid", "2001", "role", 0);
        waitRows(list.mMPageListView, 1);
        assertEquals(View.GONE, list.mHeadlayout.rText.getVisibility());
        click(row(list.mMPageListView, 0).findViewById(R.id.lin_detail));
        FrgHuodongDetail d = next(FrgHuodongDetail.class);
        waitText(d.tv_title, "春游");
        // lin_cz holds the answer buttons and shows while the member has not yet answered.
        assertEquals(View.VISIBLE, d.lin_cz.getVisibility());
        return d;
    }

    @Test
    public void memberSignsUpAndIsShownAsSignedUp() throws Exception {
        FrgHuodongDetail d = publishedActivity();
        assertEquals("报名成功", clickForToast(d.btn_cj));
        waitText(d.tv_state, "已参加报名");
        // The count text reflects the member's sign-up right away.
        assertEquals("已报名：1人", d.tv_num.getText().toString());

        click(d.clkrel_baoming);
        FrgBaoming b = next(FrgBaoming.class);
        assertEquals("已报名", b.mHeadlayout.title.getText().toString());
        // The sign-ups are read from the MAdapter behind the list view, not from its drawn rows.
        List<?> signed = ((com.mdx.framework.adapter.MAdapter<?>) b.mListView.getAdapter()).getList();
        assertEquals(1, signed.size());
        assertEquals("王同学", ((MMyClassmate) signed.get(0)).nickName);
    }

    @Test
    public void memberDeclines() throws Exception {
        FrgHuodongDetail d = publishedActivity();
        assertEquals("您已拒绝参加此次活动", clickForToast(d.btn_bcj));
        waitText(d.tv_state, "不参加报名");
        assertEquals("已报名：0人", d.tv_num.getText().toString());
        // After declining, nobody is counted and the answer buttons are hidden.
        assertEquals(View.GONE, d.lin_cz.getVisibility());
    }
}
