/*
 * Renders one discounted store product as a list row and lets the user add a unit of it to that
 * store's cart straight from the row. getView inflates the layout and builds the holder, whose
 * constructor binds the widgets; set fills them and keeps the product for onClick. Tapping the buy
 * button updates the cart map shared through F.goodsData, saves that map, then opens the store
 * screen for the product's store and category.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmStoreGoods;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgStore;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.SaveFoodData;

public class Tehuishangping extends BaseItem {
	/**
	 * Cart of the store last added to; addGoods replaces it with the saved one when that store
	 * already has an entry, or with a new one when it does not.
	 */
	private SaveFoodData storedata = new SaveFoodData();
	public Tehuishangping(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup viewGroup) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_tehuishangping, null);
		view.setTag(new Tehuishangping(view));
		return view;
	}

	public LinearLayout lin_detail;
	public MImageView iv_goods;
	public TextView tv_title;
	public TextView tv_price;
	public TextView tv_sell;
	public Button btn_qiangou;

	private void initView() {
		contentview.setTag(this);
		findVMethod();
	}
	
	private void findVMethod() {
		lin_detail = (LinearLayout) contentview.findViewById(R.id.lin_detail);
		iv_goods = (MImageView) contentview.findViewById(R.id.iv_goods);
		tv_title = (TextView) contentview.findViewById(R.id.tv_title);
		tv_price = (TextView) contentview.findViewById(R.id.tv_price);
		tv_sell = (TextView) contentview.findViewById(R.id.tv_sell);
		btn_qiangou = (Button) contentview.findViewById(R.id.btn_qiangou);

		btn_qiangou.setOnClickListener(Helper.delayClickLitener(this));

	}

	public WmStoreGoods item;

	public void set(WmStoreGoods item) {
		this.item = item;

		tv_title.setText(item.name);
		iv_goods.setObj(item.logo);
		tv_price.setText("￥" + item.price);
		tv_sell.setText("月售" + item.sellCnt + "笔");
	}

	@Override
	public void onClick(View v) {
		// A total of 0 is refused with the stock toast; every other total, including -1, reaches
		// addGoods, and the store screen opens afterwards even when addGoods refused with a toast.
		if (R.id.btn_qiangou == v.getId()) {
			if (item.total ==0){
				Helper.toast("库存不足", context);
			}else{
				addGoods(item);
				context.startActivity(new Intent(context, FrgStore.class).putExtra("mid", item.storeId).putExtra("code", item.cateId));
			}
		}

	}
	
	/**
	 * Adds one unit of good: its item count, the store count, its category count and the rounded
	 * store price all rise together, or nothing changes. It is only called with item, so the
	 * lookup and the final put use the same store key.
	 */
	private void addGoods(WmStoreGoods good) {
		int num = 0;
		double price = 0;
		if (F.goodsData.getGoods().containsKey(item.storeId)) {
			storedata = (SaveFoodData) F.goodsData.getGoods().get(item.storeId);
		} else {
			storedata = new SaveFoodData();
		}
		if (storedata.getData().containsKey(good.id)) {
			num = storedata.getData().get(good.id).getNum();
		}
		price = storedata.getPrice();
		int storeNum = storedata.getNum();
		int cateNum = 0;
		if (storedata.getCateNum().containsKey(good.cateId)) {
			cateNum = storedata.getCateNum().get(good.cateId);
		}
		// Without a purchase limit, total caps the item count unless it is -1, which skips the
		// cap; num 3 with total 3 is refused, while total -1 never is.
		if (good.max ==0){ //不是限购商品
			if (num >= good.total && good.total != -1) { //数量已加满
				Helper.toast("库存不足", context);
				return;
			} else {
				num++;
				storeNum++;
				cateNum++;
				price = roundDouble(price + Double.parseDouble(good.price), 2);
			}
		} else{
			// With a limit only max is checked, not stock; num 2 with max 2 is refused.
			if (num >= good.max) {
				Helper.toast("已超过限购数量", context);
				return;
			} else {
				num++;
				storeNum++;
				cateNum++;
				price = roundDouble(price + Double.parseDouble(good.price), 2);
			}
		}
		storedata.setNum(storeNum);
		storedata.setPrice(price);
		storedata.getData().put(good.id, new FoodData(good, num, good.cateId));
		storedata.getCateNum().put(good.cateId, cateNum);
		F.goodsData.getGoods().put(good.storeId, storedata);
		// The whole shared map is saved under "foods" after this store's cart is put back into it.
		Helper.saveBuilder("foods", F.goodsData);
	}
	
	/**
	 * Rounds half up by scaling, adding 0.5 and flooring; 3.456 with precision 2 gives
	 * floor(346.1) / 100 = 3.46.
	 */
	public static Double roundDouble(double val, int precision) {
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
