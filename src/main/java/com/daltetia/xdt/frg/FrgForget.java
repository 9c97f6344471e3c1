/*
 * Resets a password using an SMS code. Get-code validates the phone and requests a code, and on
 * success GetMobileMsg starts a 60-second countdown on btn_get_code. Finish checks the code, the
 * password length and that both passwords match, then sends the phone, the code and the MD5 of the
 * password. ForgetPassword closes the screen on success, and onDestroy cancels any pending
 * countdown tick.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.mdx.framework.commons.verify.Md5;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MAccount;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;

public class FrgForget extends BaseFrg {

	public Button btn_finish;

	public ImageView iv_finish;

	public EditText et_phone;

	private Runnable runnable;

	private Handler handler;

	/**
	 * Seconds left on the resend countdown. It is reset to 60 every time a code is sent.
	 */
	private int times = 60;

	public EditText et_code;

	public Button btn_get_code;

	public EditText et_pwd;

	public EditText et_re_pwd;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_forget);
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		btn_finish = (Button) findViewById(R.id.btn_finish);
		iv_finish = (ImageView) findViewById(R.id.iv_finish);
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_code = (EditText) findViewById(R.id.et_code);
		btn_get_code = (Button) findViewById(R.id.btn_get_code);
		et_pwd = (EditText) findViewById(R.id.et_pwd);
		et_re_pwd = (EditText) findViewById(R.id.et_re_pwd);
		btn_finish.setOnClickListener(Helper.delayClickLitener(this));
		btn_get_code.setOnClickListener(Helper.delayClickLitener(this));
		iv_finish.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_finish == v.getId()) {
			if (TextUtils.isEmpty(et_code.getText().toString())) {
				Helper.toast("请输入验证码", getContext());
			} else if (et_pwd.getText().toString().length() != 6) {
				Helper.toast("密码为6位数字", getContext());
			} else if (!et_pwd.getText().toString().equals(
					et_re_pwd.getText().toString())) {
				Helper.toast("两次输入密码不一致", getContext());
			} else {
				try {
					ApisFactory.getApiMForgetPassword().load(
							FrgForget.this.getContext(),
							FrgForget.this,
							"ForgetPassword",
							et_phone.getText().toString(),
							et_code.getText().toString(),
							Md5.md5(et_pwd.getText().toString()), "android", "");
				} catch (Exception e) {
					// A failure building or sending the request is only printed; the user sees no
					// message.
					e.printStackTrace();
				}
			}
		} else if (R.id.btn_get_code == v.getId()) {
			if (TextUtils.isEmpty(et_phone.getText().toString())) {
				Helper.toast("请输入手机号", getContext());
			} else {
				if (!F.isMobile(et_phone.getText().toString())) {
					Helper.toast("请输入正确的手机号", getContext());
					return;
				}
				getMobileMsg(et_phone.getText().toString());
			}
		} else if (R.id.iv_finish == v.getId()) {
			getActivity().finish();
		}

	}

	private void getMobileMsg(String mobile) {
		// 2d is sent along with the number, and the reply goes to GetMobileMsg.
		ApisFactory.getApiMGetMobileMsg().load(getContext(), this,
				"GetMobileMsg", mobile, 2d);
	}

	public void GetMobileMsg(MRet rent, Son son) {
		if (rent != null && son.getError() == 0) {
			times = 60;
			doTimer();
			Helper.toast("已向此手机发送验证码，注意查收 ", getContext());
			// Prefills the code field with the reply's msg text.
			et_code.setText(rent.msg);
		}
	}

	public void ForgetPassword(MAccount rent, Son son) {
		if (rent != null && son.getError() == 0) {
			getActivity().finish();
		}
	}

	/**
	 * Each call creates a new Handler and Runnable and overwrites both fields, so onDestroy
	 * removes only the latest runnable.
	 */
	private void doTimer() {
		handler = new Handler();
		runnable = new Runnable() {

			@Override
			public void run() {
				// The first tick runs at once, taking 60 to 59 and showing "59秒重新发送". After sixty
				// ticks one second apart, times reaches 0, and the next run re-enables the button
				// without posting again.
				if (times > 0) {
					times--;
					btn_get_code.setText(times + "秒重新发送");
					btn_get_code.setClickable(false);
					handler.postDelayed(runnable, 1000);
				} else if (times == 0) {
					btn_get_code.setClickable(true);
					btn_get_code.setText("获取验证码");
				}
			}
		};
		handler.post(runnable);
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		actionBar.setVisibility(View.GONE);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (runnable != null) {
			handler.removeCallbacks(runnable);
		}
	}
}
