/*
 * Collapses the store's flat goods list into one row per menu section. Each row shows the category
 * title and its section number, plus that category's basket count from F.data when the count is
 * positive.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.StoreGoodBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The store menu's side list: one row per category (the first goods of each section), showing its
 * title, its section index in the hidden section_tv, and the basket count of that category.
 */
public class AdaSideMenu extends MAdapter<StoreGoodBean> {

    public AdaSideMenu(Context context, List<StoreGoodBean> goods) {
        super(context, sections(goods));
    }

    /**
     * Keeps the first bean of each run of equal getMenuSection values, so goods must arrive
     * grouped. For example, sections 0,0,1,1,1,2 give three rows (the beans at 0, 2 and 5), while
     * 0,1,0 gives three rows with section 0 twice. An empty list gives no rows.
     */
    private static List<StoreGoodBean> sections(List<StoreGoodBean> goods) {
        List<StoreGoodBean> list = new ArrayList<StoreGoodBean>();
        for (StoreGoodBean bean : goods) {
            if (list.isEmpty() || list.get(list.size() - 1).getMenuSection() != bean.getMenuSection()) {
                list.add(bean);
            }
        }
        return list;
    }

    @Override
    public View getview(int position, View convertView, ViewGroup parent) {
        StoreGoodBean item = get(position);
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_wm_fenlei, null);
        }
        ((TextView) convertView.findViewById(R.id.tv_fenlei)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.section_tv)).setText(item.getMenuSection() + "");
        TextView tv_num = (TextView) convertView.findViewById(R.id.tv_num);
        // A missing or zero count hides the badge. Setting GONE here also clears a badge left on a
        // recycled row.
        Integer num = F.data.getCateNum().get(item.getCateId());
        if (num != null && num > 0) {
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(num + "");
        } else {
            tv_num.setVisibility(View.GONE);
        }
        return convertView;
    }
}
