/*
 * Wraps the lost-item list of a response in an AdaShiwu adapter and passes along the double type
 * given at construction. hasNext reports another page while the latest page holds 10 or more
 * items, so a shorter or empty page ends paging.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.ada.AdaShiwu;
import com.daltetia.xdt.proto.MLostList;

public class DfShiwu implements DataFormat {

    public DfShiwu(double type) {
        this.type = type;
    }

    int size = 1;
    double type;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = (((MLostList) son.getBuild()).lost.size());
        return new AdaShiwu(context, ((MLostList) son.getBuild()).lost, type);
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
