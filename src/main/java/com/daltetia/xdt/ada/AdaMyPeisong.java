/*
 * Binds a list of MPtOrder items to MyPeisong rows, creating a row only when no recycled view is
 * passed in.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MPtOrder;
import com.daltetia.xdt.item.MyPeisong;

import java.util.List;

public class AdaMyPeisong extends MAdapter<MPtOrder> {
    public AdaMyPeisong(Context context, List<MPtOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MPtOrder item = get(position);
        if (null == convertView) convertView = MyPeisong.getView(getContext(), parent);
        // The holder is read from the tag on every bind, so a recycled row is refilled with the
        // order at its new position.
        MyPeisong mMyPeisong = (MyPeisong) convertView.getTag();
        mMyPeisong.set(item);
        return convertView;
    }
}
