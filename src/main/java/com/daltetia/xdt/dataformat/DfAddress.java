/*
 * Turns an address-list response into an AdaAddress adapter and passes along the from value given
 * at construction. size keeps the list length, but hasNext reports another page only at
 * Integer.MAX_VALUE entries, so the addresses load as one page.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmAddressList;
import com.daltetia.xdt.ada.AdaAddress;

public class DfAddress implements DataFormat {
    int from = 1;

    public DfAddress(int from) {
        this.from = from;
    }

    int size = 1;

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = ((WmAddressList) son.getBuild()).address.size();
        return new AdaAddress(context, ((WmAddressList) son.getBuild()).address, from);
    }

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
