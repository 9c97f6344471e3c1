/*
 * Shows the notice list of the group whose id arrives as the "mid" intent extra. create reads mid
 * and role, binds the list view, and then loaddata points it at the group-notice API before
 * reloading. Message 10005 reloads the list again. Role 1 adds a header button that opens
 * FrgFabutongzhi with the same mid.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfQuntongzhi;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgQuntongzhi extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;
    private int role;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_quntongzhi);
        mid = getActivity().getIntent().getStringExtra("mid");
        // A missing "role" reads as 0, which leaves the header without the publish button.
        role = getActivity().getIntent().getExtras().getInt("role");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 10005:
                mMPageListView.reload();
                break;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
    }

    public void loaddata() {
        // Integer.MAX_VALUE as page size requests every notice in one page.
        mMPageListView.setApiUpdate(ApisFactory.getApiMClassNotifyList().set(mid).setPageSize(2147483647L));
        mMPageListView.setDataFormat(new DfQuntongzhi());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("群通知");
        // Only role 1 sees this button, and mid is forwarded so the publish screen targets the
        // same group.
        if (role == 1) {
            mHeadlayout.setRText("发布");
            mHeadlayout.setRightOnclicker(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgFabutongzhi.class, TitleAct.class, "mid", mid);
                }
            });
        }
    }
}
