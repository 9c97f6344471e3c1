/*
 * Holder for a row with a single text view inflated from item_renwu_xiala_data; getView creates
 * and tags it, and set writes the given string into that view.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;

public class RenwuXialaData extends BaseItem {
	public TextView tv_data;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_renwu_xiala_data, null);
		convertView.setTag(new RenwuXialaData(convertView));
		return convertView;
	}

	public RenwuXialaData(View view) {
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
		tv_data = (TextView) contentview.findViewById(R.id.tv_data);
	}

	/**
	 * Each call overwrites the text, so a reused row shows only the latest value.
	 */
	public void set(String item) {
		tv_data.setText(item);
	}
}
