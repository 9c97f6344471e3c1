/*
 * List card with type code 8047 that reuses or builds a RenwuTask row view and binds the item
 * string to it on each getView call.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.RenwuTask;

public class CardRenwuTask extends Card<String> {
    public String item;

    public CardRenwuTask() {
        type = 8047;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = RenwuTask.getView(context, null);
        }
        RenwuTask mRenwuTask = (RenwuTask) crenView.getTag();
        // Binding again here keeps a recycled view from showing another card's value.
        mRenwuTask.set(item);
        return crenView;
    }
}
