/*
 * Shows a single image per row: getView inflates item_detail_img and tags it with a DetailImg, and
 * set(String) hands the string to the MImageView.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;

public class DetailImg extends BaseItem {
    public MImageView iv_img;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View convertView = LayoutInflater.from(context).inflate(
                R.layout.item_detail_img, null);
        convertView.setTag(new DetailImg(convertView));
        return convertView;
    }

    public DetailImg(View view) {
        this.contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
    }

    /**
     * Each call replaces the image shown by the previous one on this row.
     */
    public void set(String item) {
        iv_img.setObj(item);
    }
}
