/*
 * Renders one notification in a message list, showing its title, creation time and content from an
 * MNotify. getView inflates the row with no parent and makes the holder, whose constructor tags
 * the view and binds five views. set writes only the three text fields.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.daltetia.common.proto.MNotify;
import com.daltetia.xdt.R;

public class Xiaoxi extends BaseItem {
	public Xiaoxi(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_xiaoxi,
				null);
		view.setTag(new Xiaoxi(view));
		return view;
	}

	public LinearLayout lin_details;
	public LinearLayout lin_state;
	public TextView mTextView_title;
	public TextView mTextView_content;
	public TextView mTextView_time;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}

	private void findVMethod() {
		lin_details = (LinearLayout) contentview.findViewById(R.id.lin_details);
		lin_state = (LinearLayout) contentview.findViewById(R.id.lin_state);
		mTextView_title = (TextView) contentview
				.findViewById(R.id.mTextView_title);
		mTextView_content = (TextView) contentview
				.findViewById(R.id.mTextView_content);
		mTextView_time = (TextView) contentview
				.findViewById(R.id.mTextView_time);
	}

	/**
	 * Only the three text views change. lin_details and lin_state keep whatever state they already
	 * had, so a reused row carries over any earlier change to them.
	 */
	public void set(MNotify item) {
		mTextView_title.setText(item.title);
		mTextView_time.setText(item.createTime);
		mTextView_content.setText(item.content);

	}

}
