/*
 * Lists the comments of one store. create reads the store id from the intent, then loaddata passes
 * it to the WmStoreCommentList request and starts the first load through the list view.
 * DfStoreComment shapes the rows.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfStoreComment;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * All comments of the store named by the "mid" extra (WmStoreCommentList, page by page).
 */
public class FrgStoreCommentList extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_store_comment_list);
        mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // No page size is set here, unlike the single-page lists, and mid is passed just as it was
        // read, even when the extra is absent.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmStoreCommentList().set(mid));
        mMPageListView.setDataFormat(new DfStoreComment());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("全部评价");
    }
}
