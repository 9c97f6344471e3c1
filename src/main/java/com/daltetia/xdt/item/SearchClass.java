/*
 * Holds one row of a class search result. getView inflates item_search_class and tags it with a
 * SearchClass holder that caches the container, round image and name label, and set binds an
 * MMyClass to them. Tapping the row opens FrgClassDetail in TitleAct, passing the class id under
 * "mid".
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
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgClassDetail;
import com.daltetia.xdt.proto.MMyClass;

public class SearchClass extends BaseItem {

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentView;
        contentView = LayoutInflater.from(context).inflate(
                R.layout.item_search_class, null);
        contentView.setTag(new SearchClass(contentView));
        return contentView;
    }

    public SearchClass(View contentView) {
        this.contentview = contentView;
        this.context = this.contentview.getContext();
        initView();
    }

    private void initView() {
        // The holder is kept as the view's tag so it can be read back with getTag; getView sets
        // the same instance again.
        this.contentview.setTag(this);
        findVMethod();
    }

    public LinearLayout lin_detail;
    public MImageView iv_headimg;
    public TextView tv_name;

    private void findVMethod() {
        lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
        iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
        tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    }

    /**
     * The listener captures the final item, so each tap opens the class bound by the latest set
     * call on this row.
     */
    public void set(final MMyClass item) {
        iv_headimg.setObj(item.img);
        iv_headimg.setCircle(true);
        tv_name.setText(item.clsName);
        lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(context, FrgClassDetail.class,
                        TitleAct.class, "mid", item.id);
            }
        });
    }

}
