/*
 * Searches stores by a keyword taken from the intent. create stores the keyword first, because
 * both the request built in loaddata and the header title in setActionBar use it.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfStoreNorme;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * Stores found by the "keyword" extra from FrgSearch (WmStoreList with the keyword, page by page).
 */
public class FrgSearchStore extends BaseFrg {
    public MPageListView mMPageListView;
    private String keyword;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_search_store);
        keyword = getActivity().getIntent().getStringExtra("keyword");
        initView();
        loaddata();
    }

    private void initView() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Only the last argument carries the keyword, and the others are empty strings, zeros and
        // nulls. Unlike the one-page lists, no page size is set here.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmStoreList().set("", 0.0, null, null, 0.0, "", keyword));
        mMPageListView.setDataFormat(new DfStoreNorme());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(keyword);
    }
}
