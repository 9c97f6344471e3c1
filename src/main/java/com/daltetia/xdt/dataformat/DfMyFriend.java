package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.ada.AdaMyFriend;
import com.daltetia.xdt.proto.MMyClassmateList;

/**
 * Formats a MMyClassmateList response. It passes mid and source through to each AdaMyFriend row
 * unchanged.
 */
public class DfMyFriend implements DataFormat {

    public DfMyFriend(String mid, int source) {
        this.mid = mid;
        this.source = source;
    }

    String mid;
    int source;

    int size = 1;


    @Override
    public boolean hasNext() {
        // This is always false, because a list size can never reach Integer.MAX_VALUE. The list is
        // never paged.
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        size = ((MMyClassmateList) son.getBuild()).mate.size();
        return new AdaMyFriend(context, ((MMyClassmateList) son.getBuild()).mate, mid, source);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
