/*
 * One-page format: it casts the reply's built object to MCouponList and wraps that object's list
 * in an AdaChooseYhq adapter, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.xdt.ada.AdaChooseYhq;

/**
 * Formats a MCouponList reply (MMyUseCouponList) into AdaChooseYhq.
 */
public class DfChooseYhq extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaChooseYhq(context, ((MCouponList) son.getBuild()).list);
    }
}
