package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.proto.MTaskCateList;
import com.daltetia.xdt.ada.AdaRenwu;

/**
 * Formats a MTaskCateList reply (MTaskList: each task as a MTaskCate with its options) into
 * AdaRenwu, page by page.
 */
public class DfRenwu implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        // A page of fewer than 10 items is taken as the last page.
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MTaskCateList) son.getBuild()).cate.size());
        return new AdaRenwu(context, ((MTaskCateList) son.getBuild()).cate);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
