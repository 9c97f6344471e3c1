/*
 * List card with type code 8033 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through OrderGoods.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.OrderGoods;

public class CardOrderGoods extends Card<String> {
    public String item;

    public CardOrderGoods() {
        type = 8033;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = OrderGoods.getView(context, null);
        }
        OrderGoods mOrderGoods = (OrderGoods) crenView.getTag();
        return crenView;
    }
}
