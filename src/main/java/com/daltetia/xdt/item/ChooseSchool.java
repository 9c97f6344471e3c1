/*
 * Row holder that shows the name of an MCity in a single TextView. getView inflates the row and
 * tags it with a new holder. The constructor looks up tv_school, so set can be called on any view
 * this class produced.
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

public class ChooseSchool extends BaseItem {
    public TextView tv_school;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_school, null);
        view.setTag(new ChooseSchool(view));
        return view;
    }

    public ChooseSchool(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_school = (TextView) contentview.findViewById(R.id.tv_school);
    }

    /**
     * item must not be null; only its name field is read.
     */
    public void set(MCity item) {
        tv_school.setText(item.name);

    }


}
