/*
 * Loads one unpaged list of the user's sent tasks for state 0 and shows it with AdaFadanFabuzhong.
 * A 10013 message reruns the request.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.proto.MTaskOrderList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaFadanFabuzhong;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Page 已发布 of FrgMyFadan: the user's tasks that nobody has taken yet (MMySendTask state 0: task
 * states 0-1, unpaid or paid); paying, cancelling and the detail page send 10013 to reload.
 */
public class FrgFadanFabu extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fadan_fabu);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 10013) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Integer.MAX_VALUE as page size asks for every row in one reply, matching DfOnePage,
        // which never asks for a second page. The state goes in as the double 0.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMySendTask().set(0.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                return new AdaFadanFabuzhong(context, ((MTaskOrderList) son.getBuild()).order);
            }
        });
        // The API and the format are both set before reload, so the first load uses them.
        mMPageListView.reload();
    }
}
