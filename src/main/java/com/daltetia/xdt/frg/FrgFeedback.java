/*
 * Collects feedback text and a contact number, and submits them when the action-bar "提交" button is
 * pressed. Checks run in order: empty content, then empty phone, then F.isMobile. The first
 * failure shows a toast and stops. A successful reply in Feedback thanks the user and closes the
 * activity; a failed one leaves the form as typed.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;

public class FrgFeedback extends BaseFrg {
	public EditText et_content;

	public EditText et_phone;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_feedback);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_content = (EditText) findViewById(R.id.et_content);
		et_phone = (EditText) findViewById(R.id.et_phone);

	}

	public void loaddata() {

	}

	private void getFeedback(String advice, String employeeId) {
		// The phone number is passed as the employeeId argument, with 0d between it and the text.
		// The reply is delivered to Feedback.
		ApisFactory.getApiMFeedback().load(getActivity(), this, "Feedback",
				advice, 0d, employeeId);
	}

	public void Feedback(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			Helper.toast("谢谢您的反馈意见", getContext());
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("意见反馈");
		mHeadlayout.setRText("提交");
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_content.getText().toString())) {
					Toast.makeText(getContext(), "请输入反馈内容",
							Toast.LENGTH_SHORT).show();
				} else if (TextUtils.isEmpty(et_phone.getText().toString())) {
					Toast.makeText(getContext(), "请输入联系方式",
							Toast.LENGTH_SHORT).show();
				} else {
					// Reached only when both fields are non-empty. A number that F.isMobile
					// rejects returns here before any request is made.
					if (!F.isMobile(et_phone.getText().toString())) {
						Toast.makeText(getContext(), "手机号码为11位",
								Toast.LENGTH_SHORT).show();
						return;
					}
					getFeedback(et_content.getText().toString(), et_phone
							.getText().toString());
				}
			}
		});
	}
}
