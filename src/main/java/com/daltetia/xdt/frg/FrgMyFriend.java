/*
 * Shows the user's friends from the classmate-list API in a paged list view, loaded once when the
 * screen is created.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;

import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MPageListView;
import com.daltetia.xdt.R;
import com.daltetia.xdt.dataformat.DfMyFriend;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgMyFriend extends BaseFrg {

	public MPageListView lv_data;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_my_friend);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {

		lv_data = (MPageListView) findViewById(R.id.lv_data);
	}

	public void loaddata() {
		// The page size is set to Integer.MAX_VALUE, the largest int value, so one page request
		// can cover the whole list.
		lv_data.setApiUpdate(ApisFactory.getApiMMyClassmateList().set().setPageSize(2147483647L));
		lv_data.setDataFormat(new DfMyFriend("", 1));
		lv_data.reload();
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("我的好友");
	}

}
