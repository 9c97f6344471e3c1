/*
 * Builds and binds one order row. It chooses the status text and up to two action buttons from the
 * order's state, its refund state, and the state value of the list showing it. getView inflates
 * item_order and tags it with an Order holder, then set runs for each bind with a WmOrder and that
 * list state. Each button either opens another screen or sends a WmUpdateOrder request with this
 * holder as receiver: code 1 to cancel, 3 to delete, 4 to confirm receipt. A successful reply
 * reaches UpdateOrder, which sends message 10001 to five order-list handlers.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.MRet;
import com.daltetia.common.proto.WmOrder;
import com.daltetia.xdt.R;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.ada.AdaOrderGoods;
import com.daltetia.xdt.frg.FrgGoodsComment;
import com.daltetia.xdt.frg.FrgOrderDetail;
import com.daltetia.xdt.frg.FrgTuikuan;
import com.daltetia.xdt.proto.ApisFactory;
import com.daltetia.xdt.view.MyListView;

public class Order extends BaseItem {
	public LinearLayout lin_detail;
	public MImageView iv_store_img;
	public TextView tv_store_name;
	public TextView tv_state;
	public TextView tv_order_code;
	public MyListView lv_goods;
	public TextView tv_totle;
	public TextView tv_monery;
	public RelativeLayout rel_store;
	/**
	 * tv_cz1 and tv_cz2 have their labels, visibility and click handlers reassigned by set
	 * according to the order's state. lin_cz has its visibility set separately from both.
	 */
	public TextView tv_cz1;
	public TextView tv_cz2;
	public LinearLayout lin_cz;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View convertView = LayoutInflater.from(context).inflate(
				R.layout.item_order, null);
		Order holder = new Order(convertView);
		convertView.setTag(holder);
		return convertView;
	}

	/**
	 * The context comes from the view, and every dialog, request and screen start in set uses it.
	 */
	public Order(View view) {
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
		rel_store = (RelativeLayout) contentview.findViewById(R.id.rel_store);
		iv_store_img = (MImageView) contentview.findViewById(R.id.iv_store_img);
		tv_store_name = (TextView) contentview.findViewById(R.id.tv_store_name);
		tv_state = (TextView) contentview.findViewById(R.id.tv_state);
		tv_order_code = (TextView) contentview.findViewById(R.id.tv_order_code);
		lv_goods = (MyListView) contentview.findViewById(R.id.lv_goods);
		tv_totle = (TextView) contentview.findViewById(R.id.tv_totle);
		tv_monery = (TextView) contentview.findViewById(R.id.tv_monery);
		tv_cz1 = (TextView) contentview.findViewById(R.id.tv_cz1);
		tv_cz2 = (TextView) contentview.findViewById(R.id.tv_cz2);
		lin_cz = (LinearLayout) findViewById(R.id.lin_cz);
	}

	/**
	 * state belongs to the list, not to the order, and is passed unchanged to the detail screen.
	 * Each branch sets texts and listeners only on the views it touches. On a reused row, any view
	 * a branch skips keeps the previous order's text, visibility and listener.
	 */
	public void set(final WmOrder item, final int state) {
		iv_store_img.setObj(item.storeImg);
		tv_store_name.setText(item.storeName);
		// The normal flow runs for refund state 1 or 8 when state is not 6. Everything else goes
		// to the refund branch, including any order shown with state 6. Example: backState 8 with
		// state 3 takes this flow on item.state, while backState 8 with state 6 shows the
		// refund-failed layout.
		if ((item.backState == 1 || item.backState == 8) && state != 6) {
			switch (item.state) {
			// Order state 0 offers one button, which deletes the order after confirmation.
			case 0:
				lin_cz.setVisibility(View.VISIBLE);
				tv_cz1.setVisibility(View.VISIBLE);
				tv_cz2.setVisibility(View.GONE);
				tv_state.setText("订单已取消");
				tv_cz1.setText("删除订单");
				tv_cz1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// Each tap builds a fresh dialog. Tapping outside it or pressing
						// btn_quxiao closes it without any request; only btn_queding sends one.
						final Dialog mdialog = new Dialog(context,
								R.style.MyDialog);
						mdialog.setContentView(R.layout.dialog_shanchu);
						mdialog.setCanceledOnTouchOutside(true);
						Button btn_queding = (Button) mdialog
								.findViewById(R.id.btn_queding);
						Button btn_quxiao = (Button) mdialog
								.findViewById(R.id.btn_quxiao);
						btn_queding.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// The code comes before the order id in this call. The dialog
								// closes as soon as the request is issued, without waiting for the
								// reply, which is handled by UpdateOrder.
								ApisFactory.getApiWmUpdateOrder().load(context,
										Order.this, "UpdateOrder", 3d, item.id);
								mdialog.dismiss();
							}
						});
						btn_quxiao.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
						mdialog.show();
					}
				});
				break;
			// Order state 1 shows both buttons: tv_cz2 opens payment and tv_cz1 cancels after
			// confirmation.
			case 1:
				lin_cz.setVisibility(View.VISIBLE);
				tv_cz1.setVisibility(View.VISIBLE);
				tv_cz2.setVisibility(View.VISIBLE);
				tv_state.setText("待付款");
				tv_cz1.setText("取消订单");
				tv_cz2.setText("付款");
				tv_cz2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// ActPay receives the order id as mid and the fixed type 4 as extras.
						Intent intent = new Intent();
						intent.setClass(context, ActPay.class);
						intent.putExtra("mid", item.id);
						intent.putExtra("type", 4);
						context.startActivity(intent);
					}
				});
				tv_cz1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final Dialog mdialog = new Dialog(context,
								R.style.MyDialog);
						mdialog.setContentView(R.layout.dialog_quxiao);
						mdialog.setCanceledOnTouchOutside(true);
						Button btn_queding = (Button) mdialog
								.findViewById(R.id.btn_queding);
						Button btn_quxiao = (Button) mdialog
								.findViewById(R.id.btn_quxiao);
						btn_queding.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								// Cancel sends code 1, unlike delete, which sends 3.
								ApisFactory.getApiWmUpdateOrder().load(context,
										Order.this, "UpdateOrder", 1d, item.id);
								mdialog.dismiss();
							}
						});
						btn_quxiao.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
						mdialog.show();
					}
				});
				break;
			// Order state 2 shows only the refund button, which opens FrgTuikuan with the order
			// id.
			case 2:
				lin_cz.setVisibility(View.VISIBLE);
				tv_cz1.setVisibility(View.VISIBLE);
				tv_cz2.setVisibility(View.GONE);
				tv_state.setText("已付款");
				tv_cz1.setText("申请退款");
				tv_cz1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(context, FrgTuikuan.class,
								TitleAct.class, "mid", item.id);
					}
				});
				break;
			// Order state 3 shows only tv_cz2, the confirm-receipt button. distrState decides the
			// rest: 1 hides lin_cz, while 11 and 12 show it. Any other distrState sets neither
			// tv_state nor lin_cz, so both keep earlier values.
			case 3:
				tv_cz1.setVisibility(View.GONE);
				tv_cz2.setVisibility(View.VISIBLE);
				switch (item.distrState) {
				case 1:
					tv_state.setText("待配送");
					lin_cz.setVisibility(View.GONE);
					break;
				case 11:
					tv_state.setText("配送中");
					lin_cz.setVisibility(View.VISIBLE);
					break;
				case 12:
					tv_state.setText("已送达");
					lin_cz.setVisibility(View.VISIBLE);
					break;
				default:
					break;
				}
				tv_cz2.setText("确认收货");
				tv_cz2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						// There is no confirmation dialog here: a single tap sends code 4.
						ApisFactory.getApiWmUpdateOrder().load(context,
								Order.this, "UpdateOrder", 4d, item.id);
					}
				});
				break;
			// Order state 4 shows both buttons: tv_cz2 opens FrgGoodsComment, and tv_cz1 deletes
			// after confirmation with code 3.
			case 4:
				lin_cz.setVisibility(View.VISIBLE);
				tv_cz1.setVisibility(View.VISIBLE);
				tv_cz2.setVisibility(View.VISIBLE);
				tv_state.setText("交易已成功");
				tv_cz2.setText("去评价");
				tv_cz2.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						Helper.startActivity(context,
								FrgGoodsComment.class,
								TitleAct.class, "mid", item.id);
					}
				});
				tv_cz1.setText("删除订单");
				tv_cz1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final Dialog mdialog = new Dialog(context,
								R.style.MyDialog);
						mdialog.setContentView(R.layout.dialog_shanchu);
						mdialog.setCanceledOnTouchOutside(true);
						Button btn_queding = (Button) mdialog
								.findViewById(R.id.btn_queding);
						Button btn_quxiao = (Button) mdialog
								.findViewById(R.id.btn_quxiao);
						btn_queding.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								ApisFactory.getApiWmUpdateOrder().load(context,
										Order.this, "UpdateOrder", 3d, item.id);
								mdialog.dismiss();
							}
						});
						btn_quxiao.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
						mdialog.show();
					}
				});
				break;
			// Order state 5 uses the same status text as state 4 but offers only delete, with
			// tv_cz2 hidden.
			case 5:
				lin_cz.setVisibility(View.VISIBLE);
				tv_cz1.setVisibility(View.VISIBLE);
				tv_cz2.setVisibility(View.GONE);
				tv_state.setText("交易已成功");
				tv_cz1.setText("删除订单");
				tv_cz1.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						final Dialog mdialog = new Dialog(context,
								R.style.MyDialog);
						mdialog.setContentView(R.layout.dialog_shanchu);
						mdialog.setCanceledOnTouchOutside(true);
						Button btn_queding = (Button) mdialog
								.findViewById(R.id.btn_queding);
						Button btn_quxiao = (Button) mdialog
								.findViewById(R.id.btn_quxiao);
						btn_queding.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								ApisFactory.getApiWmUpdateOrder().load(context,
										Order.this, "UpdateOrder", 3d, item.id);
								mdialog.dismiss();
							}
						});
						btn_quxiao.setOnClickListener(new View.OnClickListener() {

							@Override
							public void onClick(View arg0) {
								mdialog.dismiss();
							}
						});
						mdialog.show();
					}
				});
				break;
			default:
				break;
			}
		} else {
			// Refund states 6 and 7 show status text and hide lin_cz without touching the buttons.
			// Any backState without a case here changes nothing, so the row keeps its earlier
			// texts and listeners.
			switch (item.backState) {
			case 6:
				lin_cz.setVisibility(View.GONE);
				tv_state.setText("退款中");
				break;
			case 7:
				lin_cz.setVisibility(View.GONE);
				tv_state.setText("退款成功");
				break;
			case 8:
				// With the list state 6, a refund state of 8 shows the refund-failed text and
				// points tv_cz1 at a new refund request in FrgTuikuan.
				if (state == 6) {
					lin_cz.setVisibility(View.GONE);
					tv_state.setText("退款失败");
					tv_cz1.setVisibility(View.VISIBLE);
					tv_cz2.setVisibility(View.GONE);
					tv_cz1.setText("申请退款");
					tv_cz1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Helper.startActivity(context,
									FrgTuikuan.class, TitleAct.class, "mid",
									item.id);
						}
					});
				}else {
					lin_cz.setVisibility(View.VISIBLE);
					tv_cz1.setVisibility(View.VISIBLE);
					tv_cz2.setVisibility(View.GONE);
					tv_state.setText("已付款");
					tv_cz1.setText("申请退款");
					tv_cz1.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							Helper.startActivity(context,
									FrgTuikuan.class, TitleAct.class, "mid",
									item.id);
						}
					});
				}
				break;
			default:
				break;
			}
		}
		// These three texts are set on every bind, whatever the branch. Values are concatenated as
		// they are: total 3 shows as 共3件商品 and price 25.5 as ￥25.5, with no formatting.
		tv_order_code.setText("订单编号：" + item.code);
		tv_totle.setText("共" + item.total + "件商品");
		tv_monery.setText("￥" + item.price);
		// A new AdaOrderGoods over item.detail is set on each bind, so the nested list shows this
		// order's goods rather than a previous row's.
		lv_goods.setAdapter(new AdaOrderGoods(context, item.detail));
		// Tapping the detail area and tapping any goods row both open FrgOrderDetail with the same
		// extras: the order id and the list's state.
		lin_detail.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Helper.startActivity(context, FrgOrderDetail.class,
						TitleAct.class, "mid", item.id, "state", state);
			}
		});
		lv_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Helper.startActivity(context, FrgOrderDetail.class,
						TitleAct.class, "mid", item.id, "state", state);
			}
		});
	}

	/**
	 * Runs with the WmUpdateOrder reply for cancel, delete or confirm receipt. On success it sends
	 * 10001 to the handlers of all five order-list names, whichever list this row came from. On a
	 * null reply or a nonzero error nothing happens, and the row keeps its look.
	 */
	public void UpdateOrder(MRet m, Son s) {
		if (m != null && s.getError() == 0) {
			Frame.HANDLES.sentAll("FrgOrderListDfk", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListJxz", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListDpj", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderListTk", 10001, null);
			Frame.HANDLES.sentAll("FrgOrderList", 10001, null);
		}
	}
}
