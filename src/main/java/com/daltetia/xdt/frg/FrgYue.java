/*
 * Shows an account balance and a paged list of money log entries fetched through
 * ApisFactory.getApiMMyMoneyLog() and rendered with DfYue. create inflates the layout, binds the
 * views, then loads the list, so loaddata must run after findVMethod has set mMPageListView. Other
 * code updates the screen by sending messages handled in disposeMsg: one carries the balance text,
 * another reloads the list. Clicks on the two text buttons and the close icon are routed to
 * onClick through Helper.delayClickLitener.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActChongzhi;
import com.daltetia.xdt.dataformat.DfYue;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgYue extends BaseFrg {
    public LinearLayout bottom;
    public TextView clktv_zhuanchu;
    public TextView clktv_chongzhi;
    public TextView tv_yue;
    public MPageListView mMPageListView;
    public ImageView clkiv_finish;
    public TextView tv_title;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_yue);
        initView();
        loaddata();
    }

    @Override
    public void disposeMsg(int what, Object obj) {
        super.disposeMsg(what, obj);
        switch (what) {
            // obj must be a String here; any other type throws ClassCastException at the cast.
            case 10023:
                String money = (String) obj;
                tv_yue.setText(money);
                break;
            // Repeats loaddata, giving the list a fresh API request and data format before
            // reloading.
            case 10024:
                mMPageListView.setApiUpdate(ApisFactory.getApiMMyMoneyLog().set());
                mMPageListView.setDataFormat(new DfYue());
                mMPageListView.reload();
        }
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        bottom = (LinearLayout) findViewById(R.id.bottom);
        clktv_zhuanchu = (TextView) findViewById(R.id.clktv_zhuanchu);
        clktv_chongzhi = (TextView) findViewById(R.id.clktv_chongzhi);
        tv_yue = (TextView) findViewById(R.id.tv_yue);
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        clkiv_finish = (ImageView) findViewById(R.id.clkiv_finish);
        tv_title = (TextView) findViewById(R.id.tv_title);

        // Each listener forwards to this fragment's onClick, which dispatches on the clicked view
        // id.
        clktv_zhuanchu.setOnClickListener(Helper.delayClickLitener(this));
        clktv_chongzhi.setOnClickListener(Helper.delayClickLitener(this));
        clkiv_finish.setOnClickListener(Helper.delayClickLitener(this));
    }

    public void loaddata() {
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyMoneyLog().set());
        mMPageListView.setDataFormat(new DfYue());
        mMPageListView.reload();
    }

    @Override
    public void onClick(View v) {
        if (R.id.clktv_zhuanchu == v.getId()) {
            Helper.startActivity(getContext(), FrgTixian.class,TitleAct.class);
        } else if (R.id.clktv_chongzhi == v.getId()) {
            startActivity(new Intent(getContext(), ActChongzhi.class));
        }else if (R.id.clkiv_finish == v.getId()) {
            // Closes the whole host activity, not only this fragment.
            getActivity().finish();
        }
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        // Hides the framework action bar; the layout supplies its own title text and close icon.
        actionBar.setVisibility(View.GONE);
    }
}
