/*
 * List card of type CARDID_STORENORME (8019); getView reuses the view it receives, or builds a
 * StoreNorme row view when that argument is null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.StoreNorme;

public class CardStoreNorme extends Card<String>{
    public CardStoreNorme(){
        this.type = CardIDS.CARDID_STORENORME;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        // A reused view needs a StoreNorme tag for the cast below to succeed.
        if(view == null){
            view = StoreNorme.getView(context, null);
        }
        StoreNorme storeNorme = (StoreNorme) view.getTag();
        return view;
    }
}
