/*
 * Coupon chooser for a takeout order. The intent extra "full" is parsed as a number and passed to
 * the usable-coupon API, and all matching coupons load in one page. Tapping a coupon sends it to
 * FrgTakeoutOrder with message 10001. Tapping the header's no-use option sends 10004 with no
 * payload. Both paths close the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfChooseYhq;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgChooseYouhuiquan extends BaseFrg {
    public MPageListView mMPageListView;

    /**
     * Intent string that must parse as a double; loaddata throws if it is missing or not numeric.
     */
    private String full;

    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_choose_youhuiquan);
        full = getActivity().getIntent().getStringExtra("full");
        initView();
        loaddata();
    }

    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = ((MPageListView) findViewById(R.id.mMPageListView));
        mMPageListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The header and footer rows give no MCoupon, so a null item is skipped and the
                // screen stays open.
                MCoupon mMCoupon = (MCoupon) mMPageListView.getAdapter()
                        .getItem(position);
                if (mMCoupon == null) {
                    return;
                }
                // The chosen coupon object itself is the message payload.
                Frame.HANDLES.sentAll("FrgTakeoutOrder",
                        10001, mMCoupon);
                getActivity().finish();
            }
        });
    }

    public void loaddata() {
        // The header is added before the reload, and the footer after it.
        mMPageListView.addHeaderView(head());
        // "full" is converted with Double.parseDouble; a value like "25.5" is sent as 25.5.
        mMPageListView.setApiUpdate(ApisFactory.getApiMMyUseCouponList()
                .set(Double.parseDouble(full)).setPageSize(Integer.MAX_VALUE));
        mMPageListView.setDataFormat(new DfChooseYhq());
        mMPageListView.reload();
        mMPageListView.addFooterView(bottom());
    }

    private View head() {
        View view = View.inflate(getContext(), R.layout.view_yhq_top, null);
        TextView tv_no_use = ((TextView) view.findViewById(R.id.tv_no_use));
        tv_no_use.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 10004 with a null payload tells the order screen that no coupon was chosen.
                Frame.HANDLES.sentAll("FrgTakeoutOrder",
                        10004, null);
                getActivity().finish();
            }
        });
        return view;
    }

    private View bottom() {
        // Footer rows come from the layout only; nothing in them is bound or clickable.
        View view = View.inflate(getContext(), R.layout.view_yhq_bottom, null);
        return view;
    }

    @Override
    public void setActionBar(ActionBar actionBar, Context context) {
        super.setActionBar(actionBar, context);
        mHeadlayout.setTitle("优惠券");
    }
}
