/*
 * Drives ApiManager end to end against the in-process Server. Each test sends one request, lets
 * the reply arrive through the Parent's Reply callback, and then checks what reached it. Before
 * each test, startServer points the xdt.uri System property at the server. After it, stopServer
 * clears that property, resets the account and stops the server, so nothing carries into the next
 * test. await pumps the Robolectric main looper while waiting, because the tests expect the
 * callback to run on the main thread.
 */
package com.mdx.framework.server.api;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.daltetia.common.proto.MFile;
import com.daltetia.common.proto.MFileList;
import com.daltetia.common.proto.MRet;
import com.daltetia.yyps.proto.apis.ApiMCityMatch;
import com.mdx.framework.config.BaseConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.util.Arrays;

import okio.ByteString;
import stubs.server.Server;

/** Requests through ApiManager to the server stand-in, started in-process on a free port. */
@RunWith(RobolectricTestRunner.class)
public class ApiManagerTest {
    private Server server;

    /** A parent whose callbacks record the reply, as the app's screens do. */
    public static class Parent {
        Object data;
        Son son;
        boolean onMain;

        /**
         * The callback is named only as the string "Reply" in load and setMethod, so renaming this
         * method breaks the tests without a compile error.
         */
        public void Reply(MRet data, Son son) {
            this.data = data;
            this.son = son;
            // Recorded inside the callback, because only there is the calling thread known;
            // cityMatchReachesTheParentOnTheMainThread asserts it.
            onMain = Looper.myLooper() == Looper.getMainLooper();
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 asks the system for any free port, and port() gives back the one chosen.
        server = Server.start(0);
        System.setProperty("xdt.uri", "http://127.0.0.1:" + server.port());
    }

    @After
    public void stopServer() {
        System.clearProperty("xdt.uri");
        // The account is held statically by ApiManager, so a test that sets one would otherwise
        // leave it for later tests.
        ApiManager.setAccount(null, null);
        server.stop();
    }

    /**
     * Polls up to 1000 times at 10 ms, about ten seconds, idling the main looper each time so
     * queued callbacks run. It returns early once Reply has set son. On timeout it returns
     * silently and leaves the asserts to fail on a null son.
     */
    private static void await(Parent p) throws InterruptedException {
        for (int i = 0; i < 1000 && p.son == null; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    @Test
    public void cityMatchReachesTheParentOnTheMainThread() throws Exception {
        Parent p = new Parent();
        new ApiMCityMatch().load(RuntimeEnvironment.getApplication(), p, "Reply", "郑州");
        await(p);
        assertEquals(0, p.son.getError());
        assertTrue(p.onMain);
        assertEquals(0, ((MRet) p.data).code.intValue());
        assertEquals("410100,郑州", ((MRet) p.data).msg);
        // The same object, not an equal copy: the parent receives the very build held by the Son.
        assertTrue(p.son.getBuild() == p.data);
    }

    @Test
    public void serverErrorReachesSonAndToast() throws Exception {
        Parent p = new Parent();
        // An unknown account, which the server answers with error 2 and its login message.
        ApiManager.setAccount("nobody", "x");
        ApiUpdate api = new ApiUpdate();
        api.setMethod("Reply");
        ApiManager.Load(RuntimeEnvironment.getApplication(), p,
                new UpdateOne[]{api.initUpdateOne(new UpdateOne("MGetUserInfo", new String[][]{}))});
        await(p);
        assertEquals(2, p.son.getError());
        assertEquals("请先登录", p.son.getMsg());
        // On error the callback still runs but gets null data, so Reply must accept a null MRet.
        assertNull(p.data);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void uploadedFileIsServedBack() throws Exception {
        // Includes 0 and negative bytes, so a transfer that drops zeros or mangles the sign would
        // show.
        byte[] bytes = {1, 2, 3, 0, -1, 42};
        MFileList files = new MFileList();
        files.file.add(new MFile(ByteString.of(bytes), "a.jpg"));
        Parent p = new Parent();
        ApiUpdate api = new ApiUpdate();
        api.setMethod("Reply");
        ApiManager.Load(null, p, new UpdateOne[]{api.initUpdateOne(new UpdateOne("MUploadFile", new String[][]{}, files))});
        await(p);
        MRet ret = (MRet) p.data;
        // Code 1 means stored, and msg holds the name the download path uses.
        assertEquals(1, ret.code.intValue());
        byte[] served = ApiManager.readAll(new URL(BaseConfig.getUri() + "/download/" + ret.msg).openStream());
        assertArrayEquals(Arrays.toString(served), bytes, served);
    }
}
