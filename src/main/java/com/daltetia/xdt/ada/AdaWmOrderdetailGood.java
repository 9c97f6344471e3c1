/*
 * Binds WmOrderGoods records to list rows through MAdapter, with WmOrderdetailGood creating each
 * row view and filling it from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.item.WmOrderdetailGood;

import java.util.List;

public class AdaWmOrderdetailGood extends MAdapter<WmOrderGoods> {

    public AdaWmOrderdetailGood(Context context, List<WmOrderGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WmOrderGoods item = get(position);
        // Builds a row only when the list offers none to recycle; either way set runs, so a reused
        // row is refilled with the record at this position.
        if (convertView == null) {
            convertView = WmOrderdetailGood.getView(getContext(), parent);
        }
        WmOrderdetailGood mWmOrderdetailGood = (WmOrderdetailGood) convertView.getTag();
        mWmOrderdetailGood.set(item);

        return convertView;
    }

}
