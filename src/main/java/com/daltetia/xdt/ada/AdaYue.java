/*
 * Binds MMoney records to list rows through MAdapter, with Yue creating each row and filling it
 * from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MMoney;
import com.daltetia.xdt.item.Yue;

import java.util.List;

public class AdaYue extends MAdapter<MMoney> {

    public AdaYue(Context context, List<MMoney> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMoney item = get(position);
        // A recycled row is reused as is; its Yue tag is refilled below, so every call shows the
        // record at this position.
        if (convertView == null) {
            convertView = Yue.getView(getContext(), parent);
        }
        Yue mYue = (Yue) convertView.getTag();
        mYue.set(item);

        return convertView;
    }

}
