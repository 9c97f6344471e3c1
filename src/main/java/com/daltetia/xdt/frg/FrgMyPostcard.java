/*
 * Lists the postcards returned by the MMingXinPianList request and gives the screen a fixed title.
 * create binds the list view before calling loaddata, because loaddata sets the request, the data
 * format and the reload on that view.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.proto.MMingXinPianList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaMyPostcard;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * The postcards the user has sent (MMingXinPianList); a row opens FrgPostcardDetail.
 */
public class FrgMyPostcard extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_postcard);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // set() takes no arguments, so the request carries only the page size chosen here.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMingXinPianList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // Each load builds a fresh AdaMyPostcard from the response's mini list, and
                // pageindex is ignored.
                return new AdaMyPostcard(context, ((MMingXinPianList) son.getBuild()).mini);
            }
        });
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的明信片");
    }
}
