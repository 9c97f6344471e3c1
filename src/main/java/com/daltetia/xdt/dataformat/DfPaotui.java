package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MPtOrderList;
import com.daltetia.xdt.ada.AdaPaotui;

/**
 * Formats a MPtOrderList reply into AdaPaotui, page by page.
 */
public class DfPaotui implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of fewer than 10 items is taken as the last page.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MPtOrderList) son.getBuild()).mini.size());
        return new AdaPaotui(context, ((MPtOrderList) son.getBuild()).mini);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
