/*
 * List card with type code 8030 that reuses the given ShouyeGuanggao row view or builds a new one,
 * then gives it this card's item string.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ShouyeGuanggao;

public class CardShouyeGuanggao extends Card<String> {
    public String item;

    public CardShouyeGuanggao() {
        type = 8030;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ShouyeGuanggao.getView(context, null);
        }
        ShouyeGuanggao mShouyeGuanggao = (ShouyeGuanggao) crenView.getTag();
        // Binding on every call, not only on creation, is what lets recycled views show the
        // correct card's content.
        mShouyeGuanggao.set(item);
        return crenView;
    }
}
