/*
 * Turns a comment-list response into an AdaStoreComment adapter. With the first page only, it also
 * sends the response's total field to the FrgStoreComment handler under code 10001, so later pages
 * do not resend it. Paging continues while a page returns 10 or more comments.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.common.proto.WmCommentList;
import com.daltetia.xdt.ada.AdaStoreComment;

public class DfStoreComment implements DataFormat {

    int size = 1;

    @Override
    public boolean hasNext() {
        return size >= 10;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        if (pageindex == 1) {
            Frame.HANDLES.sentAll("FrgStoreComment", 10001, ((WmCommentList) son.getBuild()).total);
        }
        size = (((WmCommentList) son.getBuild()).comment.size());
        return new AdaStoreComment(context, ((WmCommentList) son.getBuild()).comment);
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }

}
