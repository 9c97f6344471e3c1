/*
 * Loads the list of task categories into an MPageListView and gives the screen a fixed title.
 * create runs layout, binding and loading in that order, because loaddata works on the bound view.
 * Building the rows is left entirely to DfRenwuka.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfRenwuka;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * The task card: every task category (MTaskCateList), three to a row; a category opens
 * FrgCreateRenwu.
 */
public class FrgRenwuka extends BaseFrg {
    public MPageListView mMPageListView;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_renwuka);
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // The request takes no filter, and the largest int as page size asks for all categories at
        // once.
        mMPageListView.setApiUpdate(ApisFactory.getApiMTaskCateList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfRenwuka());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("任务卡");
    }
}
