/*
 * Binds one MUserWmCollect record to a list row with a round store logo, store name and address.
 * getView inflates the row and tags it with the holder. set fills the views and attaches a click
 * handler on rel_store that starts FrgStore with the record's storeId under the extra "mid".
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MUserWmCollect;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;

public class CollectStore extends BaseItem {
    public RelativeLayout rel_store;
    public MImageView iv_logo;
    public TextView tv_store_name;
    public TextView tv_store_address;

    @SuppressLint("InflateParams")
    public static View getView(Context context, ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_collect_store, null);
        view.setTag(new CollectStore(view));
        return view;
    }

    public CollectStore(View view) {
        contentview = view;
        context = contentview.getContext();
        initView();
    }

    private void initView() {
        contentview.setTag(this);
        findVMethod();
    }

    private void findVMethod() {
        rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
        iv_logo = (MImageView) contentview.findViewById(R.id.iv_logo);
        tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
        tv_store_address = (TextView) contentview.findViewById(R.id.tv_store_address);
    }

    /**
     * item must be non-null; every field is read without checks.
     */
    public void set(final MUserWmCollect item) {
        iv_logo.setObj(item.storeLogo);
        // Round cropping is requested on each bind, along with the logo source.
        iv_logo.setCircle(true);
        tv_store_name.setText(item.storeName);
        tv_store_address.setText(item.address);

        // The listener is replaced on each call, so a recycled row opens the store it currently
        // shows.
        rel_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, FrgStore.class).putExtra("mid",item.storeId));
            }
        });
    }
}
