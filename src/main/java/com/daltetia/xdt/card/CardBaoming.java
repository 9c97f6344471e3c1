/*
 * List card with type code 8035 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through Baoming.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Baoming;

public class CardBaoming extends Card<String> {
    public String item;

    public CardBaoming() {
        type = 8035;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Baoming.getView(context, null);
        }
        Baoming mBaoming = (Baoming) crenView.getTag();
        return crenView;
    }
}
