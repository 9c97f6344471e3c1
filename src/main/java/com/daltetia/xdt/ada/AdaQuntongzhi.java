/*
 * Binds a list of MClassNotify items to Quntongzhi rows, reusing recycled views and refilling them
 * from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Quntongzhi;
import com.daltetia.xdt.proto.MClassNotify;

import java.util.List;

public class AdaQuntongzhi extends MAdapter<MClassNotify> {
    public AdaQuntongzhi(Context context, List<MClassNotify> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MClassNotify item = get(position);
        if (null == convertView) convertView = Quntongzhi.getView(getContext(), parent);
        // The cast requires a Quntongzhi tag; a row view built with another tag throws
        // ClassCastException.
        Quntongzhi mQuntongzhi = (Quntongzhi) convertView.getTag();
        mQuntongzhi.set(item);
        return convertView;
    }
}
