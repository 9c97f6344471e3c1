/*
 * Paged format for MNotifyList replies. It stores the notify count as the size DfPaged checks,
 * then wraps the same list in AdaXiaoxi.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MNotifyList;
import com.daltetia.xdt.ada.AdaXiaoxi;

/**
 * Formats a MNotifyList reply into AdaXiaoxi, page by page (DfPaged).
 */
public class DfXiaoxi extends DfPaged {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MNotifyList) son.getBuild()).notify.size());
        return new AdaXiaoxi(context, ((MNotifyList) son.getBuild()).notify);
    }
}
