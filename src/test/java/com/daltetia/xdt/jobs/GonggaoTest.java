/*
 * Checks the notice and message tabs behind the home page's message icon, which is refused while
 * logged out. Also checks that a home banner opens a web page served by the test server. The
 * banner test fetches the same URL directly to confirm that the page the WebView was told to load
 * exists.
 */
package com.daltetia.xdt.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.daltetia.xdt.frg.FrgGonggao;
import com.daltetia.xdt.frg.FrgPtDetail;
import com.daltetia.xdt.frg.FrgShouye;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;
import java.util.concurrent.Callable;

/** Notices FrgGonggao (MNotifyList, both tabs) from the home page; a banner opens FrgPtDetail, a server page. */
public class GonggaoTest extends JobTest {

    @Test
    public void noticesAndMessagesAreListedForTheUser() throws Exception {
        FrgShouye home = open(FrgShouye.class);
        // Toasts are reset so that an earlier one can't be mistaken for the login prompt.
        ShadowToast.reset();
        click(home.mRelativeLayout_xiaoxi);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        // While logged out, the click starts TitleAct for the login screen instead of opening the
        // notices.
        assertEquals("com.daltetia.xdt.frg.FrgLogin", started().getStringExtra("className"));

        login("9001");
        home = open(FrgShouye.class);
        click(home.mRelativeLayout_xiaoxi);
        final FrgGonggao notices = next(FrgGonggao.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // startsWith checks only the leading rows; the first tab shows notices with title,
                // time and text.
                return texts(notices.mMPageListView).startsWith("五一假期配送安排 | 2024-05-02 09:00 | 假期期间外卖配送时间为 10:00-20:00。 | 平台上线公告 | ");
            }
        });
        // rbRight switches to the second tab, which lists messages for the user.
        click(notices.rbRight);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return texts(notices.mMPageListView).startsWith("新功能：失物招领 | ");
            }
        });
    }

    @Test
    public void bannerOpensItsPageFromTheServer() throws Exception {
        final FrgShouye home = open(FrgShouye.class);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Banner views are added once the home reply arrives, so the test waits for at
                // least one.
                return home.mCirleCurr.getChildCount() > 0;
            }
        });
        click(home.mCirleCurr.getChildAt(0));
        FrgPtDetail page = next(FrgPtDetail.class);
        // xdt.uri holds the base address that freshServer sets for this test's server.
        String url = System.getProperty("xdt.uri") + "/singlePage/join";
        assertEquals(url, shadowOf(page.mWebView).getLastLoadedUrl());
        InputStream in = new URL(url).openStream();
        // The \A delimiter makes Scanner return the whole stream as a single token.
        String html = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        in.close();
        assertTrue(html, html.contains("<h1>加入我们</h1>"));
    }
}
