/*
 * List card with type code 8015 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from Shiwu.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Shiwu;

public class CardShiwu extends Card<String> {
    public String item;

    public CardShiwu() {
        type = 8015;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Shiwu.getView(context, null);
        }
        Shiwu mShiwu = (Shiwu) crenView.getTag();
        return crenView;
    }
}
