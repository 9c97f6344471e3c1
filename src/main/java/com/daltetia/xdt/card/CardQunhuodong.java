/*
 * List card with type code 8041 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through Qunhuodong.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.Qunhuodong;

public class CardQunhuodong extends Card<String> {
    public String item;

    public CardQunhuodong() {
        type = 8041;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = Qunhuodong.getView(context, null);
        }
        Qunhuodong mQunhuodong = (Qunhuodong) crenView.getTag();
        return crenView;
    }
}
