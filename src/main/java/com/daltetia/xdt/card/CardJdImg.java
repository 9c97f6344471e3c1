/*
 * List card with type code 8043 that reuses or builds a JdImg row view and hands it the item
 * string on every getView call.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.JdImg;

public class CardJdImg extends Card<String> {
    public String item;

    public CardJdImg() {
        type = 8043;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = JdImg.getView(context, null);
        }
        JdImg mJdImg = (JdImg) crenView.getTag();
        // Setting the value each time keeps a recycled view from showing stale content.
        mJdImg.set(item);
        return crenView;
    }
}
