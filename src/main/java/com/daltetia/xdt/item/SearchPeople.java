/*
 * Shows one classmate search hit. getView inflates item_search_people with a SearchPeople holder
 * as its tag, and set writes the nickname, phone and round head image from an MMyClassmate. The
 * row has two click targets: the phone text opens the dialer with the number filled in, and the
 * container opens FrgPersonDetail in TitleAct.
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

public class SearchPeople extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_search_people, null);
        contentView.setTag(new SearchPeople(contentView));
        return contentView;
    }

    public SearchPeople(View contentView) {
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
    public TextView tv_name;
    public TextView tv_phone;

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_phone = (TextView) contentview.findViewById(R.id.tv_phone);
    }

    public void set(final MMyClassmate item) {
        tv_name.setText(item.nickName);
        tv_phone.setText(item.phone);
        iv_headimg.setObj(item.headImg);
        iv_headimg.setCircle(true);
        tv_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL only fills the dialer with the number and waits for the user to
                // place the call, so no call permission is needed; the number is appended to the
                // "tel:" scheme as given.
                Intent it = new Intent();
                it.setAction(Intent.ACTION_DIAL);
                it.setData(Uri.parse("tel:" + item.phone));
                context.startActivity(it);
            }
        });
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Extras are passed as key/value pairs: "mid" carries the classmate id, "clsid" is
                // an empty string and "from" is 1.
                Helper.startActivity(context, FrgPersonDetail.class,
                        TitleAct.class, "mid", item.id, "clsid", "", "from", 1);
            }
        });
    }

}
