/*
 * Builds the order-confirmation screen for one store's takeout order. The goods come from the
 * launching intent, or from the store's saved cart when the intent has none. loaddata turns them
 * into menuList and sends it to the pre-order API. BeforeAddOrder fills the screen from the WmCart
 * reply and builds the delivery time slots. Coupon, address and time choices arrive later as
 * messages in disposeMsg, and the note comes from showDialog. The order button sends the same
 * menuList with those choices, and AddOrder then clears the saved cart and opens the payment
 * screen.
 */
package com.daltetia.xdt.frg;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.server.api.Son;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.ActionBar;
import com.daltetia.common.proto.ApisFactory;
import com.daltetia.common.proto.MCoupon;
import com.daltetia.common.proto.WmAddress;
import com.daltetia.common.proto.WmCart;
import com.daltetia.common.proto.WmMenu;
import com.daltetia.common.proto.WmMenuList;
import com.daltetia.common.proto.WmOrderGoods;
import com.daltetia.common.proto.WmPayInfo;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.Utils.TextUtil;
import com.daltetia.xdt.act.ActPay;
import com.daltetia.xdt.ada.AdaWmOrderGood;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.MyListView;
import com.daltetia.xdt.view.SaveFoodData;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FrgTakeoutOrder extends BaseFrg {
	public RelativeLayout clkrel_address, clkrel_add_address, clkrel_time, clkrel_youhuiquan, clkrel_liuyan;
	public TextView tv_name, tv_phone, tv_address, tv_time, tv_youhui, tv_liuyan, tv_store_name, tv_huodong, tv_yhq, tv_heji, tv_huodong_price, tv_gong, tv_pesong;
	public LinearLayout lin_peisong, lin_huodong, lin_yhq;
	public RelativeLayout bottom;
	public Button btn_xiadan;
	public MyListView lv_goods;
	/**
	 * Stays null until BeforeAddOrder gets a good reply; the coupon click and the coupon discount
	 * math both read it.
	 */
	private WmCart data;//确认订单详情
	/**
	 * Built once in loaddata and sent to both the pre-order and the order call, so the order
	 * carries the same items that were priced.
	 */
	private WmMenuList menuList = new WmMenuList();
	/**
	 * An empty string means nothing has been chosen yet; the order button checks only addressId,
	 * and couponId and liuyan are sent empty when unset.
	 */
	private String addressId = "", couponId = "", liuyan = "";
	private String mid;//商家ID
	private SaveFoodData storedata = new SaveFoodData();
	private List<WmOrderGoods> goodsList = new ArrayList<>();//已购买的物品
	/**
	 * Slot start times as "HH:mm", 15 minutes apart, rebuilt by BeforeAddOrder; while it is empty
	 * the time picker offers only the first, fixed option.
	 */
	private List<String> datas = new ArrayList<String>();

	@Override
	protected void create(Bundle savedInstanceState) {
		setContentView(R.layout.frg_takeout_order);
		mid = getActivity().getIntent().getStringExtra("mid");
		goodsList = (List<WmOrderGoods>) getActivity().getIntent().getSerializableExtra("data");
		LoadingShow = true;
		// Read before loaddata runs, because loaddata walks it when the intent carried no goods.
		storedata = (SaveFoodData) F.goodsData.getGoods().get(mid);
		initView();
		loaddata();
	}

	@Override
	public void disposeMsg(int what, Object msg) {
		super.disposeMsg(what, msg);
		switch (what) {
		// Applies a chosen coupon: the total is the server total minus the coupon value, rounded
		// to 2 places, e.g. "25.5" - "5" gives 20.5; both strings must parse as numbers and data
		// must already be loaded.
		case 10001:
			MCoupon mCoupon = (MCoupon) msg;
			couponId = mCoupon.id;
			tv_heji.setText("￥" + roundDouble(Double.parseDouble(data.total) - Double.parseDouble(mCoupon.value), 2));
			tv_gong.setText("合计：￥" + roundDouble(Double.parseDouble(data.total) - Double.parseDouble(mCoupon.value), 2));
			lin_yhq.setVisibility(View.VISIBLE);
			tv_yhq.setText("减 ￥" + mCoupon.value);
			tv_youhui.setText(mCoupon.value + "元");
			break;
		// Replaces the shown address and the addressId that the order will use.
		case 10002:
			WmAddress address = (WmAddress) msg;
			clkrel_address.setVisibility(View.VISIBLE);
			clkrel_add_address.setVisibility(View.GONE);
			tv_address.setText("收货地址：" + address.schoolName + address.address);
			tv_name.setText(address.name);
			tv_phone.setText(address.phone);
			addressId = address.id;
			break;
		// The order button reads tv_time, so setting this text is what lets the order go through.
		case 10003:
			String time=(String) msg;
			tv_time.setText(time);
			break;
		// Removes the coupon and puts back the unmodified server total.
		case 10004:
			lin_yhq.setVisibility(View.GONE);
			tv_youhui.setText("");
			couponId = "";
			tv_heji.setText("￥" + data.total);
			tv_gong.setText("合计：￥" + data.total);
			break;
		default:
			break;
		}

	}

	private void initView() {
		findVMethod();
	}

	private void findVMethod() {
		clkrel_address = (RelativeLayout) findViewById(R.id.clkrel_address);
		tv_name = (TextView) findViewById(R.id.tv_name);
		tv_phone = (TextView) findViewById(R.id.tv_phone);
		tv_address = (TextView) findViewById(R.id.tv_address);
		clkrel_add_address = (RelativeLayout) findViewById(R.id.clkrel_add_address);
		clkrel_time = (RelativeLayout) findViewById(R.id.clkrel_time);
		tv_time = (TextView) findViewById(R.id.tv_time);
		clkrel_youhuiquan = (RelativeLayout) findViewById(R.id.clkrel_youhuiquan);
		tv_youhui = (TextView) findViewById(R.id.tv_youhui);
		clkrel_liuyan = (RelativeLayout) findViewById(R.id.clkrel_liuyan);
		tv_liuyan = (TextView) findViewById(R.id.tv_liuyan);
		tv_store_name = (TextView) findViewById(R.id.tv_store_name);
		lv_goods = (MyListView) findViewById(R.id.lv_goods);
		lin_peisong = (LinearLayout) findViewById(R.id.lin_peisong);
		tv_pesong = (TextView) findViewById(R.id.tv_pesong);
		lin_huodong = (LinearLayout) findViewById(R.id.lin_huodong);
		tv_huodong = (TextView) findViewById(R.id.tv_huodong);
		tv_huodong_price = (TextView) findViewById(R.id.tv_huodong_price);
		lin_yhq = (LinearLayout) findViewById(R.id.lin_yhq);
		tv_yhq = (TextView) findViewById(R.id.tv_yhq);
		tv_heji = (TextView) findViewById(R.id.tv_heji);
		bottom = (RelativeLayout) findViewById(R.id.bottom);
		tv_gong = (TextView) findViewById(R.id.tv_gong);
		btn_xiadan = (Button) findViewById(R.id.btn_xiadan);
		// Each clickable view routes to this fragment's onClick below.
		clkrel_address.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_add_address.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_time.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_youhuiquan.setOnClickListener(Helper.delayClickLitener(this));
		clkrel_liuyan.setOnClickListener(Helper.delayClickLitener(this));
		btn_xiadan.setOnClickListener(Helper.delayClickLitener(this));

	}

	@Override
	public void setActionBar(ActionBar mActionBar, Context context) {
		super.setActionBar(mActionBar, context);
		mHeadlayout.setTitle("订单确认");
	}

	public void loaddata() {
		// Goods passed in the intent take priority; otherwise only saved cart entries with a count
		// above zero are sent.
		if (goodsList!=null&&goodsList.size()>0) {
			for (int i = 0; i < goodsList.size(); i++) {
				WmMenu menu = new WmMenu();
				menu.id = goodsList.get(i).goodsId;
				menu.num = goodsList.get(i).num;
				menuList.menu.add(menu);
			}
		}else {
			for (FoodData data : storedata.getData().values()) {
				if (data.getNum() > 0) {
					WmMenu menu = new WmMenu();
					menu.id = data.getGoods().id;
					menu.num = data.getNum();
					menuList.menu.add(menu);
				}
			}
		}
		
		// The reply is handed to the method named "BeforeAddOrder" below.
		ApisFactory.getApiWmBeforeAddOrder().load(getActivity(), this, "BeforeAddOrder", mid, "", "", menuList);
	}

	public void BeforeAddOrder(WmCart data, Son son) {
		// On a null reply or an error code nothing changes, and data stays null.
		if (data != null && son.getError() == 0) {
			this.data = data;
			if (data.address != null) {
				clkrel_address.setVisibility(View.VISIBLE);
				clkrel_add_address.setVisibility(View.GONE);
				tv_address.setText("收货地址：" + data.address.address + data.address.remark);
				tv_name.setText(data.address.name);
				tv_phone.setText(data.address.phone);
				addressId = data.address.id;
			} else {
				clkrel_address.setVisibility(View.GONE);
				clkrel_add_address.setVisibility(View.VISIBLE);
			}
			tv_store_name.setText(data.storeName);
			tv_heji.setText("￥" + data.total);
			tv_gong.setText("合计：￥" + data.total);
			if (!TextUtils.isEmpty(data.sendPrice)) {
				lin_peisong.setVisibility(View.VISIBLE);
				tv_pesong.setText("￥" + data.sendPrice);
			}
			if (!TextUtils.isEmpty(data.actInfo)) {
				lin_huodong.setVisibility(View.VISIBLE);
				tv_huodong.setText(data.actInfo);
				tv_huodong_price.setText("减 ￥" +data.actValue);
			}
			lv_goods.setAdapter(new AdaWmOrderGood(getContext(), data.goods));
			
			// Slots include both ends, e.g. begin "10:00" and end "11:00" give 10:00, 10:15,
			// 10:30, 10:45, 11:00; temp is the same Date object as start, so the loop moves start
			// forward in place.
			SimpleDateFormat df = new SimpleDateFormat("HH:mm");
			datas = new ArrayList<String>();
			try {
				Date start = df.parse(data.sendTimeBegin);
				Date end = df.parse(data.sendTimeEnd);
				// an end time after midnight belongs to the next day
				if(data.sendTimeEnd.startsWith("00")){
					// Adds 24 hours, so "22:00" to "00:30" yields slots from 22:00 through 00:30
					// instead of none; only end times beginning with "00" are shifted.
					end.setTime(end.getTime()+1000*60*60*24);
				}
				// 15-minute delivery slots
				for (Date temp = start; temp.compareTo(end) <= 0;) {
					datas.add(df.format(temp));
					temp.setTime(temp.getTime() + 15 * 60 * 1000);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
		}
	}

	@Override
	public void onClick(View v) {
		if (R.id.clkrel_address == v.getId()) {
			Helper.startActivity(getContext(), FrgShouhuodizhi.class, TitleAct.class, "from", 2);

		} else if (R.id.clkrel_add_address == v.getId()) {
			Helper.startActivity(getContext(), FrgShouhuodizhi.class, TitleAct.class, "from", 2);
		} else if (R.id.clkrel_time == v.getId()) {//选择送达时间
			// The first option is fixed, then each pair of neighbouring slots becomes one range,
			// so n slot times give n-1 ranges, e.g. 5 times give 4 ranges.
			List<String> times = new ArrayList<String>();
			times.add("尽快送达");
			for (int i = 0; i < datas.size(); i++) {
				if(i<datas.size()-1){
					times.add(datas.get(i) + " - " + datas.get(i+1));
				}
				
			}
			F.getTime(getContext(), "", times);
		} else if (R.id.clkrel_youhuiquan == v.getId()) {//选择优惠券
			if (data != null) {
				// Passes the server total under the key "full"; nothing opens before the pre-order
				// reply has arrived.
				Helper.startActivity(getContext(), FrgChooseYouhuiquan.class, TitleAct.class, "full", data.total);
			}
		} else if (R.id.clkrel_liuyan == v.getId()) {
			showDialog();
		} else if (R.id.btn_xiadan == v.getId()) {
			// The address is checked first and then the time; the note is optional.
			if (TextUtils.isEmpty(addressId)) {
				Helper.toast("请选择收货地址", getContext());

			} else if (TextUtils.isEmpty(tv_time.getText().toString())) {
				Helper.toast("请选择送达时间", getContext());

			} else {
				// Sends the time exactly as it is shown in tv_time, along with the menuList, the
				// note and the coupon id built earlier.
				ApisFactory.getApiWmAddOrder().load(getContext(), this, "AddOrder", mid, addressId, tv_time.getText().toString(), Double.valueOf(1), liuyan, couponId, menuList);
			}

		}
	}

	/**
	 * Shows a full-width dialog at the bottom of the screen, filled with the current note. Cancel
	 * drops any edits. Both confirm controls accept only non-empty text of at most 50 characters,
	 * and only then store it in liuyan and close the dialog.
	 */
	public void showDialog() {
		View textEntryView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_liuyan, null);
		TextView tv_quxiao, tv_queren;
		final EditText et_content;
		Button btn_tjiao;

		tv_quxiao = (TextView) textEntryView.findViewById(R.id.tv_quxiao);
		tv_queren = (TextView) textEntryView.findViewById(R.id.tv_queren);
		et_content = (EditText) textEntryView.findViewById(R.id.et_content);
		btn_tjiao = (Button) textEntryView.findViewById(R.id.btn_tjiao);
		final Dialog mDialog = new Dialog(getActivity(), R.style.dialog);

		mDialog.setContentView(textEntryView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		WindowManager windowManager = getActivity().getWindowManager();
		Display display = windowManager.getDefaultDisplay();
		WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
		lp.width = display.getWidth();
		lp.gravity = Gravity.BOTTOM;
		mDialog.getWindow().setAttributes(lp);
		mDialog.show();
		mDialog.setCanceledOnTouchOutside(true);

		et_content.setText(liuyan);
		tv_quxiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mDialog.dismiss();

			}
		});
		tv_queren.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The length counts Java chars, so a 51-character note is rejected and the dialog
				// stays open.
				if (TextUtil.isEmpty(et_content.getText().toString())) {
					Helper.toast("请输入留言", getContext());
				} else if (et_content.getText().toString().length() > 50) {
					Helper.toast("留言限制50字", getContext());
				} else {
					liuyan = et_content.getText().toString();
					tv_liuyan.setText("留言：" + et_content.getText().toString());
					mDialog.dismiss();
				}
			}
		});
		// Does the same as tv_queren.
		btn_tjiao.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (TextUtil.isEmpty(et_content.getText().toString())) {
					Helper.toast("请输入留言", getContext());
				} else if (et_content.getText().toString().length() > 50) {
					Helper.toast("留言限制50字", getContext());
				} else {
					liuyan = et_content.getText().toString();
					tv_liuyan.setText("留言：" + et_content.getText().toString());
					mDialog.dismiss();
				}
			}
		});
	}

	/**
	 * On success the store's saved cart is replaced by an empty one and saved under "foods". The
	 * two store screens are then notified to refresh, and ActPay opens with the returned id as
	 * "mid" and type 4 before this screen closes. On failure the screen stays open.
	 */
	public void AddOrder(WmPayInfo data, Son son) {
		if (data != null && son.getError() == 0) {
			storedata = new SaveFoodData();
			F.goodsData.getGoods().put(mid, storedata);
			Helper.saveBuilder("foods", F.goodsData);
			Frame.HANDLES.sentAll("FrgStore", 10006, null);
			Frame.HANDLES.sentAll("FrgStoreGoods", 10003, "");
			Intent intent = new Intent();
			intent.setClass(getContext(), ActPay.class);
			intent.putExtra("mid", data.id);
			intent.putExtra("type", 4);
			startActivity(intent);
			getActivity().finish();
		}
	}

	// rounds half up to the given number of decimal places
	public static Double roundDouble(double val, int precision) {
		// Worked case: 20.456 at precision 2 gives floor(2045.6 + 0.5) = 2046, then 2046 / 100 =
		// 20.46.
		Double ret = null;
		try {
			double factor = Math.pow(10, precision);
			ret = Math.floor(val * factor + 0.5) / factor;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
}
