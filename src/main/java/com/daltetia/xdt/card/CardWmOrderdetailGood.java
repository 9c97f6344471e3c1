/*
 * List card of type CARDID_WMORDERDETAILGOOD (8044) whose getView returns the passed view, or
 * builds a WmOrderdetailGood row view when none is given.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.WmOrderdetailGood;

public class CardWmOrderdetailGood extends Card<String> {
    public CardWmOrderdetailGood() {
        this.type = CardIDS.CARDID_WMORDERDETAILGOOD;
    }

    public String item;

    @Override
    public View getView(Context context, View view) {
        // Only null triggers creation; any other view is returned as is and must hold a
        // WmOrderdetailGood tag.
        if (view == null) {
            view = WmOrderdetailGood.getView(context, null);
        }
        WmOrderdetailGood wmOrderdetailGood = (WmOrderdetailGood) view.getTag();
        return view;
    }
}
