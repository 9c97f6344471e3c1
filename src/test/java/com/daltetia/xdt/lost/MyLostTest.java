/*
 * Checks FrgMyShiwu for user 9002, reached from the board's second header button. Edit mode shows
 * the bottom bar and the row checkboxes. Deleting with nothing chosen is refused. Checking the
 * only row and deleting sets item 5001's state to 1 and empties both the user's own list and the
 * board's lost tab. Leaving edit mode hides the bar, and the found tab still lists the user's
 * other item.
 */
package com.daltetia.xdt.lost;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.daltetia.xdt.card.CardMyShiwu;
import com.daltetia.xdt.frg.FrgMyShiwu;
import com.daltetia.xdt.frg.FrgShiwugonggao;
import com.daltetia.xdt.item.MyShiwu;
import com.daltetia.xdt.jobs.JobTest;

import org.junit.Test;

import java.util.concurrent.Callable;

/** The user's own items FrgMyShiwu (MMyLostList by type) and closing them in edit mode (MListEdit). */
public class MyLostTest extends JobTest {

    @Test
    public void ownItemIsListedAndClosedInEditMode() throws Exception {
        login("9002");
        FrgShiwugonggao board = open(FrgShiwugonggao.class);
        // The board is loaded first, so its later wait for zero rows shows a change, not a list
        // that has not loaded yet.
        waitRows(board.mMPageListView, 1);
        click(board.mHeadlayout.rTextTwo);
        final FrgMyShiwu mine = next(FrgMyShiwu.class);
        assertEquals("丢失校园卡", ((CardMyShiwu) waitRows(mine.mMPageListView, 1).get(0)).item.title);

        click(mine.mHeadlayout.rText);
        assertEquals("完成", mine.mHeadlayout.rText.getText().toString());
        assertEquals(View.VISIBLE, mine.bottom.getVisibility());
        assertEquals("请选择要下架公告", clickForToast(mine.clktv_delete));

        MyShiwu row = (MyShiwu) row(mine.mMPageListView, 0).getTag();
        assertEquals(View.VISIBLE, row.cb_chose.getVisibility());
        row.cb_chose.setChecked(true);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // mine.cb_chose is the screen's own checkbox, not the row's; it turning on shows
                // that the row choice reached the screen.
                return mine.cb_chose.isChecked();
            }
        });
        click(mine.clktv_delete);
        waitRows(mine.mMPageListView, 0);
        // Closing keeps the record on the server and sets its state to 1 instead of removing it.
        assertEquals(1, server.find("lost", "id", "5001").getInt("state"));
        // The board opened earlier also drops the closed item.
        waitRows(board.mMPageListView, 0);

        click(mine.mHeadlayout.rText);
        assertEquals(View.GONE, mine.bottom.getVisibility());
        click(mine.rbtn_sql);
        assertEquals("捡到一把钥匙", ((CardMyShiwu) waitRows(mine.mMPageListView, 1).get(0)).item.title);
    }
}
