/*
 * Binds a list of MFriendApply items to NewFriend rows, reusing recycled views and refilling them
 * from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.NewFriend;
import com.daltetia.xdt.proto.MFriendApply;

import java.util.List;

public class AdaNewFriend extends MAdapter<MFriendApply> {
    public AdaNewFriend(Context context, List<MFriendApply> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MFriendApply item = get(position);
        if (null == convertView) convertView = NewFriend.getView(getContext(), parent);
        // The cast requires a NewFriend tag, so new and recycled rows must both come from
        // NewFriend.getView.
        NewFriend mNewFriend = (NewFriend) convertView.getTag();
        mNewFriend.set(item);
        return convertView;
    }
}
