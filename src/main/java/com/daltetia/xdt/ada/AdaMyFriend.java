/*
 * Binds a list of MMyClassmate items to MyFriend rows, passing every row the same mid and source
 * given to the constructor.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.MyFriend;
import com.daltetia.xdt.proto.MMyClassmate;

import java.util.List;

public class AdaMyFriend extends MAdapter<MMyClassmate> {
    /**
     * Together with source, set once in the constructor and passed unchanged to every row.
     */
    String mid;
    int source;

    public AdaMyFriend(Context context, List<MMyClassmate> li, String mid, int source) {
        super(context, li);
        this.mid = mid;
        this.source = source;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMyClassmate item = get(position);
        if (null == convertView) convertView = MyFriend.getView(getContext(), parent);
        // The cast assumes the tag is a MyFriend, so every row view must come from
        // MyFriend.getView.
        MyFriend mMyFriend = (MyFriend) convertView.getTag();
        mMyFriend.set(item, mid, source);
        return convertView;
    }
}
