/*
 * List card with type code 8014 that reuses the given ShouyeGonggao row view or builds a new one,
 * then gives it this card's item string.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ShouyeGonggao;

public class CardShouyeGonggao extends Card<String> {
    public String item;

    public CardShouyeGonggao() {
        type = 8014;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ShouyeGonggao.getView(context, null);
        }
        ShouyeGonggao mShouyeGonggao = (ShouyeGonggao) crenView.getTag();
        // This runs for new and reused views alike, so a reused view never keeps an earlier card's
        // value.
        mShouyeGonggao.set(item);
        return crenView;
    }
}
