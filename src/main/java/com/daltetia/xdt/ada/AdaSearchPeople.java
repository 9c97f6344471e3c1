/*
 * Adapts a list of MMyClassmate records into rows. A row comes from SearchPeople.getView only when
 * no recycled view is offered, and the SearchPeople holder read back from the view's tag is then
 * filled with the item at that position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.SearchPeople;
import com.daltetia.xdt.proto.MMyClassmate;

import java.util.List;

public class AdaSearchPeople extends MAdapter<MMyClassmate> {

    public AdaSearchPeople(Context context, List<MMyClassmate> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View view, ViewGroup viewgroup) {

        MMyClassmate item = get(position);
        if (view == null)
            view = SearchPeople.getView(getContext(), viewgroup);
        SearchPeople mSearchPeople = (SearchPeople) view.getTag();
        mSearchPeople.set(item);
        return view;
    }

}
