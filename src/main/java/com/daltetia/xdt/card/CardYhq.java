/*
 * List card of type CARDID_YHQ (8032) that returns a Yhq row view, created only when the incoming
 * view is null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Yhq;

public class CardYhq extends Card<String> {

    public CardYhq(){
        this.type = CardIDS.CARDID_YHQ;

    }

    public String item;

    @Override
    public View getView(Context context, View view) {
        if(view == null){
            // Any non-null view passed in must carry a Yhq tag, or the cast throws.
            view = Yhq.getView(context, null);
        }
        Yhq yhq = (Yhq) view.getTag();
        return view;
    }

}
