/*
 * Row holder for a city search result: getView inflates item_fx_city_sousuo and tags the view with
 * its holder, and set shows the MCity's name.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daltetia.xdt.R;
import com.daltetia.yyps.proto.MCity;

public class FxCitySousuo extends BaseItem {

	private TextView mTextView_name;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_city_sousuo, null);
		FxCitySousuo holder = new FxCitySousuo(view);
		view.setTag(holder);
		return view;
	}

	public FxCitySousuo(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		
		mTextView_name = (TextView) contentview.findViewById(R.id.mTextView_name);
	}
	

	public void set(MCity item) {
		mTextView_name.setText(item.name);
	}

}
