/*
 * Binds a list of WmComment items to Comment rows, creating a view only when no recycled one is
 * passed in.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmComment;
import com.daltetia.xdt.item.Comment;

import java.util.List;

public class AdaComment extends MAdapter<WmComment> {
    public AdaComment(Context context, List<WmComment> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        WmComment item = get(position);
        if (null == convertView) convertView = Comment.getView(getContext(), parent);
        // The holder is read back from the tag on every bind, so a recycled row shows the comment
        // at its new position.
        Comment mComment = (Comment) convertView.getTag();
        mComment.set(item);
        return convertView;
    }
}
