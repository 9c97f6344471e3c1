/*
 * List card with type code 8051 that reuses or builds a DetailImg row view and passes it the item
 * string on each getView call.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.DetailImg;

public class CardDetailImg extends Card<String> {
    public String item;

    public CardDetailImg() {
        type = 8051;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = DetailImg.getView(context, null);
        }
        DetailImg mDetailImg = (DetailImg) crenView.getTag();
        // The string is set again on every call, so a reused view never keeps the previous card's
        // content.
        mDetailImg.set(item);
        return crenView;
    }
}
