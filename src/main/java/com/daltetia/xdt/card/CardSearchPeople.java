/*
 * List card with type code 8007 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through SearchPeople.getView, and returns that view.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.SearchPeople;

public class CardSearchPeople extends Card<String> {
    public String item;

    public CardSearchPeople() {
        type = 8007;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = SearchPeople.getView(context, null);
        }
        SearchPeople mSearchPeople = (SearchPeople) crenView.getTag();
        return crenView;
    }
}
