/*
 * Shows a store's goods as one flat scrolling list with sticky category headers, and lets the user
 * add or remove items from a per-store cart. setCategoryList flattens the categories into
 * teamList, and getSortType maps a flat position back to its category index, which serves as both
 * the header id and the header text lookup. Each row reads its count from the cart held in
 * F.goodsData under mid. The plus and minus buttons call addGoods and deleteGoods, which update
 * that cart, the caller's show map and the row, then save F.goodsData and send a message code to
 * FrgStoreGoods and FrgStore.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.mdx.framework.activity.TitleAct;
import com.mdx.framework.utility.Helper;
import com.mdx.framework.widget.MImageView;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersAdapter;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.frg.FrgGoodsDetail;
import com.daltetia.xdt.view.FoodData;
import com.daltetia.xdt.view.GoodsCate;
import com.daltetia.xdt.view.GoodsDate;
import com.daltetia.xdt.view.SaveFoodData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TeamsAndHeaderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements StickyRecyclerHeadersAdapter<RecyclerView.ViewHolder> {

    /**
     * Categories in display order; teamList and getSortType both walk this same list, so row
     * positions and header indexes agree only while they are built from it.
     */
    private List<GoodsCate> categoryList;
    /**
     * One entry per good, pairing it with its category id, in category order; a RecyclerView
     * position indexes straight into this list.
     */
    private List<GoodsDate> teamList = new ArrayList<GoodsDate>();
    /**
     * Goods id to chosen count; the map belongs to the caller, and addGoods and deleteGoods write
     * into it so the caller sees the new counts.
     */
    private Map<String, Integer> show;
    private Context mContext;
    /**
     * Cart for store mid, replaced in the constructor by the entry in F.goodsData; that entry can
     * be null, which onBindViewHolder treats as an empty cart.
     */
    private SaveFoodData storedata = new SaveFoodData();
    /**
     * Key of this store's cart in F.goodsData, also passed as "storeId" to the detail screen.
     */
    private String mid;

    public TeamsAndHeaderAdapter(Context context, List<GoodsCate> categoryList, Map<String, Integer> show, String mid) {
        this.mContext = context;
        this.mid = mid;
        this.show = show;
        this.setCategoryList(categoryList);
        storedata = F.goodsData.getGoods().get(mid);
    }

    /**
     * Adds one GoodsDate to teamList for every good of every category; for example, category sizes
     * [2, 3] give five entries, and the first two carry the first category's id.
     */
    public void setCategoryList(List<GoodsCate> categoryList) {
        this.categoryList = categoryList;
        for (int i = 0; i < categoryList.size(); i++) {
            for (int j = 0; j < categoryList.get(i).getGoods().size(); j++) {
                GoodsDate goodsDate = new GoodsDate(categoryList.get(i).getCateId(), categoryList.get(i).getGoods().get(j));
                teamList.add(goodsDate);
            }
        }

        // Makes the RecyclerView query getItemCount and rebind its rows against the new teamList.
        notifyDataSetChanged();
    }

    public List<GoodsCate> getCategoryList() {
        return categoryList;
    }

    @Override
    public int getItemCount() {
        return teamList.size();
    }

    /**
     * The sticky-header library puts one header over each run of adjacent rows with equal ids, so
     * using the category index gives one header per category.
     */
    @Override
    public long getHeaderId(int position) {
        return getSortType(position);
    }

    /**
     * Adds up category sizes until the running total passes position; with sizes [2, 3], position
     * 0 stops at index 0 (count 2) and position 3 at index 1 (count 5).
     */
    public int getSortType(int position) {
        int index = -1;//这个标记第几个类别的
        int count = 0;//这个标记到当前类别为止的商品总数

        // The index < size - 1 bound keeps the result a valid index even for positions past the
        // end. A category with no goods is stepped over: with sizes [2, 0, 3], position 2 gives 2.
        // An empty categoryList returns -1.
        while (index < categoryList.size() - 1 && position >= count) {
            index += 1;
            count += categoryList.get(index).getGoods().size();
        }

        return index;
    }

    @Override
    public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.header_store_cate, viewGroup, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder viewholder, int position) {
        // The cast assumes the root of header_store_cate is a TextView.
        TextView textView = (TextView) viewholder.itemView;
        textView.setText(categoryList.get(getSortType(position)).getCateName());
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wm_store_good, parent, false);
        return new ContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final ContentViewHolder viewHolder = (ContentViewHolder) holder;
        final GoodsDate goods = teamList.get(position);
        // A total of 0 means sold out, so the plus button is replaced by tv_shouqin; addGoods
        // treats a total of -1 as unlimited stock, and this branch shows the plus button for it.
        if (goods.getGoods().total == 0) {
            viewHolder.btn_jia.setVisibility(View.GONE);
            viewHolder.tv_shouqin.setVisibility(View.VISIBLE);
        } else {
            viewHolder.btn_jia.setVisibility(View.VISIBLE);
            viewHolder.tv_shouqin.setVisibility(View.GONE);
        }
        // Goods flagged with isAct == 1 get the iv_te badge; every branch sets visibility because
        // rows are recycled.
        if (goods.getGoods().isAct == 1) {
            viewHolder.iv_te.setVisibility(View.VISIBLE);
        } else {
            viewHolder.iv_te.setVisibility(View.GONE);
        }
        viewHolder.iv_goods.setObj(goods.getGoods().logo);
        viewHolder.tv_title.setText(goods.getGoods().name);
        viewHolder.tv_pinlun.setText(goods.getGoods().commentCnt + "评论");
        viewHolder.tv_price.setText("￥" + goods.getGoods().price);
        viewHolder.tv_yueshou.setText("月售" + goods.getGoods().sellCnt + "份");
        viewHolder.tv_num.setText("" + show.get(goods.getGoods().id));
        // The cart decides the shown count. Every branch sets tv_num to a whole number, because
        // addGoods and deleteGoods read the current count back with Integer.parseInt. Every branch
        // also sets visibility explicitly for the same recycling reason.
        if (storedata != null && storedata.getData() != null) {
            if (storedata.getData().containsKey(goods.getGoods().id)) {
                // deleteGoods keeps an entry at count 0 instead of removing it, so a zero entry
                // must be hidden here just like a missing one.
                if (storedata.getData().get(goods.getGoods().id).getNum() > 0) {
                    viewHolder.tv_num.setVisibility(View.VISIBLE);
                    viewHolder.btn_jian.setVisibility(View.VISIBLE);
                    viewHolder.tv_num.setText("" + storedata.getData().get(goods.getGoods().id).getNum());
                } else {
                    viewHolder.tv_num.setText("0");
                    viewHolder.tv_num.setVisibility(View.GONE);
                    viewHolder.btn_jian.setVisibility(View.GONE);
                }
            } else {
                viewHolder.tv_num.setText("0");
                viewHolder.tv_num.setVisibility(View.GONE);
                viewHolder.btn_jian.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tv_num.setText("0");
            viewHolder.tv_num.setVisibility(View.GONE);
            viewHolder.btn_jian.setVisibility(View.GONE);
        }

        // Lights the first n stars red for a rating n from 0 to 5.
        switch (goods.getGoods().stars) {
            case 0:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 1:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 2:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 3:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 4:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_greystarsp);
                break;
            case 5:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
            // Any other rating, whether above 5 or negative, lights all five stars.
            default:
                viewHolder.iv_1.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_2.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_3.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_4.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                viewHolder.iv_5.setBackgroundResource(R.drawable.wm_ic_redstarsp);
                break;
        }
        // Listeners are bound again on every bind so they capture this row's goods and views, not
        // those of an earlier good shown in a recycled view.
        viewHolder.btn_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (goods.getGoods().total == 0) {
                    Helper.toast("库存不足", mContext);
                } else {
                    addGoods(viewHolder.btn_jian, viewHolder.tv_num, goods);
                }
            }
        });
        viewHolder.btn_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteGoods(viewHolder.btn_jian, viewHolder.tv_num, goods);
            }
        });
        // The extra named "mid" carries the goods id here, and the adapter's own mid is sent as
        // "storeId".
        viewHolder.lin_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Helper.startActivity(mContext, FrgGoodsDetail.class, TitleAct.class, "mid", goods.getGoods().id,
                        "cate", goods.getCateId(), "storeId", mid);
            }
        });
    }

    /**
     * Rounds half up to precision decimals using floor(val·10^precision + 0.5) / 10^precision;
     * 7.126 at precision 2 gives floor(713.1) / 100 = 7.13.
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

    /**
     * Holds the header view as is; onBindHeaderViewHolder works directly on itemView.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Looks up the row's child views once so that each bind reuses them.
     */
    private class ContentViewHolder extends RecyclerView.ViewHolder {
        TextView catalog;
        MImageView iv_goods;
        TextView tv_title, tv_pinlun, tv_yueshou, tv_price, tv_shouqin, tv_num;
        ImageView iv_te, iv_1, iv_2, iv_3, iv_4, iv_5, btn_jian, btn_jia;
        LinearLayout lin_detail;

        public ContentViewHolder(View itemView) {
            super(itemView);
            catalog = (TextView) itemView.findViewById(R.id.catalog);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_pinlun = (TextView) itemView.findViewById(R.id.tv_pinlun);
            tv_yueshou = (TextView) itemView.findViewById(R.id.tv_yueshou);
            tv_price = (TextView) itemView.findViewById(R.id.tv_price);
            tv_shouqin = (TextView) itemView.findViewById(R.id.tv_shouqin);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            iv_goods = (MImageView) itemView.findViewById(R.id.iv_goods);
            iv_1 = (ImageView) itemView.findViewById(R.id.iv_1);
            iv_2 = (ImageView) itemView.findViewById(R.id.iv_2);
            iv_3 = (ImageView) itemView.findViewById(R.id.iv_3);
            iv_4 = (ImageView) itemView.findViewById(R.id.iv_4);
            iv_5 = (ImageView) itemView.findViewById(R.id.iv_5);
            iv_te = (ImageView) itemView.findViewById(R.id.iv_te);
            btn_jian = (ImageView) itemView.findViewById(R.id.btn_jian);
            btn_jia = (ImageView) itemView.findViewById(R.id.btn_jia);
            lin_detail = (LinearLayout) itemView.findViewById(R.id.lin_detail);
        }
    }

    /**
     * Adds one unit of a good to this store's cart after checking the stock and purchase limits.
     * It updates the good's count, the category count, the store count and the price total, then
     * refreshes the row, saves and notifies.
     */
    private void addGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        btn_jian.setVisibility(View.VISIBLE);
        tv_num.setVisibility(View.VISIBLE);
        // The current count comes from the row's text, which onBindViewHolder and these methods
        // always leave as a whole number.
        int num = Integer.parseInt(tv_num.getText().toString());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        int cateNum = 0;
        // A category not yet in the cart starts at 0.
        if (storedata.getCateNum().containsKey(goods.getCateId())) {
            cateNum = storedata.getCateNum().get(goods.getCateId());
        }
        // A max of 0 means there is no per-item purchase limit, so only stock matters; a total of
        // -1 means unlimited stock and never blocks.
        if (goods.getGoods().max == 0) {
            if (num >= goods.getGoods().total && goods.getGoods().total != -1) {
                Helper.toast("库存不足", mContext);
                return;
            } else {
                num = num + 1;
                storeNum++;
                cateNum++;
                // Rounding to 2 decimals removes float drift in the running total; 0.1 + 0.2 =
                // 0.30000000000000004 becomes floor(30.5) / 100 = 0.3.
                price = roundDouble(price + Double.parseDouble(goods.getGoods().price), 2);
            }
        } else {
            // The lower of max and total decides which message is shown. With max 3 and total 10,
            // a count of 3 is over the limit. With max 10 and total 4, a count of 4 is out of
            // stock. With total -1 and max 2, a count of 2 is over the limit.
            if (num >= goods.getGoods().max && goods.getGoods().total != -1 && goods.getGoods().max < goods.getGoods().total) {
                Helper.toast("已超过限购数量", mContext);
                return;
            } else if (num >= goods.getGoods().total && goods.getGoods().total != -1 && goods.getGoods().max >= goods.getGoods().total) {
                Helper.toast("库存不足", mContext);
                return;
            } else if (goods.getGoods().total == -1 && num >= goods.getGoods().max) {
                Helper.toast("已超过限购数量", mContext);
                return;
            } else {
                num = num + 1;
                storeNum++;
                cateNum++;
                price = roundDouble(price + Double.parseDouble(goods.getGoods().price), 2);
            }
        }
        // Writes the new totals into the cart, and the good's entry is replaced by a new FoodData
        // holding the new count.
        storedata.setNum(storeNum);
        storedata.setPrice(price);
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        storedata.getCateNum().put(goods.getCateId(), cateNum);
        tv_num.setText("" + num);
        show.put(goods.getGoods().id, num);
        // Putting the cart back under mid means F.goodsData holds this object even if it was
        // missing before. The whole F.goodsData is then saved under the key "foods".
        F.goodsData.getGoods().put(mid, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        // Code 10001 marks an addition, and the good's price string goes with it.
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10001, goods.getGoods().price);
    }

    /**
     * Takes one unit of a good out of the cart, reversing addGoods. It relies on btn_jian being
     * visible only while the count is above 0, which onBindViewHolder and this method ensure.
     */
    private void deleteGoods(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        int num = Integer.parseInt(tv_num.getText().toString());
        // The category must already have a count in getCateNum(); addGoods creates it on the first
        // addition.
        int cateNum = storedata.getCateNum().get(goods.getCateId());
        double price = storedata.getPrice();
        int storeNum = storedata.getNum();
        // The unit price is subtracted and the total rounded to 2 decimals, as in addGoods.
        price = roundDouble(price - Double.parseDouble(goods.getGoods().price), 2);
        num = num - 1;
        storeNum--;
        cateNum--;
        tv_num.setText("" + num);
        // When the count reaches 0, the minus button and count are hidden, so the next press can
        // only be the plus button.
        if (num == 0) {
            btn_jian.setVisibility(View.GONE);
            tv_num.setVisibility(View.GONE);
        }
        show.put(goods.getGoods().id, num);
        storedata.setPrice(price);
        // The entry stays in the map with its new count, even at 0.
        storedata.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        // The category and store counts are kept from going below 0.
        if (cateNum <= 0) {
            storedata.getCateNum().put(goods.getCateId(), 0);
        } else {
            storedata.getCateNum().put(goods.getCateId(), cateNum);
        }
        if (storeNum <= 0) {
            storedata.setNum(0);
        } else {
            storedata.setNum(storeNum);
        }
        F.goodsData.getGoods().put(mid, storedata);
        Helper.saveBuilder("foods", F.goodsData);
        // Code 10002 marks a removal, sent to the same receivers as addGoods.
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10002, goods.getGoods().price);
    }

    private void changeStore(ImageView btn_jian, TextView tv_num, GoodsDate goods) {
        tv_num.setVisibility(View.VISIBLE);
        btn_jian.setVisibility(View.VISIBLE);
        WmStore store = F.data.getStore2();
        F.data = new SaveFoodData();
        Helper.saveBuilder("food", F.data);
        int num = Integer.parseInt(tv_num.getText().toString());
        double price = 0;
        int storeNum = 0;
        int cateNum = 0;
        if (goods.getGoods().max == 0) {
            if (num >= goods.getGoods().total && goods.getGoods().total != -1) {
                Helper.toast("库存不足", mContext);
                return;
            } else {
                num = num + 1;
                storeNum++;
                cateNum++;
                price = roundDouble(price + Double.parseDouble(goods.getGoods().price), 2);
            }
        } else {
            if (num >= goods.getGoods().max && goods.getGoods().total != -1 && goods.getGoods().max < goods.getGoods().total) {
                Helper.toast("已超过限购数量", mContext);
                return;
            } else if (num >= goods.getGoods().total && goods.getGoods().total != -1 && goods.getGoods().max > goods.getGoods().total) {
                Helper.toast("库存不足", mContext);
                return;
            } else if (goods.getGoods().total == -1 && num >= goods.getGoods().max) {
                Helper.toast("已超过限购数量", mContext);
                return;
            } else {
                num = num + 1;
                storeNum++;
                cateNum++;
                price = roundDouble(price + Double.parseDouble(goods.getGoods().price), 2);
            }
        }
        F.data.setNum(storeNum);
        F.data.setPrice(price);
        F.data.getData().put(goods.getGoods().id, new FoodData(goods.getGoods(), num, goods.getCateId()));
        F.data.getCateNum().put(goods.getCateId(), cateNum);
        tv_num.setText("" + num);
        F.data.setStore(store);
        show.put(goods.getGoods().id, num);
        Helper.saveBuilder("food", F.data);
        Frame.HANDLES.sentAll("FrgStoreGoods,FrgStore", 10004, goods.getGoods().price);
    }
}
