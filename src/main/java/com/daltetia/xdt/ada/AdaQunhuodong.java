/*
 * Binds a list of MActivity items to Qunhuodong rows, creating a row only when the list has none
 * to recycle.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Qunhuodong;
import com.daltetia.xdt.proto.MActivity;

import java.util.List;

public class AdaQunhuodong extends MAdapter<MActivity> {
    public AdaQunhuodong(Context context, List<MActivity> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MActivity item = get(position);
        if (null == convertView) convertView = Qunhuodong.getView(getContext(), parent);
        // A recycled row brings its Qunhuodong holder in the tag, so set must refill everything
        // for the activity at this position.
        Qunhuodong mQunhuodong = (Qunhuodong) convertView.getTag();
        mQunhuodong.set(item);
        return convertView;
    }
}
