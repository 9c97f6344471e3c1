/*
 * Gender picker that marks the current choice passed in the launching intent. A tap sends the
 * chosen value as a message to handlers registered under FrgMyinfo, then closes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;

public class FrgSex extends BaseFrg {
    private String sex;
    public RelativeLayout clkrel_nan;
    public ImageView iv_nan;
    public RelativeLayout clkrel_nv;
    public ImageView iv_nv;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_sex);

        // The "sex" extra must be read before loaddata, which compares it.
        sex = getActivity().getIntent().getStringExtra("sex");

        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("性别");
    }

    private void findVMethod() {
        clkrel_nan = (RelativeLayout) findViewById(R.id.clkrel_nan);
        iv_nan = (ImageView) findViewById(R.id.iv_nan);
        clkrel_nv = (RelativeLayout) findViewById(R.id.clkrel_nv);
        iv_nv = (ImageView) findViewById(R.id.iv_nv);
        clkrel_nan.setOnClickListener(Helper.delayClickLitener(this));
        clkrel_nv.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // Only an exact match on "男" or "女" shows a marker; any other value makes neither image
        // visible here.
        if (sex.equals("男")) {
            iv_nan.setVisibility(View.VISIBLE);
        } else if (sex.equals("女")) {
            iv_nv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkrel_nan == v.getId()) {
            // The choice goes back through Frame.HANDLES with code 10003, not as an activity
            // result: 1 for clkrel_nan and 0 for clkrel_nv.
            Frame.HANDLES.sentAll("FrgMyinfo", 10003, 1);
            getActivity().finish();
        } else if (R.id.clkrel_nv == v.getId()) {
            Frame.HANDLES.sentAll("FrgMyinfo", 10003, 0);
            getActivity().finish();
        }
    }
}
