/*
 * Shows one task's detail, identified by the intent extra "mid", and lets its publisher act on it.
 * loaddata requests TaskDetail, whose handler rebuilds the option rows, fills the labels and wires
 * the buttons by task state: 2 allows marking it done, 3 opens the comment screen, 4 shows it as
 * already commented. Marking done sends UpdateMyTask, whose success reloads the detail and sends
 * messages 10019 and 10020 to FrgFadanJinxing and FrgFadanPingjia. Message 10021 also triggers a
 * reload. The btn_weiwancheng button opens a confirm dialog that leads to FrgTijiaozhengju.
 */
package com.daltetia.xdt.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.dialog.PhotoShow;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.MRet;
import com.daltetia.xdt.R;
import com.daltetia.xdt.ada.AdaRenwuImg;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.proto.MTaskOption;
import com.daltetia.xdt.proto.MTaskOrder;
import com.daltetia.xdt.view.MyListView;

import java.util.ArrayList;
import java.util.List;

/**
 *	发单详情
 */
public class FrgFadanDetail extends BaseFrg {
	public LinearLayout bottom;
	public Button btn_wancheng;
	public Button btn_weiwancheng;
	public RelativeLayout clkrel_info;
	public RelativeLayout clkrel_phone;
	public LinearLayout lin_img;
	public LinearLayout lin_task;
	public MyListView lv_img;
	public TextView tv_fd_name;
	public TextView tv_jd_phone;
	public TextView tv_jiedanren;
	public TextView tv_phone;
	public TextView tv_renwu_code;
	public TextView tv_state;
	public TextView tv_time;
	public TextView tv_yongjin;
	/**
	 * Task id from the intent; sent with every TaskDetail and UpdateMyTask request and passed on
	 * to the comment and FrgTijiaozhengju screens.
	 */
	private String mid;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_fadan_detail);
		LoadingShow = true;
		mid = getActivity().getIntent().getStringExtra("mid");
		initView();
		loaddata();
	}
	@Override
	public void disposeMsg(int what, Object param) {
		super.disposeMsg(what, param);
		switch (what){
		// Message 10021 reloads the detail with the same mid, so another screen can ask for a
		// refresh through Frame.HANDLES.
		case 10021:
			ApisFactory.getApiMTaskDetail().load(this.getContext(), this, "TaskDetail", mid);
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
		clkrel_info = (RelativeLayout) findViewById(R.id.clkrel_info);
		tv_jiedanren = (TextView) findViewById(R.id.tv_jiedanren);
		clkrel_phone = (RelativeLayout) findViewById(R.id.clkrel_phone);
		tv_jd_phone = (TextView) findViewById(R.id.tv_jd_phone);
		tv_yongjin = (TextView) findViewById(R.id.tv_yongjin);
		bottom = (LinearLayout) findViewById(R.id.bottom);
		btn_wancheng = (Button) findViewById(R.id.btn_wancheng);
		btn_weiwancheng = (Button) findViewById(R.id.btn_weiwancheng);
		lin_img = (LinearLayout) findViewById(R.id.lin_img);
		lv_img = (MyListView) findViewById(R.id.lv_img);
		// Keeps the nested image list from taking focus.
		lv_img.setFocusable(false);
		clkrel_info.setOnClickListener(Helper
				.delayClickLitener(FrgFadanDetail.this));
		clkrel_phone.setOnClickListener(Helper
				.delayClickLitener(FrgFadanDetail.this));
		btn_weiwancheng.setOnClickListener(Helper
				.delayClickLitener(FrgFadanDetail.this));
	}

	public void loaddata() {
		ApisFactory.getApiMTaskDetail().load(getContext(), this, "TaskDetail", mid);	
	}

	/**
	 * Builds one row for a task option, labelled with its name plus a full-width colon. Type 5
	 * treats value as an image and opens PhotoShow on tap, passing value as both of its arguments;
	 * any other type prints value as text.
	 */
	private View getTask(final MTaskOption data) {
		View view = View.inflate(getContext(), R.layout.item_fadan_task, null);
		TextView tv_task_title = (TextView) view
				.findViewById(R.id.tv_task_title);
		TextView tv_task_content = (TextView) view
				.findViewById(R.id.tv_task_content);
		tv_task_title.setText(data.name + "：");
		if (data.type == 5) {
			tv_task_content.setCompoundDrawablesWithIntrinsicBounds(
					R.drawable.xdt_bt_camera_n, 0, 0, 0);
			tv_task_content.setText("点击查看图片");
			tv_task_content.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					PhotoShow ps = new PhotoShow(
							FrgFadanDetail.this.getContext(), data.value,
							data.value);
					ps.show();
				}
			});
		} else {
			tv_task_content.setText(data.value);
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_info == v.getId()) {

		} else if (R.id.clkrel_phone == v.getId()) {

		} else if (R.id.btn_weiwancheng == v.getId()) {
			// The dialog uses the MyDialog style and closes on an outside tap; confirm opens
			// FrgTijiaozhengju with this task's mid and then dismisses, cancel only dismisses.
			final Dialog mdialog = new Dialog(getContext(), R.style.MyDialog);
			mdialog.setContentView(R.layout.dialog_jujuerenzheng);
			mdialog.setCanceledOnTouchOutside(true);
			Button btn_queding = (Button) mdialog.findViewById(R.id.btn_queding);
			Button btn_quxiao = (Button) mdialog.findViewById(R.id.btn_quxiao);
			btn_queding.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					Helper.startActivity(getContext(), FrgTijiaozhengju.class, TitleAct.class, "mid", mid);
					mdialog.dismiss();
				}
			});
			btn_quxiao.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					mdialog.dismiss();
				}
			});
			mdialog.show();
		}
	}

	public void TaskDetail(final MTaskOrder data, Son son) {
		// Works only on a non-null result with error code 0; a failed reply leaves the previous
		// content on screen.
		if (data != null && son.getError() == 0) {
			// the detail is reloaded after updates, so drop the previous task rows
			lin_task.removeAllViews();
			for (int i = 0; i < data.option.size(); i++) {
				lin_task.addView(getTask(data.option.get(i)));
			}
			tv_state.setText(data.name);
			tv_renwu_code.setText("任务号    ：" + data.code);
			tv_time.setText("发单时间：" + data.sendTime);
			tv_fd_name.setText(data.userName);
			tv_phone.setText("联系电话：" + data.userPhone);
			tv_phone.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					// ACTION_DIAL only opens the dialer with the publisher's number filled in; it
					// does not place the call.
					it.setAction(Intent.ACTION_DIAL);
					it.setData(Uri.parse("tel:"+data.userPhone));
					getContext().startActivity(it);
				}
			});
			tv_yongjin.setText("￥" + data.price);
			tv_jiedanren.setText(data.nickName);
			tv_jd_phone.setText(data.phone);
			clkrel_phone.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					
				}
			});
			// Button setup depends on state; a state other than 2, 3 or 4 keeps the layout's
			// default buttons and attaches no action to btn_wancheng here.
			if (data.state == 2) {//进行中
				if (data.orderState == 4) {
					lin_img.setVisibility(View.VISIBLE);
				}else{
					lin_img.setVisibility(View.GONE);
				}
				btn_wancheng.setOnClickListener(new View.OnClickListener() {
					
					@Override
					public void onClick(View v) {
						// Sends 1 as a double plus two empty strings for this mid; the reply goes
						// to UpdateMyTask.
						ApisFactory.getApiMUpdateMyTask().load(FrgFadanDetail.this.getContext(), FrgFadanDetail.this, "UpdateMyTask", mid,
								1D, "","");
					}
				});
			} else if (data.state == 3) {//待评价
				btn_wancheng.setText("去评论");
				btn_weiwancheng.setVisibility(View.GONE);
				btn_wancheng.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// The comment screen receives the taker's nickname as "name" and the task
						// id as "mid".
						Helper.startActivity(getContext(), FrgComment.class,
								TitleAct.class, "name", data.nickName, "mid",
								mid);
					}
				});
			} else if (data.state == 4) {
				btn_wancheng.setText("已评论");
				btn_wancheng.setEnabled(false);
				btn_weiwancheng.setVisibility(View.GONE);
			}
			final List<String> imgs = new ArrayList<String>();
			// An empty img hides the image section; otherwise the value is split on commas, so
			// "a,b" gives two list entries and a value with no comma gives one. String.split drops
			// trailing empty pieces, so "a,b," still gives two.
			if (TextUtils.isEmpty(data.img)) {
				lin_img.setVisibility(View.GONE);
			}else{
				lin_img.setVisibility(View.VISIBLE);
				if (data.img.contains(",")) {
					for (int i = 0; i < data.img.split(",").length; i++) {
						imgs.add(data.img.split(",")[i]);
					}
				}else{
					imgs.add(data.img);
				}
				lv_img.setAdapter(new AdaRenwuImg(FrgFadanDetail.this.getContext(), imgs));
				lv_img.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> arg0, View arg1,
							int arg2, long arg3) {
						// Looks up the tapped entry through the adapter and hands PhotoShow the
						// whole list together with it.
						String img = (String) lv_img.getAdapter().getItem(arg2);
						PhotoShow ps = new PhotoShow(FrgFadanDetail.this.getContext(), imgs, img);
						ps.show();
					}
				});
			}
		}
	}

	public void UpdateMyTask(MRet data, Son s) {
		// On success the detail is fetched again so the state-driven buttons update, and messages
		// 10019 and 10020 are sent to FrgFadanJinxing and FrgFadanPingjia.
		if (data !=null && s.getError() ==0) {
			ApisFactory.getApiMTaskDetail().load(this.getContext(), this, "TaskDetail", mid);
			Frame.HANDLES.sentAll("FrgFadanJinxing", 10019, null);
			Frame.HANDLES.sentAll("FrgFadanPingjia", 10020, null);
		}
	}
	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		mHeadlayout.setTitle("发单详情");
	}
}
