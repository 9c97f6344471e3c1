// Stand-in for the app framework's image cache (Frame.IMAGECACHE): decoded pictures in memory, their
// files in ImageStoreCacheManage's folder.
package com.mdx.framework.cache;

import android.graphics.Bitmap;
import android.util.LruCache;

public class ImageCache {
    private final LruCache<String, Bitmap> memory = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public Bitmap get(String key) {
        return memory.get(key);
    }

    public void put(String key, Bitmap bitmap) {
        memory.put(key, bitmap);
    }

    // bytes held in memory
    public long getsize() {
        return memory.size();
    }

    public void cleanMemoryCache() {
        memory.evictAll();
    }

    public void cleanCache() {
        ImageStoreCacheManage.FILEMANAGER.clear(null);
    }

    public void clean() {
        cleanMemoryCache();
        cleanCache();
    }
}
