/*
 * Binds a list of MMyClassmate items to HuodongPeople rows, reusing recycled views and refilling
 * them from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.HuodongPeople;
import com.daltetia.xdt.proto.MMyClassmate;

import java.util.List;

public class AdaHuodongPeople extends MAdapter<MMyClassmate> {
    public AdaHuodongPeople(Context context, List<MMyClassmate> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMyClassmate item = get(position);
        if (null == convertView) convertView = HuodongPeople.getView(getContext(), parent);
        // The cast requires the tag to be a HuodongPeople; a tag of any other type throws
        // ClassCastException.
        HuodongPeople mHuodongPeople = (HuodongPeople) convertView.getTag();
        mHuodongPeople.set(item);
        return convertView;
    }
}
