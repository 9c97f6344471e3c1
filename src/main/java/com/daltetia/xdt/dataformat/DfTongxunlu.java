package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.proto.MMyClassList;
import com.daltetia.xdt.ada.AdaTongxunlu;

/**
 * Formats a MMyClassList reply into AdaTongxunlu.
 */
public class DfTongxunlu implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Always false: the list is asked for in one page of Integer.MAX_VALUE.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MMyClassList) son.getBuild()).cls.size());
        return new AdaTongxunlu(context, ((MMyClassList) son.getBuild()).cls);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
