/*
 * List card with type code 8021 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through ChooseYhq.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ChooseYhq;

public class CardChooseYhq extends Card<String> {
    public String item;

    public CardChooseYhq() {
        type = 8021;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ChooseYhq.getView(context, null);
        }
        ChooseYhq mChooseYhq = (ChooseYhq) crenView.getTag();
        return crenView;
    }
}
