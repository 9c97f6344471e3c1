/*
 * List card with type code 8037 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through GoodsComment.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.GoodsComment;

public class CardGoodsComment extends Card<String> {
    public String item;

    public CardGoodsComment() {
        type = 8037;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = GoodsComment.getView(context, null);
        }
        GoodsComment mGoodsComment = (GoodsComment) crenView.getTag();
        return crenView;
    }
}
