/*
 * Friend row: getView inflates the layout and tags it with this holder, the constructor finds the
 * avatar, name, phone and detail views, and set binds one MMyClassmate. Binding also installs two
 * click handlers: the phone text opens the dialer with the number, and the detail area opens
 * FrgPersonDetail inside TitleAct. The mid argument is only forwarded to that detail screen, while
 * source is forwarded and also decides whether the role icon is updated.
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

public class MyFriend extends BaseItem {
    public LinearLayout lin_detail;
    public MImageView iv_headimg;
    public TextView tv_name, tv_phone;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_friend, null);
        contentview.setTag(new MyFriend(contentview));
        return contentview;
    }

    public MyFriend(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_headimg = (MImageView) findViewById(R.id.iv_headimg);
        tv_name = (TextView) findViewById(R.id.tv_name);
        tv_phone = (TextView) findViewById(R.id.tv_phone);
        lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
    }

    public void set(final MMyClassmate item, final String mid, final int source) {
        iv_headimg.setObj(item.headImg);
        iv_headimg.setCircle(true);
        tv_name.setText(item.nickName);
        tv_phone.setText(item.phone);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                // ACTION_DIAL fills the dialer with the tel: URI without placing the call.
                it.setData(Uri.parse("tel:" + item.phone));
                context.startActivity(it);
            }
        });
        // Only when source is 2 is the name icon touched: role 1 gets the drawable and other roles
        // clear it; for any other source the icon stays as a previous bind of this view set it.
        if (source == 2) {
            if (item.role == 1) {
                tv_name.setCompoundDrawablesWithIntrinsicBounds(R.drawable.xdt_ic_guanliyuan_n, 0, 0, 0);
            } else {
                tv_name.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            }
        }
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras pass item.id as mid, the caller's mid as clsid and source as from.
                Helper.startActivity(context, FrgPersonDetail.class, TitleAct.class, "mid", item.id, "clsid", mid, "from", source);
            }
        });
    }
}
