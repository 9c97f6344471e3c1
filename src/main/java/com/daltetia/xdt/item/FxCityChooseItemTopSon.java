/*
 * One tappable city tile in the header block. set stores the ModelCity and shows its text on a
 * blue background for type 0, or a grey one for types 1 and 2. A tap records the city in F (area
 * code and saved name) and sends the city with code 1 to FrgChooseCity and FrgShouye through
 * Frame.HANDLES.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.MActivityActionbar;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.ModelCity;

public class FxCityChooseItemTopSon extends BaseItem {

    public TextView mTextView_zimu;
    public LinearLayout mLinearLayout;
    public ModelCity item;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.item_fx_city_choose_item_top_son, null);
        FxCityChooseItemTopSon holder = new FxCityChooseItemTopSon(view);
        view.setTag(holder);
        return view;
    }

    public FxCityChooseItemTopSon(View view) {
        contentview = view;
        // The context must be an MActivityActionbar, or this cast throws ClassCastException; it
        // turns on that activity's LoadingShow flag.
        context = contentview.getContext();
        ((MActivityActionbar) context).LoadingShow = true;
        initView();
    }

    private void initView() {
        contentview.setTag(this);

        mTextView_zimu = (TextView) contentview
                .findViewById(R.id.mTextView_zimu);
        mLinearLayout = (LinearLayout) contentview
                .findViewById(R.id.mLinearLayout);

        mLinearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // item is only set by set, so a tap before binding throws NullPointerException.
                F.areaCode = item.getCode();
                F.saveCity(item.getText());
                Frame.HANDLES.sentAll(
                        "FrgChooseCity,FrgShouye", 1, item);
            }
        });

    }

    @SuppressLint("NewApi")
    public void set(ModelCity item, int type) {
        this.item = item;
        // Other type values store the item but leave the text and background as they were.
        if (type == 0) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color
                    .parseColor("#3492e9"));
        } else if (type == 1) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
        } else if (type == 2) {
            mTextView_zimu.setText(item.getText());
            mTextView_zimu.setBackgroundColor(Color.parseColor("#D4D4D4"));
        }

    }

}
