/*
 * Binds MMyClass records to list rows through MAdapter, with Tongxunlu creating each row and
 * filling it from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Tongxunlu;
import com.daltetia.xdt.proto.MMyClass;

import java.util.List;

public class AdaTongxunlu extends MAdapter<MMyClass> {

    public AdaTongxunlu(Context context, List<MMyClass> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MMyClass item = get(position);
        // Only a missing convertView triggers a build; recycled rows keep their Tongxunlu tag and
        // are rebound below to the item at this position.
        if (convertView == null) {
            convertView = Tongxunlu.getView(getContext(), parent);
        }
        Tongxunlu mTongxunlu = (Tongxunlu) convertView.getTag();
        mTongxunlu.set(item);

        return convertView;
    }

}
