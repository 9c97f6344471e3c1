/*
 * List card of type CARDID_TEHUISHANGPING (8050) that supplies a Tehuishangping row view, reusing
 * a passed view and building a new one only for null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Tehuishangping;

public class CardTehuishangping extends Card<String> {

    public CardTehuishangping(){
        this.type = CardIDS.CARDID_TEHUISHANGPING;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        // A non-null view is returned unchanged; its tag must be a Tehuishangping.
        if(view == null){
            view = Tehuishangping.getView(context,null);
        }
        Tehuishangping tehuishangping = (Tehuishangping) view.getTag();
        return view;
    }

}
