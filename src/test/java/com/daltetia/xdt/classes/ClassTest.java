/*
 * Both helpers build on JobTest's helpers. join logs a user in and presses the join button on a
 * class's detail screen. fromContacts finds a view by id in the contacts tab and returns the
 * screen that clicking it opens.
 */
package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.view.View;

import com.daltetia.xdt.frg.FrgClassDetail;
import com.daltetia.xdt.frg.FrgTongxunlu;
import com.daltetia.xdt.jobs.JobTest;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/** Helpers of the class and friend job tests: joining a class, the contacts tab. */
public abstract class ClassTest extends JobTest {

    /** The user logs in and joins the class on its detail screen. */
    protected static void join(String uid, String cls) throws Exception {
        login(uid);
        FrgClassDetail d = open(FrgClassDetail.class, "mid", cls);
        // Waiting for this text confirms that the detail has loaded and that the user is not yet a
        // member.
        waitText(d.btn_add_or_delete, "加入班级");
        assertEquals("加入班级成功", clickForToast(d.btn_add_or_delete));
    }

    /** From the contacts tab FrgTongxunlu (for the logged-in user): clicks a view of its list header or add menu and returns the screen it opens. */
    protected static <T extends Fragment> T fromContacts(int id, Class<T> frg) throws Exception {
        final FrgTongxunlu t = open(FrgTongxunlu.class);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A set adapter means the list data has arrived, which the row lookup below needs.
                return t.lv_data.getAdapter() != null;
            }
        });
        // The id is searched for in three places in turn: a freshly built first row of the list,
        // the tab's own views, and then the add menu's popup, which is opened only when the first
        // two lack it.
        View v = t.lv_data.getAdapter().getView(0, null, t.lv_data).findViewById(id);
        if (v == null) v = t.getView().findViewById(id);
        if (v == null) {
            click(t.iv_add);
            v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        }
        click(v);
        return next(frg);
    }
}
