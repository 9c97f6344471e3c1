/*
 * Lists a store's goods grouped into menu sections, showing a section header on the first item of
 * each section, with stars, tags and a count per item. The plus and minus buttons edit the static
 * F.data (per-goods FoodData, total count, total price, per-category counts), mirror the per-goods
 * count into show, save F.data under "food" with Helper.saveBuilder, and notify FrgStoreMenu and
 * FrgWaimai through Frame.HANDLES. Adding while F.data holds goods from another store opens a
 * dialog that, once confirmed, replaces F.data with one holding just this item. Tapping a row
 * opens FrgGoodsDetail.
 */
package com.daltetia.xdt.ada;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGoodsDetail;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.SaveFoodData;
import com.daltetia.xdt.view.StoreGoodBean;

import java.util.List;
import java.util.Map;

public class AdaStoreGood extends BaseAdapter implements SectionIndexer {
	private Context mContext;
	/**
	 * Public and swapped whole by updateListView; every position lookup, including the section
	 * helpers, reads it.
	 */
	public List<StoreGoodBean> list;
	/**
	 * Maps goods id to the count shown in the row; it must hold an entry for every goods id in
	 * list, because getView unboxes the value when F.data has none.
	 */
	private Map<String, Integer> show;
	/**
	 * Store id of this list, compared with the store saved in F.data to decide whether a plus tap
	 * adds directly or asks to replace the existing selection.
	 */
	private String mid;

	public AdaStoreGood(List<StoreGoodBean> list, Context c, Map<String, Integer> show, String mid) {
		this.list = list;
		this.mContext = c;
		this.show = show;
		this.mid = mid;
	}

	/**
	 * 当ListView数据发生变化时,调用此方法来更新ListView
	 */
	public void updateListView(List<StoreGoodBean> list) {
		// Replaces the backing list without copying it; show is kept as is, so it must also cover
		// the goods in the new list.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return this.list.size();
	}

	@Override
	public Object getItem(int arg0) {
		return list.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		// The position doubles as the id, so ids are not stable across updateListView.
		return arg0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup arg2) {
		final ViewHolder holder;
		final StoreGoodBean mContent = list.get(position);
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wm_store_good, null);
			holder.catalog = (TextView) convertView.findViewById(R.id.catalog);
			holder.iv_goods = (MImageView) convertView.findViewById(R.id.iv_goods);
			holder.tv_title = (TextView) convertView.findViewById(R.id.tv_title);
			holder.tv_pinlun = (TextView) convertView.findViewById(R.id.tv_pinlun);
			holder.tv_yueshou = (TextView) convertView.findViewById(R.id.tv_yueshou);
			holder.tv_price = (TextView) convertView.findViewById(R.id.tv_price);
			holder.btn_jian = (Button) convertView.findViewById(R.id.btn_jian);
			holder.tv_num = (TextView) convertView.findViewById(R.id.tv_num);
			holder.btn_jia = (Button) convertView.findViewById(R.id.btn_jia);
			holder.mFixGridLayout = (FixGridLayout) convertView.findViewById(R.id.mFixGridLayout);

			holder.iv_1 = (ImageView) convertView.findViewById(R.id.iv_1);
			holder.iv_2 = (ImageView) convertView.findViewById(R.id.iv_2);
			holder.iv_3 = (ImageView) convertView.findViewById(R.id.iv_3);
			holder.iv_4 = (ImageView) convertView.findViewById(R.id.iv_4);
			holder.iv_5 = (ImageView) convertView.findViewById(R.id.iv_5);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.iv_goods.setObj(mContent.getGoods().logo);
		holder.tv_title.setText(mContent.getGoods().name);
		holder.tv_pinlun.setText(mContent.getGoods().commentCnt + "评论");
		holder.tv_price.setText("￥" + mContent.getGoods().price);
		holder.tv_yueshou.setText("月售" + mContent.getGoods().sellCnt + "份");
		// Seeds the count from show; it is overwritten below when F.data already knows this goods.
		// Both button handlers parse this text back as an int, so it must stay a plain number.
		holder.tv_num.setText(show.get(mContent.getGoods().id)+"");
		// Recycled rows still carry the previous goods' tag views, so they are cleared before this
		// goods' tags are added.
		holder.mFixGridLayout.removeAllViews();
		if (mContent.getGoods().tag.size() > 0) {
			holder.mFixGridLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < mContent.getGoods().tag.size(); i++) {
				holder.mFixGridLayout.addView(searchView(mContent.getGoods().tag.get(i).name, mContent.getGoods().tag.get(i).color));
			}
		} else {
			holder.mFixGridLayout.setVisibility(View.GONE);
		}
		// A header shows only on the first position of a section: with sections [0, 0, 1, 1, 1],
		// positions 0 and 2 get headers and positions 1, 3 and 4 hide them.
		int section = getSectionForPosition(position);
		if (position == getPositionForSection(section)) {
			holder.catalog.setVisibility(View.VISIBLE);
			holder.catalog.setText(mContent.getTitle() + " " + mContent.getRemark());
		} else {
			holder.catalog.setVisibility(View.GONE);
		}
		// When F.data has an entry for this goods, its count wins over show; an entry left at 0 by
		// the minus button hides the count and the minus button just as a 0 in show does.
		if (F.data.getData().containsKey(mContent.getGoods().id)) {
			if (F.data.getData().get(mContent.getGoods().id).getNum() > 0) {
				holder.tv_num.setVisibility(View.VISIBLE);
				holder.btn_jian.setVisibility(View.VISIBLE);
				holder.tv_num.setText("" + F.data.getData().get(mContent.getGoods().id).getNum());
			} else {
				holder.tv_num.setVisibility(View.GONE);
				holder.btn_jian.setVisibility(View.GONE);
			}
		} else {
			if (show.get(mContent.getGoods().id) > 0) {
				holder.tv_num.setVisibility(View.VISIBLE);
				holder.btn_jian.setVisibility(View.VISIBLE);
			} else {
				holder.tv_num.setVisibility(View.GONE);
				holder.btn_jian.setVisibility(View.GONE);
			}
		}

		// Listeners are set again on every bind so a recycled row acts on the goods now at this
		// position; they capture holder and mContent.
		holder.btn_jia.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// Three paths: nothing saved yet, saved goods from this store (mid), or saved
				// goods from another store, which asks before discarding them.
				if (F.data.getData().size() > 0) {
					if (F.data.getStore().id.equals(mid)) {
						// Starts from the count displayed in the row, plus the category count and
						// totals already held in F.data.
						int num = Integer.parseInt(holder.tv_num.getText().toString());
						int cateNum = 0;// 分类
						int storeNum = F.data.getNum();// 总数
						double price = F.data.getPrice();// 总价
						if (F.data.getCateNum().containsKey(mContent.getCateId())) {
							cateNum = F.data.getCateNum().get(mContent.getCateId());
						}
						// 加號
						num++;
						// A max of 0 or less means no limit; otherwise a tap past it, e.g. max 2
						// with 2 shown, only toasts and returns, leaving F.data, show and the row
						// unchanged.
						if (mContent.getGoods().max > 0) {
							if (num > mContent.getGoods().max) {
								Helper.toast("已超过最大份数", mContext);
								num = mContent.getGoods().max;
								return;
							}
						}
						cateNum++;
						// Rounding to two places keeps repeated additions from drifting: 0.1 + 0.2
						// is 0.30000000000000004 as a double, and roundDouble turns it into 0.3.
						// The goods price is a string and must parse as a number.
						price = roundDouble(price + Double.parseDouble(mContent.getGoods().price), 2);
						storeNum++;
	
					
						F.data.setNum(storeNum);
						F.data.setPrice(price);
						F.data.setPackPrice(F.data.getPackPrice());
						holder.tv_num.setText("" + num);
						holder.tv_num.setVisibility(View.VISIBLE);
						holder.btn_jian.setVisibility(View.VISIBLE);
						// Replaces the goods' FoodData with one carrying the new count; show is
						// updated afterwards so a later rebind shows the same number.
						F.data.getData().put(mContent.getGoods().id, new FoodData(mContent.getGoods(), num, mContent.getCateId()));
						F.data.getCateNum().put(mContent.getCateId(), cateNum);
						Helper.saveBuilder("food", F.data);
						show.put(mContent.getGoods().id, num);
						// FrgStoreMenu gets 10001 after an add within the same store or with
						// nothing saved, and 10004 after the replace-store add; FrgWaimai gets
						// 10003 with an empty payload each time.
						Frame.HANDLES.sentAll("FrgStoreMenu", 10001, mContent.getGoods().price);
						Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
					}else{
						// Built on each tap; cancel only closes it, while confirm rebuilds F.data
						// around this one item.
						final Dialog mdialog = new Dialog(mContext, R.style.MyDialog);
						mdialog.setContentView(R.layout.dialog_wm_clean);
						mdialog.setCanceledOnTouchOutside(true);
						final TextView tv_title = (TextView) mdialog.findViewById(R.id.tv_title);
						final TextView tv_cancel = (TextView) mdialog.findViewById(R.id.tv_cancel);
						final TextView tv_queding = (TextView) mdialog.findViewById(R.id.tv_queding);
						tv_title.setText("篮子里已有 [" + F.data.getStore().name + "] 美食");
						tv_cancel.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View arg0) {
								mdialog.cancel();
							}
						});
						tv_queding.setOnClickListener(new View.OnClickListener() {
							
							@Override
							public void onClick(View arg0) {
								// The store is read before F.data is replaced, since the
								// assignment below drops the old object; it is put back with
								// setStore once the new item is in.
								WmStore store=F.data.getStore2();
								F.data=new SaveFoodData();
								// The empty replacement is saved at once, and saved again below
								// once it holds the item.
								Helper.saveBuilder("food", F.data);
								// The new cart starts empty, so the count starts from zero.
								int num = 0;
								int cateNum = 0;// 分类
								int storeNum = 0;// 总数
								double price = 0;// 总价
								
								// 加號
								num++;
								if (mContent.getGoods().max > 0) {
									if (num > mContent.getGoods().max) {
										Helper.toast("已超过最大份数", mContext);
										num = mContent.getGoods().max;
										return;
									}
								}
								cateNum++;
								price = roundDouble(price + Double.parseDouble(mContent.getGoods().price), 2);
								storeNum++;
								
								
								F.data.setNum(storeNum);
								F.data.setPrice(price);
								F.data.setPackPrice(F.data.getPackPrice());
								holder.tv_num.setText("" + num);
								holder.tv_num.setVisibility(View.VISIBLE);
								holder.btn_jian.setVisibility(View.VISIBLE);
								F.data.getData().put(mContent.getGoods().id, new FoodData(mContent.getGoods(), num, mContent.getCateId()));
								F.data.getCateNum().put(mContent.getCateId(), cateNum);
								F.data.setStore(store);
								Helper.saveBuilder("food", F.data);
								show.put(mContent.getGoods().id, num);
								Frame.HANDLES.sentAll("FrgStoreMenu", 10004, mContent.getGoods().price);
								Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
								mdialog.dismiss();  
							}
						});
						mdialog.show();
					}
				}else{
					// With nothing saved yet, the add goes through without comparing stores; the
					// steps otherwise match the same-store path.
					int num = Integer.parseInt(holder.tv_num.getText().toString());
					int cateNum = 0;// 分类
					int storeNum = F.data.getNum();// 总数
					double price = F.data.getPrice();// 总价
					if (F.data.getCateNum().containsKey(mContent.getCateId())) {
						cateNum = F.data.getCateNum().get(mContent.getCateId());
					}
					// 加號
					num++;
					if (mContent.getGoods().max > 0) {
						if (num > mContent.getGoods().max) {
							Helper.toast("已超过最大份数", mContext);
							num = mContent.getGoods().max;
							return;
						}
					}
					cateNum++;
					price = roundDouble(price + Double.parseDouble(mContent.getGoods().price), 2);
					storeNum++;
					
					
					F.data.setNum(storeNum);
					F.data.setPrice(price);
					F.data.setPackPrice(F.data.getPackPrice());
					holder.tv_num.setText("" + num);
					holder.tv_num.setVisibility(View.VISIBLE);
					holder.btn_jian.setVisibility(View.VISIBLE);
					F.data.getData().put(mContent.getGoods().id, new FoodData(mContent.getGoods(), num, mContent.getCateId()));
					F.data.getCateNum().put(mContent.getCateId(), cateNum);
					Helper.saveBuilder("food", F.data);
					show.put(mContent.getGoods().id, num);
					Frame.HANDLES.sentAll("FrgStoreMenu", 10001, mContent.getGoods().price);
					Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
				}
				

			}
		});
		holder.btn_jian.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View arg0) {
				// The minus button is only visible while the count is above 0, so the parsed value
				// is at least 1 here.
				int num = Integer.parseInt(holder.tv_num.getText().toString());
				num--;
				// Unboxes the category count, so the category must already have an entry, which
				// every add path writes.
				int cateNum = F.data.getCateNum().get(mContent.getCateId());// 分类
				int storeNum = F.data.getNum();// 总数
				double price = F.data.getPrice();// 总价
				cateNum--;
				price = roundDouble(price - Double.parseDouble(mContent.getGoods().price), 2);
				storeNum--;				
				
				F.data.setNum(storeNum);
				F.data.setPrice(price);
				if (num == 0) {
					holder.tv_num.setVisibility(View.GONE);
					holder.btn_jian.setVisibility(View.GONE);
				}
				F.data.setPackPrice(F.data.getPackPrice());
				holder.tv_num.setText("" + num);
				F.data.getData().put(mContent.getGoods().id, new FoodData(mContent.getGoods(), num, mContent.getCateId()));
				// When the overall count reaches 0, every saved FoodData is removed, including the
				// one just written with 0.
				if (storeNum <= 0) {
					F.data.getData().clear();
				}
				// Category counts are floored at 0 rather than stored negative.
				if (cateNum <= 0) {
					F.data.getCateNum().put(mContent.getCateId(), 0);
				} else {
					F.data.getCateNum().put(mContent.getCateId(), cateNum);
				}
				Helper.saveBuilder("food", F.data);
				show.put(mContent.getGoods().id, num);
				// 10002 marks a removal for FrgStoreMenu, with the goods' price string as payload.
				Frame.HANDLES.sentAll("FrgStoreMenu", 10002, mContent.getGoods().price);
				Frame.HANDLES.sentAll("FrgWaimai", 10003, "");
			}
		});
		// Values 0 to 5 light that many of the five star icons; any other value, negative ones
		// included, lights all five.
		switch (mContent.getGoods().stars) {
		case 0:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 1:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 2:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 3:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 4:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
			break;
		case 5:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			break;
		default:
			holder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			holder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
			break;
		}
		// Opens FrgGoodsDetail with the goods id under "mid" and its category under "cate".
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Helper.startActivity(mContext, FrgGoodsDetail.class, TitleAct.class, "mid", mContent.getGoods().id, "cate", mContent.getCateId());
			}
		});
		return convertView;
	}

	/**
	 * Caches a row's child views on its tag so getView looks them up only when the row is first
	 * inflated.
	 */
	static final class ViewHolder {
		TextView catalog;
		MImageView iv_goods;
		TextView tv_title;
		RatingBar rb_start;
		TextView tv_pinlun;
		TextView tv_yueshou;
		TextView tv_price;
		Button btn_jian;
		TextView tv_num;
		Button btn_jia;
		ImageView iv_1;
		ImageView iv_2;
		ImageView iv_3;
		ImageView iv_4;
		ImageView iv_5;
		FixGridLayout mFixGridLayout;
	}

	@Override
	public int getPositionForSection(int section) {
		// Linear scan for the first position whose menu section equals section, or -1 when none
		// does; getView calls it once per bound row, so binding cost grows with list length.
		for (int i = 0; i < getCount(); i++) {
			int sortStr = list.get(i).getMenuSection();
			if (sortStr == section) {
				return i;
			}
		}

		return -1;
	}

	@Override
	public int getSectionForPosition(int position) {
		// Reads the section number stored on the item; getView compares the first position of that
		// section with the current one.
		return list.get(position).getMenuSection();
	}

	@Override
	public Object[] getSections() {
		return null;
	}

	// 添加标签
	private View searchView(String title, String color) {
		// Builds one tag view; a null or empty color falls back to black, and any other value must
		// be a form Color.parseColor accepts, such as "#RRGGBB", or it throws
		// IllegalArgumentException.
		View convertView = View.inflate(mContext, R.layout.item_wm_good_biaoqian, null);
		TextView tv_biaoqian = (TextView) convertView.findViewById(R.id.tv_biaoqian);
		tv_biaoqian.setText(title);
		if (!TextUtils.isEmpty(color)) {
			tv_biaoqian.setBackgroundColor(Color.parseColor(color));
		} else {
			tv_biaoqian.setBackgroundColor(Color.parseColor("#000000"));
		}
		return convertView;
	}

	// 按 precision 位小数四舍五入
	public static Double roundDouble(double val, int precision) {
		// Adds 0.5 after scaling and then floors, so halves round upward: 3.456 at precision 2
		// gives floor(345.6 + 0.5) / 100 = 3.46, and -2.5 at precision 0 gives floor(-2.0) = -2.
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
