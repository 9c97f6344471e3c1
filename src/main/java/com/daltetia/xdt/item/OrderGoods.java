/*
 * Holder for one goods row inside an order. getView inflates item_order_goods and tags it with an
 * OrderGoods, and set fills the image, title, quantity and price from one WmOrderGoods. Apart from
 * the view references it keeps no state between binds, and every field it shows is overwritten on
 * each set call, so a reused row carries nothing from its previous item.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.xdt.R;

public class OrderGoods extends BaseItem {
	
	public MImageView iv_goods_img;
	public TextView tv_title;
	public LinearLayout right;
	public TextView tv_price;
	public TextView tv_num;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_order_goods, null);
		OrderGoods holder = new OrderGoods(convertView);
		convertView.setTag(holder);
		return convertView;
	}
	
	public OrderGoods(View view) {
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_goods_img = (MImageView) contentview.findViewById(R.id.iv_goods_img);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		right = (LinearLayout) contentview.findViewById(R.id.right);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_num = (TextView) contentview.findViewById(R.id.tv_num);
	}
	
	/**
	 * Quantity and price are plain concatenations: num 2 and price 9.9 show as x2 and ￥9.9, with
	 * no rounding or currency formatting.
	 */
	public void set(WmOrderGoods item){
		iv_goods_img.setObj(item.img);
		tv_title.setText(item.title);
		tv_num.setText("x"+item.num);
		tv_price.setText("￥"+item.price);
	}
}
