/*
 * Selectable list row for an MLost record, with type code 8025. getView binds both the record and
 * this card to the MyShiwu holder, so the holder can reach isChecked and the check methods. Both
 * check methods update the shared flag before broadcasting message 1 to FrgMyShiwu.
 */
package com.daltetia.xdt.card;

import android.content.Context;
import android.view.View;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.Card;
import com.daltetia.xdt.item.MyShiwu;
import com.daltetia.xdt.proto.MLost;

public class CardMyShiwu extends Card<MLost> {
    public MLost item;
    public boolean isChecked = false;
    public String strIds;


    public CardMyShiwu(MLost item) {
        type = 8025;
        this.item = item;
    }

    public String getStrIds() {
        return strIds;
    }

    public void setStrIds(String strIds) {
        this.strIds = strIds;
    }

    @Override
    public View getView(Context context, View crenView) {
        if (crenView == null) {
            crenView = MyShiwu.getView(context, null);
        }
        MyShiwu mMyShiwu = (MyShiwu) crenView.getTag();
        // Passing this, not just item, gives the holder access to the card's selection state and
        // callbacks.
        mMyShiwu.set(item, this);
        return crenView;
    }


    /**
     * Sets isChecked to the given value, which allows it to be cleared as well as set.
     */
    public void checkChange(boolean bb) {
        isChecked = bb;
        // let the FrgMyShiwu page refresh its selection state
        Frame.HANDLES.sentAll("FrgMyShiwu", 1, "");
    }

    /**
     * Unlike checkChange, this can only mark the row as selected.
     */
    public void checkChecked() {
        isChecked = true;
        Frame.HANDLES.sentAll("FrgMyShiwu", 1, "");
    }
}
