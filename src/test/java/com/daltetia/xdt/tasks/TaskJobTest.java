/*
 * Shared helpers of the errand and delivery tests, built on JobTest's waiting, clicking and server
 * fixture. Most helpers pass a condition to waitUntil and let it re-check until true, because
 * screens change only after server replies arrive.
 */
package com.daltetia.xdt.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgRenwu;
import com.daltetia.xdt.proto.MTaskCate;
import com.daltetia.xdt.jobs.JobTest;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Helpers of the errand and delivery job tests: taking a task, dialogs, a picked picture, waiting on rows and records. */
public abstract class TaskJobTest extends JobTest {

    /** Waits until row i of the list (laid out afresh each time) shows the text in that view. */
    protected static void waitRowText(final ListView lv, final int i, final int id, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The row is rebuilt on each check, so it reflects the adapter's current data, not
                // a view laid out earlier.
                return text.equals(((TextView) row(lv, i).findViewById(id)).getText().toString());
            }
        });
    }

    /** Clicks a button of the latest dialog. */
    protected static void clickDialog(int id) {
        // Only the most recent dialog is reachable, so this must follow the click that opened the
        // wanted dialog.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }

    /** What MultiplePhotoSelect hands back: the list of one picture file's path. */
    protected static Intent picked() throws Exception {
        // An ArrayList, so the extra goes in as a serializable list holding one 100 by 100
        // picture's path.
        ArrayList<String> paths = new ArrayList<String>();
        paths.add(picture(100, 100).getPath());
        return new Intent().putExtra("data", paths);
    }

    protected static void idle() {
        // Runs the tasks already queued on the main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The user takes the task in the hall (no deposit due). */
    protected static void take(String uid, String id) throws Exception {
        // Logs the user in first, so that user stays logged in after the call.
        login(uid);
        FrgRenwu hall = open(FrgRenwu.class);
        // Expects every stored task to show in the hall, so this fits only when all of them are
        // listed. The row with the matching id is taken and must answer with the success toast.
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
        // Returns null once the record is deleted, as the cancelled task shows.
        return server.find("tasks", "id", id);
    }

    /** Runs the main looper until the server's record shows the value. */
    protected static void waitStored(final JSONObject o, final String key, final Object value) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Comparing as strings lets 1 match a stored 1 or "1". A missing key gives null
                // and the wait goes on.
                return String.valueOf(value).equals(o.optString(key, null));
            }
        });
    }

    /** Waits until the screen's activity is closed. */
    protected static void waitFinished(final Fragment f) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The fragment must stay attached, since its activity is read on every check.
                return f.getActivity().isFinishing();
            }
        });
    }

    /** Waits until a dialog shows. */
    protected static Dialog waitDialog() throws Exception {
        // Clears the recorded latest dialog, so only a dialog shown during this wait ends it.
        ShadowDialog.reset();
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        return ShadowDialog.getLatestDialog();
    }
}
