// Stand-in for the app framework's file cache stores: one folder under the app's cache dir each,
// with its size (TEMPFILES.tempSize) and clearing.
package com.mdx.framework.cache;

import android.os.Handler;
import android.os.Looper;

import com.mdx.framework.Frame;

import java.io.File;

public class StoreCacheManage {
    public static class TempFiles {
        public long tempSize;
    }

    public final TempFiles TEMPFILES = new TempFiles();
    private final String name;

    protected StoreCacheManage(String name) {
        this.name = name;
        if (Frame.CONTEXT != null) {
            TEMPFILES.tempSize = size(getDir());
        }
    }

    public File getDir() {
        File dir = new File(Frame.CONTEXT.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    // Deletes the store's files, then runs done on the main thread.
    public void clear(Runnable done) {
        delete(getDir());
        TEMPFILES.tempSize = size(getDir());
        if (done != null) {
            new Handler(Looper.getMainLooper()).post(done);
        }
    }

    private static long size(File f) {
        long n = f.isFile() ? f.length() : 0;
        File[] files = f.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            n += size(files[i]);
        }
        return n;
    }

    private static void delete(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            delete(files[i]);
            files[i].delete();
        }
    }
}
