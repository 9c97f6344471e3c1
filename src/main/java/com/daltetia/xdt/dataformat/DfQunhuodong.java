package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.proto.MActivityList;
import com.daltetia.xdt.ada.AdaQunhuodong;

/**
 * Formats a MActivityList reply (MClsActList) into AdaQunhuodong.
 */
public class DfQunhuodong implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Always false: the list is asked for in one page of Integer.MAX_VALUE.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MActivityList) son.getBuild()).act.size());
        return new AdaQunhuodong(context, ((MActivityList) son.getBuild()).act);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
