/*
 * Loads one unpaged list of the user's sent tasks for state 2 and shows it with AdaFadanQupingjia.
 * A 10020 message reruns the request.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.proto.MTaskOrderList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaFadanQupingjia;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Page 已完成 of FrgMyFadan: the user's finished tasks (MMySendTask state 2: task states 3 to rate
 * and 4 rated); a rating sends 10020 to reload.
 */
public class FrgFadanPingjia extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fadan_pingjia);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 10020) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Integer.MAX_VALUE as page size asks for every row in one reply, since DfOnePage never
        // asks for a second page. The state goes in as the double 2.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMySendTask().set(2.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                return new AdaFadanQupingjia(context, ((MTaskOrderList) son.getBuild()).order);
            }
        });
        // The API and the format are both set before reload, so the first load uses them.
        mMPageListView.reload();
    }
}
