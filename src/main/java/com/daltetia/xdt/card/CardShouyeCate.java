/*
 * List card with type code 8028 that reuses or builds a ShouyeCate row view and passes it the item
 * string on each getView call.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ShouyeCate;

public class CardShouyeCate extends Card<String> {
    public String item;

    public CardShouyeCate() {
        type = 8028;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ShouyeCate.getView(context, null);
        }
        ShouyeCate mShouyeCate = (ShouyeCate) crenView.getTag();
        // Setting the value each time stops a recycled view from showing stale content.
        mShouyeCate.set(item);
        return crenView;
    }
}
