/*
 * List card of type CARDID_STOREDETAIL (8045) that pushes its item string into a StoreDetail row
 * view, creating the view only when none is passed in.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.StoreDetail;

public class CardStoreDetail extends Card<String> {

    public CardStoreDetail(){
        this.type = CardIDS.CARDID_STOREDETAIL;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        if(view == null){
            view = StoreDetail.getView(context,null);
        }
        StoreDetail storeDetail = (StoreDetail) view.getTag();
        // This runs on every call, reused views included, so the view always receives this card's
        // current item.
        storeDetail.set(item);
        return view;
    }

}
