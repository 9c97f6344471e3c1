/*
 * Publishes tasks as 9001. The hall's header opens the explanation and then the task card, a
 * category opens FrgCreateRenwu with option rows filled from that category, and sending opens
 * ActPay. The photo row starts a picker that pickPhoto answers through Robolectric's activity
 * shadows. The tests then check the balance, the stored task and the hall's rows.
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgCreateRenwu;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.frg.FrgRenwuka;
import com.daltetia.xdt.frg.FrgRenwukaExplain;
import com.daltetia.xdt.item.Renwuka;
import com.daltetia.xdt.proto.MTaskCate;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.util.concurrent.Callable;

/** The task card FrgRenwuka after FrgRenwukaExplain; publishing in FrgCreateRenwu (MTaskCate, MUploadFile, MSendTask), paid in ActPay (MTaskPay). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishTaskTest extends TaskJobTest {

    /** The hall's "发布" shows the explanation once; agreeing opens the card, whose categories open the form. */
    @Test
    public void taskCardOpensTheFormOfACategory() throws Exception {
        login("9001");
        FrgRenwu hall = open(FrgRenwu.class);
        click(hall.mHeadlayout.rText);
        click(next(FrgRenwukaExplain.class).btn_tongyi);
        FrgRenwuka card = next(FrgRenwuka.class);
        waitRows(card.mMPageListView, 1);
        View v = row(card.mMPageListView, 0);
        // The card's first row names three categories; lin_rwk3 is the third and opens that
        // category's form.
        assertEquals("代取快递 | 代买物品 | 其他帮忙 | ", texts(v));
        Renwuka r = (Renwuka) v.getTag();
        click(r.lin_rwk3);
        final FrgCreateRenwu form = next(FrgCreateRenwu.class);
        waitText(form.mHeadlayout.title, "其他帮忙");
        // The form's commission comes prefilled from the category, here 5.
        assertEquals("5", form.et_yongjin.getText().toString());

        // A second press of the header skips the explanation and goes straight to the card.
        click(hall.mHeadlayout.rText);
        next(FrgRenwuka.class);
    }

    @Test
    public void publishedAndPaidTaskShowsInTheHallWithItsPhoto() throws Exception {
        login("9001");
        FrgCreateRenwu form = form("3");
        ((EditText) form.lin_gongkai_task.getChildAt(0).findViewById(R.id.et_value)).setText("帮忙搬书");
        ImageView photo = (ImageView) form.lin_gongkai_task.getChildAt(1).findViewById(R.id.iv_photo);
        Drawable before = photo.getDrawable();
        click(photo);
        pickPhoto(form.getActivity());
        // Waits until the picture replaces the earlier drawable, which shows the pick was handled.
        waitNewImage(photo, before);
        form.et_yongjin.setText("6");
        click(form.mHeadlayout.rText);
        ActPay pay = (ActPay) nextActivity();
        assertEquals("￥6", pay.tv_price.getText().toString());
        assertEquals("余额支付成功，任务发布成功", payByBalance(pay, "123456"));
        // Paying 6 from 9001's 50 leaves 44.
        assertEquals("44", user("9001").getString("balance"));
        waitFinished(form);

        // The new task is the third record, after the two seeded ones, and its photo option's
        // value must name an uploaded file.
        JSONObject t = server.table("tasks").get(2);
        assertEquals(1, t.getInt("isPay"));
        assertTrue(server.files.containsKey(t.getJSONArray("option").getJSONObject(1).getString("value")));
        FrgRenwu hall = open(FrgRenwu.class);
        // The new task leads the hall, ahead of the two seeded ones.
        assertEquals(t.getString("id"), ((MTaskCate) waitRows(hall.mMPageListView, 3).get(0)).id);
        assertEquals("其他帮忙 | RW" + t.getString("id") + " | 任务描述 | 帮忙搬书 | 参考照片 | 点击查看图片 | ￥6 | 抢单 | ",
                texts(row(hall.mMPageListView, 0)));
    }

    @Test
    public void commissionBelowTheMinimumOrAnEmptyFieldIsRefused() throws Exception {
        login("9001");
        FrgCreateRenwu form = form("1");
        form.et_yongjin.setText("1.5");
        // 1.5 is below the minimum of 2; 2 passes that check, but the empty fields are then
        // refused.
        assertEquals("任务佣金不得少于2", clickForToast(form.mHeadlayout.rText));
        form.et_yongjin.setText("2");
        assertEquals("请完善所有信息", clickForToast(form.mHeadlayout.rText));
        // Clearing the prefilled client field replaces the general message with that field's own,
        // so this field is checked before the general one.
        form.et_weituoren.setText("");
        assertEquals("请输入委托人", clickForToast(form.mHeadlayout.rText));
        // None of the refused sends reached the server, which still holds two tasks.
        assertEquals(2, server.table("tasks").size());
    }

    /** The form of a category once its options (MTaskCate) have arrived. */
    private static FrgCreateRenwu form(String cate) throws Exception {
        // The commission field fills only once the category's options arrive, so its text length
        // marks the form as ready.
        final FrgCreateRenwu form = open(FrgCreateRenwu.class, "mid", cate);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return form.et_yongjin.length() > 0;
            }
        });
        return form;
    }

    /** Answers the picker that PopUpdataPhoto started with a new picture file. */
    private static void pickPhoto(Activity act) throws Exception {
        idle();
        // Takes the picker request that the photo row started. It then also takes the next plain
        // started intent off the application's queue, so later checks of started activities do not
        // meet the picker.
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Answers that request with RESULT_OK and a fresh 100 by 100 picture file as the data Uri.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(100, 100))));
    }
}
