/*
 * Binds a list of Model3Renwu items to Renwuka rows, reusing recycled views and refilling them
 * from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Renwuka;
import com.daltetia.xdt.view.Model3Renwu;

import java.util.List;

public class AdaRenwuka extends MAdapter<Model3Renwu> {
    public AdaRenwuka(Context context, List<Model3Renwu> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        Model3Renwu item = get(position);
        if (null == convertView) convertView = Renwuka.getView(getContext(), parent);
        // The cast holds only when the tag is a Renwuka, so every row view must come from
        // Renwuka.getView.
        Renwuka mRenwuka = (Renwuka) convertView.getTag();
        mRenwuka.set(item);
        return convertView;
    }
}
