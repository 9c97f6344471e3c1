/*
 * Shows the details of one order, fetched by the id passed in the launching Intent, and turns its
 * fields and status codes into labels, visible sections and button actions. create reads the
 * extras, binds the views and starts the "OrderInfo" load, whose result lands in OrderInfo; that
 * method fills the screen and decides which buttons appear and what they do. A confirm action goes
 * through UpdateOrder, which tells the order-list screens to refresh and reloads this order. The
 * reorder button loads the store first; StoreState then opens the ordering screen using the
 * wmOrder saved by OrderInfo, so OrderInfo must have succeeded before StoreState can run.
 */
package com.daltetia.xdt.frg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.ada.AdaWmOrderdetailGood;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.MyListView;

public class FrgOrderDetail extends BaseFrg {

	public MImageView iv_logo;
	public TextView tv_store_name;
	public TextView tv_state;
	public MyListView lv_goods;
	public LinearLayout lin_peisong;
	public TextView tv_pesong;
	public LinearLayout lin_huodong;
	public TextView tv_huodong;
	public TextView tv_huodong_price;
	public LinearLayout lin_yhq;
	public TextView tv_yhq;
	public TextView tv_num;
	public TextView tv_price;
	public TextView tv_liuyan;
	public TextView tv_danhao;
	public TextView tv_name;
	public TextView tv_phone;
	public TextView tv_address;
	public TextView tv_xiadan_time;
	public TextView tv_daoda_time;
	public Button btn_pinjia;
	public TextView tv_zt;

	public Button btn_tuikuan;
	/**
	 * Order id from the Intent extra "mid"; every order load and the message-driven reload use it.
	 */
	private String mid;
	/**
	 * The last order OrderInfo accepted; StoreState reads its storeId and detail, so it stays null
	 * until a load succeeds.
	 */
	private WmOrder wmOrder;
	public TextView tv_peisonghao;
	public TextView tv_peisong_name;
	public TextView tv_peisong_phone;
	public LinearLayout lin_peisong_detail;
	public RelativeLayout rel_store;
	/**
	 * The "state" extra the screen was launched with; in OrderInfo it lets the backState branch
	 * run even when backState alone would not select it.
	 */
	private int state;
	public TextView tv_tuikuan;
	public LinearLayout lin_tuikuan;
	public LinearLayout lin_jujue;
	public TextView tv_jujue;

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_order_detail);
		mid = getActivity().getIntent().getStringExtra("mid");
		// getExtras() is dereferenced directly, so the launching Intent must carry extras; a
		// missing "state" key reads as 0.
		state = getActivity().getIntent().getExtras().getInt("state");
		// LoadingShow is a flag inherited from BaseFrg, set before the first load; the reorder
		// clicks clear it after they issue their store request.
		LoadingShow = true;
		initView();
		// Views must be bound before the load, because OrderInfo writes into them as soon as the
		// result arrives.
		loaddata();
	}

	@Override
	public void disposeMsg(int id, Object obj) {
		super.disposeMsg(id, obj);
		switch (id) {
		// Message 10001 is the same code UpdateOrder broadcasts to the list screens; receiving it
		// here re-fetches this order by mid.
		case 10001:
			ApisFactory.getApiWmOrderInfo().load(getContext(), this,
					"OrderInfo", mid);
			break;

		default:
			break;
		}
	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		tv_state = (TextView) findViewById(R.id.tv_state);
		tv_zt = (TextView) findViewById(R.id.tv_zt);
		btn_tuikuan = (Button) findViewById(R.id.btn_tuikuan);
		iv_logo = (MImageView) findViewById(R.id.iv_logo);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		lv_goods = (MyListView) findViewById(R.id.lv_goods);
		lin_peisong = (LinearLayout) findViewById(R.id.lin_peisong);
		tv_pesong = (TextView) findViewById(R.id.tv_pesong);
		lin_huodong = (LinearLayout) findViewById(R.id.lin_huodong);
		tv_huodong = (TextView) findViewById(R.id.tv_huodong);
		tv_huodong_price = (TextView) findViewById(R.id.tv_huodong_price);
		lin_yhq = (LinearLayout) findViewById(R.id.lin_yhq);
		tv_yhq = (TextView) findViewById(R.id.tv_yhq);
		tv_num = (TextView) findViewById(R.id.tv_num);
		tv_price = (TextView) findViewById(R.id.tv_price);
		tv_liuyan = (TextView) findViewById(R.id.tv_liuyan);
		tv_danhao = (TextView) findViewById(R.id.tv_danhao);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_address = (TextView) findViewById(R.id.tv_address);
		tv_xiadan_time = (TextView) findViewById(R.id.tv_xiadan_time);
		tv_daoda_time = (TextView) findViewById(R.id.tv_daoda_time);
		btn_pinjia = (Button) findViewById(R.id.btn_pinjia);
		tv_peisonghao = (TextView) findViewById(R.id.tv_peisonghao);
		tv_peisong_name = (TextView) findViewById(R.id.tv_peisong_name);
		tv_peisong_phone = (TextView) findViewById(R.id.tv_peisong_phone);
		lin_peisong_detail = (LinearLayout) findViewById(R.id.lin_peisong_detail);
		rel_store = (RelativeLayout) findViewById(R.id.rel_store);
		tv_tuikuan = (TextView) findViewById(R.id.tv_tuikuan);
		lin_tuikuan = (LinearLayout) findViewById(R.id.lin_tuikuan);
		tv_jujue = (TextView) findViewById(R.id.tv_jujue);
		lin_jujue = (LinearLayout) findViewById(R.id.lin_jujue);
		// Both buttons start with a delayed-click wrapper around this fragment's onClick, whose
		// branches are empty; OrderInfo replaces these listeners with per-state ones.
		btn_tuikuan.setOnClickListener(Helper.delayClickLitener(this));
		btn_pinjia.setOnClickListener(Helper.delayClickLitener(this));
	}

	public void loaddata() {
		// The tag "OrderInfo" matches the name of the handler method below that receives the
		// result.
		ApisFactory.getApiWmOrderInfo().load(getContext(), this, "OrderInfo",
				mid);
	}

	public void OrderInfo(final WmOrder data, Son son) {
		// A null order or a nonzero error code leaves every view untouched and wmOrder unchanged.
		if (data != null && son.getError() == 0) {
			wmOrder = data;
			iv_logo.setObj(data.storeImg);
			tv_store_name.setText(data.storeName);
			tv_liuyan.setText(data.info);
			tv_danhao.setText("单号：" + data.code);
			tv_name.setText("联系人：" + data.address.name);
			tv_phone.setText("联系电话：" + data.address.phone);
			tv_phone.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent it = new Intent();
					it.setAction(Intent.ACTION_DIAL);
					it.setData(Uri.parse("tel:" + data.address.phone));
					getContext().startActivity(it);
				}
			});
			tv_address.setText("送餐地址：" + data.address.address);
			tv_xiadan_time.setText("下单时间：" + data.createTime);
			tv_daoda_time.setText("送达时间：" + data.sendTime);
			tv_num.setText("X" + data.total);
			tv_price.setText("￥" + data.price);
			// The refund and refusal rows are shown or hidden on every load, depending on whether
			// their reason text is empty.
			if (TextUtils.isEmpty(data.reason)) {
				lin_tuikuan.setVisibility(View.GONE);
			} else {
				lin_tuikuan.setVisibility(View.VISIBLE);
				tv_tuikuan.setText(data.reason);
			}
			if (TextUtils.isEmpty(data.refuseReason)) {
				lin_jujue.setVisibility(View.GONE);
			} else {
				lin_jujue.setVisibility(View.VISIBLE);
				tv_jujue.setText(data.refuseReason);
			}

			// The delivery-fee, promotion and coupon rows are only ever switched to VISIBLE here,
			// and only when their text is non-empty.
			if (!TextUtils.isEmpty(data.sendPrice)) {
				lin_peisong.setVisibility(View.VISIBLE);
				tv_pesong.setText("￥" + data.sendPrice);
			}
			if (!TextUtils.isEmpty(data.actInfo)) {
				lin_huodong.setVisibility(View.VISIBLE);
				tv_huodong.setText(data.actInfo);
				tv_huodong_price.setText("￥" + data.actValue);
				// setFlags replaces the paint's whole flag set with the strike-through flag rather
				// than adding to it.
				tv_huodong_price.getPaint().setFlags(
						Paint.STRIKE_THRU_TEXT_FLAG);
			}

			if (!TextUtils.isEmpty(data.couponInfo)) {
				lin_yhq.setVisibility(View.VISIBLE);
				tv_yhq.setText("￥" + data.couponValue);
				tv_yhq.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			}

			lv_goods.setAdapter(new AdaWmOrderdetailGood(getContext(),
					data.detail));

			// Java's && binds tighter than ||, so the backState switch runs when backState is
			// neither 1 nor 8, or whenever the launch state is 6. Example: backState 8 with launch
			// state 3 gives false || false and falls to the order-state switch; backState 7 enters
			// this branch whatever the launch state.
			if (data.backState != 1 && data.backState != 8 || state == 6) {
				switch (data.backState) {
				case 6:
					tv_state.setText("退款中");
					tv_state.setTextColor(getActivity().getResources()
							.getColor(R.color.Ea));
					btn_tuikuan.setVisibility(View.GONE);
					btn_pinjia.setVisibility(View.GONE);
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					break;
				case 7:
					tv_state.setText("退款成功");
					tv_state.setTextColor(getActivity().getResources()
							.getColor(R.color.E8));
					btn_tuikuan.setVisibility(View.GONE);
					btn_pinjia.setVisibility(View.GONE);
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					break;
				// Because backState 8 fails the left part of the condition above, this case is
				// reached only with launch state 6.
				case 8:
					if (state == 6) {
						tv_state.setText("退款失败");
						tv_state.setTextColor(getActivity().getResources()
								.getColor(R.color.Ea));
						btn_tuikuan.setVisibility(View.GONE);
						btn_pinjia.setVisibility(View.GONE);
						if (data.sendTime.equals("尽快送达")) {
							tv_zt.setText("用户选择" + data.sendTime);
						} else {
							tv_zt.setText("用户选择" + data.sendTime + "间送达");
						}
					} else {
						tv_state.setText("等待接单");
						tv_state.setTextColor(getActivity().getResources()
								.getColor(R.color.Ea));
						btn_tuikuan.setVisibility(View.VISIBLE);
						btn_tuikuan.setText("申请退款");
						btn_pinjia.setVisibility(View.GONE);
						if (data.sendTime.equals("尽快送达")) {
							tv_zt.setText("用户选择" + data.sendTime);
						} else {
							tv_zt.setText("用户选择" + data.sendTime + "间送达");
						}
						btn_tuikuan.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View arg0) {
								Helper.startActivity(getContext(),
										FrgTuikuan.class, TitleAct.class, "mid",
										data.id);

							}
						});
					}
					break;

				default:
					break;
				}
			} else {
				// Reached when backState is 1 or 8 and the launch state is not 6; the labels and
				// buttons then follow the order's own state field.
				switch (data.state) {
				case 0:
					tv_state.setText("订单已取消");
					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.E8));
					btn_tuikuan.setVisibility(View.GONE);
					btn_pinjia.setVisibility(View.GONE);
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					break;
				case 1:
					tv_state.setText("待付款");
					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.Ea));
					btn_tuikuan.setVisibility(View.VISIBLE);
					btn_pinjia.setVisibility(View.VISIBLE);
					btn_tuikuan.setText("付款");
					tv_zt.setText("等待用户付款");
					// Division binds tighter than concatenation, so second is divided by 60 before
					// being appended; if second is an integer type, 150 becomes 2.
					btn_pinjia.setText("付款  (还有"
							+ data.second
							/ 60
							+ "分钟订单自动取消)");
					btn_pinjia
							.setBackgroundResource(R.drawable.xdt_bj_dingdanweifukuan_n);
					btn_pinjia.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent();
							intent.setClass(getContext(), ActPay.class);
							intent.putExtra("mid", data.id);
							// Both payment buttons start ActPay with the order id and type 4, so
							// either button leads to the same payment request.
							intent.putExtra("type", 4);
							startActivity(intent);
						}
					});
					btn_tuikuan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Intent intent = new Intent();
							intent.setClass(getContext(), ActPay.class);
							intent.putExtra("mid", data.id);
							intent.putExtra("type", 4);
							startActivity(intent);
						}
					});

					break;
				case 2:
					tv_state.setText("等待接单");
					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.Ea));
					btn_tuikuan.setVisibility(View.VISIBLE);
					btn_tuikuan.setText("申请退款");
					btn_pinjia.setVisibility(View.GONE);
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					btn_tuikuan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							Helper.startActivity(getContext(),
									FrgTuikuan.class, TitleAct.class, "mid",
									data.id);

						}
					});
					break;
				case 3:
					// A distrState outside 1, 11 and 12 leaves the status text and button
					// visibility as earlier code set them, while the texts and listeners below
					// still apply.
					switch (data.distrState) {
					case 1:
						tv_state.setText("待配送");
						btn_tuikuan.setVisibility(View.GONE);
						btn_pinjia.setVisibility(View.GONE);
						break;
					case 11:
						tv_state.setText("配送中");
						btn_tuikuan.setVisibility(View.VISIBLE);
						btn_pinjia.setVisibility(View.VISIBLE);
						break;
					case 12:
						tv_state.setText("已送达");
						btn_tuikuan.setVisibility(View.VISIBLE);
						btn_pinjia.setVisibility(View.VISIBLE);
						break;
					}

					// The courier block needs distrType 2 and distrState above 1, so with
					// distrState 1 it stays hidden; it dereferences psInfo, which must then be
					// present.
					if (data.distrType == 2 && data.distrState > 1) {
						lin_peisong_detail.setVisibility(View.VISIBLE);
						tv_peisonghao.setText("配送单号：" + data.psInfo.code);
						tv_peisong_name.setText("配送员：" + data.psInfo.name);
						tv_peisong_phone.setText("联系电话：" + data.psInfo.phone);
						tv_peisong_phone.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent it = new Intent();
								it.setAction(Intent.ACTION_DIAL);
								it.setData(Uri.parse("tel:"
										+ data.psInfo.phone));
								getContext().startActivity(it);
							}
						});
					}

					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.Ea));
					// Both buttons get the same label and the same UpdateOrder request with 4.0
					// and the order id; whether both show depends on distrState above.
					btn_pinjia.setText("确认收货");
					btn_tuikuan.setText("确认收货");
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					btn_pinjia.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// The result returns to UpdateOrder, which refreshes the lists and
							// reloads this order.
							ApisFactory.getApiWmUpdateOrder().load(
									getContext(), FrgOrderDetail.this,
									"UpdateOrder", 4.0, data.id);
						}
					});
					btn_tuikuan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							ApisFactory.getApiWmUpdateOrder().load(
									getContext(), FrgOrderDetail.this,
									"UpdateOrder", 4.0, data.id);

						}
					});
					break;
				case 4:
					tv_state.setText("订单已完成");
					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.E8));
					// Reordering first loads the store by storeId; StoreState checks login and
					// whether the store is open before opening the order screen.
					btn_tuikuan.setText("再来一单");
					btn_tuikuan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							ApisFactory.getApiWmStoreDetail().load(
									getContext(), FrgOrderDetail.this,
									"StoreState", data.storeId);
							LoadingShow = false;

						}
					});
					btn_tuikuan.setVisibility(View.VISIBLE);
					btn_pinjia.setVisibility(View.VISIBLE);
					btn_pinjia.setText("去评价");
					// Same courier-block rule as in the delivery case; state 5 repeats it below
					// with no review button.
					if (data.distrType == 2 && data.distrState > 1) {
						lin_peisong_detail.setVisibility(View.VISIBLE);
						tv_peisonghao.setText("配送单号：" + data.psInfo.code);
						tv_peisong_name.setText("配送员：" + data.psInfo.name);
						tv_peisong_phone.setText("联系电话：" + data.psInfo.phone);
						tv_peisong_phone.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent it = new Intent();
								it.setAction(Intent.ACTION_DIAL);
								it.setData(Uri.parse("tel:"
										+ data.psInfo.phone));
								getContext().startActivity(it);
							}
						});
					}
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					btn_pinjia.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View arg0) {
							// Opens the review screen for this order id inside a TitleAct host.
							Helper.startActivity(getContext(),
									FrgGoodsComment.class, TitleAct.class,
									"mid", data.id);

						}
					});
					break;
				case 5:
					tv_state.setText("订单已完成");
					tv_state.setTextColor(getActivity().getResources().getColor(
							R.color.E8));
					btn_pinjia.setVisibility(View.GONE);
					btn_tuikuan.setText("再来一单");
					btn_tuikuan.setVisibility(View.VISIBLE);
					btn_tuikuan.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							ApisFactory.getApiWmStoreDetail().load(
									getContext(), FrgOrderDetail.this,
									"StoreState", data.storeId);
							LoadingShow = false;

						}
					});

					if (data.distrType == 2 && data.distrState > 1) {
						lin_peisong_detail.setVisibility(View.VISIBLE);
						tv_peisonghao.setText("配送单号：" + data.psInfo.code);
						tv_peisong_name.setText("配送员：" + data.psInfo.name);
						tv_peisong_phone.setText("联系电话：" + data.psInfo.phone);
						tv_peisong_phone.setOnClickListener(new OnClickListener() {

							@Override
							public void onClick(View v) {
								Intent it = new Intent();
								it.setAction(Intent.ACTION_DIAL);
								it.setData(Uri.parse("tel:"
										+ data.psInfo.phone));
								getContext().startActivity(it);
							}
						});
					}
					if (data.sendTime.equals("尽快送达")) {
						tv_zt.setText("用户选择" + data.sendTime);
					} else {
						tv_zt.setText("用户选择" + data.sendTime + "间送达");
					}
					break;

				default:
					break;
				}
			}

			// The store header opens the store view with the store id as "mid"; the listener is
			// set again on each successful load.
			rel_store.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					getContext()
							.startActivity(
									new Intent(getContext(), FrgStore.class)
											.putExtra("mid", data.storeId));
				}
			});
		}
	}

	/**
	 * Called with the result of the update request started by either confirm button; on failure
	 * nothing is refreshed.
	 */
	public void UpdateOrder(MRet data, Son son) {
		if (data != null && son.getError() == 0) {
			// sentAll sends message 10001 under each list screen's name; each list screen's own
			// handler decides what to do with it.
			Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListDfk", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListJxz", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListDpj", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListTk", 10001, null);
			// Reloading runs OrderInfo again, so the labels and button listeners are rebuilt from
			// the updated order.
			ApisFactory.getApiWmOrderInfo().load(getContext(), this,
					"OrderInfo", mid);
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.btn_tuikuan == v.getId()) {

		} else if (R.id.btn_pinjia == v.getId()) {

		}
	}

	/**
	 * Receives the store loaded by a reorder click; a null store or a nonzero error code does
	 * nothing.
	 */
	public void StoreState(WmStore data, Son son) {
		if (data != null && son.getError() == 0) {
			// An empty F.UserId prompts login instead of continuing, so the open-state check runs
			// only for a logged-in user.
			if (TextUtils.isEmpty(F.UserId)) {
				F.showToast2Login(getContext());
			} else {
				// Any store state other than 1 shows a toast and stops before the order screen
				// opens.
				if (data.state != 1) {
					Helper.toast("该商家暂未营业", getContext());
					return;
				}
				// Passes the saved order's storeId and goods list to FrgTakeoutOrder, so it
				// depends on wmOrder set by an earlier successful OrderInfo.
				Helper.startActivity(getActivity(), FrgTakeoutOrder.class,
						TitleAct.class, "mid", wmOrder.storeId, "data",
						wmOrder.detail);
			}
		}
	}

	@Override
	public void setActionBar(ActionBar actionBar, Context context) {
		super.setActionBar(actionBar, context);
		// The title is set after the superclass has prepared the action bar and mHeadlayout.
		mHeadlayout.setTitle("订单详情");
	}
}
