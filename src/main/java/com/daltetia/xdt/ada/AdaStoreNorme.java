/*
 * Binds WmStore records to list rows through MAdapter, with StoreNorme building each row and
 * filling it from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.item.StoreNorme;

import java.util.List;

public class AdaStoreNorme extends MAdapter<WmStore> {

    public AdaStoreNorme(Context context, List<WmStore> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        WmStore item = get(position);
        // A new row is built on every call, so any recycled convertView is dropped and each call
        // pays for a fresh layout.
        convertView = StoreNorme.getView(getContext(), parent);
        StoreNorme mStoreNorme = (StoreNorme) convertView.getTag();
        mStoreNorme.set(item);
        return convertView;
    }

}
