/*
 * List card with type code 8012 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from Order.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Order;

public class CardOrder extends Card<String> {
    public String item;

    public CardOrder() {
        type = 8012;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Order.getView(context, null);
        }
        Order mOrder = (Order) crenView.getTag();
        return crenView;
    }
}
