/*
 * Turns a money-list response into an AdaYue adapter built from its list entries. With the first
 * page only, it sends the response's money field to the FrgYue handler under code 10023. Paging
 * goes on while a page returns 10 or more entries, and size tracks only the latest page.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.MMoneyList;
import com.daltetia.xdt.ada.AdaYue;

public class DfYue implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        if (pageindex == 1) {
            Frame.HANDLES.sentAll("FrgYue", 10023, (((MMoneyList) son.getBuild()).money));
        }
        size = (((MMoneyList) son.getBuild()).list.size());
        return new AdaYue(context, ((MMoneyList) son.getBuild()).list);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
