/*
 * List card with type code 8020 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through MyPostcard.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.MyPostcard;

public class CardMyPostcard extends Card<String> {
    public String item;

    public CardMyPostcard() {
        type = 8020;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = MyPostcard.getView(context, null);
        }
        MyPostcard mMyPostcard = (MyPostcard) crenView.getTag();
        return crenView;
    }
}
