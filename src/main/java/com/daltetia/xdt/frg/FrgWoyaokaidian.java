/*
 * Shows a static page from its layout, with the action bar hidden and one close icon that finishes
 * the hosting activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;

public class FrgWoyaokaidian extends BaseFrg {
    public ImageView clkiv_finish;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_woyaokaidian);
        initView();
        loaddata();
    }

    private void initView() {

        findVMethod();
    }

    private void findVMethod() {
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        // The click reaches onClick below through the helper wrapper, which checks the view id.
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
    }

    @Override
    public void onClick(View v) {
        if (R.id.clkiv_finish == v.getId()) {
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // With the action bar hidden, the close icon is the on-screen way back.
        actionBar.setVisibility(View.GONE);
    }
}
