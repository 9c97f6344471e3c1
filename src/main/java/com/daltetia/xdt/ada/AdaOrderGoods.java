/*
 * Binds a list of WmOrderGoods items to OrderGoods rows, creating a row only when no recycled view
 * is passed in.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.item.OrderGoods;

import java.util.List;

public class AdaOrderGoods extends MAdapter<WmOrderGoods> {
    public AdaOrderGoods(Context context, List<WmOrderGoods> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        WmOrderGoods item = get(position);
        if (null == convertView) convertView = OrderGoods.getView(getContext(), parent);
        // The holder comes from the tag, so one OrderGoods object is reused across scrolls and
        // refilled with the goods at the current position.
        OrderGoods mOrderGoods = (OrderGoods) convertView.getTag();
        mOrderGoods.set(item);
        return convertView;
    }
}
