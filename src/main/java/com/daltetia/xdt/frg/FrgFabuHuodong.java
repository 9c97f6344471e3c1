/*
 * Collects a new activity's title, start and end time, place and description, and posts them with
 * the id read from the launching intent's "mid" extra. Start and end times come from TimeSelector
 * dialogs and are written into the two time labels. The action bar's right button checks that each
 * field is filled, then sends the AddClsAct request. On a successful reply it sends message 10006
 * to FrgQunhuodong and closes the activity.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.TimeSelector;

import java.text.SimpleDateFormat;

/**
 *	发布活动
 */
public class FrgFabuHuodong extends BaseFrg {
	public RelativeLayout clkrel_address;
	public RelativeLayout clkrel_begin_time;
	public RelativeLayout clkrel_end_time;
	public EditText et_address;
	public EditText et_miaoshu;
	public EditText et_title;
	public TextView tv_end_time;
	public TextView tv_start_time;
	/**
	 * Read from the intent extra "mid" in create and sent as the first field of the AddClsAct
	 * request; getStringExtra yields null when the extra is absent.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fabu_huodong);
		mid = getActivity().getIntent().getStringExtra("mid");
		LoadingShow = true;
		initView();
		loaddata();
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		et_title = (EditText) findViewById(R.id.et_title);
		clkrel_begin_time = (RelativeLayout) findViewById(R.id.clkrel_begin_time);
		tv_start_time = (TextView) findViewById(R.id.tv_start_time);
		clkrel_end_time = (RelativeLayout) findViewById(R.id.clkrel_end_time);
		tv_end_time = (TextView) findViewById(R.id.tv_end_time);
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		et_miaoshu = (EditText) findViewById(R.id.et_miaoshu);
		et_address = (EditText) findViewById(R.id.et_address);
		// All three rows pass this fragment to delayClickLitener, and onClick tells the rows apart
		// by view id.
		clkrel_begin_time.setOnClickListener(Helper
				.delayClickLitener(FrgFabuHuodong.this));
		clkrel_end_time.setOnClickListener(Helper
				.delayClickLitener(FrgFabuHuodong.this));
		clkrel_address.setOnClickListener(Helper
				.delayClickLitener(FrgFabuHuodong.this));
	}

	public void loaddata() {

	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_begin_time == v.getId()) {
			SimpleDateFormat sDateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm");
			// The current time in the same pattern the picker returns, so one string serves as the
			// picker's lower bound and as the value to compare against.
			final String date = sDateFormat.format(new java.util.Date());
			TimeSelector timeSelector = new TimeSelector(getContext(),
					new TimeSelector.ResultHandler() {
						@Override
						public void handle(String time) {
							// Plain string comparison works as a time check because the pattern is
							// fixed-width and zero-padded from year down to minute, so an hour of
							// 09 sorts before 10. A past pick only shows a toast and leaves the
							// label unchanged.
							if (time.compareTo(date) < 0) {
								Helper.toast("时间须大于当前时间", FrgFabuHuodong.this
										.getContext());
							} else {
								tv_start_time.setText(time);
							}
						}
					}, date, "2100-12-30 24:00");
			timeSelector.show();
		} else if (R.id.clkrel_end_time == v.getId()) {
			// The end picker opens only after a start time is in its label; the end value picked
			// is written straight to its label.
			if (TextUtils.isEmpty(tv_start_time.getText().toString())) {
				Helper.toast("请选择开始时间", FrgFabuHuodong.this.getContext());
			} else {
				SimpleDateFormat sDateFormat = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm");
				final String date = sDateFormat.format(new java.util.Date());
				TimeSelector timeSelector = new TimeSelector(getContext(),
						new TimeSelector.ResultHandler() {
							@Override
							public void handle(String time) {
								tv_end_time.setText(time);
							}
						}, date, "2100-12-30 24:00");
				timeSelector.show();
			}
		} else if (R.id.clkrel_address == v.getId()) {
			
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("活动");
		mHeadlayout.setRText("发布");
		// Fields are checked in a fixed order (title, start, end, place, description) and only the
		// first empty one is reported, so each tap gives at most one toast. Text is not trimmed,
		// so a field holding only spaces counts as filled.
		mHeadlayout.setRightOnclicker(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				if (TextUtils.isEmpty(et_title.getText().toString())) {
					Helper.toast("请输入活动名称", FrgFabuHuodong.this.getContext());
				} else if (TextUtils.isEmpty(tv_start_time.getText()
						.toString())) {
					Helper.toast("请设置开始时间", FrgFabuHuodong.this.getContext());
				} else if (TextUtils
						.isEmpty(tv_end_time.getText().toString())) {
					Helper.toast("请设置截至时间",
							FrgFabuHuodong.this.getContext());
				} else if (TextUtils.isEmpty(et_address.getText().toString())) {
					Helper.toast("请输入活动地点",
							FrgFabuHuodong.this.getContext());
				} else if (TextUtils.isEmpty(et_miaoshu.getText().toString())) {
					Helper.toast("请输入活动描述", FrgFabuHuodong.this.getContext());
				} else {
					// The string "AddClsAct" names the handler method below that takes the MRet
					// reply; the remaining arguments follow mid in form order.
					ApisFactory.getApiMAddClsAct().load(
							FrgFabuHuodong.this.getContext(),
							FrgFabuHuodong.this, "AddClsAct", mid,
							et_title.getText().toString(), tv_start_time
									.getText().toString(), tv_end_time
									.getText().toString(), et_address.getText()
									.toString(),
							et_miaoshu.getText().toString());
				}
			}
		});
	}

	public void AddClsAct(MRet data, Son s) {
		// Acts only when a result arrived and its error code is 0; on any other reply nothing is
		// shown here and the form stays open for another try.
		if (data != null && s.getError() == 0) {
			Helper.toast("活动发布成功", getContext());
			Frame.HANDLES.sentAll("FrgQunhuodong", 10006, null);
			getActivity().finish();
		}
	}
}
