package com.daltetia.xdt.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.daltetia.xdt.AppTest;
import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgLogin;
import com.mdx.framework.activity.TitleAct;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.Callable;

/** Helpers of the job tests: opening a screen as the app does, typing, clicking, logging in. */
public abstract class JobTest extends AppTest {

    /** Starts TitleAct showing the fragment (extras as key/value pairs) and returns the fragment. */
    protected static <T extends Fragment> T open(Class<T> frg, Object... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TitleAct.class).putExtra("className", frg.getName());
        for (int i = 0; i < extras.length; i += 2) {
            if (extras[i + 1] instanceof Integer) intent.putExtra((String) extras[i], (Integer) extras[i + 1]);
            else intent.putExtra((String) extras[i], (String) extras[i + 1]);
        }
        return shown(frg, Robolectric.buildActivity(TitleAct.class, intent).setup().get());
    }

    /** Starts the next activity that the app started and returns its fragment. */
    protected static <T extends Fragment> T next(Class<T> frg) throws Exception {
        return shown(frg, nextActivity());
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T shown(Class<T> frg, android.app.Activity a) {
        FragmentActivity act = (FragmentActivity) a;
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (frg.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no " + frg.getSimpleName());
    }

    protected static void type(EditText et, String text) {
        et.setText(text);
    }

    /** Clicks after the click debounce (Helper.delayClickLitener, 500 ms) has passed. */
    protected static void click(View v) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        v.performClick();
    }

    /** Clicks and waits until a toast shows, returning its text. */
    protected static String clickForToast(View v) throws Exception {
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

    /** The intent of the next activity that the app started (not started here). */
    protected static Intent started() throws Exception {
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Answers the photo picker that the screen's activity opened with a new w x h picture file. */
    protected static void pickPhoto(Activity act, int w, int h) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult asked = shadowOf(act).getNextStartedActivityForResult();
        File src = new File(act.getCacheDir(), "picked" + System.nanoTime() + ".png");
        FileOutputStream out = new FileOutputStream(src);
        Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        shadowOf(act).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(src)));
    }
}
