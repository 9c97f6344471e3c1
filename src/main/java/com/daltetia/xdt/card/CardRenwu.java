/*
 * List card with type code 8042 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from Renwu.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Renwu;

public class CardRenwu extends Card<String> {
    public String item;

    public CardRenwu() {
        type = 8042;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Renwu.getView(context, null);
        }
        Renwu mRenwu = (Renwu) crenView.getTag();
        return crenView;
    }
}
