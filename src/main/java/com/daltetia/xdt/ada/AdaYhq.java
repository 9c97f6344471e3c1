/*
 * Binds MCoupon records to list rows through MAdapter, letting Yhq create each row and fill it
 * from one record.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.xdt.item.Yhq;

import java.util.List;

public class AdaYhq extends MAdapter<MCoupon> {

    public AdaYhq(Context context, List<MCoupon> list) {
        super(context, list);
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        MCoupon item = get(position);
        // Row creation happens only without a recycled view; set still runs on every call so
        // reused rows show the current coupon record.
        if (convertView == null) {
            convertView = Yhq.getView(getContext(), parent);
        }
        Yhq mYhq = (Yhq) convertView.getTag();
        mYhq.set(item);

        return convertView;
    }

}
