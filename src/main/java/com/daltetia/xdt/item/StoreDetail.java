/*
 * Holds a store detail row: getView inflates item_store_detail and attaches this holder, and the
 * constructor looks up seven TextViews. set takes a String but writes nothing, so the views keep
 * the layout's text unless other code fills the public fields.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;

@SuppressLint("InflateParams")
public class StoreDetail extends BaseItem {
    public TextView tv_gonggao;
    public TextView tv_manjian;
    public TextView tv_youhui;
    public TextView tv_pz;
    public TextView tv_address;
    public TextView tv_time;
    public TextView tv_phone;

	public static View getView(Context context, ViewGroup parent) {
		// Passing null as the root ignores parent, so the layout's root attributes for a parent
		// are not applied; the class suppresses the lint warning for this.
		View itemview = LayoutInflater.from(context).inflate(R.layout.item_store_detail, null);
		itemview.setTag(new StoreDetail(itemview));
		return itemview;
	}

	public StoreDetail(View contentview) {
		this.contentview = contentview;
		context = this.contentview.getContext();
		initView();
	}

    private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
    
    private void findVMethod() {
    	tv_gonggao=(TextView) contentview.findViewById(R.id.tv_gonggao);
    	tv_manjian=(TextView) contentview.findViewById(R.id.tv_manjian);
    	tv_youhui=(TextView) contentview.findViewById(R.id.tv_youhui);
    	tv_pz=(TextView) contentview.findViewById(R.id.tv_pz);
    	tv_address=(TextView) contentview.findViewById(R.id.tv_address);
    	tv_time=(TextView) contentview.findViewById(R.id.tv_time);
    	tv_phone=(TextView) contentview.findViewById(R.id.tv_phone);
	}

    public void set(String item) {
		
	}
}
