/*
 * List card with type code 8001 that reuses or builds a BannerImg row view and fills it with the
 * item string each time getView runs.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.BannerImg;

public class CardBannerImg extends Card<String> {
    public String item;

    public CardBannerImg() {
        type = 8001;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = BannerImg.getView(context, null);
        }
        BannerImg mBannerImg = (BannerImg) crenView.getTag();
        // Binding on every call matters because a recycled view still shows whatever an earlier
        // card put in it.
        mBannerImg.set(item);
        return crenView;
    }
}
