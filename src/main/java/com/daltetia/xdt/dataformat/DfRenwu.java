/*
 * Paged format for MTaskCateList replies. Each reply's cate count becomes the size DfPaged tests,
 * so a page with fewer than 10 entries is the last, and the same list goes to AdaRenwu.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.xdt.proto.MTaskCateList;
import com.daltetia.xdt.ada.AdaRenwu;

/**
 * Formats a MTaskCateList reply (MTaskList: each task as a MTaskCate with its options) into
 * AdaRenwu, page by page (DfPaged).
 */
public class DfRenwu extends DfPaged {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MTaskCateList) son.getBuild()).cate.size());
        return new AdaRenwu(context, ((MTaskCateList) son.getBuild()).cate);
    }
}
