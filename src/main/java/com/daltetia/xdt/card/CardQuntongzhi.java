/*
 * List card with type code 8040 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through Quntongzhi.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Quntongzhi;

public class CardQuntongzhi extends Card<String> {
    public String item;

    public CardQuntongzhi() {
        type = 8040;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Quntongzhi.getView(context, null);
        }
        Quntongzhi mQuntongzhi = (Quntongzhi) crenView.getTag();
        return crenView;
    }
}
