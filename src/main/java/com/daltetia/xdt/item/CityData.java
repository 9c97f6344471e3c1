/*
 * Row holder showing an MCity name in tv_data. getView inflates the row and attaches a new holder
 * as its tag, and set copies item.name into the text view.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.yyps.proto.MCity;

public class CityData extends BaseItem {
    public TextView tv_data;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_data, null);
        view.setTag(new CityData(view));
        return view;
    }

    public CityData(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        // Uses BaseItem.findViewById, which searches within contentview, so contentview must be
        // assigned before this runs, as the constructor does.
        tv_data = (TextView) findViewById(R.id.tv_data);
    }

    public void set(MCity item) {
        tv_data.setText(item.name);
    }
}
