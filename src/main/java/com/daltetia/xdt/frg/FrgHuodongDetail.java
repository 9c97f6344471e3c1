/*
 * Shows one class activity and lets the viewer join or decline it. create reads the activity mid
 * and binds the views, then calls loaddata, which stamps the current time and requests the detail.
 * ClsActDetail fills the screen and keeps the response in data for the row taps in onClick. The
 * join and decline buttons send an apply request with type 1 or 2. ClsActApply then toasts
 * according to that stored type and re-requests the detail, so the buttons and counts redraw.
 * Whether the activity has ended is decided by comparing the time string taken in loaddata with
 * the response's endTime.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaHuodongPeople;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MActivity;
import com.daltetia.xdt.view.MyGridViews;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FrgHuodongDetail extends BaseFrg {
    public Button btn_bcj;
    public Button btn_cj;
    public RelativeLayout clkrel_baoming;
    public RelativeLayout clkrel_fqr;
    public RelativeLayout clkrel_wbm;
    /**
     * Holds the last successful detail response and stays null until the first one arrives.
     */
    private MActivity data;
    public MyGridViews gv_bm;
    public MyGridViews gv_wbm;
    public LinearLayout lin_cz;
    public LinearLayout lin_wbm;
    private String mid;
    /**
     * Set only in loaddata, so reloads triggered by ClsActApply still compare against the moment
     * the screen was opened.
     */
    private String nowTime;
    public TextView tv_address;
    public TextView tv_bm_num;
    public TextView tv_content;
    public TextView tv_fqr;
    public TextView tv_num;
    public TextView tv_state;
    public TextView tv_time;
    public TextView tv_title;
    public TextView tv_wbm_num;
    /**
     * Holds the choice from the most recent button tap, 1 for join and 2 for decline. ClsActApply
     * reads it back to choose the toast.
     */
    private double type;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_huodong_detail);
        this.mid = getActivity().getIntent().getStringExtra("mid");
        LoadingShow = true;
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        this.tv_title = (TextView) findViewById(R.id.tv_title);
        this.tv_address = (TextView) findViewById(R.id.tv_address);
        this.tv_time = (TextView) findViewById(R.id.tv_time);
        this.btn_bcj = (Button) findViewById(R.id.btn_bcj);
        this.btn_cj = (Button) findViewById(R.id.btn_cj);
        this.tv_num = (TextView) findViewById(R.id.tv_num);
        this.tv_content = (TextView) findViewById(R.id.tv_content);
        this.clkrel_fqr = (RelativeLayout) findViewById(R.id.clkrel_fqr);
        this.tv_fqr = (TextView) findViewById(R.id.tv_fqr);
        this.clkrel_baoming = (RelativeLayout) findViewById(R.id.clkrel_baoming);
        this.tv_bm_num = (TextView) findViewById(R.id.tv_bm_num);
        this.gv_bm = (MyGridViews) findViewById(R.id.gv_bm);
        this.clkrel_wbm = (RelativeLayout) findViewById(R.id.clkrel_wbm);
        this.tv_wbm_num = (TextView) findViewById(R.id.tv_wbm_num);
        this.gv_wbm = (MyGridViews) findViewById(R.id.gv_wbm);
        this.lin_cz = (LinearLayout) findViewById(R.id.lin_cz);
        this.tv_state = (TextView) findViewById(R.id.tv_state);
        this.lin_wbm = (LinearLayout) findViewById(R.id.lin_wbm);
        this.btn_bcj.setOnClickListener(Helper.delayClickLitener(this));
        this.btn_cj.setOnClickListener(Helper.delayClickLitener(this));
        this.clkrel_fqr.setOnClickListener(Helper.delayClickLitener(this));
        this.clkrel_baoming.setOnClickListener(Helper.delayClickLitener(this));
        this.clkrel_wbm.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        // 24-hour format so the string comparison with endTime works in the afternoon
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        this.nowTime = formatter.format(new Date());
        System.out.println("nowtime>>>>>>>>>>" + this.nowTime);
        ApisFactory.getApiMClsActDetail().load(getContext(), this, "ClsActDetail", this.mid);
    }

    @Override
    public void onClick(View v) {
        // Both buttons share the apply call and differ only in type. Because type is a field, two
        // quick taps in a row make both replies use the later type.
        if (R.id.btn_bcj == v.getId()) {
            this.type = 2.0d;
            ApisFactory.getApiMClsActApply().load(getContext(), this, "ClsActApply", this.mid, this.type);
            LoadingShow = false;
        } else if (R.id.btn_cj == v.getId()) {
            this.type = 1.0d;
            ApisFactory.getApiMClsActApply().load(getContext(), this, "ClsActApply", this.mid, this.type);
            LoadingShow = false;
        } else if (this.data == null) {
            // data stays null until ClsActDetail succeeds, so the row taps below are ignored
            // before the first load.
        } else if (R.id.clkrel_fqr == v.getId()) {
            Helper.startActivity(getContext(), FrgPersonDetail.class, TitleAct.class, "mid", this.data.userId);
        } else if (R.id.clkrel_baoming == v.getId()) {
            // The type extra tells FrgBaoming whether it received the joined list (1) or the
            // not-joined list (2).
            Helper.startActivity(getContext(), FrgBaoming.class, TitleAct.class, "data", this.data.applyList, "type", 1);
        } else if (R.id.clkrel_wbm == v.getId()) {
            Helper.startActivity(getContext(), FrgBaoming.class, TitleAct.class, "data", this.data.noApply, "type", 2);
        }
    }

    public void ClsActDetail(MActivity data, Son father) {
        if (data != null && father.getError() == 0) {
            this.data = data;
            this.tv_title.setText(data.name);
            this.tv_address.setText(data.address);
            this.tv_time.setText(data.beginTime + "开始");
            // The creator never gets the join and decline buttons. For everyone else, isApply
            // picks between showing the buttons (0) and a status line saying they joined (1) or
            // declined (2). Any other isApply value leaves the views as they were.
            if (F.UserId.equals(data.userId)) {
                this.lin_cz.setVisibility(View.GONE);
            } else if (data.isApply == 0) {
                this.lin_cz.setVisibility(View.VISIBLE);
                this.tv_state.setVisibility(View.GONE);
            } else if (data.isApply == 1) {
                this.lin_cz.setVisibility(View.GONE);
                this.tv_state.setVisibility(View.VISIBLE);
                this.tv_state.setText("已参加报名");
            } else if (data.isApply == 2) {
                this.lin_cz.setVisibility(View.GONE);
                this.tv_state.setVisibility(View.VISIBLE);
                this.tv_state.setText("不参加报名");
            }
            // The string comparison is chronological only if endTime uses the same zero-padded
            // layout, so that for example "09:05" sorts before "14:30". Once past endTime, this
            // overrides every branch above and also hides the not-applied section, even for the
            // creator.
            if (this.nowTime.compareTo(data.endTime) > 0) {
                this.lin_cz.setVisibility(View.GONE);
                this.tv_state.setVisibility(View.VISIBLE);
                this.tv_state.setText("活动已结束");
                this.lin_wbm.setVisibility(View.GONE);
            }
            this.tv_content.setText(data.info);
            this.tv_fqr.setText(data.userName);
            // The joined count shows data.apply as sent by the server, while the not-joined count
            // is the size of the noApply list.
            this.tv_bm_num.setText(data.apply + "");
            this.tv_num.setText("已报名：" + data.apply + "人");
            this.tv_wbm_num.setText(data.noApply.size() + "");
            // New adapters are built on every response, so a reload after applying replaces the
            // contents of both grids.
            this.gv_bm.setAdapter(new AdaHuodongPeople(getContext(), data.applyList));
            this.gv_wbm.setAdapter(new AdaHuodongPeople(getContext(), data.noApply));
        }
    }

    public void ClsActApply(MRet data, Son father) {
        if (data != null && father.getError() == 0) {
            if (this.type == 1.0d) {
                Helper.toast("报名成功", getContext());
                // Only a successful join notifies FrgQunhuodong, with message 10006; a decline
                // sends nothing.
                Frame.HANDLES.sentAll("FrgQunhuodong", 10006, null);
            } else if (this.type == 2.0d) {
                Helper.toast("您已拒绝参加此次活动", getContext());
            }
            // Re-requesting the detail redraws the buttons, status and counts from the server's
            // record of the apply, instead of patching the views locally.
            ApisFactory.getApiMClsActDetail().load(getContext(), this, "ClsActDetail", this.mid);
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("活动详情");
    }
}
