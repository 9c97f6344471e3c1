/*
 * One-page format: it casts the reply's built object to MActivityList and hands its act list to
 * AdaQunhuodong, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.xdt.proto.MActivityList;
import com.daltetia.xdt.ada.AdaQunhuodong;

/**
 * Formats a MActivityList reply (MClsActList) into AdaQunhuodong.
 */
public class DfQunhuodong extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaQunhuodong(context, ((MActivityList) son.getBuild()).act);
    }
}
