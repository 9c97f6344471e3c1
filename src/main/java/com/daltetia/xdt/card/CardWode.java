/*
 * List card of type CARDID_WODE (8010) that binds its item string into a Wode row view, building
 * the view only when none is passed in.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Wode;

public class CardWode extends Card<String> {

    public CardWode(){
        this.type = CardIDS.CARDID_WODE;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        if(view == null){
            view = Wode.getView(context, null);
        }
        Wode wode = (Wode) view.getTag();
        // Called for new and reused views alike, so each call rebinds the current item.
        wode.set(item);
        return view;
    }


}
