/*
 * List card of type CARDID_TONGXUNLU (8005); getView hands back the given view, or a new Tongxunlu
 * row view when given null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Tongxunlu;

public class CardTongxunlu extends Card<String>{

    public CardTongxunlu(){
        this.type = CardIDS.CARDID_TONGXUNLU;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        // A recycled view whose tag is not a Tongxunlu makes the cast below throw.
        if(view == null){
            view = Tongxunlu.getView(context,null);
        }
        Tongxunlu tongxunlu = (Tongxunlu) view.getTag();
        return view;
    }

}
