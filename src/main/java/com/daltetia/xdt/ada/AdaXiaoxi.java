/*
 * Binds MNotify records to list rows through MAdapter, with Xiaoxi creating each row and filling
 * it from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MNotify;
import com.daltetia.xdt.item.Xiaoxi;

import java.util.List;

public class AdaXiaoxi extends MAdapter<MNotify> {

    public AdaXiaoxi(Context context, List<MNotify> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MNotify item = get(position);
        // New rows come only from Xiaoxi.getView, whose tag is read back below; recycled rows
        // reuse that same tag.
        if (convertView == null) {
            convertView = Xiaoxi.getView(getContext(), parent);
        }
        Xiaoxi mXiaoxi = (Xiaoxi) convertView.getTag();
        mXiaoxi.set(item);

        return convertView;
    }

}
