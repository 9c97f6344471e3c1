/*
 * Builds an accepted friendship with FriendRequestTest's helpers, then checks the friend list,
 * deleting a friend, and filtering friends by keyword. Both tests depend on request and answer
 * leaving 9001 and 9002 as friends.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgMyFriend;
import com.daltetia.xdt.frg.FrgPersonDetail;
import com.daltetia.xdt.frg.FrgSearchFriend;
import com.daltetia.xdt.proto.MMyClassmate;

import org.junit.Test;

/** My friends in FrgMyFriend and FrgSearchFriend (MMyClassmateList); unfriending in FrgPersonDetail (MDelFriend). */
public class FriendsTest extends ClassTest {

    @Test
    public void friendIsListedAndCanBeDeleted() throws Exception {
        FriendRequestTest.request();
        FriendRequestTest.answer(R.id.tv_tongyi, "已同意");
        // answer leaves 9002 logged in, so 9001 logs in again to see 9002 in their own list.
        login("9001");
        FrgMyFriend frg = fromContacts(R.id.tv_my_friend, FrgMyFriend.class);
        assertEquals("王同学", ((MMyClassmate) waitRows(frg.lv_data, 1).get(0)).nickName);

        click(row(frg.lv_data, 0).findViewById(R.id.lin_detail));
        FrgPersonDetail p = next(FrgPersonDetail.class);
        waitText(p.btn_add_or_delete, "删除好友");
        assertEquals("删除好友成功", clickForToast(p.btn_add_or_delete));
        waitText(p.btn_add_or_delete, "添加好友");
        // A newly opened friend list must come back empty, which shows the delete reached the
        // server.
        waitRows(open(FrgMyFriend.class).lv_data, 0);
    }

    @Test
    public void searchFiltersFriendsByNameOrPhone() throws Exception {
        FriendRequestTest.request();
        FriendRequestTest.answer(R.id.tv_tongyi, "已同意");
        // This search runs as 9002, who is still logged in from answer, so the friend it finds is
        // 9001.
        FrgSearchFriend frg = fromContacts(R.id.clktv_search, FrgSearchFriend.class);
        frg.et_keyword.setText("138000090");
        assertEquals("李同学", ((MMyClassmate) waitRows(frg.mMPageListView, 1).get(0)).nickName);
        // Searching for the logged-in user's own name finds no rows, since only friends are
        // filtered.
        frg.et_keyword.setText("王");
        waitRows(frg.mMPageListView, 0);
    }
}
