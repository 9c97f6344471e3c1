// Stand-in for the app framework's FileStoreCacheManage: the file cache store (folder "file" in the cache dir).
package com.mdx.framework.cache;

public class FileStoreCacheManage extends StoreCacheManage {
    public static final FileStoreCacheManage FILEMANAGER = new FileStoreCacheManage();

    private FileStoreCacheManage() {
        super("file");
    }
}
