/*
 * Binds a list of MCity items to FxCitySousuo rows; tapping a row records that city and broadcasts
 * it as a ModelCity.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.Frame;
import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.F;
import com.daltetia.xdt.item.FxCitySousuo;
import com.daltetia.xdt.view.ModelCity;
import com.daltetia.yyps.proto.MCity;

import java.util.List;

public class AdaFxCitySousuo extends MAdapter<MCity> {
    public AdaFxCitySousuo(Context context, List<MCity> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        // Declared final so the click listener below can capture the item bound at this position.
        final MCity item = get(position);
        if (null == convertView)
            convertView = FxCitySousuo.getView(getContext(), parent);
        FxCitySousuo mFxCitySousuo = (FxCitySousuo) convertView.getTag();
        mFxCitySousuo.set(item);
        // A new listener is attached on every bind, replacing the old one, so a recycled row
        // always acts on the city it currently shows.
        convertView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The code is stored in F.areaCode and the name is passed to F.saveCity before the
                // broadcast is sent.
                F.areaCode = item.code;
                F.saveCity(item.name);
                ModelCity modelCity = new ModelCity();
                modelCity.setText(item.name);
                modelCity.setCode(item.code);
                // Sends the model with code 1 to the handlers named in the comma-separated string,
                // here FrgChooseCity and FrgShouye.
                Frame.HANDLES.sentAll("FrgChooseCity,FrgShouye", 1, modelCity);

            }
        });
        return convertView;
    }
}
