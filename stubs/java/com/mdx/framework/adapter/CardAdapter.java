// Stand-in for the app framework's CardAdapter (com.mdx.framework, not served by any registry):
// a list adapter whose rows are Cards, each building its own view.
package com.mdx.framework.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class CardAdapter extends MAdapter<Card<?>> {
    private Map<View, Integer> types = new WeakHashMap<View, Integer>();

    public CardAdapter(Context context, List<Card<?>> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        Card<?> card = get(position);
        // a recycled view is only handed to a card of the type that built it
        if (convertView != null && !Integer.valueOf(card.type).equals(types.get(convertView))) convertView = null;
        View view = card.getView(getContext(), convertView);
        types.put(view, card.type);
        return view;
    }
}
