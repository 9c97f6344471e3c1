/*
 * Covers the lost-and-found board FrgShiwugonggao for user 9001. publishFound goes from the
 * board's header button to FrgFabu and its found button, ending in FrgFabuShiwu. The first test
 * sees the seeded lost item, publishes a found item, and switches to the found tab, where the new
 * item leads the list. It then checks that the server stored the item under 9001 and opens its
 * detail. The second test shows that an empty title, then an empty contact, are refused.
 */
package com.daltetia.xdt.lost;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.frg.FrgFabu;
import com.daltetia.xdt.frg.FrgFabuShiwu;
import com.daltetia.xdt.frg.FrgShiwuDetail;
import com.daltetia.xdt.frg.FrgShiwugonggao;
import com.daltetia.xdt.item.Shiwu;
import com.daltetia.xdt.jobs.JobTest;
import com.daltetia.xdt.proto.MLost;

import org.junit.Test;

/**
 * The lost and found board FrgShiwugonggao (MLostList by type) with FrgShiwuDetail,
 * and publishing through FrgFabu and FrgFabuShiwu (MLostAdd).
 */
public class LostBoardTest extends JobTest {

    /** From the board: 发布, then the found button, gives the publish screen for type 2. */
    private static FrgFabuShiwu publishFound(FrgShiwugonggao board) throws Exception {
        click(board.mHeadlayout.rText);
        FrgFabu fabu = next(FrgFabu.class);
        click(fabu.btn_shiqu);
        return next(FrgFabuShiwu.class);
    }

    @Test
    public void publishedFoundItemShowsUnderItsTypeAndOpens() throws Exception {
        login("9001");
        FrgShiwugonggao board = open(FrgShiwugonggao.class);
        // The board opens on the lost type, with one seeded row.
        assertEquals("丢失校园卡", ((MLost) waitRows(board.mMPageListView, 1).get(0)).title);

        FrgFabuShiwu frg = publishFound(board);
        assertEquals("拾取通告", frg.mHeadlayout.title.getText().toString());
        type(frg.et_title, "捡到一把雨伞");
        type(frg.et_content, "黑色长柄雨伞。");
        type(frg.et_time, "今天上午");
        type(frg.et_address, "二教门口");
        type(frg.et_name, "李同学");
        type(frg.et_phone, "13800009001");
        // All six fields are filled; the title and contact fields are the ones the second test
        // leaves empty.
        assertEquals("发布成功", clickForToast(frg.mHeadlayout.rText));
        // After publishing, the lost tab still shows its single row; the new found item is not in
        // it.
        waitRows(board.mMPageListView, 1);

        click(board.rbtn_sql);
        // The found tab now holds two rows, with the new item first.
        MLost found = (MLost) waitRows(board.mMPageListView, 2).get(0);
        assertEquals("捡到一把雨伞", found.title);
        assertEquals("9001", server.find("lost", "id", found.id).getString("userId"));

        // A row view's tag is its Shiwu holder, and lin_detail in it opens the detail screen.
        click(((Shiwu) row(board.mMPageListView, 0).getTag()).lin_detail);
        FrgShiwuDetail detail = next(FrgShiwuDetail.class);
        assertEquals("拾取详情", detail.mHeadlayout.title.getText().toString());
        assertEquals("二教门口", detail.tv_address.getText().toString());
        assertEquals("登记人：李同学", detail.tv_name.getText().toString());
    }

    @Test
    public void emptyTitleOrContactIsRefused() throws Exception {
        login("9001");
        FrgFabuShiwu frg = publishFound(open(FrgShiwugonggao.class));
        assertEquals("请输入标题", clickForToast(frg.mHeadlayout.rText));
        type(frg.et_title, "捡到一把雨伞");
        type(frg.et_content, "黑色长柄雨伞。");
        type(frg.et_time, "今天上午");
        type(frg.et_address, "二教门口");
        type(frg.et_name, "李同学");
        assertEquals("请输入联系方式", clickForToast(frg.mHeadlayout.rText));
        // Two rows exist from the start, one per type as the first test shows. A size of 2 means
        // neither refusal stored anything.
        assertEquals(2, server.table("lost").size());
    }
}
