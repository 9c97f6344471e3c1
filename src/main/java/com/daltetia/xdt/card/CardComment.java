/*
 * List card with type code 8022 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from Comment.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Comment;

public class CardComment extends Card<String> {
    public String item;

    public CardComment() {
        type = 8022;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Comment.getView(context, null);
        }
        Comment mComment = (Comment) crenView.getTag();
        return crenView;
    }
}
