/*
 * Holder for one MClassNotify row showing a name and its content text; getView inflates and tags
 * it, and set copies both fields into their views.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.MClassNotify;

public class Quntongzhi extends BaseItem {
	public TextView tv_name, tv_content;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_quntongzhi, null);
		convertView.setTag(new Quntongzhi(convertView));
		return convertView;
	}

	public Quntongzhi(View view) {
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
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
		tv_content = (TextView) contentview.findViewById(R.id.tv_content);
	}

	/**
	 * Both fields are reassigned on each call, so a reused row keeps nothing from its previous
	 * notice.
	 */
	public void set(MClassNotify item) {
		tv_content.setText(item.content);
		tv_name.setText(item.name);
	}
}
