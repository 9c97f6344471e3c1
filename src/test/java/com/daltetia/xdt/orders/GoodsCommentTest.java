/*
 * Comments on a received order. After order(), the server's order record is set to state 4, and
 * FrgOrderDetail then shows its comment button, which opens FrgGoodsComment. A submit with no
 * stars is refused. The first item's row then gets 4 stars, text, and a photo picked through the
 * first cell of its grid. Success stores a comment with score 4, the text and the uploaded file
 * key, and moves the order to state 5.
 */
package com.daltetia.xdt.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.daltetia.xdt.frg.FrgGoodsComment;
import com.daltetia.xdt.frg.FrgOrderDetail;
import com.daltetia.xdt.item.GoodsComment;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.concurrent.Callable;

/** Commenting a received order in FrgGoodsComment (WmOrderInfo, WmAddComment, a photo through MUploadFile). */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoodsCommentTest extends OrderJobTest {

    @Test
    public void receivedOrderIsCommentedWithStarsAndAPhoto() throws Exception {
        login("9001");
        order();
        // put on a JSONObject returns the same object, so the state change and the id read happen
        // in one chain on the server record.
        String id = theOrder().put("state", 4).getString("id");
        FrgOrderDetail detail = open(FrgOrderDetail.class, "mid", id, "state", 0);
        // The comment button only reads this way once the detail has loaded the order in state 4.
        waitText(detail.btn_pinjia, "去评价");
        click(detail.btn_pinjia);
        final FrgGoodsComment frg = next(FrgGoodsComment.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return frg.lv_caidan.getAdapter() != null;
            }
        });
        assertEquals("请选择星级", clickForToast(frg.mHeadlayout.rText));

        // A row is built from the adapter with a null convertView; its tag is the GoodsComment
        // holder used below.
        GoodsComment row = (GoodsComment) frg.lv_caidan.getAdapter().getView(0, null, frg.lv_caidan).getTag();
        assertEquals("黄焖鸡米饭", row.tv_name.getText().toString());
        row.rb_pj.setRating(4);
        type(row.et_content, "很好吃");
        click(row.mFixGridLayout.getChildAt(0));
        // Counted before the pick so the wait can tell when this photo's upload has arrived.
        final int before = server.files.size();
        pickPhoto(frg.getActivity(), 200, 200);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return server.files.size() > before;
            }
        });
        // Settled before submitting, so work pending from the upload finishes first.
        settle();
        assertEquals("评价成功", clickForToast(frg.mHeadlayout.rText));
        JSONObject c = server.find("comments", "orderId", id);
        assertEquals("4", c.getString("score"));
        assertEquals("很好吃", c.getString("content"));
        // imgs holds the uploaded file's key, which must exist in server.files.
        assertTrue(server.files.containsKey(c.getString("imgs")));
        assertEquals(5, theOrder().getInt("state"));
    }
}
