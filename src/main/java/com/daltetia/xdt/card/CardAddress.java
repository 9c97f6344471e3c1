/*
 * List card with type code 8026 whose getView reuses the given row view when it is non-null,
 * otherwise builds one with Address.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Address;

public class CardAddress extends Card<String> {
    public String item;

    public CardAddress() {
        type = 8026;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Address.getView(context, null);
        }
        Address mAddress = (Address) crenView.getTag();
        return crenView;
    }
}
