/*
 * Binds a list of MTaskOrder items to FadanQupingjia rows, reusing recycled views and refilling
 * them from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.FadanQupingjia;
import com.daltetia.xdt.proto.MTaskOrder;

import java.util.List;

public class AdaFadanQupingjia extends MAdapter<MTaskOrder> {
    public AdaFadanQupingjia(Context context, List<MTaskOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MTaskOrder item = get(position);
        if (null == convertView) convertView = FadanQupingjia.getView(getContext(), parent);
        // The cast assumes the tag is a FadanQupingjia; any other tag type throws
        // ClassCastException when the row is bound.
        FadanQupingjia mFadanQupingjia = (FadanQupingjia) convertView.getTag();
        mFadanQupingjia.set(item);
        return convertView;
    }
}
