/*
 * Covers publishing class notices as the manager and reading them as a member. publishScreen joins
 * both users, opens the notice list from the group as 9001, and then opens the publish screen. It
 * returns only the publish fragment, so it hands the list fragment back through a one-element
 * array; the first test needs that list to see the published notice appear.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgFabutongzhi;
import com.daltetia.xdt.frg.FrgGroupDetail;
import com.daltetia.xdt.frg.FrgQuntongzhi;
import com.daltetia.xdt.proto.MClassNotify;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Class notices. The manager 9001 opens FrgQuntongzhi from the group and publishes in
 * FrgFabutongzhi (MAddNotify); the member 9002 sees the notice (MClassNotifyList) and can't publish.
 */
public class NoticesTest extends ClassTest {

    /** 9001 (manager) and 9002 join; the manager opens the notices from the group and then the publish screen. */
    private static FrgFabutongzhi publishScreen(FrgQuntongzhi[] list) throws Exception {
        join("9001", "2001");
        join("9002", "2001");
        login("9001");
        FrgGroupDetail g = open(FrgGroupDetail.class, "mid", "2001", "name", "计算机1班");
        // F.role must be 1 before the notices open; the member test shows that with role 0 the
        // publish button stays hidden.
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return F.role == 1;
            }
        });
        click(g.clktv_tongzhi);
        list[0] = next(FrgQuntongzhi.class);
        // The list must have loaded, still with no notices, before rText is clicked.
        waitRows(list[0].mMPageListView, 0);
        click(list[0].mHeadlayout.rText);
        Activity act = nextActivity();
        return fragment(act, FrgFabutongzhi.class);
    }

    @Test
    public void managerPublishesANoticeThatMembersSee() throws Exception {
        FrgQuntongzhi[] list = new FrgQuntongzhi[1];
        FrgFabutongzhi frg = publishScreen(list);
        frg.et_content.setText("周五下午开班会");
        assertEquals("发布成功", clickForToast(frg.mHeadlayout.rText));
        assertEquals("周五下午开班会", ((MClassNotify) waitRows(list[0].mMPageListView, 1).get(0)).content);

        login("9002");
        // The member opens the list directly, passing role 0 as an Integer, which open stores as
        // an int extra.
        FrgQuntongzhi mine = open(FrgQuntongzhi.class, "mid", "2001", "role", 0);
        MClassNotify n = (MClassNotify) waitRows(mine.mMPageListView, 1).get(0);
        assertEquals("李同学", n.name);
        assertEquals("周五下午开班会", n.content);
        // With role 0 the publish button stays hidden.
        assertEquals(View.GONE, mine.mHeadlayout.rText.getVisibility());
    }

    @Test
    public void emptyNoticeIsRefused() throws Exception {
        FrgFabutongzhi frg = publishScreen(new FrgQuntongzhi[1]);
        // Content made only of whitespace is refused like empty content, and no row reaches
        // classNotices.
        frg.et_content.setText("  ");
        assertEquals("请输入通知内容", clickForToast(frg.mHeadlayout.rText));
        assertEquals(0, server.table("classNotices").size());
    }
}
