/*
 * Feeds a RecyclerView of category rows from a list of GoodsCate, each row showing the name, its
 * selected state and a numeric badge. Badge counts come from the SaveFoodData entry looked up
 * under mid in F.goodsData when the adapter is built; that object is then read again on every
 * bind. Taps on a name are passed by position to an optional OnItemClickListener, and
 * setCategoryList swaps the list and rebinds all rows.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.GoodsCate;
import com.daltetia.xdt.view.SaveFoodData;

import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.ViewHolder> {

    private Context context;
    private List<GoodsCate> categoryList;
    private OnItemClickListener onItemClickListener;
    /**
     * Key used once in the constructor to pick this adapter's SaveFoodData entry.
     */
    private String mid;
    /**
     * Source of per-category counts read on each bind; may be null after construction.
     */
    private SaveFoodData storedata = new SaveFoodData();

    public CategoryAdapter(Context context, List<GoodsCate> categoryList, String mid) {
        this.context = context;
        this.categoryList = categoryList;
        this.mid = mid;
        // Replaces the default SaveFoodData with the entry stored under mid; if no entry exists,
        // storedata becomes null and every badge stays hidden.
        storedata = (SaveFoodData) F.goodsData.getGoods().get(mid);
    }

    /**
     * The list is stored, not copied, and every row is rebound; a null list shows zero rows.
     */
    public void setCategoryList(List<GoodsCate> categoryList) {
        this.categoryList = categoryList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wm_fenlei, null));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_fenlei.setText(categoryList.get(position).getCateName());
        holder.tv_fenlei.setSelected(categoryList.get(position).isSeleted());
        // Every branch sets the badge visibility explicitly because holders are recycled, so a
        // badge left visible by an earlier bind would otherwise linger on a row with no count.
        // Example: cateNum mapping this cateId to 3 shows "3"; a count of 0, a missing key or a
        // null storedata hides it.
        if (storedata != null && storedata.getCateNum().size() > 0) {
            if (storedata.getCateNum().containsKey(categoryList.get(position).getCateId())) {
                // Values in cateNum are cast to Integer, so a non-Integer value for a present key
                // throws ClassCastException.
                if (((Integer) storedata.getCateNum().get(categoryList.get(position).getCateId())).intValue() > 0) {
                    holder.tv_num.setVisibility(View.VISIBLE);
                    // Concatenating with "" turns the count into text; passing an int to setText
                    // would instead be treated as a string resource id.
                    holder.tv_num.setText("" + storedata.getCateNum().get(categoryList.get(position).getCateId()));
                } else {
                    holder.tv_num.setVisibility(View.GONE);
                }
            } else {
                holder.tv_num.setVisibility(View.GONE);
            }
        } else {
            holder.tv_num.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind and reports the position captured at that bind;
        // nothing happens until a listener is registered.
        holder.tv_fenlei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows rather than throwing.
        return null == categoryList ? 0 : categoryList.size();
    }

    /**
     * Holds the row's TextViews so findViewById runs once per inflated row instead of on every
     * bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSection;
        TextView tv_fenlei;
        TextView tv_num;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_fenlei = (TextView) itemView.findViewById(R.id.tv_fenlei);
            tvSection = (TextView) itemView.findViewById(R.id.section_tv);
            tv_num = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
