/*
 * Binds one store summary row. getView inflates the layout and attaches this holder, and the
 * constructor caches the row's views. set then writes a WmStore into them and makes the whole
 * detail area open FrgStore for that store.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;

@SuppressLint("InflateParams")
public class Store extends BaseItem {
    public RelativeLayout rel_detail;
	public TextView tv_name;
	public TextView tv_youhui;
	public TextView tv_manjian;
	public TextView tv_sell;
	public MImageView iv_img;

	public static View getView(Context context, ViewGroup parent) {
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_store, null);
		itemview.setTag(new Store(itemview));
		return itemview;
	}

	public Store(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

    private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
    
    private void findVMethod() {
    	rel_detail = (RelativeLayout) contentview.findViewById(R.id.rel_detail);
    	iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
    	tv_name = (TextView) contentview.findViewById(R.id.tv_name);
    	tv_youhui = (TextView) contentview.findViewById(R.id.tv_youhui);
    	tv_manjian = (TextView) contentview.findViewById(R.id.tv_manjian);
    	tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
	}

    public void set(final WmStore item) {
        iv_img.setObj(item.logo);
        tv_name.setText(item.name);
        iv_img.setRound(10);
        // The count sits between a fixed prefix and suffix: sellCnt 12 gives "月售  12单".
        tv_sell.setText("月售  "+item.sellCnt+"单");
        // Both prices go into one line, e.g. expressPrice 5 and startPrice 20 give "配送费5元  起送20元".
        tv_youhui.setText("配送费"+item.expressPrice+"元  起送"+item.startPrice+"元");
        // Setting GONE in the else branch as well as VISIBLE keeps the row right when set is
        // called again for a store without actInfo.
        if (!TextUtils.isEmpty(item.actInfo)) {
        	tv_manjian.setVisibility(View.VISIBLE);
        	tv_manjian.setText(item.actInfo);
		}else {
			tv_manjian.setVisibility(View.GONE);
		}
        rel_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The store's id travels as the "mid" extra. Each set call replaces the listener,
				// so a tap uses the store from the last bind.
				context.startActivity(new Intent(context, FrgStore.class).putExtra("mid", item.id));
			}
		});
	}
}
