// Stand-in for the app framework's DataStoreCacheManage: the data cache store (folder "data" in the cache dir).
package com.mdx.framework.cache;

public class DataStoreCacheManage extends StoreCacheManage {
    public static final DataStoreCacheManage FILEMANAGER = new DataStoreCacheManage();

    private DataStoreCacheManage() {
        super("data");
    }
}
