/*
 * One tappable city tile in a letter section, bound to an MCity. A tap stores the city's code and
 * name in F and wraps them in a ModelCity. The ModelCity is sent with code 1 to FrgChooseCity and
 * FrgShouye, and a second message with code 1 and no payload goes to FrgShangjia. set must run
 * before any tap, since item starts null.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mdx.framework.Frame;
import com.daltetia.xdt.F;
import com.daltetia.xdt.R;
import com.daltetia.xdt.view.ModelCity;
import com.daltetia.yyps.proto.MCity;

public class FxCityChooseItemcenterSon extends BaseItem {

	public LinearLayout mLinearLayout;
	public TextView mTextView_zimu;

	public MCity item;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent) {
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_choose_itemcenter_son, null);
		FxCityChooseItemcenterSon holder = new FxCityChooseItemcenterSon(view);
		view.setTag(holder);
		return view;
	}

	public FxCityChooseItemcenterSon(View view) {
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView() {
		contentview.setTag(this);

		mLinearLayout = (LinearLayout) contentview
				.findViewById(R.id.mLinearLayout);
		
		mTextView_zimu = (TextView) contentview
				.findViewById(R.id.mTextView_zimu);

		mLinearLayout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				F.areaCode = item.code;
	    		F.saveCity(item.name);
	    		// Wrapping in ModelCity sends the same payload type as FxCityChooseItemTopSon
	    		// sends to the same receivers.
	    		ModelCity mModelCity = new ModelCity(item.code, item.name);
	    		Frame.HANDLES.sentAll("FrgChooseCity,FrgShouye", 1, mModelCity);
				Frame.HANDLES.sentAll("FrgShangjia", 1, null);
			}
		});

	}

	@SuppressLint("NewApi")
	public void set(MCity item) {
		this.item = item;
		mTextView_zimu.setText(item.name);
	}

}
