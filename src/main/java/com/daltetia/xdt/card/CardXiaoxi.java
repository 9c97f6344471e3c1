/*
 * List card of type CARDID_XIAOXI (8009); getView reuses the given view or builds a Xiaoxi row
 * view for null.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.Xiaoxi;

public class CardXiaoxi extends Card<String> {
    public CardXiaoxi(){
        this.type = CardIDS.CARDID_XIAOXI;

    }
    public String item;

    @Override
    public View getView(Context context, View view) {
        if(view == null){
            // A reused view must be tagged with a Xiaoxi for the cast below.
            view = Xiaoxi.getView(context,null);
        }
        Xiaoxi xiaoxi = (Xiaoxi) view.getTag();
        return view;
    }

}
