/*
 * Paged format for WmStoreList replies. It records the store count as the size DfPaged tests for
 * another page, then wraps the stores in AdaStoreNorme.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.WmStoreList;
import com.daltetia.xdt.ada.AdaStoreNorme;

/**
 * Formats a WmStoreList reply into AdaStoreNorme, page by page (DfPaged).
 */
public class DfStoreNorme extends DfPaged {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((WmStoreList) son.getBuild()).store.size());
        return new AdaStoreNorme(context, ((WmStoreList) son.getBuild()).store);
    }
}
