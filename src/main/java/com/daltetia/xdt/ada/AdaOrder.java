/*
 * Binds a list of WmOrder items to Order rows, passing every row the same state value given to the
 * constructor.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.xdt.item.Order;

import java.util.List;

public class AdaOrder extends MAdapter<WmOrder> {
    /**
     * Fixed for the adapter's life; to show another state, build a new adapter.
     */
    int state;

    public AdaOrder(Context context, List<WmOrder> li, int state) {
        super(context, li);
        this.state = state;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        WmOrder item = get(position);

        if (null == convertView) convertView = Order.getView(getContext(), parent);
        // The cast assumes the tag is an Order; any other tag type throws ClassCastException.
        Order mOrder = (Order) convertView.getTag();
        mOrder.set(item, state);
        return convertView;
    }
}
