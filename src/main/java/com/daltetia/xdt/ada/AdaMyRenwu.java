/*
 * Binds a list of MTaskOrder items to MyRenwu rows, creating a row only when the list offers none
 * to recycle.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.MyRenwu;
import com.daltetia.xdt.proto.MTaskOrder;

import java.util.List;

public class AdaMyRenwu extends MAdapter<MTaskOrder> {
    public AdaMyRenwu(Context context, List<MTaskOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MTaskOrder item = get(position);
        if (null == convertView) convertView = MyRenwu.getView(getContext(), parent);
        // A recycled view brings its MyRenwu holder in the tag, and set replaces the old task with
        // the current one.
        MyRenwu mMyRenwu = (MyRenwu) convertView.getTag();
        mMyRenwu.set(item);
        return convertView;
    }
}
