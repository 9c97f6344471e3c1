/*
 * Row holder for a banner entry with a single MImageView; getView inflates the row and tags it
 * with the holder, and set hands the string to MImageView.setObj for display.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;

public class BannerImg extends BaseItem{
	public MImageView iv_img;
	
	@SuppressLint("InflateParams")
	public static View getView(Context context,ViewGroup parent){
		View view = LayoutInflater.from(context).inflate(R.layout.item_banner_img, null);
		view.setTag(new BannerImg(view));
		return view;
	}
	
	public BannerImg(View view){
		contentview = view;
		context = contentview.getContext();
		initView();
	}
	
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_img = (MImageView) contentview.findViewById(R.id.iv_img);
	}
	
	/**
	 * The string is passed unchanged to setObj; no parsing or checking happens here.
	 */
	public void set(String item){
		iv_img.setObj(item);
		
	}

	
}
