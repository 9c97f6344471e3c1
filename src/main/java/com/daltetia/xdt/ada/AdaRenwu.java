/*
 * Binds a list of MTaskCate items to Renwu rows, creating a row only when no recycled view is
 * passed in.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Renwu;
import com.daltetia.xdt.proto.MTaskCate;

import java.util.List;

public class AdaRenwu extends MAdapter<MTaskCate> {
    public AdaRenwu(Context context, List<MTaskCate> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MTaskCate item = get(position);
        if (null == convertView) convertView = Renwu.getView(getContext(), parent);
        // The holder is read from the tag on every bind, so a recycled row shows the category at
        // its new position.
        Renwu mRenwu = (Renwu) convertView.getTag();
        mRenwu.set(item);
        return convertView;
    }
}
