// Stand-in for the app framework's BroadCast: in-app broadcasts delivered on the main thread to every
// receiver registered for the intent's action (a receiver's empty id or code matches any).
package com.mdx.framework.broadcast;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;

import java.util.ArrayList;
import java.util.List;

public class BroadCast {
    private static final List<BroadCast> RECEIVERS = new ArrayList<BroadCast>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private final String action, id, code;
    private final OnReceiverListener listener;

    private BroadCast(Context context, String action, String id, String code, OnReceiverListener listener) {
        this.context = context;
        this.action = action;
        this.id = id;
        this.code = code;
        this.listener = listener;
    }

    public static synchronized void addReceiver(Context context, String action, String id, String code, OnReceiverListener listener) {
        RECEIVERS.add(new BroadCast(context, action, id, code, listener));
    }

    public static void PostBroad(final BIntent intent) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                for (BroadCast r : live()) {
                    if (r.action.equals(intent.action) && matches(r.id, intent.id) && matches(r.code, intent.code)) {
                        r.listener.onReceiver(r.context, intent);
                    }
                }
            }
        });
    }

    private static boolean matches(String want, String got) {
        return want == null || want.length() == 0 || want.equals(got);
    }

    // Drops receivers whose activity is gone or that belong to an earlier application.
    private static synchronized List<BroadCast> live() {
        for (int i = RECEIVERS.size() - 1; i >= 0; i--) {
            Context c = RECEIVERS.get(i).context;
            if (c.getApplicationContext() != Frame.CONTEXT || c instanceof Activity && ((Activity) c).isDestroyed()) {
                RECEIVERS.remove(i);
            }
        }
        return new ArrayList<BroadCast>(RECEIVERS);
    }
}
