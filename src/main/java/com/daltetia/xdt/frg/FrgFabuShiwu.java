/*
 * Publishes a lost-item or found-item notice, chosen by the int extra "type": 1 is titled as lost,
 * 2 as found, and the value is also sent to the server as a double. The right action-bar button
 * checks title, content, time, place, name and phone in that order, then sends LostAdd with the
 * type, the six texts and a trailing empty string. A successful reply shows a toast, sends message
 * 10004 to FrgShiwugonggao and closes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;

/**
 * 发布寻物遗失公告
 */
public class FrgFabuShiwu extends BaseFrg {
	public EditText et_address;
	public EditText et_content;
	public EditText et_name;
	public EditText et_phone;
	public EditText et_time;
	public EditText et_title;
	public LinearLayout lin_all;
	public LinearLayout lin_phone;
	/**
	 * Starts at 1, but create overwrites it from the extras; Bundle.getInt gives 0 when the key is
	 * absent, which matches neither title case.
	 */
	private int type = 1;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fabu_shiwu);
		type = getActivity().getIntent().getExtras().getInt("type");

		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_title = (EditText) findViewById(R.id.et_title);
		et_content = (EditText) findViewById(R.id.et_content);
		et_time = (EditText) findViewById(R.id.et_time);
		et_address = (EditText) findViewById(R.id.et_address);
		et_name = (EditText) findViewById(R.id.et_name);
		et_phone = (EditText) findViewById(R.id.et_phone);
		lin_phone = (LinearLayout) findViewById(R.id.lin_phone);
		lin_all = (LinearLayout) findViewById(R.id.lin_all);
	}

	public void loaddata() {

	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// A type other than 1 or 2 sets no title here.
		switch (type) {
		case 1:
			mHeadlayout.setTitle("丢失通告");
			break;
		case 2:
			mHeadlayout.setTitle("拾取通告");
			break;
		}
		mHeadlayout.setRText("发布");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Each field is checked for emptiness and then against a maximum length; the first
				// failure toasts and stops. Limits count Java chars: title 30, content 500, time
				// 20, place 100, name 4, so a five-character name is rejected.
				if (TextUtils.isEmpty(et_title.getText().toString())) {
					Helper.toast("请输入标题", FrgFabuShiwu.this.getContext());
				} else if (et_title.getText().toString().length() > 30) {
					Helper.toast("标题限制30字", FrgFabuShiwu.this.getContext());
				} else if (TextUtils.isEmpty(et_content.getText().toString())) {
					Helper.toast("请输入内容", FrgFabuShiwu.this.getContext());
				} else if (et_content.getText().toString().length() > 500) {
					Helper.toast("内容限制500字", FrgFabuShiwu.this.getContext());
				} else if (TextUtils.isEmpty(et_time.getText().toString())) {
					Helper.toast("请输入时间", FrgFabuShiwu.this.getContext());
				} else if (et_time.getText().toString().length() > 20) {
					Helper.toast("时间限制20字", FrgFabuShiwu.this.getContext());
				} else if (TextUtils.isEmpty(et_address.getText().toString())) {
					Helper.toast("请输入地点", FrgFabuShiwu.this.getContext());
				} else if (et_address.getText().toString().length() > 100) {
					Helper.toast("地点限制100字", FrgFabuShiwu.this.getContext());
				} else if (TextUtils.isEmpty(et_name.getText().toString())) {
					Helper.toast("请输入姓名", FrgFabuShiwu.this.getContext());
				} else if (et_name.getText().toString().length() > 4) {
					Helper.toast("姓名限制4字", FrgFabuShiwu.this.getContext());
				} else if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Helper.toast("请输入联系方式", FrgFabuShiwu.this.getContext());
				} else if (!F.isMobile(et_phone.getText().toString())){
					Helper.toast("手机号码为11位", FrgFabuShiwu.this.getContext());
				} else {
					// type is cast to double for the request; the final empty string fills the
					// last parameter of the call.
					ApisFactory.getApiMLostAdd().load(
							FrgFabuShiwu.this.getContext(),
							FrgFabuShiwu.this, "LostAdd", (double) type,
							et_title.getText().toString(),
							et_content.getText().toString(),
							et_time.getText().toString(),
							et_address.getText().toString(),
							et_name.getText().toString(),
							et_phone.getText().toString(),"");
				}
			}
		});
	}

	/**
	 * Its name matches the "LostAdd" string passed above; a non-null result with error code 0
	 * counts as success, and anything else leaves the form open.
	 */
	public void LostAdd(MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			Helper.toast("发布成功", getContext());
			Frame.HANDLES.sentAll("FrgShiwugonggao", 10004, null);
			getActivity().finish();
		}
	}
}
