/*
 * List card with type code 8004 that reuses the given RenwuXialaData row view or builds a new one,
 * then hands it this card's item string.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.RenwuXialaData;

public class CardRenwuXialaData extends Card<String> {
    public String item;

    public CardRenwuXialaData() {
        type = 8004;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = RenwuXialaData.getView(context, null);
        }
        RenwuXialaData mRenwuXialaData = (RenwuXialaData) crenView.getTag();
        // This runs for new and recycled views alike, so each display reflects the current item,
        // including a null one.
        mRenwuXialaData.set(item);
        return crenView;
    }
}
