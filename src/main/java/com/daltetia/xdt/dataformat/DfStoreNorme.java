package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmStoreList;
import com.daltetia.xdt.ada.AdaStoreNorme;

/**
 * Formats a WmStoreList reply into AdaStoreNorme, page by page.
 */
public class DfStoreNorme implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of fewer than 10 items is taken as the last page.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((WmStoreList) son.getBuild()).store.size());
        return new AdaStoreNorme(context, ((WmStoreList) son.getBuild()).store);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
