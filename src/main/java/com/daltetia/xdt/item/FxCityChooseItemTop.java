/*
 * Binds one header block above the city list. set clears the grid, then type 0 ("定位城市") and type 1
 * ("常用城市") show one FxCityChooseItemTopSon for the first city, and type 2 ("热门城市") shows one per
 * city. Any other type leaves the grid empty and the header text unchanged. type is passed on to
 * each tile, which picks its background from it.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.xdt.view.FixGridLayout;
import com.daltetia.xdt.view.ModelCity;

import java.util.List;

public class FxCityChooseItemTop extends BaseItem {

	public TextView mTextView_zimu;
	public FixGridLayout mFixGridLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_item_top, null);
		FxCityChooseItemTop holder = new FxCityChooseItemTop(view);
		view.setTag(holder);
		return view;
	}

	public FxCityChooseItemTop(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);

		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);

		mFixGridLayout = (FixGridLayout) contentview
				.findViewById(R.id.mFixGridLayout);

	}

	public void set(List<ModelCity> items, int type) {

		// Clearing first keeps a rebind from showing tiles left over from an earlier call.
		mFixGridLayout.removeAllViews();
		
		if (type == 0) {
			mTextView_zimu.setText("定位城市");
			View view1 = FxCityChooseItemTopSon.getView(this.context, null);
			FxCityChooseItemTopSon item1 = (FxCityChooseItemTopSon) view1.getTag();
			// Types 0 and 1 need at least one city; an empty list throws IndexOutOfBoundsException
			// at get(0).
			item1.set(items.get(0),type);
			
			mFixGridLayout.addView(view1);
		} else if (type == 1) {
			mTextView_zimu.setText("常用城市");
			
			View view1 = FxCityChooseItemTopSon
					.getView(this.context, null);
			FxCityChooseItemTopSon item1 = (FxCityChooseItemTopSon) view1.getTag();
			item1.set(items.get(0),type);
			mFixGridLayout.addView(view1);
		} else if (type == 2) {
			
			mTextView_zimu.setText("热门城市");
			
			// An empty list here just leaves the grid blank.
			for (int i = 0; i < items.size(); i++) {
				View view1 = FxCityChooseItemTopSon.getView(this.context, null);
				FxCityChooseItemTopSon item1 = (FxCityChooseItemTopSon) view1.getTag();
				item1.set(items.get(i),type);
				mFixGridLayout.addView(view1);
			}
		}

	}

}
