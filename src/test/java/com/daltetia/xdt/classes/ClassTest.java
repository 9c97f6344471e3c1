package com.daltetia.xdt.classes;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.daltetia.common.proto.MAccount;
import com.daltetia.xdt.AppTest;
import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgClassDetail;
import com.daltetia.xdt.frg.FrgTongxunlu;
import com.daltetia.xdt.proto.ApisFactory;
import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the class and friend job tests: a fresh server per test, logging in, opening screens, list rows. */
public abstract class ClassTest extends AppTest {

    /** Each test starts from the seed data. */
    @Before
    public void freshServer() throws Exception {
        if (server != null) {
            server.stop();
            server = Server.start(0);
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

    /** Logs the seed user in through MLogin (password "123456" as its MD5), then F.Login. */
    protected static void login(String id) throws Exception {
        Frame.init(RuntimeEnvironment.getApplication());
        F.init(RuntimeEnvironment.getApplication());
        final Reply r = new Reply();
        ApisFactory.getApiMLogin().load(RuntimeEnvironment.getApplication(), r, "Login",
                server.find("users", "id", id).getString("account"), Md5.md5("123456"), "android", "");
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return r.account != null;
            }
        });
        F.Login(r.account.id, r.account.verify);
    }

    public static class Reply {
        MAccount account;

        public void Login(MAccount data, Son son) {
            account = data;
        }
    }

    /** Starts TitleAct showing the fragment (extras as key/value pairs; Integer values as ints) and returns it. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T open(Class<T> frg, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra("className", frg.getName());
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return fragment(Robolectric.buildActivity(TitleAct.class, intent).setup().get(), frg);
    }

    /** The fragment of that class shown by the activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity act, Class<T> frg) {
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (frg.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + frg.getSimpleName() + " in " + act.getIntent().getStringExtra("className"));
    }

    /** Clicks after the click debounce (500 ms) has passed. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    /** Clicks and waits until a toast shows, returning its text. */
    protected static String clickForToast(View v) throws Exception {
        ShadowToast.reset();
        click(v);
        return toast();
    }

    /** Waits for the next toast and returns its text. */
    protected static String toast() throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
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

    /** Answers the system picker that the screen started with a new picture file. */
    protected static void pickPhoto(Activity act) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        File f = new File(act.getCacheDir(), "pick.png");
        FileOutputStream out = new FileOutputStream(f);
        Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(f)));
    }

    /** The user logs in and joins the class on its detail screen. */
    protected static void join(String uid, String cls) throws Exception {
        login(uid);
        FrgClassDetail d = open(FrgClassDetail.class, "mid", cls);
        waitText(d.btn_add_or_delete, "加入班级");
        assertEquals("加入班级成功", clickForToast(d.btn_add_or_delete));
    }

    /** Waits until the view is shown with the text. */
    protected static void waitText(final android.widget.TextView v, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return v.getVisibility() == View.VISIBLE && text.equals(v.getText().toString());
            }
        });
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

    /** From the contacts tab FrgTongxunlu (for the logged-in user): clicks a view of its list header or add menu and returns the screen it opens. */
    protected static <T extends Fragment> T fromContacts(int id, Class<T> frg) throws Exception {
        FrgTongxunlu t = open(FrgTongxunlu.class);
        View v = t.lv_data.getAdapter().getView(0, null, t.lv_data).findViewById(id);
        if (v == null) v = t.getView().findViewById(id);
        if (v == null) {
            click(t.iv_add);
            v = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id);
        }
        click(v);
        return fragment(nextActivity(), frg);
    }
}
