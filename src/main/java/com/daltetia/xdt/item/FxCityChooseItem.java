/*
 * Binds one letter section of a city list: the header shows the section letters, and the grid is
 * rebuilt with one FxCityChooseItemcenterSon tile per city in the SortModel. set also keeps the
 * caller's list, and getPositionForSection searches it for the first entry whose letters start
 * with a given character.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.list.SortModel;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.yyps.proto.MCity;

import java.util.List;

public class FxCityChooseItem extends BaseItem {

	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;
	public List<SortModel> list;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item, null);
		FxCityChooseItem holder = new FxCityChooseItem(view);
		view.setTag(holder);
		return view;
	}

	public FxCityChooseItem(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);

		mTextView_zimu = (TextView) contentview.findViewById(R.id.mTextView_zimu);

		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);
	}

	public void set(SortModel item, List<SortModel> list, int position) {
		this.list = list;
		
		mTextView_zimu.setText(item.getSortLetters());
		
		// The grid is emptied before refilling, so rebinding a reused holder does not repeat
		// tiles.
		mFixGridLayout.removeAllViews();
		
		for (int i = 0; i < item.getmMCitys().size(); i++) {
			View mview = FxCityChooseItemcenterSon.getView(this.context, null);
			mFixGridLayout.addView(mview);
			// The child's holder comes from its tag, which its own getView set.
			FxCityChooseItemcenterSon item1 = (FxCityChooseItemcenterSon) mview.getTag();
			item1.set((MCity) item.getmMCitys().get(i));
		}
	}

	/**
	 * Compares the upper-cased first letter of each entry with i as a char code and returns the
	 * first match, or -1: with i = 66 ('B') and an entry "b" at index 2, it returns 2. set must
	 * run first, since list is null until then, and an empty sort string throws on charAt(0).
	 */
	public int getPositionForSection(int i) {
        for (int j = 0; j < list.size(); j++) {
            String sortStr = list.get(j).getSortLetters();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == i) {
                return j;
            }
        }

        return -1;
    }

}
