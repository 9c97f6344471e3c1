/*
 * Sends feedback as 9002 and checks three things: empty content is refused, the stored row carries
 * the user id, and the screen closes after success.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;

import com.daltetia.xdt.frg.FrgFeedback;

import org.json.JSONObject;
import org.junit.Test;

/** Feedback through FrgFeedback (MFeedback). */
public class FeedbackTest extends JobTest {

    @Test
    public void feedbackIsStoredAndAnEmptyOneRefused() throws Exception {
        login("9002");
        FrgFeedback frg = open(FrgFeedback.class);
        // Clicking before any text is typed must show the empty-content toast.
        assertEquals("请输入反馈内容", clickForToast(frg.mHeadlayout.rText));
        type(frg.et_content, "食堂外卖太慢");
        type(frg.et_phone, "13800009002");
        assertEquals("谢谢您的反馈意见", clickForToast(frg.mHeadlayout.rText));
        JSONObject f = server.table("feedbacks").get(0);
        assertEquals("食堂外卖太慢", f.getString("content"));
        assertEquals("13800009002", f.getString("phone"));
        // The stored userId comes from the login, not from the form.
        assertEquals("9002", f.getString("userId"));
        assertEquals(true, frg.getActivity().isFinishing());
    }
}
