/*
 * Paged format for MPtOrderList replies. It stores the number of orders in mini as the size
 * DfPaged checks, then wraps the same list in AdaPaotui.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MPtOrderList;
import com.daltetia.xdt.ada.AdaPaotui;

/**
 * Formats a MPtOrderList reply into AdaPaotui, page by page (DfPaged).
 */
public class DfPaotui extends DfPaged {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MPtOrderList) son.getBuild()).mini.size());
        return new AdaPaotui(context, ((MPtOrderList) son.getBuild()).mini);
    }
}
