/*
 * Binds a list of WmOrderGoods items to GoodsComment rows, giving each row one map of
 * WmCartComment entries keyed by String that every row shares.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmCartComment;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.item.GoodsComment;

import java.util.List;
import java.util.Map;

public class AdaGoodsComment extends MAdapter<WmOrderGoods> {
    /**
     * Holds the caller's map reference, not a copy, so entries added by rows or by the caller are
     * seen everywhere.
     */
    Map<String, WmCartComment> comments;

    public AdaGoodsComment(Context context, List<WmOrderGoods> li,
                           Map<String, WmCartComment> comments) {
        super(context, li);
        this.comments = comments;
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        WmOrderGoods item = get(position);
        if (null == convertView)
            convertView = GoodsComment.getView(getContext(), parent);
        GoodsComment mGoodsComment = (GoodsComment) convertView.getTag();
        // Each goods item is bound together with the whole shared map, not one entry of it.
        mGoodsComment.set(item, comments);
        return convertView;
    }
}
