/*
 * List card of type CARDID_YUE (8027); getView returns the given view, or a new Yue row view for
 * null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Yue;

public class CardYue extends Card<String> {
    public CardYue(){
        this.type = CardIDS.CARDID_YUE;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        if(view == null){
            // A reused view's tag must be a Yue for the cast below.
            view = Yue.getView(context, null);
        }
        Yue yue = (Yue) view.getTag();
        return view;
    }

}
