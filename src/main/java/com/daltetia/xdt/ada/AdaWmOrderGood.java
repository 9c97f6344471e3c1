/*
 * Binds WmMiniGoods records to list rows through MAdapter, letting WmOrderGood create each row and
 * copy one record into it.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.xdt.item.WmOrderGood;

import java.util.List;

public class AdaWmOrderGood extends MAdapter<WmMiniGoods> {

    public AdaWmOrderGood(Context context, List<WmMiniGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WmMiniGoods item = get(position);
        // Recycled rows skip creation; their tag is assumed to be a WmOrderGood, so rows from any
        // other source would fail the cast below.
        if (convertView == null) {
            convertView = WmOrderGood.getView(getContext(), parent);
        }
        WmOrderGood mWmOrderGood = (WmOrderGood) convertView.getTag();
        mWmOrderGood.set(item);

        return convertView;
    }

}
