/*
 * Lists orders for the status given in the "type" argument, using the shared order list layout and
 * the DfOrder row formatter, which also gets this class's name. create must inflate and bind the
 * views before loaddata runs, since loaddata configures and reloads the bound list view. Messages
 * 10001 to 10003 either reload the list or toggle it against the empty view.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfOrder;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * 外卖订单
 * 待付款
 */
public class FrgOrderListDfk extends BaseFrg {


    public MPageListView mMPageListView;

    public LinearLayout lin_wudingdan;

    private int state;
    @Override
    protected void create(Bundle savedInstanceState) {
        setContentView(R.layout.frg_order_list);
        state = getArguments().getInt("type", 0);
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
                //有订单，显示列表
                lin_wudingdan.setVisibility(View.GONE);
                mMPageListView.setVisibility(View.VISIBLE);
                break;
            case 10003:
                //无订单，显示空视图
                lin_wudingdan.setVisibility(View.VISIBLE);
                mMPageListView.setVisibility(View.GONE);
                break;

            default:
                break;
        }
    }


    private void initView() {
        findVMethod();
    }

    private void findVMethod() {
        mMPageListView = (MPageListView) findViewById(R.id.mMPageListView);
        lin_wudingdan = (LinearLayout) findViewById(R.id.lin_wudingdan);
    }

    public void loaddata() {
        // The int status is boxed as a Double for the request, so 3 becomes 3.0.
        mMPageListView.setApiUpdate(ApisFactory.getApiWmOrderList().set(Double.valueOf(state)));
        mMPageListView.setDataFormat(new DfOrder(state, "FrgOrderListDfk"));
        mMPageListView.reload();
    }




}
