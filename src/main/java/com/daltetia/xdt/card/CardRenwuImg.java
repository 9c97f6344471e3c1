/*
 * List card with type code 8024 that reuses or builds a RenwuImg row view and passes it the item
 * string on each getView call.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.RenwuImg;

public class CardRenwuImg extends Card<String> {
    public String item;

    public CardRenwuImg() {
        type = 8024;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = RenwuImg.getView(context, null);
        }
        RenwuImg mRenwuImg = (RenwuImg) crenView.getTag();
        // The value is set on every call, so a reused view shows this card's string and not the
        // previous one's.
        mRenwuImg.set(item);
        return crenView;
    }
}
