/*
 * Shows one class group as a contact row: a round avatar, the name, and the id in brackets.
 * Tapping the row opens the group detail screen. getView builds the holder, whose constructor
 * binds the widgets; set fills them and attaches the click handler.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGroupDetail;
import com.daltetia.xdt.proto.MMyClass;

public class Tongxunlu extends BaseItem {
	public Tongxunlu(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(R.layout.item_tongxunlu, null);
		view.setTag(new Tongxunlu(view));
		return view;
	}


	public LinearLayout lin_detail;
	public MImageView iv_headimg;
	public TextView tv_name;
	public TextView tv_code;
	
	
	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
	
	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_headimg = (MImageView) contentview.findViewById(R.id.iv_headimg);
		tv_name = (TextView) contentview.findViewById(R.id.tv_name);
        tv_code = (TextView) findViewById(R.id.tv_code);
	}

	/**
	 * Each call replaces the row's click listener, so a reused row opens the group bound to it
	 * last. The "name" extra is read from tv_name at click time, which holds the clsName set here,
	 * and "mid" is item.id.
	 */
	public void set(final MMyClass item) {
		
		iv_headimg.setObj(item.img);
		iv_headimg.setCircle(true);
		tv_name.setText(item.clsName);
		tv_code.setText("("+item.id+")");
		lin_detail.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgGroupDetail.class,
						TitleAct.class,"name",tv_name.getText().toString(),"mid",item.id);
			}
		});
	}


}
