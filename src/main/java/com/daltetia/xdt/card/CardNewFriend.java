/*
 * List card with type code 8029 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through NewFriend.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.NewFriend;

public class CardNewFriend extends Card<String> {
    public String item;

    public CardNewFriend() {
        type = 8029;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = NewFriend.getView(context, null);
        }
        NewFriend mNewFriend = (NewFriend) crenView.getTag();
        return crenView;
    }
}
