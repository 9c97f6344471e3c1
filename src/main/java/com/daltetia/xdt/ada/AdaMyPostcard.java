/*
 * Binds a list of MMingXinPian items to MyPostcard rows, reusing recycled views and refilling them
 * from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.MyPostcard;
import com.daltetia.xdt.proto.MMingXinPian;

import java.util.List;

public class AdaMyPostcard extends MAdapter<MMingXinPian> {
    public AdaMyPostcard(Context context, List<MMingXinPian> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMingXinPian item = get(position);
        if (null == convertView) convertView = MyPostcard.getView(getContext(), parent);
        // The cast holds only if the tag is a MyPostcard; any other tag type throws
        // ClassCastException when the row is bound.
        MyPostcard mMyPostcard = (MyPostcard) convertView.getTag();
        mMyPostcard.set(item);
        return convertView;
    }
}
