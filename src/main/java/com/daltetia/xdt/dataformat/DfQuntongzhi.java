/*
 * One-page format: it casts the reply's built object to MClassNotifyList and hands its notify list
 * to AdaQuntongzhi, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.xdt.proto.MClassNotifyList;
import com.daltetia.xdt.ada.AdaQuntongzhi;

/**
 * Formats a MClassNotifyList reply into AdaQuntongzhi.
 */
public class DfQuntongzhi extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaQuntongzhi(context, ((MClassNotifyList) son.getBuild()).notify);
    }
}
