/*
 * Adapter that shows a list of image url strings as DetailImg rows. It reuses recycled rows and
 * rebinds the url on each call.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.DetailImg;

import java.util.List;

/**
 * Binds image urls to DetailImg rows.
 */
public class AdaDetailImg extends MAdapter<String> {
    public AdaDetailImg(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // Only a missing view is built. A recycled one keeps its DetailImg in the tag, and the
        // cast below expects that tag.
        if (convertView == null) {
            convertView = DetailImg.getView(getContext(), parent);
        }
        DetailImg mDetailImg = (DetailImg) convertView.getTag();
        mDetailImg.set(item);
        return convertView;
    }
}
