/*
 * Collects a star rating and a text comment for the item whose id comes in the intent extra "mid",
 * with the "name" extra shown as the heading. The action-bar button submits both, and
 * MyTaskComment, on success, notifies FrgFadanPingjia and FrgFadanDetail and closes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;

public class FrgComment extends BaseFrg {
	public TextView tv_name;
	public RatingBar rb_pj;
	public EditText et_content;
	public String name;
	public String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_comment);
		LoadingShow = true;
		name = getActivity().getIntent().getStringExtra("name");
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_name = (TextView) findViewById(R.id.tv_name);
		rb_pj = (RatingBar) findViewById(R.id.rb_pj);
		et_content = (EditText) findViewById(R.id.et_content);
	}

	public void loaddata() {
		tv_name.setText(name);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("评价");
		mHeadlayout.setRText("提交");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The float rating is boxed as a Double. There is no check here on the rating or
				// the text, so zero stars or an empty comment are sent as they are.
				ApisFactory.getApiMAddMyTaskComment().load(getContext(),
						FrgComment.this, "MyTaskComment", mid,
						Double.valueOf(rb_pj.getRating()), et_content.getText().toString());
			}
		});
	}

	public void MyTaskComment(MRet data, Son son) {
		// On a null reply or an error the screen stays open with its input, so the user can submit
		// again.
		if (data == null || son.getError() != 0) {
			return;
		}
		Helper.toast("评价成功", getContext());
		Frame.HANDLES.sentAll("FrgFadanPingjia", 10020, null);
		Frame.HANDLES.sentAll("FrgFadanDetail", 10021, null);
		this.getActivity().finish();
	}
}
