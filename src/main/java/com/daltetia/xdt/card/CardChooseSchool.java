/*
 * List card with type code 8038 whose getView returns the given row view when one is passed in, or
 * otherwise a new view built by ChooseSchool.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.ChooseSchool;

public class CardChooseSchool extends Card<String> {
    public String item;

    public CardChooseSchool() {
        type = 8038;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = ChooseSchool.getView(context, null);
        }
        ChooseSchool mChooseSchool = (ChooseSchool) crenView.getTag();
        return crenView;
    }
}
