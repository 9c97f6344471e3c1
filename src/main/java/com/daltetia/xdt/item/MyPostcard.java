/*
 * Row for an MMingXinPian entry: getView inflates the layout and tags it with this holder, the
 * constructor finds the time, content and detail views, and set shows the entry's time and content
 * and makes the detail area open FrgPostcardDetail inside TitleAct.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgPostcardDetail;
import com.daltetia.xdt.proto.MMingXinPian;

public class MyPostcard extends BaseItem {
    public TextView tv_time, tv_content;
    public LinearLayout lin_detail;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_my_postcard, null);
        contentview.setTag(new MyPostcard(contentview));
        return contentview;
    }

    public MyPostcard(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        tv_time = (TextView) contentview.findViewById(R.id.tv_time);
        tv_content = (TextView) contentview.findViewById(R.id.tv_content);
        lin_detail = (LinearLayout) findViewById(R.id.lin_detail);
    }

    public void set(final MMingXinPian item) {
        tv_time.setText(item.time);
        tv_content.setText(item.content);
        // The listener captures the final item parameter, so each new call to set replaces it with
        // one bound to the new entry.
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole item is passed under the key data, so the detail screen receives the
                // entry object itself rather than an id.
                Helper.startActivity(context, FrgPostcardDetail.class, TitleAct.class, "data", item);
            }
        });
    }
}
