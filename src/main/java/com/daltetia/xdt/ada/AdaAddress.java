/*
 * Binds a list of WmAddress records to Address rows, handing each row the same from value given to
 * the constructor.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.xdt.item.Address;

import java.util.List;

public class AdaAddress extends MAdapter<WmAddress> {
    /**
     * Set once in the constructor and passed unchanged to every row's set call.
     */
    private int from;

    public AdaAddress(Context context, List<WmAddress> li, int from) {
        super(context, li);
        this.from = from;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        WmAddress item = get(position);
        if (null == convertView) convertView = Address.getView(getContext(), parent);
        // The cast relies on each row view, new or recycled, carrying an Address as its tag; any
        // other tag throws ClassCastException.
        Address mAddress = (Address) convertView.getTag();
        mAddress.set(item, from);
        return convertView;
    }
}
