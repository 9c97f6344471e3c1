/*
 * List card with type code 8013 that reuses the given ShouyeBanner row view or builds a new one,
 * then hands it this card's item string.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ShouyeBanner;

public class CardShouyeBanner extends Card<String> {
    public String item;

    public CardShouyeBanner() {
        type = 8013;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ShouyeBanner.getView(context, null);
        }
        ShouyeBanner mShouyeBanner = (ShouyeBanner) crenView.getTag();
        // Binding on every call keeps a recycled view in step with this card's current value.
        mShouyeBanner.set(item);
        return crenView;
    }
}
