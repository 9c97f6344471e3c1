/*
 * List card with type code 8006 whose getView reuses the given row view when it is non-null,
 * otherwise builds one with Paotui.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Paotui;

public class CardPaotui extends Card<String> {
    public String item;

    public CardPaotui() {
        type = 8006;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Paotui.getView(context, null);
        }
        Paotui mPaotui = (Paotui) crenView.getTag();
        return crenView;
    }
}
