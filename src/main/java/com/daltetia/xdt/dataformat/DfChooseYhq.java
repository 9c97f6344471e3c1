package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.xdt.ada.AdaChooseYhq;

/**
 * Formats a MCouponList reply (MMyUseCouponList) into AdaChooseYhq.
 */
public class DfChooseYhq implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Always false: the list is asked for in one page of Integer.MAX_VALUE.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MCouponList) son.getBuild()).list.size());
        return new AdaChooseYhq(context, ((MCouponList) son.getBuild()).list);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
