/*
 * Turns a store-list response into an AdaStore adapter. With the first page it sends message 10006
 * with no payload to the FrgShouye handler, whatever the page holds. Paging continues while a page
 * returns 10 or more stores, and size keeps only the latest page's count.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmStoreList;
import com.daltetia.xdt.ada.AdaStore;

public class DfStore implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        if (pageindex == 1) {
            Frame.HANDLES.sentAll("FrgShouye", 10006, null);
        }
        size = (((WmStoreList) son.getBuild()).store.size());
        return new AdaStore(context, ((WmStoreList) son.getBuild()).store);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
