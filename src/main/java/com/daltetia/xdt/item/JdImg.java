/*
 * Row holder for a single image: getView inflates the row and tags it with a JdImg whose
 * constructor finds the image view, so callers can get the holder back from the view's tag.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;

public class JdImg extends BaseItem {
    public MImageView iv_img;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View contentview = LayoutInflater.from(context).inflate(R.layout.item_jd_img, null);
        contentview.setTag(new JdImg(contentview));
        return contentview;
    }

    public JdImg(View contentview) {
        this.contentview = contentview;
        this.context = contentview.getContext();
        initView();
    }

    private void initView() {
        // initView stores this holder as the tag before getView sets the same instance again.
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
    }

    public void set(String item) {

    }
}
