/*
 * Row holder for a list of people: getView inflates the row layout and tags it with a holder, the
 * constructor looks up the name, avatar and detail views once, and set later fills them from an
 * MMyClassmate.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.MMyClassmate;

public class HuodongPeople extends BaseItem {
    public LinearLayout lin_detail;
    public TextView tv_name;
    public MImageView iv_headimg;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        // Inflating with a null root means no parent layout params are applied to the row; the
        // annotation silences the lint warning about that.
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_huodong_people, null);
        contentview.setTag(new HuodongPeople(contentview));
        return contentview;
    }

    public HuodongPeople(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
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
    }

    /**
     * Called on each bind of the row, and it overwrites the avatar and name from item every time.
     */
    public void set(MMyClassmate item) {
        iv_headimg.setObj(item.headImg);
        iv_headimg.setCircle(true);
        tv_name.setText(item.nickName);
    }
}
