package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.yyps.proto.MCityList;
import com.daltetia.xdt.ada.AdaChooseSchool;

/**
 * Formats a MCityList reply (MCitySchool) into AdaChooseSchool.
 */
public class DfChooseSchool implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // Always false: the list is asked for in one page of Integer.MAX_VALUE.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MCityList) son.getBuild()).list.size());
        return new AdaChooseSchool(context, ((MCityList) son.getBuild()).list);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
