/*
 * Base class for the job tests, built on AppTest's server and waitUntil. Screens are opened the
 * way the app opens them: TitleAct is started with a className extra and the fragment is then
 * found inside it. Clicks first run the main looper past the click debounce, and the list helpers
 * unwrap header adapters to reach the MAdapter rows. Most helpers poll with waitUntil instead of
 * assuming replies arrive at once, and settle relies on the in-order request layer to wait for all
 * earlier replies.
 */
package com.daltetia.xdt.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.daltetia.xdt.AppTest;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgLogin;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.server.api.UpdateOne;

import org.json.JSONObject;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import stubs.server.Server;

/** Helpers of the job tests: a fresh server per test, opening a screen as the app does, typing, clicking, logging in, list rows. */
public abstract class JobTest extends AppTest {

    /** Each test starts from the seed data. */
    @Before
    public void freshServer() throws Exception {
        // Only a server that already exists is replaced. It is stopped first, and a new one
        // started on port 0 takes its place, so each test sees unmodified seed data.
        if (server != null) {
            server.stop();
            server = Server.start(0);
            // The property is set again because the port changes with every start.
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

    /** Starts TitleAct showing the fragment (extras as key/value pairs) and returns the fragment. */
    protected static <T extends Fragment> T open(Class<T> frg, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra("className", frg.getName());
        // extras must come in pairs of a String key followed by its value. An Integer value goes
        // in as an int extra; every other value is cast to String.
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        // setup drives the activity through create, start and resume, so its fragment is attached
        // before the lookup.
        return fragment(Robolectric.buildActivity(TitleAct.class, intent).setup().get(), frg);
    }

    /** Starts the next activity that the app started and returns its fragment. */
    protected static <T extends Fragment> T next(Class<T> frg) throws Exception {
        return fragment(nextActivity(), frg);
    }

    /** The fragment of that class shown by the activity. */
    @SuppressWarnings("unchecked")
    protected static <T extends Fragment> T fragment(Activity act, Class<T> frg) {
        // Fragments are matched by class in the support fragment manager, and the first instance
        // found is returned.
        for (Fragment f : ((FragmentActivity) act).getSupportFragmentManager().getFragments()) {
            if (frg.isInstance(f)) return (T) f;
        }
        // When nothing matches, the error names the screen the activity was started for.
        throw new AssertionError("no " + frg.getSimpleName() + " in " + act.getIntent().getStringExtra("className"));
    }

    /** The page of that class that a pager screen (e.g. FrgMyOrder, FrgMyFadan) shows in its activity. */
    protected static <T extends Fragment> T page(Fragment host, Class<T> cls) {
        // A pager's pages live in the host's activity, so the lookup runs on that activity.
        return fragment(host.getActivity(), cls);
    }

    protected static void type(EditText et, String text) {
        et.setText(text);
    }

    /** Clicks after the click debounce (Helper.delayClickLitener, 500 ms) has passed. */
    protected static void click(View v) {
        // Advancing the main looper 600 ms, past the 500 ms debounce, makes each click count even
        // right after the previous one. It also runs any work already posted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    /** Clicks and waits until a toast shows, returning its text. */
    protected static String clickForToast(View v) throws Exception {
        // The toast record is cleared first, so the wait sees only a toast raised by this click.
        ShadowToast.reset();
        click(v);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs the seed user in through the login screen (MLogin, then MGetUserInfo). */
    protected static void login(String id) throws Exception {
        final FrgLogin frg = open(FrgLogin.class);
        type(frg.et_account, user(id).getString("account"));
        type(frg.et_pwd, "123456");
        // F.mUser is cleared before the click, so the wait ends only when this login's user info
        // has loaded and not on a user left by an earlier login. The same password is typed for
        // every id.
        F.mUser = null;
        click(frg.btn_login);
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return F.mUser != null;
            }
        });
    }

    protected static JSONObject user(String id) throws Exception {
        return server.find("users", "id", id);
    }

    /** The shown TextView under root whose text (trimmed) is text, or null. */
    protected static TextView withText(View root, String text) {
        // Hidden views and everything under them are skipped. The search is depth-first and
        // returns the first visible match.
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && ((TextView) root).getText().toString().trim().equals(text)) return (TextView) root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = withText(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until root shows text, then clicks it (or the view or list row around it that takes the click). */
    protected static void clickText(final View root, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return withText(root, text) != null;
            }
        });
        View v = withText(root, text);
        while (!v.hasOnClickListeners() && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        if (v.hasOnClickListeners()) {
            click(v);
        } else {
            AdapterView<?> list = (AdapterView<?>) v.getParent();
            int at = list.getPositionForView(v);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            list.performItemClick(v, at, list.getItemIdAtPosition(at));
        }
    }

    /** Answers the photo picker that the screen's activity opened with a new w x h picture file. */
    protected static void pickPhoto(Activity act, int w, int h) throws Exception {
        // Idling first lets the screen's queued start of the picker run, so the started intent is
        // recorded.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        // The result is delivered for that same intent and carries the file URI of a new picture.
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture(w, h))));
    }

    /** A new w x h picture file. */
    protected static File picture(int w, int h) throws Exception {
        // nanoTime in the name keeps each picture file distinct within the cache directory.
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked" + System.nanoTime() + ".png");
        FileOutputStream out = new FileOutputStream(f);
        // The bitmap is a blank ARGB_8888 image of the requested size. PNG is lossless, so the
        // quality argument has no effect.
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        return f;
    }

    /** The rows that a list shows (its MAdapter's items), or null before its first page arrives. */
    protected static List<?> rows(ListView lv) {
        ListAdapter a = lv.getAdapter();
        // A list with headers or footers wraps its adapter in HeaderViewListAdapter, so the
        // adapter is unwrapped first.
        if (a instanceof HeaderViewListAdapter) a = ((HeaderViewListAdapter) a).getWrappedAdapter();
        // null means no MAdapter is set yet, which waitRows treats as not ready.
        return a instanceof MAdapter ? ((MAdapter<?>) a).getList() : null;
    }

    /** Waits until the list shows n rows and returns them. */
    protected static List<?> waitRows(final ListView lv, final int n) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Only an exact count matches, and a null result never does, so waitRows(lv, 0)
                // still waits for the first page to arrive.
                return rows(lv) != null && rows(lv).size() == n;
            }
        });
        return rows(lv);
    }

    /** The view of row i (header rows not counted), laid out by the list's adapter. */
    protected static View row(ListView lv, int i) {
        // Header rows are skipped by offsetting i with getHeaderViewsCount. getView gets no view
        // to reuse, so every call builds a new row view for item i.
        return lv.getAdapter().getView(i + lv.getHeaderViewsCount(), null, lv);
    }

    /** Waits until the view is shown with the text. */
    protected static void waitText(final TextView v, final String text) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The view must be visible, and its text must match exactly, without trimming.
                return v.getVisibility() == View.VISIBLE && text.equals(v.getText().toString());
            }
        });
    }

    /** Waits until the image view shows another picture than before (an upload's reply shown). */
    protected static void waitNewImage(final ImageView v, final Drawable before) throws Exception {
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // The drawables are compared by identity, so any other Drawable object counts as
                // new.
                return v.getDrawable() != null && v.getDrawable() != before;
            }
        });
    }

    /** Waits until every request sent before it is answered and its reply handled (the request layer answers in order). */
    protected static void settle() throws Exception {
        // The one-element array lets the anonymous callback set a flag that the waiting code can
        // read.
        final boolean[] done = { false };
        // An MSysParams request is queued behind all earlier ones. Since replies are handled in
        // order, its callback running means the earlier replies have been handled too.
        ApiManager.send(new UpdateOne("MSysParams", new String[][] {}), new ApiManager.OnSon() {
            @Override
            public void onSon(Son son) {
                done[0] = true;
            }
        });
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return done[0];
            }
        });
    }

    /** Pays in ActPay with the balance (the default) and the pay password, returning the toast. */
    protected static String payByBalance(ActPay pay, String password) throws Exception {
        click(pay.btn_pay);
        // The pay password dialog is the latest one shown, and its password view takes the text
        // directly.
        Dialog d = ShadowDialog.getLatestDialog();
        ((TextView) d.findViewById(R.id.gpv_mima)).setText(password);
        return clickForToast(d.findViewById(R.id.tv_fukuan));
    }
}
