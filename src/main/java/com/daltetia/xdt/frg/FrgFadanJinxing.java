/*
 * Loads one unpaged list of the user's sent tasks for state 1 and shows it with
 * AdaFadanJinxingzhong. A 10019 message reruns the request.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.proto.MTaskOrderList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaFadanJinxingzhong;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Page 进行中 of FrgMyFadan: the user's tasks that a runner has taken (MMySendTask state 1: task
 * state 2); confirming one sends 10019 to reload.
 */
public class FrgFadanJinxing extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_fadan_jinxing);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 10019) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Integer.MAX_VALUE as page size asks for every row in one reply, since DfOnePage never
        // asks for a second page. The state goes in as the double 1.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMySendTask().set(1.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                return new AdaFadanJinxingzhong(context, ((MTaskOrderList) son.getBuild()).order);
            }
        });
        // The API and the format are both set before reload, so the first load uses them.
        mMPageListView.reload();
    }
}
