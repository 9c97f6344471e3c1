/*
 * List card with type code 8039 whose getView returns the recycled row view when one is given, or
 * otherwise a fresh one from CityData.getView.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.CityData;

public class CardCityData extends Card<String> {
    public String item;

    public CardCityData() {
        type = 8039;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = CityData.getView(context, null);
        }
        CityData mCityData = (CityData) crenView.getTag();
        return crenView;
    }
}
