/*
 * Shows one goods line on the order-detail screen, built from a WmOrderGoods: its title, "X" plus
 * the count, and "￥" plus the price. getView inflates the row and makes the holder whose
 * constructor binds the text views, and set only copies fields into them.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.R;

public class WmOrderdetailGood extends BaseItem {
	public WmOrderdetailGood(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_wm_orderdetail_good, null);
		view.setTag(new WmOrderdetailGood(view));
		return view;
	}

	public TextView tv_name;
	public TextView tv_num;
	public TextView tv_price;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);

	}

	/**
	 * The name view takes the goods' title field rather than a name. Count and price are plain
	 * string joins, so num 3 gives "X3".
	 */
	public void set(WmOrderGoods item) {
		tv_name.setText(item.title);
		tv_num.setText("X" + item.num);
		tv_price.setText("￥" + item.price);
	}
}
