/*
 * Binds one MPtOrder list row and lets a logged-in user grab that order. getView inflates the row
 * and tags it with its holder so an adapter can reuse it, and set stores the order and fills the
 * texts. A press on the grab button sends the order id to the catch-order API, and the reply comes
 * back to CatchPtOrder on the same holder. That reply either confirms the grab and notifies the
 * FrgPaotui handlers, or opens a dialog leading to the permission-application screen.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.daltetia.common.proto.MPtOrder;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.frg.FrgQuanxianshenqing;
import com.daltetia.xdt.proto.ApisFactory;

public class Paotui extends BaseItem {
	public LinearLayout lin_detail, lin_task;
	public TextView tv_danhao, tv_address, tv_shangjia, tv_time, tv_juli;
	public Button btn_qiangdan;
	/**
	 * Order last passed to set; onClick reads its id, so set has to run before the button can be
	 * pressed.
	 */
	private MPtOrder item;
	public LinearLayout lin_time;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		// With a null parent the root's layout_ attributes are not applied at inflate time; the
		// lint warning for that is suppressed above.
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_paotui, null);
		// The constructor has already tagged the view with this same holder, so getTag on the
		// returned view yields it.
		convertView.setTag(new Paotui(convertView));
		return convertView;
	}

	public Paotui(View view) {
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
		tv_danhao = (TextView) contentview.findViewById(R.id.tv_danhao);
		tv_address = (TextView) contentview.findViewById(R.id.tv_address);
		tv_shangjia = (TextView) contentview.findViewById(R.id.tv_shangjia);
		tv_time = (TextView) contentview.findViewById(R.id.tv_time);
		btn_qiangdan = (Button) contentview.findViewById(R.id.btn_qiangdan);
		lin_time = (LinearLayout) findViewById(R.id.lin_time);
		tv_juli = (TextView) findViewById(R.id.tv_juli);
		// The holder itself is the click listener, wrapped by the framework helper; onClick below
		// picks out the button by its id.
		btn_qiangdan.setOnClickListener(Helper.delayClickLitener(this));
	}

	/**
	 * Each call rebinds every field, so a reused row shows nothing of the previous order.
	 */
	public void set(MPtOrder item) {
		this.item = item;
		tv_danhao.setText(item.code);
		tv_address.setText(item.address);
		tv_shangjia.setText(item.storeName);
		// TextUtils.isEmpty treats null and "" alike, so a missing send time hides the whole time
		// row; the text is still assigned below either way.
		if (TextUtils.isEmpty(item.sendTime)) {
			lin_time.setVisibility(View.GONE);
		} else {
			lin_time.setVisibility(View.VISIBLE);
		}
		tv_time.setText(item.sendTime);
		tv_juli.setText(item.distance);
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_qiangdan == v.getId()) {
			// Without a logged-in user id the login prompt is shown and no request is sent.
			if (TextUtil.isEmpty(F.UserId)) {
				F.showToast2Login(context);
			} else {
				// The string matches the name of the reply method CatchPtOrder below, which
				// receives the result on this holder.
				ApisFactory.getApiMCatchPtOrder().load(context, this,
						"CatchPtOrder", item.id);
			}
		}
	}

	/**
	 * Handles the catch-order reply by its code: 1 succeeds, -1 and -3 each open a yes/no dialog
	 * whose confirm leads to the permission-application screen.
	 */
	public void CatchPtOrder(MRet data, Son s) {

		// Null data or a nonzero error returns without any feedback; codes other than 1, -1 and -3
		// also show nothing.
		if (data != null && s.getError() == 0) {
			if (data.code == 1) {
				Helper.toast("抢单成功", context);
				// Sends message 10011 with no payload to the handlers registered as FrgPaotui.
				Frame.HANDLES.sentAll("FrgPaotui", 10011, null);
			} else if (data.code == -1) {
				// For -1 the dialog says the account lacks the permission; confirm opens
				// FrgQuanxianshenqing inside TitleAct, cancel or a touch outside only closes it.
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
				// For -3 the dialog layout and buttons are the same as for -1; only the message
				// differs, saying the account's rating is too low.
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
