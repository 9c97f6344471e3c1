/*
 * Shows a paged order list for one order status taken from the fragment's "type" argument, and
 * swaps between the list and an empty view on messages. create inflates the layout, binds the
 * views and then loads, in that order, because loaddata uses the bound list view.
 */
package com.daltetia.xdt.frg;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfOrder;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgOrderList extends BaseFrg {


	public MPageListView mMPageListView;

	public LinearLayout lin_wudingdan;
	private int state;
	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_order_list);
		// A missing "type" key gives 0. The same value feeds both the request and the row
		// formatter.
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
		// The API takes a Double, so a state of 2 is sent as 2.0.
		mMPageListView.setApiUpdate(ApisFactory.getApiWmOrderList().set(Double.valueOf(state)));
		mMPageListView.setDataFormat(new DfOrder(state, "FrgOrderList"));
		mMPageListView.reload();
	}



}
