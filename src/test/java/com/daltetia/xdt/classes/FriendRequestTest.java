/*
 * Exercises the friend request round trip between two seed users, switching who is logged in
 * between steps. request and answer are static so other test classes can reuse them to set up a
 * friendship. answer must run after exactly one request, because it expects a single pending row.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgAddPeople;
import com.daltetia.xdt.frg.FrgNewFriend;
import com.daltetia.xdt.frg.FrgPersonDetail;
import com.daltetia.xdt.proto.MFriendApply;
import com.daltetia.xdt.proto.MMyClassmate;

import org.junit.Test;

/**
 * 9001 finds 9002 in FrgAddPeople (MSearchUser) and asks them as friend (MAddFriend); 9002 sees
 * the request in FrgNewFriend (MFriendApplyList) and answers it (MAddFriendEdit).
 */
public class FriendRequestTest extends ClassTest {

    /** 9001 finds 9002 by phone and sends a friend request from their detail. */
    static void request() throws Exception {
        login("9001");
        FrgAddPeople frg = fromContacts(R.id.tv_tjhy, FrgAddPeople.class);
        frg.et_keyword.setText("13800009002");
        assertEquals("王同学", ((MMyClassmate) waitRows(frg.mMPageListView, 1).get(0)).nickName);
        click(row(frg.mMPageListView, 0).findViewById(R.id.lin_detail));
        FrgPersonDetail p = next(FrgPersonDetail.class);
        waitText(p.btn_add_or_delete, "添加好友");
        // The toast only shows that the app reported success; the tests then check the server's
        // friendApplies row.
        assertEquals("申请添加好友成功", clickForToast(p.btn_add_or_delete));
    }

    /** 9002 sees the request from 9001 and clicks the button; the row then shows the state. */
    static void answer(int button, String state) throws Exception {
        login("9002");
        final FrgNewFriend frg = fromContacts(R.id.tv_new_friend, FrgNewFriend.class);
        // Exactly one row is expected, so answer fails if request was not called first, or was
        // called twice.
        MFriendApply a = (MFriendApply) waitRows(frg.lv_data, 1).get(0);
        assertEquals("李同学", a.nickName);
        View row = row(frg.lv_data, 0);
        assertEquals("来源：帐号查找", ((TextView) row.findViewById(R.id.tv_from)).getText().toString());
        assertEquals("操作成功", clickForToast(row.findViewById(button)));
        // The toast can arrive before the list reloads, so this polls the first row until its
        // state is no longer 1 before it reads the state label.
        waitUntil(new java.util.concurrent.Callable<Boolean>() {
            public Boolean call() {
                return ((MFriendApply) rows(frg.lv_data).get(0)).state != 1;
            }
        });
        assertEquals(state, ((TextView) row(frg.lv_data, 0).findViewById(R.id.tv_state)).getText().toString());
    }

    @Test
    public void requestReachesTheOtherWhoAccepts() throws Exception {
        request();
        answer(R.id.tv_tongyi, "已同意");
        // Accepting stores state 2 on the first friendApplies row on the server.
        assertEquals(2, server.table("friendApplies").get(0).getInt("state"));
    }

    @Test
    public void rejectedRequestShowsRejected() throws Exception {
        request();
        answer(R.id.tv_jujue, "已拒绝");
        // Rejecting stores state -1 on the same row.
        assertEquals(-1, server.table("friendApplies").get(0).getInt("state"));
    }

    @Test
    public void searchThatFindsNobodyShowsTheNoPeopleLabel() throws Exception {
        login("9001");
        FrgAddPeople frg = open(FrgAddPeople.class);
        // A phone number that matches no seed user yields zero rows and shows tv_no_people.
        frg.et_keyword.setText("13900000000");
        waitRows(frg.mMPageListView, 0);
        assertEquals(View.VISIBLE, frg.tv_no_people.getVisibility());
    }
}
