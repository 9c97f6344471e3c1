/*
 * Lists the user's coupons. create binds the list view, then loaddata sets the MMyCouponList
 * request and the single-page format, and reload fetches the data and fills the list. setActionBar
 * gives the screen a fixed title.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MCouponList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaYhq;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * The user's coupons: MMyCouponList with type 0 (all of them), in one page.
 */
public class FrgWodeYouhuiquan extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_wode_youhuiquan);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The type goes in as a Double, as the request builder expects, and the largest int as
        // page size keeps every coupon in one request.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyCouponList().set(0.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // The adapter reads the list field of the MCouponList response.
                return new AdaYhq(context, ((MCouponList) son.getBuild()).list);
            }
        });
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的优惠券");
    }
}
