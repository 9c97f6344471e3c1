/*
 * Adapter that turns a list of image url strings into banner pages. It builds a BannerImg view
 * only when no recycled view is given, and binds the url every time.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.BannerImg;

import java.util.List;

/**
 * Binds image urls to BannerImg pages of a banner.
 */
public class AdaBannerImg extends MAdapter<String> {
    public AdaBannerImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // A recycled view already carries its BannerImg as tag, so only a fresh view is built
        // here. The cast below relies on every convertView coming from BannerImg.getView.
        if (convertView == null) {
            convertView = BannerImg.getView(getContext(), parent);
        }
        BannerImg mBannerImg = (BannerImg) convertView.getTag();
        mBannerImg.set(item);
        return convertView;
    }
}
