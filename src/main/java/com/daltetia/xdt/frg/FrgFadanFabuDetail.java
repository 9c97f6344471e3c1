/*
 * Shows one published task, fetched by the "mid" id from the launching intent. loaddata requests
 * it, and TaskDetail fills the header fields, builds one row per task option into lin_task and
 * rewires the pay button according to payment state. The revoke button sends a delete request; its
 * DelMyTask callback notifies other screens and closes this one. Message 10014 re-requests the
 * same detail, so it can be refreshed from outside.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.broadcast.BIntent;
import com.mdx.framework.broadcast.BroadCast;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.item.FadanFabuzhong;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;

public class FrgFadanFabuDetail extends BaseFrg {
	public TextView tv_state;

	public TextView tv_renwu_code;

	public TextView tv_time;

	public TextView tv_fd_name;

	public TextView tv_phone;

	public LinearLayout lin_task;

	public TextView tv_yongjin;

	public Button btn_add_monery;

	public Button btn_cexiao;

	/**
	 * Task id read once in create. The detail load, the reload, the revoke and the add-money
	 * action all use it.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fadan_fabu_detail);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		// Other codes are left to the base handling above. This reply also goes through
		// TaskDetail, which clears lin_task first, so reloading does not double the rows.
		case 10014:
			ApisFactory.getApiMTaskDetail().load(getContext(), this,
					"TaskDetail", mid);
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_renwu_code = (TextView) findViewById(R.id.tv_renwu_code);
		tv_time = (TextView) findViewById(R.id.tv_time);
		tv_fd_name = (TextView) findViewById(R.id.tv_fd_name);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		lin_task = (LinearLayout) findViewById(R.id.lin_task);
		tv_yongjin = (TextView) findViewById(R.id.tv_yongjin);
		btn_add_monery = (Button) findViewById(R.id.btn_add_monery);
		btn_cexiao = (Button) findViewById(R.id.btn_cexiao);
		// Both buttons send clicks to onClick below until TaskDetail rewires the pay button. A tap
		// on it before any reply arrives goes straight to the add-money branch.
		btn_add_monery.setOnClickListener(Helper
				.delayClickLitener(FrgFadanFabuDetail.this));
		btn_cexiao.setOnClickListener(Helper
				.delayClickLitener(FrgFadanFabuDetail.this));

	}

	public void loaddata() {
		// The string names the callback method, so the reply comes back in TaskDetail(MTaskOrder,
		// Son).
		ApisFactory.getApiMTaskDetail().load(getContext(), this, "TaskDetail",
				mid);

	}

	private View getTask(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.item_fadan_task, null);
		TextView tv_task_title = (TextView) view
				.findViewById(R.id.tv_task_title);
		TextView tv_task_content = (TextView) view
				.findViewById(R.id.tv_task_content);
		tv_task_title.setText(data.name + "：");
		// Option type 5 is shown as an image link: a camera icon and a fixed prompt, with a tap
		// opening PhotoShow and data.value passed as both arguments. Every other type shows
		// data.value as plain text.
		if (data.type == 5) {
			tv_task_content.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.xdt_bt_camera_n, 0, 0, 0);
			tv_task_content.setText("点击查看图片");
			tv_task_content.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotoShow ps = new PhotoShow(FrgFadanFabuDetail.this
							.getContext(), data.value, data.value);
					ps.show();
				}
			});
		} else {
			tv_task_content.setText(data.value);
		}
		return view;
	}

	public void TaskDetail(final MTaskOrder data, Son son) {
		// On a null result or a non-zero error code nothing changes, and whatever was shown before
		// stays on screen.
		if (data != null && son.getError() == 0) {
			// Cleared first because a reload rebuilds every row. An empty option list leaves
			// lin_task empty.
			lin_task.removeAllViews();
			for (int i = 0; i < data.option.size(); i++) {
				lin_task.addView(getTask(data.option.get(i)));
			}
			tv_state.setText(data.name);
			tv_renwu_code.setText("任务号    ：" + data.code);
			tv_time.setText("发单时间：" + data.sendTime);
			tv_fd_name.setText(data.userName);
			tv_phone.setText("联系电话：" + data.userPhone);
			// The listener captures this reply's data, so the dial intent always uses the phone
			// number from the latest successful load.
			tv_phone.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setAction(Intent.ACTION_DIAL);
					it.setData(Uri.parse("tel:" + data.userPhone));
					getContext().startActivity(it);
				}
			});
			tv_yongjin.setText("￥" + data.price);
			// isPay 0 swaps in a handler that opens ActPay with the price, the task id and type 1.
			// isPay 1 routes the button back to onClick, which calls FadanFabuzhong.addMoney. Any
			// other value leaves the button's text and handler as they were.
			switch (data.isPay) {
			case 0:
				btn_add_monery.setText("支付佣金");
				btn_add_monery.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.setClass(getContext(), ActPay.class);
						intent.putExtra("monery", data.price);
						intent.putExtra("mid", data.id);
						intent.putExtra("type", 1);
						getContext().startActivity(intent);
					}
				});
				break;
			case 1:
				btn_add_monery.setText("追加佣金");
				btn_add_monery.setOnClickListener(Helper.delayClickLitener(this));
				break;
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Both branches use mid from the intent, not the id carried in the loaded reply.
		if (R.id.btn_add_monery == v.getId()) {
			FadanFabuzhong.addMoney(getContext(), mid);
		} else if (R.id.btn_cexiao == v.getId()) {
			ApisFactory.getApiMDelMyTask().load(getContext(), this,
					"DelMyTask", mid);
		}
	}

	public void DelMyTask(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			Helper.toast("任务撤销成功", getContext());
			// Handlers registered as FrgFadanFabu get message 10013, and a "login" broadcast with
			// code 10001 is posted before the activity closes.
			Frame.HANDLES.sentAll("FrgFadanFabu", 10013, null);
			BroadCast.PostBroad(new BIntent("login", "", "", 10001, ""));
			getActivity().finish();
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("发单详情");
	}
}
