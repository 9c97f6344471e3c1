/*
 * Binds a list of MTaskOrder items to FadanJinxingzhong rows, creating a row only when the list
 * offers none to recycle.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.FadanJinxingzhong;
import com.daltetia.xdt.proto.MTaskOrder;

import java.util.List;

public class AdaFadanJinxingzhong extends MAdapter<MTaskOrder> {
    public AdaFadanJinxingzhong(Context context, List<MTaskOrder> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MTaskOrder item = get(position);
        if (null == convertView) convertView = FadanJinxingzhong.getView(getContext(), parent);
        // The holder comes from the view's tag, so the same object is reused across scrolls and
        // set replaces its previous contents.
        FadanJinxingzhong mFadanJinxingzhong = (FadanJinxingzhong) convertView.getTag();
        mFadanJinxingzhong.set(item);
        return convertView;
    }
}
