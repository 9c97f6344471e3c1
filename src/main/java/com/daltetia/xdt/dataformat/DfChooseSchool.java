/*
 * One-page format: it casts the reply's built object to MCityList and wraps that object's list in
 * an AdaChooseSchool adapter, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.yyps.proto.MCityList;
import com.daltetia.xdt.ada.AdaChooseSchool;

/**
 * Formats a MCityList reply (MCitySchool) into AdaChooseSchool.
 */
public class DfChooseSchool extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaChooseSchool(context, ((MCityList) son.getBuild()).list);
    }
}
