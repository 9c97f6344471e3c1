/*
 * One-page format: it casts the reply's built object to MFriendApplyList and hands its apply list
 * to AdaNewFriend, leaving paging to DfOnePage.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.daltetia.xdt.proto.MFriendApplyList;
import com.daltetia.xdt.ada.AdaNewFriend;

/**
 * Formats a MFriendApplyList reply into AdaNewFriend.
 */
public class DfNewFriend extends DfOnePage {

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        return new AdaNewFriend(context, ((MFriendApplyList) son.getBuild()).apply);
    }
}
