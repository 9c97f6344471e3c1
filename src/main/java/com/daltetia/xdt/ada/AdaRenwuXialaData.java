/*
 * Adapter for the dropdown's string entries. Each row is a RenwuXialaData view that is made once,
 * kept in the view's tag and given the current string on every bind.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.RenwuXialaData;

import java.util.List;

/**
 * Binds the dropdown's text entries to RenwuXialaData rows.
 */
public class AdaRenwuXialaData extends MAdapter<String> {
    public AdaRenwuXialaData(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        String item = get(position);
        // Fresh views come from RenwuXialaData.getView, which leaves the holder in the tag.
        // Recycled views skip this and reuse that holder.
        if (convertView == null) {
            convertView = RenwuXialaData.getView(getContext(), parent);
        }
        RenwuXialaData mRenwuXialaData = (RenwuXialaData) convertView.getTag();
        mRenwuXialaData.set(item);
        return convertView;
    }
}
