/*
 * Wraps a vertical container row: getView inflates item_fx_all and tags the view with its holder,
 * set appends a caller-built child view and removeView detaches one. Nothing clears the container,
 * so each set call adds one more child.
 */
package com.daltetia.xdt.item;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.daltetia.xdt.R;

public class FxAll extends BaseItem {

	public LinearLayout mLinearLayout;

	@SuppressLint("InflateParams")
	public static View getView(Context context, ViewGroup parent)
	{
		View view = LayoutInflater.from(context).inflate(
				R.layout.item_fx_all, null);
		FxAll holder = new FxAll(view);
		view.setTag(holder);
		return view;
	}

	public FxAll(View view)
	{
		contentview = view;
		context = contentview.getContext();
		initView();
	}

	private void initView()
	{
		contentview.setTag(this);
		
		mLinearLayout = (LinearLayout) contentview.findViewById(R.id.mLinearLayout);
	}
	
	public void set(View item)
	{
		this.mLinearLayout.addView(item);
	}
	
	public void removeView(View item)
	{
		this.mLinearLayout.removeView(item);
	}


	

}
