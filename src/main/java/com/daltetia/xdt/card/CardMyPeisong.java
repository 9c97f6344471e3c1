/*
 * List card with type code 8034 whose getView reuses the given row view when it is non-null,
 * otherwise builds one through MyPeisong.getView, and returns it.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.MyPeisong;

public class CardMyPeisong extends Card<String> {
    public String item;

    public CardMyPeisong() {
        type = 8034;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = MyPeisong.getView(context, null);
        }
        MyPeisong mMyPeisong = (MyPeisong) crenView.getTag();
        return crenView;
    }
}
