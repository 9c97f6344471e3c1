package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.proto.MTaskCate;
import com.daltetia.xdt.jobs.JobTest;
import com.mdx.framework.adapter.MAdapter;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the errand and delivery job tests: a fresh server per test, list rows, paying in ActPay, a picture file. */
public abstract class TaskJobTest extends JobTest {

    @Before
    public void freshServer() throws Exception {
        if (server != null) {
            server.stop();
            server = Server.start(0);
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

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

    /** Waits until row i of the list (laid out afresh each time) shows the text in that view. */
    protected static void waitRowText(final ListView lv, final int i, final int id, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(((TextView) row(lv, i).findViewById(id)).getText().toString());
            }
        });
    }

    protected static void waitText(final TextView v, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return text.equals(v.getText().toString());
            }
        });
    }

    /** Pays in ActPay with the balance (the default) and the pay password, returning the toast. */
    protected static String payByBalance(ActPay pay) throws Exception {
        click(pay.btn_pay);
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.gpv_mima)).setText("123456");
        return clickForToast(d.findViewById(R.id.tv_fukuan));
    }

    /** Clicks a button of the latest dialog. */
    protected static void clickDialog(int id) {
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** A new picture file. */
    protected static File picture() throws Exception {
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /** What MultiplePhotoSelect hands back: the list of one picture file's path. */
    protected static Intent picked() throws Exception {
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(picture().getPath());
        return new Intent().putExtra("data", paths);
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The page of that class that a pager screen (FrgMyFadan, FrgMyJiedan) shows in its activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T page(Fragment host, Class<T> cls) {
        for (Fragment f : host.getActivity().getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + cls.getSimpleName());
    }

    /** The user takes the task in the hall (no deposit due). */
    protected static void take(String uid, String id) throws Exception {
        login(uid);
        FrgRenwu hall = open(FrgRenwu.class);
        List<?> rows = waitRows(hall.mMPageListView, server.table("tasks").size());
        for (int i = 0; i < rows.size(); i++) {
            if (((MTaskCate) rows.get(i)).id.equals(id)) {
                assertEquals("抢单成功", clickForToast(row(hall.mMPageListView, i).findViewById(R.id.btn_qiangdan)));
                return;
            }
        }
        throw new AssertionError("no task " + id);
    }

    protected static JSONObject task(String id) {
        return server.find("tasks", "id", id);
    }

    /** Runs the main looper until the server's record shows the value. */
    protected static void waitStored(final JSONObject o, final String key, final Object value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return String.valueOf(value).equals(o.optString(key, null));
            }
        });
    }

    /** Waits until the screen's activity is closed. */
    protected static void waitFinished(final Fragment f) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return f.getActivity().isFinishing();
            }
        });
    }

    /** Waits until a dialog shows. */
    protected static Dialog waitDialog() throws Exception {
        ShadowDialog.reset();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }

    /** Runs the main looper for that many real milliseconds (for a reply that shows nowhere). */
    protected static void pause(long ms) throws Exception {
        final long end = System.currentTimeMillis() + ms;
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return System.currentTimeMillis() > end;
            }
        });
    }
}
