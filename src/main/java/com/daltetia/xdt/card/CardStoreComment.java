/*
 * List card of type CARDID_STORECOMMENT (8031) whose getView returns a StoreComment row view,
 * building one only when no view is passed in.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.commons.CardIDS;
import com.daltetia.xdt.item.StoreComment;

public class CardStoreComment extends Card<String> {
    public CardStoreComment(){
        this.type = CardIDS.CARDID_STORECOMMENT;

    }
    public String item;
    @Override
    public View getView(Context context, View view) {
        // A reused view must carry a StoreComment tag, or the cast below throws
        // ClassCastException.
        if(view == null){
            view = StoreComment.getView(context, null);
        }
        StoreComment storeComment = (StoreComment) view.getTag();
        return view;
    }

}
