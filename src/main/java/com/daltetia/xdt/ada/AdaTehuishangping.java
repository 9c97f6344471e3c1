/*
 * Binds WmStoreGoods records to list rows through MAdapter, handing row creation and filling to
 * Tehuishangping.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.xdt.item.Tehuishangping;

import java.util.List;

public class AdaTehuishangping extends MAdapter<WmStoreGoods> {

    public AdaTehuishangping(Context context, List<WmStoreGoods> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WmStoreGoods item = get(position);
        // A row is built only when none is recycled; a reused convertView must come from
        // Tehuishangping.getView, or the cast of its tag below throws ClassCastException.
        if (convertView == null) {
            convertView = Tehuishangping.getView(getContext(), parent);
        }
        Tehuishangping mTehuishangping = (Tehuishangping) convertView.getTag();
        mTehuishangping.set(item);

        return convertView;
    }

}
