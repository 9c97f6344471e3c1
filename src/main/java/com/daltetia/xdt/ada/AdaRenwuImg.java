/*
 * Adapter that shows a list of image url strings as RenwuImg rows. It reuses recycled rows and
 * rebinds the url on each call.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.RenwuImg;

import java.util.List;

/**
 * Binds image urls to RenwuImg rows.
 */
public class AdaRenwuImg extends MAdapter<String> {
    public AdaRenwuImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // Only a missing view is built. A recycled one keeps its RenwuImg in the tag, and the cast
        // below expects that tag.
        if (convertView == null) {
            convertView = RenwuImg.getView(getContext(), parent);
        }
        RenwuImg mRenwuImg = (RenwuImg) convertView.getTag();
        mRenwuImg.set(item);
        return convertView;
    }
}
