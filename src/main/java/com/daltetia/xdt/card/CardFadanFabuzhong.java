/*
 * List card with type code 8016 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through FadanFabuzhong.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.FadanFabuzhong;

public class CardFadanFabuzhong extends Card<String> {
    public String item;

    public CardFadanFabuzhong() {
        type = 8016;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = FadanFabuzhong.getView(context, null);
        }
        FadanFabuzhong mFadanFabuzhong = (FadanFabuzhong) crenView.getTag();
        return crenView;
    }
}
