/*
 * One-page format: it casts the reply's built object to MMyClassList and hands its cls list to
 * AdaTongxunlu, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.xdt.proto.MMyClassList;
import com.daltetia.xdt.ada.AdaTongxunlu;

/**
 * Formats a MMyClassList reply into AdaTongxunlu.
 */
public class DfTongxunlu extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaTongxunlu(context, ((MMyClassList) son.getBuild()).cls);
    }
}
