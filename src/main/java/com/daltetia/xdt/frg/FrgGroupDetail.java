/*
 * Shows one group: a paged member list, plus two buttons that open the group's notices and
 * activities, with the group name from the intent as the title. create reads the name and mid
 * extras and wires the views, then loaddata points the list at the members-by-group API and
 * separately requests the class detail. ClassDetail stores the viewer's join role and the manager
 * count in static fields of F. onClick forwards F.role to the next screen, so that screen sees
 * whatever the latest successful detail response stored. Other screens can trigger a detail
 * refresh, a list reload or a title change through the codes in disposeMsg.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfMyFriend;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MMyClass;

public class FrgGroupDetail extends BaseFrg {
    public LinearLayout bottom;
    public TextView clktv_huodong;
    public TextView clktv_tongzhi;
    public MPageListView lv_data;
    private String mid;
    private String name;
    private int role = 0;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_group_detail);
        this.name = getActivity().getIntent().getStringExtra("name");
        this.mid = getActivity().getIntent().getStringExtra("mid");
        initView();
        // The intent extras must be read before loaddata, because both API calls key on mid.
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        // 10008 re-requests the class detail, which refreshes F.role and F.managerCnt. 10009 only
        // reloads the member list. 10010 expects obj to be a String and uses it as the title.
        switch (what) {
            case 10008:
                ApisFactory.getApiMClassDetail().load(getContext(), this, "ClassDetail", this.mid);
                return;
            case 10009:
                this.lv_data.reload();
                return;
            case 10010:
                mHeadlayout.setTitle((String) obj);
                return;
            default:
                return;
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        this.bottom = (LinearLayout) findViewById(R.id.bottom);
        this.clktv_tongzhi = (TextView) findViewById(R.id.clktv_tongzhi);
        this.clktv_huodong = (TextView) findViewById(R.id.clktv_huodong);
        this.lv_data = (MPageListView) findViewById(R.id.lv_data);
        this.clktv_tongzhi.setOnClickListener(Helper.delayClickLitener(this));
        this.clktv_huodong.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // The page size is Integer.MAX_VALUE, so one page is large enough for any group size.
        this.lv_data.setApiUpdate(ApisFactory.getApiMClassMatesByGroup().set(this.mid).setPageSize(2147483647L));
        this.lv_data.setDataFormat(new DfMyFriend(this.mid, 2));
        this.lv_data.reload();
        ApisFactory.getApiMClassDetail().load(getContext(), this, "ClassDetail", this.mid);
    }

    public void ClassDetail(MMyClass data, Son father) {
        // A failed or empty response leaves F.role and F.managerCnt at their previous values,
        // which may belong to a group opened earlier.
        if (data != null && father.getError() == 0) {
            F.role = data.join;
            F.managerCnt = data.managerCnt;
        }
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_tongzhi == v.getId()) {
            Helper.startActivity(getContext(), FrgQuntongzhi.class, TitleAct.class, "mid", this.mid, "role", F.role);
        } else if (R.id.clktv_huodong == v.getId()) {
            Helper.startActivity(getContext(), FrgQunhuodong.class, TitleAct.class, "mid", this.mid, "role", F.role);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // The right-hand button opens FrgClassDetail for this mid. mid is read inside the
        // listener, so the value at click time is used.
        mHeadlayout.setTitle(this.name);
        mHeadlayout.setRightBacgroud(R.drawable.xdt_bt_banjichengyuan_n);
        mHeadlayout.setRightOnclicker(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(FrgGroupDetail.this.getContext(), FrgClassDetail.class, TitleAct.class, "mid", FrgGroupDetail.this.mid);
            }
        });
    }
}
