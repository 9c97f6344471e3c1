/*
 * Binds a list of MTaskOrder items to FadanFabuzhong rows, reusing recycled views and refilling
 * them from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.FadanFabuzhong;
import com.daltetia.xdt.proto.MTaskOrder;

import java.util.List;

public class AdaFadanFabuzhong extends MAdapter<MTaskOrder> {
    public AdaFadanFabuzhong(Context context, List<MTaskOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MTaskOrder item = get(position);
        if (null == convertView) convertView = FadanFabuzhong.getView(getContext(), parent);
        // The cast requires a FadanFabuzhong tag; a recycled view that another adapter built would
        // throw ClassCastException here.
        FadanFabuzhong mFadanFabuzhong = (FadanFabuzhong) convertView.getTag();
        mFadanFabuzhong.set(item);
        return convertView;
    }
}
