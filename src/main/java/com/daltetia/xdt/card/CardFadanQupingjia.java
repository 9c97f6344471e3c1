/*
 * List card with type code 8049 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through FadanQupingjia.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.FadanQupingjia;

public class CardFadanQupingjia extends Card<String> {
    public String item;

    public CardFadanQupingjia() {
        type = 8049;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = FadanQupingjia.getView(context, null);
        }
        FadanQupingjia mFadanQupingjia = (FadanQupingjia) crenView.getTag();
        return crenView;
    }
}
