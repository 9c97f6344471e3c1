/*
 * Binds one MTaskCate row with its price and a stack of detail rows, and lets a logged-in user
 * other than the publisher claim the task. set rebuilds the detail rows on each bind; a press on
 * the grab button copies the task into claimItem and calls the catch-task API, whose reply arrives
 * in CatchTask. CatchTask notifies the FrgRenwu handlers and then, by reply code, opens a deposit
 * dialog, a failure dialog, a success toast or a permission dialog.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.frg.FrgQuanxianshenqing;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskCate;
import com.daltetia.xdt.proto.MTaskOption;

public class Renwu extends BaseItem {
	public LinearLayout lin_detail, lin_task;
	public TextView tv_price;
	public Button btn_qiangdan;
	/**
	 * Task currently bound by set; each rebind of a reused row replaces it.
	 */
	public MTaskCate item;
	/**
	 * Task that was bound when the grab request went out; CatchTask uses this copy, so a rebind
	 * while the request is pending does not change which task the payment screen receives.
	 */
	private MTaskCate claimItem;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_renwu, null);
		convertView.setTag(new Renwu(convertView));
		return convertView;
	}

	public Renwu(View view) {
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
		lin_task = (LinearLayout) contentview.findViewById(R.id.lin_task);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
		btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void set(MTaskCate item) {
		this.item = item;
		// The price is shown with a yuan sign prefix, for example 12 as "￥12".
		tv_price.setText("￥" + item.price);
		// Clearing first is needed because rows are reused; without it each bind would append to
		// the previous task's rows. A task with 2 options ends with 3 children: the code row plus
		// one per option.
		lin_task.removeAllViews();
		lin_task.addView(getRenwu(item));
		for (int i = 0; i < item.option.size(); i++) {
			lin_task.addView(getTask(item.option.get(i)));
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_qiangdan == v.getId()) {
			if (TextUtil.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else if (item.userId.equals(F.UserId)) {
				Helper.toast("不能接自己发的任务", context);
			} else {
				claimItem = item;
				// The string matches the reply method CatchTask below, which receives the result
				// on this holder.
				ApisFactory.getApiMCatchTask().load(context, this, "CatchTask",
						item.id);
			}

		}
	}

	/**
	 * Builds one label/value row from a task option. Type 5 treats value as an image: a camera
	 * icon and a tap-to-view label replace the text, and a tap opens PhotoShow with value passed
	 * as both arguments; any other type shows value as plain text.
	 */
	private View getTask(final MTaskOption data) {
		View view = View.inflate(context, R.layout.item_renwu_task, null);
		TextView tv_task_title = (TextView) view
				.findViewById(R.id.tv_task_title);
		TextView tv_task_content = (TextView) view
				.findViewById(R.id.tv_task_content);
		if (data.type == 5) {
			tv_task_content.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.xdt_bt_camera_n, 0, 0, 0);
			tv_task_content.setText("点击查看图片");
			tv_task_content.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotoShow ps = new PhotoShow(context, data.value, data.value);
					ps.show();
				}
			});
		} else {
			tv_task_content.setText(data.value);
		}
		tv_task_title.setText(data.name);
		return view;
	}

	/**
	 * Builds the first detail row from the task itself, with name as the label and code as the
	 * value, in the same row layout getTask uses.
	 */
	private View getRenwu(MTaskCate data) {
		View view = View.inflate(context, R.layout.item_renwu_task, null);
		TextView tv_task_title = (TextView) view
				.findViewById(R.id.tv_task_title);
		TextView tv_task_content = (TextView) view
				.findViewById(R.id.tv_task_content);
		tv_task_content.setText(data.code);
		tv_task_title.setText(data.name);
		return view;
	}

	/**
	 * Branches on the catch-task reply code: 1, -2, 0, -1 and -3 each get their own feedback, and
	 * any other code shows nothing beyond the notification below.
	 */
	public void CatchTask(final MRet data, Son s) {
		if (data != null && s.getError() == 0) {
			// Every reply without error, whatever its code, sends 10017 to the FrgRenwu handlers
			// before the branch below.
			Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
			if (data.code == 1) {
				// Code 1 means a deposit is due; msg carries the amount, which is shown in the
				// dialog and passed to ActPay as the "monery" extra with the claimed task's id and
				// type 3.
				final MTaskCate claimed = claimItem;
				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_qdzf);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog
						.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog
						.findViewById(R.id.btn_quxiao);
				TextView tv_yajin = (TextView) mdialog
						.findViewById(R.id.tv_yajin);
				tv_yajin.setText("需要支付押金" + data.msg + "元");
				btn_queding.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Intent intent = new Intent();
						intent.setClass(context, ActPay.class);
						intent.putExtra("monery", data.msg);
						intent.putExtra("mid", claimed.id);
						intent.putExtra("type", 3);
						context.startActivity(intent);
						mdialog.dismiss();
					}
				});

				btn_quxiao.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();
					}
				});
				mdialog.show();
			} else if (data.code == -2) {
				// For -2 a failure dialog has a single button that sends 10017 to FrgRenwu once
				// more and closes it.
				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_qdsb);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog
						.findViewById(R.id.btn_queding);
				btn_queding.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Frame.HANDLES.sentAll("FrgRenwu", 10017, null);
						mdialog.dismiss();
					}
				});
				mdialog.show();
			} else if (data.code == 0) {
				// Code 0 only shows a success toast, with no dialog.
				Helper.toast("抢单成功", context);
			} else if (data.code == -1) {
				// For -1 the account lacks the permission; confirm opens FrgQuanxianshenqing
				// inside TitleAct, cancel or a touch outside just closes the dialog.
				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_no_quanxian);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog
						.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog
						.findViewById(R.id.btn_quxiao);
				TextView tv_state = (TextView) mdialog
						.findViewById(R.id.tv_state);
				tv_state.setText("该账户无此权限，是否申请？");
				btn_queding.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Helper.startActivity(context,
								FrgQuanxianshenqing.class, TitleAct.class);
						mdialog.dismiss();
					}
				});

				btn_quxiao.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();
					}
				});
				mdialog.show();
			} else if (data.code == -3) {
				// For -3 the server's msg is toasted first, then the same permission dialog
				// appears with the low-rating text.
				Helper.toast(data.msg, context);
				final Dialog mdialog = new Dialog(context, R.style.MyDialog);
				mdialog.setContentView(R.layout.dialog_no_quanxian);
				mdialog.setCanceledOnTouchOutside(true);
				Button btn_queding = (Button) mdialog
						.findViewById(R.id.btn_queding);
				Button btn_quxiao = (Button) mdialog
						.findViewById(R.id.btn_quxiao);
				TextView tv_state = (TextView) mdialog
						.findViewById(R.id.tv_state);
				tv_state.setText("该账户评分太低，是否重新申请？");
				btn_queding.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						Helper.startActivity(context,
								FrgQuanxianshenqing.class, TitleAct.class);
						mdialog.dismiss();
					}
				});

				btn_quxiao.setOnClickListener(new OnClickListener() {

					@Override
					public void onClick(View arg0) {
						mdialog.dismiss();
					}
				});
				mdialog.show();
			}

		}
	}
}
