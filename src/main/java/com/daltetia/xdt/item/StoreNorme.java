/*
 * Binds one store row from a WmStore into the item_store_norme layout, with the same fields and
 * click as Store but with a check on the logo first. getView inflates the layout and attaches this
 * holder, and the constructor caches the views. set fills the views and makes the detail area open
 * FrgStore, passing the store id as "mid".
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
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.frg.FrgStore;

@SuppressLint("InflateParams")
public class StoreNorme extends BaseItem {
    public RelativeLayout rel_detail;
    public TextView tv_name;
    public TextView tv_youhui;
    public TextView tv_manjian;
    public TextView tv_sell;
    public MImageView iv_img;
    
	public static View getView(Context context, ViewGroup parent) {
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_store_norme, null);
		itemview.setTag(new StoreNorme(itemview));
		return itemview;
	}

	public StoreNorme(View contentview) {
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
		// When TextUtil.isEmpty reports the logo empty, an empty string goes to setObj instead, so
		// setObj is called on every bind either way.
		if (!TextUtil.isEmpty(item.logo)) {
			iv_img.setObj(item.logo);
		}else {
			iv_img.setObj("");
		}
	    tv_name.setText(item.name);
	    iv_img.setRound(10);
	    tv_sell.setText("月售  "+item.sellCnt+"单");
	    // For example, expressPrice 5 and startPrice 20 render as "配送费5元  起送20元" on one line.
	    tv_youhui.setText("配送费"+item.expressPrice+"元  起送"+item.startPrice+"元");
	    if (!TextUtils.isEmpty(item.actInfo)) {
	    	tv_manjian.setVisibility(View.VISIBLE);
	    	tv_manjian.setText(item.actInfo);
		}else {
			// Hiding in the else branch undoes a VISIBLE state left by an earlier bind of the same
			// row.
			tv_manjian.setVisibility(View.GONE);
		}
	    
	    rel_detail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, FrgStore.class).putExtra("mid", item.id));
			}
		});
	}
}
