/*
 * List card with type code 8036 that holds one WmStore, supplied through the constructor. getView
 * reuses the given Store row view or builds a new one, then binds that store to it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.item.Store;

public class CardStore extends Card<WmStore> {
    public WmStore item;

    public CardStore(WmStore item) {
        type = 8036;
        this.item = item;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Store.getView(context, null);
        }
        Store mStore = (Store) crenView.getTag();
        // This runs for recycled views too, so the row always shows this card's store, not the
        // previous one.
        mStore.set(item);
        return crenView;
    }
}
