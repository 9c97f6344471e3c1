/*
 * Checks that MPageListView pages through an API. A local HttpServer answers MNotifyList, and Df
 * turns each reply into an adapter and decides whether another page may follow. The test drives
 * reload and loadNext and watches both the adapter count and the request forms the server
 * received. The server records every decoded request body in forms, so the test can check which
 * page, pageSize and fixed parameters were sent. waitFor pumps the main looper until the adapter
 * reaches the expected count, because that is where replies reach the list.
 */
package com.mdx.framework.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.common.proto.MNotifyList;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.widget.util.DataFormat;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class MPageListViewTest {
    private HttpServer server;
    /**
     * Decoded request bodies, one per request, in arrival order.
     */
    private final List<String> forms = new ArrayList<String>();

    @Before
    public void startServer() throws Exception {
        // Answers MNotifyList per the stand-ins' wire: two notices on page 1, one on page 2.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/MNotifyList", new HttpHandler() {
            @Override
            public void handle(HttpExchange ex) throws java.io.IOException {
                InputStream in = ex.getRequestBody();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Reads the body byte by byte to end of stream, without using a declared length.
                for (int b; (b = in.read()) != -1; ) body.write(b);
                // Decoded as a whole so fields can be searched as plain text, for example
                // page=1&pageSize=2&type=1.
                String form = URLDecoder.decode(body.toString("UTF-8"), "UTF-8");
                forms.add(form);
                // pageSize=2 does not contain the text page=2, so only the page field decides. A
                // page=1 body gets two notices and a page=2 body gets one.
                int page = form.contains("page=2") ? 2 : 1;
                List<MNotify> list = new ArrayList<MNotify>();
                // Ids p1-0 and p1-1 on the first page, and p2-0 on the second.
                for (int i = 0; i < (page == 1 ? 2 : 1); i++) list.add(new MNotify("p" + page + "-" + i, "title", "", ""));
                byte[] bytes = new MNotifyList(list).toByteArray();
                // Status travels in headers, not the body: error 0 with an empty message marks
                // success, and X-Message-Class names the body's message class.
                ex.getResponseHeaders().add("X-Error", "0");
                ex.getResponseHeaders().add("X-Error-Msg", "");
                ex.getResponseHeaders().add("X-Message-Class", MNotifyList.class.getName());
                // The length is given up front because the body is already fully built.
                ex.sendResponseHeaders(200, bytes.length);
                OutputStream out = ex.getResponseBody();
                out.write(bytes);
                out.close();
            }
        });
        server.start();
        System.setProperty("xdt.uri", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        server.stop(0);
        System.clearProperty("xdt.uri");
    }

    /**
     * Records each page index it is asked for and the size of the latest page. hasNext reports
     * more only when that page was full.
     */
    static class Df implements DataFormat {
        int size;
        List<Integer> pages = new ArrayList<Integer>();

        @Override
        public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
            pages.add(pageindex);
            // Assumes the build is an MNotifyList; any other reply class would throw
            // ClassCastException.
            List<MNotify> list = ((MNotifyList) son.getBuild()).notify;
            size = list.size();
            return new MAdapter<MNotify>(context, list) {
                @Override
                public View getview(int position, View convertView, ViewGroup parent) {
                    // Builds a new TextView every time and ignores convertView, which is enough
                    // for counting and reading ids.
                    TextView tv = new TextView(getContext());
                    tv.setText(get(position).id);
                    return tv;
                }
            };
        }

        @Override
        public boolean hasNext() {
            // 2 matches setPageSize(2). Page 1 holds two items, so this is true; page 2 holds one,
            // so it is false and loadNext sends nothing more.
            return size >= 2;
        }

        @Override
        public void reload() {
        }

        @Override
        public String[][] getPageNext() {
            return null;
        }
    }

    /**
     * Gives up silently after 500 tries of 10 ms, about five seconds, and leaves the following
     * asserts to report the failure.
     */
    private void waitFor(MPageListView lv, int count) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Waits for the count rather than for a non-null adapter, because after loadNext the
            // adapter already exists with the old count.
            if (lv.getListAdapter() != null && lv.getListAdapter().getCount() == count) return;
            Thread.sleep(10);
        }
    }

    @Test
    public void loadsTheSecondPageOnRequestAndStopsAtTheLast() throws Exception {
        MPageListView lv = new MPageListView(RuntimeEnvironment.getApplication(), null);
        Df df = new Df();
        lv.setDataFormat(df);
        ApiUpdate api = new ApiUpdate();
        // type=1 must be repeated on every page, which the check on the second form confirms.
        api.initUpdateOne(new UpdateOne("MNotifyList", new String[][]{{"type", "1"}}));
        lv.setApiUpdate(api.setPageSize(2));
        lv.reload();
        waitFor(lv, 2);
        assertEquals(2, lv.getListAdapter().getCount());

        lv.loadNext();
        waitFor(lv, 3);
        MAdapter<?> adapter = (MAdapter<?>) lv.getListAdapter();
        assertEquals(3, adapter.getCount());
        // The third item is page 2's first notice, so pages are appended rather than replaced.
        assertEquals("p2-0", ((MNotify) adapter.get(2)).id);
        // getAdapter ran once per page, with indices 1 then 2.
        assertEquals("[1, 2]", df.pages.toString());
        assertTrue(forms.get(0), forms.get(0).contains("page=1") && forms.get(0).contains("pageSize=2"));
        assertTrue(forms.get(1), forms.get(1).contains("page=2") && forms.get(1).contains("type=1"));

        // page 2 held fewer than a page: no third request
        lv.loadNext();
        // There is no reply to wait for, so a fixed pause gives any stray request time to arrive
        // before counting.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, forms.size());
    }
}
