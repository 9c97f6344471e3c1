/*
 * Shows the user's address list in a paged list view and opens the add-address screen from the
 * bottom button. The whole list is fetched as one page, and each row is formatted by a DfAddress
 * built from the "from" extra of the hosting activity's intent. Message 10001 reloads the list,
 * and 10002 closes the activity. create reads "from" before loaddata because the data format is
 * built from it.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfAddress;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgShouhuodizhi extends BaseFrg {
    public RelativeLayout bottom;
    public Button btn_add;
    public MPageListView mMPageListView;
    private int from;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shouhuodizhi);
        // getExtras() is used without a check, so the starting intent must carry extras; a missing
        // "from" key gives 0.
        from = getActivity().getIntent().getExtras().getInt("from");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            case 10001:
                mMPageListView.reload();
                break;
            case 10002:
                getActivity().finish();
        }
    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        bottom = (RelativeLayout) findViewById(R.id.bottom);
        btn_add = (Button) findViewById(R.id.btn_add);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        // Clicks go through Helper's wrapper to this fragment's onClick.
        btn_add.setOnClickListener(Helper.delayClickLitener(this));

    }

    public void loaddata() {
        // A page size of Integer.MAX_VALUE asks for every address in a single page.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmMyAddressList().set().setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfAddress(from));
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.btn_add == v.getId()) {
            Helper.startActivity(getContext(), FrgAddAddress.class, TitleAct.class);
        }
    }

    @Override
    public void setActionBar(ActionBar acitonBar, Context context) {
        super.setActionBar(acitonBar, context);
        mHeadlayout.setTitle("收货地址");
    }
}
