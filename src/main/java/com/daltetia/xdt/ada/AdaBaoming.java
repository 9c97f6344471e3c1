/*
 * Binds a list of MMyClassmate items to Baoming rows, creating a row only when no recycled view is
 * offered.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Baoming;
import com.daltetia.xdt.proto.MMyClassmate;

import java.util.List;

public class AdaBaoming extends MAdapter<MMyClassmate> {
    public AdaBaoming(Context context, List<MMyClassmate> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMyClassmate item = get(position);
        if (null == convertView) convertView = Baoming.getView(getContext(), parent);
        // Works for recycled views too, because the holder travels in the view's tag and set
        // overwrites it with the current item.
        Baoming mBaoming = (Baoming) convertView.getTag();
        mBaoming.set(item);
        return convertView;
    }
}
