/*
 * Binds a list of MCity items to CityData rows, one row per city at the requested position.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.CityData;
import com.daltetia.yyps.proto.MCity;

import java.util.List;

public class AdaCityData extends MAdapter<MCity> {
    public AdaCityData(Context context, List<MCity> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MCity item = get(position);
        if (null == convertView) convertView = CityData.getView(getContext(), parent);
        // The cast assumes the tag is a CityData, so new and recycled rows must both come from
        // CityData.getView.
        CityData mCityData = (CityData) convertView.getTag();
        mCityData.set(item);
        return convertView;
    }
}
