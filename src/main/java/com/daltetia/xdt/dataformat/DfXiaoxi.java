package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.xdt.ada.AdaXiaoxi;

/**
 * Formats a MNotifyList reply into AdaXiaoxi, page by page.
 */
public class DfXiaoxi implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of fewer than 10 items is taken as the last page.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MNotifyList) son.getBuild()).notify.size());
        return new AdaXiaoxi(context, ((MNotifyList) son.getBuild()).notify);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
