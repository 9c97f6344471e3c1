/*
 * List card of type CARDID_WMORDERGOOD (8011) that returns a WmOrderGood row view, creating it
 * only when the incoming view is null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.WmOrderGood;

public class CardWmOrderGood extends Card<String> {

    public CardWmOrderGood(){
        this.type = CardIDS.CARDID_WMORDERGOOD;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        // The cast below needs a reused view to carry a WmOrderGood tag.
        if(view == null){
            view = WmOrderGood.getView(context, null);
        }
        WmOrderGood wmOrderGood = (WmOrderGood) view.getTag();
        return view;
    }

}
