/*
 * Binds a list of MCoupon items to ChooseYhq rows, creating a row only when the list has none to
 * recycle.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.xdt.item.ChooseYhq;

import java.util.List;

public class AdaChooseYhq extends MAdapter<MCoupon> {
    public AdaChooseYhq(Context context, List<MCoupon> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        if (null == convertView) convertView = ChooseYhq.getView(getContext(), parent);
        // A recycled view keeps its ChooseYhq holder in the tag, so set must refill every field
        // for the new coupon.
        ChooseYhq mChooseYhq = (ChooseYhq) convertView.getTag();
        mChooseYhq.set(item);
        return convertView;
    }
}
