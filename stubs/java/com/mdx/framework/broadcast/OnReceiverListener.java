// Stand-in for the app framework's OnReceiverListener: a BroadCast receiver.
package com.mdx.framework.broadcast;

import android.content.Context;

public interface OnReceiverListener {
    void onReceiver(Context context, BIntent intent);
}
