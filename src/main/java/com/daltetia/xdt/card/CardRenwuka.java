/*
 * List card with type code 8003 whose getView reuses the given row view when it is non-null,
 * otherwise builds one with Renwuka.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Renwuka;

public class CardRenwuka extends Card<String> {
    public String item;

    public CardRenwuka() {
        type = 8003;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Renwuka.getView(context, null);
        }
        Renwuka mRenwuka = (Renwuka) crenView.getTag();
        return crenView;
    }
}
