/*
 * Binds one MMyClassmate record to a list row with a round head image, nickname and phone. getView
 * inflates the row and tags it with the holder so an adapter can reuse it. set fills the views and
 * attaches two click handlers: tapping the phone opens the dialer, and tapping the row opens
 * FrgPersonDetail.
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
import com.daltetia.xdt.frg.FrgPersonDetail;
import com.daltetia.xdt.proto.MMyClassmate;

public class Baoming extends BaseItem {
    public LinearLayout lin_detail;
    public MImageView iv_headimg;
    public TextView tv_name;
    public TextView tv_phone;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_baoming, null);
        view.setTag(new Baoming(view));
        return view;
    }

    public Baoming(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);

    }

    public void set(final MMyClassmate item) {
        iv_headimg.setObj(item.headImg);
        // Round cropping is requested on each bind, along with the image source.
        iv_headimg.setCircle(true);
        tv_name.setText(item.nickName);
        tv_phone.setText(item.phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is involved.
                it.setAction(Intent.ACTION_DIAL);

                //Uri上加上 号码
                it.setData(Uri.parse("tel:" + item.phone));
                context.startActivity(it);
            }
        });
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the record id under "mid" and the number 2 under "from" to
                // FrgPersonDetail hosted in TitleAct.
                Helper.startActivity(context, FrgPersonDetail.class,TitleAct.class,"mid",item.id,"from",2);
            }
        });
    }

}
