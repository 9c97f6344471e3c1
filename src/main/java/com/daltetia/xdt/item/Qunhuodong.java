/*
 * Binds one MActivity row: title, address, start time, publisher and sign-up count, with a tap on
 * the detail area opening that activity's detail screen. getView inflates and tags the holder, the
 * constructor looks up the views, and set fills them per bind.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgHuodongDetail;
import com.daltetia.xdt.proto.MActivity;

public class Qunhuodong extends BaseItem {
	public LinearLayout lin_detail;
	public TextView tv_title, tv_address, tv_time, tv_faburen, tv_yibaoming;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_qunhuodong, null);
		convertView.setTag(new Qunhuodong(convertView));
		return convertView;
	}

	public Qunhuodong(View view) {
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
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		tv_faburen = (TextView) contentview.findViewById(R.id.tv_faburen);
		tv_yibaoming = (TextView) contentview.findViewById(R.id.tv_yibaoming);
	}

	/**
	 * Builds the display strings by adding fixed text around the values; for example beginTime
	 * "10:00" shows as "10:00开始" and apply 3 as "已报名：3人".
	 */
	public void set(final MActivity item) {
		tv_title.setText(item.name);
		tv_address.setText(item.address);
		tv_time.setText(item.beginTime + "开始");
		tv_faburen.setText("发布人：" + item.userName);
		tv_yibaoming.setText("已报名：" + item.apply + "人");
		// The listener is replaced on every bind and captures this call's item, so a reused row
		// opens the activity it currently shows, passing its id under "mid".
		lin_detail.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgHuodongDetail.class,
						TitleAct.class, "mid", item.id);
			}
		});
	}
}
