// Stand-in for the app framework's Frame (com.mdx.framework, the app maker's own): the global handler
// registry, image cache and application context.
package com.mdx.framework;

import android.content.Context;
import android.widget.Toast;

import com.mdx.framework.cache.ImageCache;
import com.mdx.framework.utility.handle.MHandlers;

public class Frame {
    public static Context CONTEXT;
    public static MHandlers HANDLES = new MHandlers();
    public static final ImageCache IMAGECACHE = new ImageCache();

    // Called by every framework activity and fragment; a new application (a new process) starts
    // with no handlers.
    public static void init(Context context) {
        Context app = context.getApplicationContext();
        if (CONTEXT != app) {
            CONTEXT = app;
            HANDLES = new MHandlers();
        }
    }

    // There is no update source for this build, so the running version is always the newest;
    // showNewest tells the user so when the check was asked for.
    public static void UpdateSelf(Context context, boolean showNewest) {
        if (showNewest) {
            Toast.makeText(context, "已是最新版本", Toast.LENGTH_SHORT).show();
        }
    }
}
