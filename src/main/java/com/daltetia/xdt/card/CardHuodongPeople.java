/*
 * List card with type code 8048 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through HuodongPeople.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.HuodongPeople;

public class CardHuodongPeople extends Card<String> {
    public String item;

    public CardHuodongPeople() {
        type = 8048;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = HuodongPeople.getView(context, null);
        }
        HuodongPeople mHuodongPeople = (HuodongPeople) crenView.getTag();
        return crenView;
    }
}
