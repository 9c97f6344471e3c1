/*
 * Renders one lost-and-found entry from an MLost. getView inflates item_shiwu and tags it with a
 * Shiwu holder that caches the image, the text fields and the container. set fills the texts,
 * makes the phone number open the dialer, and picks the time and place icons from the type
 * argument. It also makes the whole row open FrgShiwuDetail with the MLost passed under "data".
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgShiwuDetail;
import com.daltetia.xdt.proto.MLost;

public class Shiwu extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_shiwu, null);
        contentView.setTag(new Shiwu(contentView));
        return contentView;
    }

    public Shiwu(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        this.contentview.setTag(this);
        findVMethod();
    }

    public LinearLayout lin_detail;

    public MImageView iv_headimg;
    public TextView tv_title;
    public TextView tv_time;
    public TextView tv_address;
    public TextView tv_content;
    public TextView tv_name;
    public TextView tv_phone;

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_title = (TextView) contentview.findViewById(R.id.tv_title);
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_address = (TextView) contentview.findViewById(R.id.tv_address);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
    }

    /**
     * type is compared only with 1 and 2. Any other value leaves the time and address icons as
     * they were, for example from an earlier set call on the same holder.
     */
    public void set(final MLost item, double type) {
        iv_headimg.setObj(item.imgs);
        tv_title.setText(item.title);
        tv_time.setText(item.time);
        tv_address.setText(item.address);
        tv_content.setText(item.content);
        // The name is shown behind a fixed label, while the phone text stays bare because it
        // doubles as the dial button.
        tv_name.setText("登记人：" + item.name);
        tv_phone.setText(item.phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + item.phone));
                context.startActivity(it);
            }
        });
        // Type 1 uses xdt_ic_losttime_n and xdt_ic_dagaididian_n, and type 2 uses
        // xdt_ic_shiqutime_n and xdt_ic_shiqudidian_n. Each icon goes in the start slot, so it
        // sits to the left of its text.
        if (type == 1) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_losttime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_dagaididian_n, 0, 0, 0);
        } else if (type == 2) {
            tv_time.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_shiqutime_n, 0, 0, 0);
            tv_address.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.xdt_ic_shiqudidian_n, 0, 0, 0);
        }
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole MLost object is handed over as the "data" extra, not just an id.
                Helper.startActivity(context, FrgShiwuDetail.class,
                        TitleAct.class, "data", item);

            }
        });
    }

}
