/*
 * Shows discounted goods from the WmActGoodsList request in a single list and gives the screen a
 * fixed title. create binds the list view, then loaddata attaches the request and a one-page
 * format whose adapter is built from the response, and runs the first load.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.WmStoreGoodsList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaTehuishangping;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Discounted goods of all stores (WmActGoodsList, one page); a row's button adds the goods to
 * its store's cart and opens the store.
 */
public class FrgTehuishangping extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_tehuishangping);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // No filter is passed, and the largest int as page size keeps all the goods in one
        // request.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmActGoodsList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // The response is read as WmStoreGoodsList from the common proto package and its
                // goods list feeds the adapter, so a response of another type throws
                // ClassCastException.
                return new AdaTehuishangping(context, ((WmStoreGoodsList) son.getBuild()).goods);
            }
        });
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("特惠商品");
    }
}
