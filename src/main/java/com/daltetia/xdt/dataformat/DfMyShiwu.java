/*
 * Builds a card list from a lost-item response, one CardMyShiwu per item tagged with its id, and
 * keeps the cards so the selection helpers can read and set their isChecked flags. A successful
 * getAdapter call must come before GetCartIds, setAllChoice or setAllChecked, because listcard
 * stays null until then.
 */
package com.daltetia.xdt.dataformat;

import android.content.Context;

import com.mdx.framework.adapter.Card;
import com.mdx.framework.adapter.CardAdapter;
import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.util.DataFormat;
import com.daltetia.xdt.card.CardMyShiwu;
import com.daltetia.xdt.proto.MLost;
import com.daltetia.xdt.proto.MLostList;

import java.util.ArrayList;
import java.util.List;

public class DfMyShiwu implements DataFormat {

    int size = 1;
    private CardAdapter cardAda;
    private List<Card<?>> listcard;

    @Override
    public boolean hasNext() {
        return size >= Integer.MAX_VALUE;
    }

    @Override
    public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
        // A non-zero error or a missing build returns null and leaves the earlier listcard and
        // size as they were.
        if (son.getError() == 0 && son.getBuild() != null) {
            size = ((MLostList) son.getBuild()).lost.size();
            listcard = new ArrayList<Card<?>>();
            MLostList builder = (MLostList) son.getBuild();
            if (builder.lost.size() > 0) {
                for (final MLost build : builder.lost) {
                    CardMyShiwu shiwu = new CardMyShiwu(build);
                    shiwu.setStrIds(build.id);
                    listcard.add(shiwu);
                }
            }
            cardAda = new CardAdapter(context, listcard);
            return cardAda;
        }

        return null;
    }

    /**
     * Each checked card's id is followed by a comma, so checked ids 4 and 9 give "4,9," and no
     * checked cards give an empty string.
     */
    public String GetCartIds() {
        StringBuffer str = new StringBuffer();
        for (Card<?> card : listcard) {
            if (card instanceof CardMyShiwu && ((CardMyShiwu) card).isChecked) {
                str.append(((CardMyShiwu) card).getStrIds() + ",");
            }
        }
        return str.toString();
    }

    public void setAllChoice(boolean isbol) {
        for (int i = 0; i < listcard.size(); i++) {
            if (listcard.get(i) instanceof CardMyShiwu) {
                ((CardMyShiwu) listcard.get(i)).isChecked = isbol;
            }
        }
    }


    /**
     * True only when no CardMyShiwu is unchecked, so an empty card list also yields true.
     */
    public boolean setAllChecked() {
        boolean bol = true;
        for (int i = 0; i < listcard.size(); i++) {
            if (listcard.get(i) instanceof CardMyShiwu) {
                if (!((CardMyShiwu) listcard.get(i)).isChecked) {
                    bol = false;
                }
            }
        }
        return bol;
    }

    @Override
    public void reload() {
    }

    @Override
    public String[][] getPageNext() {
        return null;
    }
}
