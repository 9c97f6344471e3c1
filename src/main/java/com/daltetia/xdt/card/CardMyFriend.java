/*
 * List card with type code 8023 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from MyFriend.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.MyFriend;

public class CardMyFriend extends Card<String> {
    public String item;

    public CardMyFriend() {
        type = 8023;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = MyFriend.getView(context, null);
        }
        MyFriend mMyFriend = (MyFriend) crenView.getTag();
        return crenView;
    }
}
