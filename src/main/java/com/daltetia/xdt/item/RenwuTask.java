/*
 * Holder for one task-detail row inflated from item_renwu_task, the same layout Renwu inflates
 * directly for its detail rows. getView creates the holder and tags the view with it, and the
 * constructor looks up the title and content text views.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;

public class RenwuTask extends BaseItem {
	public TextView tv_task_title,tv_task_content;
	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_renwu_task, null);
		convertView.setTag(new RenwuTask(convertView));
		return convertView;
	}

	public RenwuTask(View view) {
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
		tv_task_title=(TextView)contentview.findViewById(R.id.tv_task_title);
		tv_task_content=(TextView)contentview.findViewById(R.id.tv_task_content);
	}

	public void set(String item) {
	}
}
