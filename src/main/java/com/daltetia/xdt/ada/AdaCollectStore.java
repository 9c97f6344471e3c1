/*
 * Binds a list of MUserWmCollect items to CollectStore rows, reusing recycled views and refilling
 * them through the tag holder.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MUserWmCollect;
import com.daltetia.xdt.item.CollectStore;

import java.util.List;

public class AdaCollectStore extends MAdapter<MUserWmCollect> {
    public AdaCollectStore(Context context, List<MUserWmCollect> li) {
        super(context, li);
    }

    @Override
    public View getview(final int position, View convertView, ViewGroup parent) {
        MUserWmCollect item = get(position);
        if (null == convertView) convertView = CollectStore.getView(getContext(), parent);
        // The cast holds only if the row's tag is a CollectStore; another tag type throws
        // ClassCastException at bind time.
        CollectStore mCollectStore = (CollectStore) convertView.getTag();
        mCollectStore.set(item);
        return convertView;
    }
}
