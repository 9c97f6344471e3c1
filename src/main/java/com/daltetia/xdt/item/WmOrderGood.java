/*
 * Displays one goods line of an order, built from a WmMiniGoods: its name, "X" plus the count, and
 * "￥" plus the price. getView inflates the row and makes the holder that binds the three text
 * views, and set only fills them.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.common.proto.WmMiniGoods;
import com.daltetia.xdt.R;

public class WmOrderGood extends BaseItem {
	public WmOrderGood(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_wm_order_good, null);
		view.setTag(new WmOrderGood(view));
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
	 * Values are joined as plain strings, so num 2 shows as "X2" and the price appears after "￥"
	 * exactly as its field prints.
	 */
	public void set(WmMiniGoods item) {
		tv_name.setText(item.name);
		tv_num.setText("X" + item.num);
		tv_price.setText("￥" + item.price);
	}
}
