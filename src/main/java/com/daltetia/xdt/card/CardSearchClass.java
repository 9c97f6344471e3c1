/*
 * List card with type code 8017 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through SearchClass.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.SearchClass;

public class CardSearchClass extends Card<String> {
    public String item;

    public CardSearchClass() {
        type = 8017;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = SearchClass.getView(context, null);
        }
        SearchClass mSearchClass = (SearchClass) crenView.getTag();
        return crenView;
    }
}
