/*
 * Wraps the classmate list of a search response in an AdaSearchPeople adapter. On the first page
 * only, it sends FrgAddPeople message 10001 with 1 when people came back and 2 when none did.
 * hasNext is true only at Integer.MAX_VALUE entries, so results arrive as a single page.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.ada.AdaSearchPeople;
import com.daltetia.xdt.proto.MMyClassmateList;

public class DfSearchPeople implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        if (pageindex == 1) {
            if (((MMyClassmateList) son.getBuild()).mate.size() > 0) {
                Frame.HANDLES.sentAll("FrgAddPeople", 10001, 1);//有数据
            } else {
                Frame.HANDLES.sentAll("FrgAddPeople", 10001, 2);//没数据
            }
        }
        size = ((MMyClassmateList) son.getBuild()).mate.size();
        return new AdaSearchPeople(context, ((MMyClassmateList) son.getBuild()).mate);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
