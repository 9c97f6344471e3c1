// Stands in for the app framework's request sender: posts each UpdateOne to {BaseConfig.getUri()}/api/{method}
// on a background thread and hands the reply (a Son) back on the main thread (the wire: see stubs.server.Server).
package com.mdx.framework.server.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.mdx.framework.config.BaseConfig;
import com.squareup.wire.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public class ApiManager {
    public interface OnSon {
        void onSon(Son son);
    }

    private static final AtomicLong IDS = new AtomicLong();
    // One sender thread: requests are answered in the order they were made.
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread t = new Thread(r, "ApiManager");
            t.setDaemon(true);
            return t;
        }
    });
    private static volatile String userId, verify;

    // The logged-in user, sent with every request as _userid and _verify; null clears it.
    public static void setAccount(String userId, String verify) {
        ApiManager.userId = userId;
        ApiManager.verify = verify;
    }

    // Calls parent.<update's method>(message, son) (or (son)) on the main thread for each reply;
    // an error's text is also shown as a toast.
    public static void Load(Context context, Object parent, UpdateOne update) {
        Load(context, parent, new UpdateOne[] { update });
    }

    public static void Load(final Context context, final Object parent, UpdateOne[] updates) {
        for (final UpdateOne u : updates) {
            send(u, new OnSon() {
                @Override
                public void onSon(Son son) {
                    if (son.getError() != 0 && context != null && son.getMsg().length() > 0) {
                        Toast.makeText(context, son.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    deliver(parent, son);
                }
            });
        }
    }

    public static void send(final UpdateOne u, final OnSon cb) {
        final String base = BaseConfig.getUri();
        final ApiUpdate[] children = u.getOnApiInitListener() == null ? null
                : u.getOnApiInitListener().onApiInitListener(IDS.incrementAndGet(), u);
        final Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final Son son = request(base, u);
                if (children != null) {
                    for (ApiUpdate c : children) son.sons.add(request(base, c.getUpdateOne()));
                }
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        cb.onSon(son);
                    }
                });
            }
        });
    }

    private static Son request(String base, UpdateOne u) {
        Son son = new Son(u.getMethod());
        try {
            StringBuilder form = new StringBuilder();
            for (String[] p : u.getParams()) add(form, p[0], p[1]);
            add(form, "_userid", userId);
            add(form, "_verify", verify);
            if (u.isHasPage()) {
                add(form, "page", String.valueOf(u.getPage()));
                add(form, "pageSize", String.valueOf(u.getPageSize()));
            }
            Message post = (Message) u.getPostData();
            String url = base + "/api/" + u.getMethodName() + (post == null ? "" : "?" + form);
            HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
            c.setConnectTimeout(10000);
            c.setReadTimeout(60000);
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (post == null) {
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            } else {
                c.setRequestProperty("Content-Type", "application/x-protobuf");
                c.setRequestProperty("X-Message-Class", post.getClass().getName());
            }
            OutputStream out = c.getOutputStream();
            out.write(post == null ? form.toString().getBytes("UTF-8") : post.toByteArray());
            out.close();
            if (c.getResponseCode() != 200) throw new java.io.IOException("HTTP " + c.getResponseCode());
            byte[] body = readAll(c.getInputStream());
            son.error = Integer.parseInt(c.getHeaderField("X-Error"));
            String msg = c.getHeaderField("X-Error-Msg");
            son.msg = msg == null ? "" : URLDecoder.decode(msg, "UTF-8");
            String cls = c.getHeaderField("X-Message-Class");
            if (cls != null && cls.length() > 0) {
                son.build = new com.squareup.wire.Wire().parseFrom(body, Class.forName(cls).asSubclass(Message.class));
            }
        } catch (Exception e) {
            son.error = -1;
            son.msg = "网络连接失败 (" + e + ")";
        }
        return son;
    }

    private static void add(StringBuilder form, String key, String value) throws java.io.IOException {
        if (value == null) return;
        if (form.length() > 0) form.append('&');
        form.append(URLEncoder.encode(key, "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
    }

    static byte[] readAll(InputStream in) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) != -1; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }

    // Finds the parent's method by name: (message, Son) or (Son).
    private static void deliver(Object parent, Son son) {
        if (parent == null || son.getMethod() == null) return;
        for (Class<?> k = parent.getClass(); k != null; k = k.getSuperclass()) {
            for (Method m : k.getDeclaredMethods()) {
                Class<?>[] t = m.getParameterTypes();
                if (!m.getName().equals(son.getMethod()) || t.length == 0 || t.length > 2 || t[t.length - 1] != Son.class) continue;
                m.setAccessible(true);
                try {
                    if (t.length == 1) m.invoke(parent, son);
                    else m.invoke(parent, t[0].isInstance(son.getBuild()) ? son.getBuild() : null, son);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
        System.err.println("ApiManager: " + parent.getClass().getName() + " has no method " + son.getMethod() + "(message, Son)");
    }
}
