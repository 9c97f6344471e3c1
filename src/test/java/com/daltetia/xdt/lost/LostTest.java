package com.daltetia.xdt.lost;

import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daltetia.xdt.jobs.JobTest;
import com.mdx.framework.adapter.MAdapter;

import org.junit.Before;

import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the lost-and-found, postcard and WeChat job tests: a fresh server per test, list rows. */
public abstract class LostTest extends JobTest {

    /** Each test starts from the seed data. */
    @Before
    public void freshServer() throws Exception {
        if (server != null) {
            server.stop();
            server = Server.start(0);
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

    /** The rows that a list shows (its MAdapter's items), or null before its first page arrives. */
    protected static List<?> rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        return a instanceof MAdapter ? ((MAdapter<?>) a).getList() : null;
    }

    /** Waits until the list shows n rows and returns them. */
    protected static List<?> waitRows(final ListView lv, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return rows(lv) != null && rows(lv).size() == n;
            }
        });
        return rows(lv);
    }

    /** The view of row i (header rows not counted), laid out by the list's adapter. */
    protected static View row(ListView lv, int i) {
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }
}
