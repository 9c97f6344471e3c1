// Stand-in for the app framework's MHandler: delivers messages sent to a screen on the main thread.
package com.mdx.framework.utility.handle;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class MHandler extends Handler {
    // What a handler serves: a fragment (MFragment) or an activity.
    public interface Owner {
        void disposeMsg(int type, Object obj);

        void finish();
    }

    private static final int CLOSE = Integer.MIN_VALUE;
    private final String id;
    private final Owner owner;

    public MHandler(String id, Owner owner) {
        super(Looper.getMainLooper());
        this.id = id;
        this.owner = owner;
    }

    public String getId() {
        return id;
    }

    public void sent(int type, Object obj) {
        sendMessage(obtainMessage(type, obj));
    }

    public void close() {
        sendEmptyMessage(CLOSE);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == CLOSE) {
            owner.finish();
        } else {
            owner.disposeMsg(msg.what, msg.obj);
        }
    }
}
