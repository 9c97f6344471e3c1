package com.daltetia.xdt.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.EditText;

import com.daltetia.xdt.AppTest;
import com.daltetia.xdt.F;
import com.daltetia.xdt.frg.FrgLogin;
import com.mdx.framework.activity.TitleAct;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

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
}
