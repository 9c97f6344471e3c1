/*
 * Each test class gets one server: startServer starts it only when xdt.uri is unset, and
 * stopServer undoes exactly that. waitUntil is the pump the other helpers build on. started polls
 * it for the next launched intent, nextActivity turns that intent into a running activity, and
 * texts flattens a view tree into a string to assert on.
 */
package com.daltetia.xdt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

import stubs.server.Server;

/**
 * Base of the app's job tests: the server stand-in in-process on a free port (or the one that
 * -Dxdt.uri names), and waiting on the main looper for replies and delayed steps.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Stays null when xdt.uri was set from outside, which is how stopServer knows there is nothing
     * to stop.
     */
    protected static Server server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (System.getProperty("xdt.uri") == null) {
            server = Server.start(0);
            // The address is built from the port the server actually bound.
            System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
        }
    }

    @AfterClass
    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
            System.clearProperty("xdt.uri");
        }
    }

    /** Runs the main looper (its clock too) until the condition holds, for at most 20 s. */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // idleFor advances the looper clock by 100 ms and runs whatever falls due, so
            // postDelayed steps fire. The short sleep gives replies from other threads time to be
            // posted.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    /** The intent of the next activity that the app started (not started here). */
    protected static Intent started() throws Exception {
        // A one-element array carries the intent out of the anonymous Callable, which can only
        // read final locals.
        final Intent[] next = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                // Each call removes the intent from the queue, so the same start is never returned
                // twice.
                next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /** Waits for the next activity that the app starts, then starts it. */
    protected static Activity nextActivity() throws Exception {
        Intent next = started();
        Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start and resume, with the extras of the app's
        // intent.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    /** The texts that a screen shows, in order. */
    protected static String texts(View v) {
        // A GONE or INVISIBLE view hides its whole subtree, so nothing under it counts.
        if (v.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            // Empty texts are skipped. For example, texts "A", "" and "B" give "A | B | ".
            return t.length() == 0 ? "" : t + " | ";
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return sb.toString();
    }
}
