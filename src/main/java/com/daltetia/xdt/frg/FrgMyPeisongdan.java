/*
 * Shows the user's deliveries in one list. create inflates the layout and binds the list view,
 * then loaddata attaches the MMyPtOrderList request and a single-page format and runs the first
 * load. disposeMsg later reloads that same request without building anything new.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MPtOrderList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaMyPeisong;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Page 配送单 of FrgMyJiedan: every delivery the user has taken (MMyPtOrderList state 0 = all; rows
 * act on state 2-4); confirming a delivery sends 10012 to reload.
 */
public class FrgMyPeisongdan extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_peisongdan);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // Every other message code is passed to the base class only, and the list keeps its
        // current rows.
        if (what == 10012) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The largest int as page size keeps the whole result in one request, which fits the
        // one-page format set next.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyPtOrderList().set(0.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // The response is cast to MPtOrderList and its mini field feeds the adapter, so a
                // response of another type throws ClassCastException here.
                return new AdaMyPeisong(context, ((MPtOrderList) son.getBuild()).mini);
            }
        });
        mMPageListView.reload();
    }
}
