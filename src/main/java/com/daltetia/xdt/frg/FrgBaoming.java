/*
 * Lists classmates handed over in the intent. create reads the serialized list and the type flag
 * and fills an AdaBaoming list, and the title bar then picks its title from the type.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.ListView;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaBaoming;
import com.daltetia.xdt.proto.MMyClassmate;

import java.util.List;

/**
 * Who signed up for a class activity ("type" 1) or not yet (2): the classmates passed as the
 * "data" extra by FrgHuodongDetail.
 */
public class FrgBaoming extends BaseFrg {
    public ListView mListView;
    private List<MMyClassmate> data;
    private int type;

    @Override
    @SuppressWarnings("unchecked")
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_baoming);
        data = (List<MMyClassmate>) getActivity().getIntent().getSerializableExtra("data");
        // The default of 1 means a missing extra gets the first title. Any other value gets the
        // second.
        type = getActivity().getIntent().getIntExtra("type", 1);
        mListView = (ListView) findViewById(R.id.mListView);
        mListView.setAdapter(new AdaBaoming(getContext(), data));
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle(type == 1 ? "已报名" : "未报名");
    }
}
