/*
 * Lists MLost records in a paged list and switches between type 1 and type 2 with two radio
 * buttons. getData rebuilds the list's request and row format for the chosen type and reloads, and
 * loaddata starts with type 1. The action bar's two right-side actions open their pages only for a
 * logged-in user.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfShiwu;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgShiwugonggao extends BaseFrg {
    public RadioButton rbtn_swl, rbtn_sql;
    public MPageListView mMPageListView;


    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_shiwugonggao);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        // Message 10004 reloads with whichever type was last requested, because the list keeps the
        // request set by getData.
        super.disposeMsg(what, obj);
        switch (what) {
            case 10004:
                mMPageListView.reload();
                break;

        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        rbtn_swl = (RadioButton) findViewById(R.id.rbtn_swl);
        rbtn_sql = (RadioButton) findViewById(R.id.rbtn_sql);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        rbtn_swl.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // A switch fires this for both buttons, with false for the unchecked one. Only the
                // checked one loads, so each switch loads once.
                if (isChecked) {
                    getData(1);
                }
            }
        });
        rbtn_sql.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    getData(2);
                }
            }
        });
    }

    public void loaddata() {
        getData(1);
    }

    /**
     * The int type widens to double. The same type goes to both the request and DfShiwu, so the
     * row format matches the list.
     */
    private void getData(double type) {
        mMPageListView.setApiUpdate(ApisFactory.getApiMLostList().set(type));
        mMPageListView.setDataFormat(new DfShiwu(type));
        mMPageListView.reload();
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("失物公告");
        mHeadlayout.setRTextTwo("我的");
        mHeadlayout.setRText("发布");
        // Both right-side actions check F.UserId first and show the login prompt when it is empty.
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgFabu.class, TitleAct.class);
                }
            }
        });
        mHeadlayout.setRight2Onclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(F.UserId)) {
                    F.showToast2Login(getContext());
                } else {
                    Helper.startActivity(getContext(), FrgMyShiwu.class, TitleAct.class);
                }
            }
        });
    }
}
