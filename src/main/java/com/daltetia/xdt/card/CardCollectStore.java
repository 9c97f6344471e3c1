/*
 * List card with type code 8008 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through CollectStore.getView, and returns that view unchanged.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.CollectStore;

public class CardCollectStore extends Card<String> {
    public String item;

    public CardCollectStore() {
        type = 8008;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = CollectStore.getView(context, null);
        }
        CollectStore mCollectStore = (CollectStore) crenView.getTag();
        return crenView;
    }
}
