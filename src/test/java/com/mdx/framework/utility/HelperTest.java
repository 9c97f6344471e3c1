/*
 * Checks small framework helpers under Robolectric: Helper's saved builders, Md5 and number
 * formatting, and BroadCast delivery by action. Before every test, init calls Frame.init so that
 * Frame holds the test application's context before any helper runs.
 */
package com.mdx.framework.utility;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.broadcast.OnReceiverListener;
import com.mdx.framework.commons.verify.Md5;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HelperTest {
    @Before
    public void init() {
        Frame.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void builderIsKeptAndDefaultsWhenMissing() {
        HashMap<String, Boolean> m = new HashMap<String, Boolean>();
        m.put("u1", true);
        Helper.saveBuilder("user", m);
        assertEquals(m, Helper.readBuilder("user", new HashMap<String, Boolean>()));
        // A key that was never saved returns the given default.
        assertEquals("def", Helper.readBuilder("none", "def"));
    }

    @Test
    public void md5AndNumbers() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Md5.md5("abc"));
        // A whole number loses its .0, and null passes through as null.
        assertEquals("2", Util.number2String(2.0));
        assertEquals("2.5", Util.number2String(2.5));
        assertEquals(null, Util.number2String(null));
        // 1536 / 1024 = 1.5, printed with two decimals plus the unit.
        assertEquals("1.50KB", UnitConver.getBytesSize(1536));
    }

    @Test
    public void broadcastReachesReceiversOfItsAction() {
        final List<Integer> got = new ArrayList<Integer>();
        OnReceiverListener l = new OnReceiverListener() {
            @Override
            public void onReceiver(Context context, BIntent intent) {
                got.add(intent.type);
            }
        };
        BroadCast.addReceiver(RuntimeEnvironment.getApplication(), "login", "", "", l);
        // One listener is registered for two actions and only login is posted, so a single call
        // shows that receivers of other actions are skipped.
        BroadCast.addReceiver(RuntimeEnvironment.getApplication(), "logout", "", "", l);
        BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
        // Delivery goes through the main looper, so it is idled before counting.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.size());
        assertEquals(10001, (int) got.get(0));
    }
}
