/*
 * Binds a list of MMyClass items to SearchClass rows, creating a row only when the list offers
 * none to recycle.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.SearchClass;
import com.daltetia.xdt.proto.MMyClass;

import java.util.List;

public class AdaSearchClass extends MAdapter<MMyClass> {
    public AdaSearchClass(Context context, List<MMyClass> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MMyClass item = get(position);
        if (null == convertView) convertView = SearchClass.getView(getContext(), parent);
        // A recycled row brings its SearchClass holder in the tag, and set replaces the previous
        // class with the one at this position.
        SearchClass mSearchClass = (SearchClass) convertView.getTag();
        mSearchClass.set(item);
        return convertView;
    }
}
