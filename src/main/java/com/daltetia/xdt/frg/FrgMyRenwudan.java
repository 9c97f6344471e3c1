/*
 * Shows the user's tasks in one list. create inflates the layout, binds the list view and has
 * loaddata attach the MMyTask request and format and run the first load. disposeMsg hands every
 * message to the base class first, then reloads the list when its code matches.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.proto.MTaskOrderList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaMyRenwu;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Page 任务单 of FrgMyJiedan: every task the user has taken (MMyTask state 0 = all; each row acts on
 * its orderState 2-4); paying the deposit or finishing sends 10018 to reload.
 */
public class FrgMyRenwudan extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_renwudan);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // Only this code triggers a reload, and reload reuses the request set in loaddata rather
        // than building a new one.
        if (what == 10018) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyTask().set(0.0).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                // Unlike the other lists, the rows come from the order field of the MTaskOrderList
                // response, not from a mini list.
                return new AdaMyRenwu(context, ((MTaskOrderList) son.getBuild()).order);
            }
        });
        mMPageListView.reload();
    }
}
