/*
 * Turns an order-list response into an AdaOrder adapter for the given state. With the first page
 * only, it also tells the handler registered under className whether any orders came back. hasNext
 * reports another page when the latest page held 10 or more orders, so a shorter page ends paging.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmOrderList;
import com.daltetia.xdt.ada.AdaOrder;

public class DfOrder implements DataFormat {

    int size = 1;
    int state;
    String className;

    public DfOrder(int state, String CName) {
        this.state = state;
        this.className = CName;
    }

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        if (pageindex == 1) {
            if (((WmOrderList) son.getBuild()).order.size() > 0) {
                Frame.HANDLES.sentAll(className, 10002, null);//有数据
            } else {
                Frame.HANDLES.sentAll(className, 10003, null);//没数据
            }

        }
        // Overwritten on each page, so hasNext reflects only the newest page.
        size = (((WmOrderList) son.getBuild()).order.size());
        return new AdaOrder(context, ((WmOrderList) son.getBuild()).order, state);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
