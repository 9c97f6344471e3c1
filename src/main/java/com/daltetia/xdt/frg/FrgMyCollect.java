/*
 * Shows the user's collected stores in one unpaged AdaCollectStore list, reloading whenever a
 * 10001 message arrives, and titles the bar through BaseFrg's Headlayout.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.adapter.MAdapter;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MUserWmCollectList;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaCollectStore;
import com.daltetia.xdt.dataformat.DfOnePage;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * The stores the user has collected (MUserWmCollectList, one page); FrgStore's collect button
 * sends 10001 to reload.
 */
public class FrgMyCollect extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_my_collect);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        if (what == 10001) {
            mMPageListView.reload();
        }
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // set() takes no filter. Integer.MAX_VALUE as page size fetches every collected store at
        // once, since DfOnePage never asks for a second page.
        mMPageListView.setApiUpdate(ApisFactory.getApiMUserWmCollectList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfOnePage() {
            @Override
            public MAdapter<?> getAdapter(Context context, Son son, int pageindex) {
                return new AdaCollectStore(context, ((MUserWmCollectList) son.getBuild()).list);
            }
        });
        // The API and the format are both in place before reload, so the first load uses them.
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        // mHeadlayout exists only after super.setActionBar, so the title is set after this call.
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("我的收藏");
    }
}
