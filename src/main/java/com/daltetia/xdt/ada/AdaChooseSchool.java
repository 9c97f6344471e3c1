/*
 * Binds a list of MCity items to ChooseSchool rows, reusing recycled row views and refilling them
 * from the item at each position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.ChooseSchool;
import com.daltetia.yyps.proto.MCity;

import java.util.List;

public class AdaChooseSchool extends MAdapter<MCity> {
    public AdaChooseSchool(Context context, List<MCity> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MCity item = get(position);
        if (null == convertView) convertView = ChooseSchool.getView(getContext(), parent);
        // The cast requires the row's tag to be a ChooseSchool; a view built elsewhere with
        // another tag throws ClassCastException.
        ChooseSchool mChooseSchool = (ChooseSchool) convertView.getTag();
        mChooseSchool.set(item);
        return convertView;
    }
}
