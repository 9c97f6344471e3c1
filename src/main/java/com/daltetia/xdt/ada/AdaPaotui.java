/*
 * Binds a list of MPtOrder items to Paotui rows, reusing recycled views and refilling them from
 * the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MPtOrder;
import com.daltetia.xdt.item.Paotui;

import java.util.List;

public class AdaPaotui extends MAdapter<MPtOrder> {
    public AdaPaotui(Context context, List<MPtOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MPtOrder item = get(position);
        if (null == convertView) convertView = Paotui.getView(getContext(), parent);
        // The cast holds only if the tag is a Paotui; another tag type throws ClassCastException
        // when the row is bound.
        Paotui mPaotui = (Paotui) convertView.getTag();
        mPaotui.set(item);
        return convertView;
    }
}
