/*
 * List card with type code 8046 whose getView returns the recycled row view when it is non-null,
 * or otherwise a new view created by FadanJinxingzhong.getView, without further changes.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.FadanJinxingzhong;

public class CardFadanJinxingzhong extends Card<String> {
    public String item;

    public CardFadanJinxingzhong() {
        type = 8046;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = FadanJinxingzhong.getView(context, null);
        }
        FadanJinxingzhong mFadanJinxingzhong = (FadanJinxingzhong) crenView.getTag();
        return crenView;
    }
}
