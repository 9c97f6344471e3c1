/*
 * List card with type code 8016 is not this one; this card uses type code 8002 and reuses or
 * builds a FadanTask row view, then binds the item string.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.FadanTask;

public class CardFadanTask extends Card<String> {
    public String item;

    public CardFadanTask() {
        type = 8002;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = FadanTask.getView(context, null);
        }
        FadanTask mFadanTask = (FadanTask) crenView.getTag();
        // Binding runs on every call because a recycled view may still hold another card's value.
        mFadanTask.set(item);
        return crenView;
    }
}
