/*
 * Shows one postcard taken whole from the hosting activity's intent. create reads the serialized
 * extra before initView and loaddata, because loaddata copies its time and content straight into
 * the two text views.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.MMingXinPian;

/**
 * One sent postcard, passed whole as the "data" extra by the MyPostcard row.
 */
public class FrgPostcardDetail extends BaseFrg {
    public TextView tv_time;
    public TextView tv_content;
    private MMingXinPian data;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_postcard_detail);
        // The intent must carry an MMingXinPian under "data", because loaddata dereferences it
        // without a null check.
        data = (MMingXinPian) getActivity().getIntent().getSerializableExtra("data");
        initView();
        loaddata();
    }

    private void initView() {
        tv_time = (TextView) findViewById(R.id.tv_time);
        tv_content = (TextView) findViewById(R.id.tv_content);
    }

    public void loaddata() {
        tv_time.setText(data.time);
        tv_content.setText(data.content);
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("明信片");
    }
}
