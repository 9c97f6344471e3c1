/*
 * Inflates and binds one balance-record row. getView attaches a Yue holder as the view's tag, the
 * constructor finds the three TextViews, and set writes an MMoney's time, remark and signed price.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.MMoney;
import com.daltetia.xdt.R;

public class Yue extends BaseItem {
    public TextView tv_price;
    public TextView tv_time;
    public TextView tv_title;

    @SuppressLint({"InflateParams"})
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(R.layout.item_yue, null);
        convertView.setTag(new Yue(convertView));
        return convertView;
    }

    public Yue(View view) {
        this.contentview = view;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        this.tv_title = (TextView) this.contentview.findViewById(R.id.tv_title);
        this.tv_price = (TextView) this.contentview.findViewById(R.id.tv_price);
        this.tv_time = (TextView) this.contentview.findViewById(R.id.tv_time);
    }

    public void set(MMoney item) {
        this.tv_time.setText(item.time);
        this.tv_title.setText(item.remark);
        // Type 1 shows the price with a "+" in color B2, and type 2 shows it with a "-" in color
        // B3, so a price of "20" becomes "+20" or "-20". Any other type leaves tv_price untouched,
        // so a reused row keeps the previous record's text and color.
        switch (item.type.intValue()) {
            case 1:
                this.tv_price.setText("+" + item.price);
                this.tv_price.setTextColor(this.context.getResources().getColor(R.color.B2));
                return;
            case 2:
                this.tv_price.setText("-" + item.price);
                this.tv_price.setTextColor(this.context.getResources().getColor(R.color.B3));
                return;
            default:
                return;
        }
    }
}
