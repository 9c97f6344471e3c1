/*
 * Shows two buttons that both open FrgFabuShiwu inside TitleAct; only the "type" extra differs,
 * with 1 for btn_diushi and 2 for btn_shiqu. loaddata does nothing.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.xdt.R;

public class FrgFabu extends BaseFrg {

	public Button btn_diushi;
	public Button btn_shiqu;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fabu);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();// 初始化控件
	}

	/**
	 * 初始化控件
	 */
	private void findVMethod() {
		btn_diushi = (Button) findViewById(R.id.btn_diushi);
		btn_shiqu = (Button) findViewById(R.id.btn_shiqu);
		// Both buttons share this fragment's onClick, which tells them apart by view id.
		btn_diushi.setOnClickListener(Helper.delayClickLitener(this));
		btn_shiqu.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_diushi == v.getId()) {
			Helper.startActivity(getContext(), FrgFabuShiwu.class,
					TitleAct.class, "type", 1);
		} else if (R.id.btn_shiqu == v.getId()) {
			Helper.startActivity(getContext(), FrgFabuShiwu.class,
					TitleAct.class, "type", 2);
		}
	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context mContext) {
		super.setActionBar(mActionBar, mContext);
		// The title is set here rather than in create, since the action bar is configured through
		// this callback.
		mHeadlayout.setTitle("发布");
	}
}
