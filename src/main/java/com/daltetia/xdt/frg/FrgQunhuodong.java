/*
 * Shows the activity list of the group whose id arrives as the "mid" intent extra. create reads
 * mid and role, binds the list view, and then loaddata points the list at the group-activity API
 * and reloads it. Message 10006 reloads the list again. When role is 1, the header gets a publish
 * button that opens FrgFabuHuodong for the same group.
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
import com.daltetia.xdt.dataformat.DfQunhuodong;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgQunhuodong extends BaseFrg {
    public MPageListView mMPageListView;
    private String mid;
    private int role;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_qunhuodong);
        mid = getActivity().getIntent().getStringExtra("mid");
        // getInt returns 0 when "role" is absent, so the publish button stays hidden unless the
        // caller passes 1.
        role = getActivity().getIntent().getExtras().getInt("role");
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object msg) {
        super.disposeMsg(what, msg);
        switch (what) {
            case 10006:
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
        // The page size is Integer.MAX_VALUE, so the whole list is asked for as a single page.
        mMPageListView.setApiUpdate(ApisFactory.getApiMClsActList().set(mid).setPageSize(2147483647L));
        mMPageListView.setDataFormat(new DfQunhuodong());
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar mActionBar, Context context) {
        super.setActionBar(mActionBar, context);
        mHeadlayout.setTitle("活动");
        if (role == 1) {
            mHeadlayout.setRText("发布活动");
            // The same mid is forwarded so the publish screen works on this group.
            mHeadlayout.setRightOnclicker(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Helper.startActivity(getContext(), FrgFabuHuodong.class, TitleAct.class, "mid", mid);
                }
            });
        }
    }
}
