// Stand-in for the app framework's ImageStoreCacheManage: the image cache store (folder "image" in the cache dir).
package com.mdx.framework.cache;

public class ImageStoreCacheManage extends StoreCacheManage {
    public static final ImageStoreCacheManage FILEMANAGER = new ImageStoreCacheManage();

    private ImageStoreCacheManage() {
        super("image");
    }
}
