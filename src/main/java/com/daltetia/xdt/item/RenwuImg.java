/*
 * Holder for a list row holding a single MImageView; getView inflates item_renwu_img and tags the
 * view with the holder, and set passes the given string straight to the image view's setObj.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;

public class RenwuImg extends BaseItem {
	public MImageView iv_zj;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_renwu_img, null);
		convertView.setTag(new RenwuImg(convertView));
		return convertView;
	}

	public RenwuImg(View view) {
		super();
		this.contentview = view;
		this.context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		iv_zj = (MImageView) contentview.findViewById(R.id.iv_zj);
	}

	/**
	 * The string is handed over unchanged; what the image view does with it belongs to that
	 * widget.
	 */
	public void set(String item) {
		iv_zj.setObj(item);
	}
}
