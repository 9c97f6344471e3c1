/*
 * Base for row holders: subclasses assign context and contentview, findViewById searches
 * contentview, and onClick is empty.
 */
package com.daltetia.xdt.item;

import android.content.Context;
import android.view.View;

public class BaseItem implements View.OnClickListener{
	protected Context context;
	protected View contentview;

	@Override
	public void onClick(View v) {
	}

	public View findViewById(int resId){
		return contentview.findViewById(resId);
	}
	
}
