/*
 * List card with type code 8018 whose getView returns the recycled row view when one is given, or
 * otherwise a new view from MyRenwu.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.MyRenwu;

public class CardMyRenwu extends Card<String> {
    public String item;

    public CardMyRenwu() {
        type = 8018;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = MyRenwu.getView(context, null);
        }
        MyRenwu mMyRenwu = (MyRenwu) crenView.getTag();
        return crenView;
    }
}
