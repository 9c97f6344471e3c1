/*
 * Binds MLost records to rows built by Shiwu, reusing recycled views. Every row gets the same type
 * value, which was fixed when the adapter was constructed and is passed unchanged to each
 * Shiwu.set call.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.xdt.item.Shiwu;
import com.daltetia.xdt.proto.MLost;

import java.util.List;

public class AdaShiwu extends MAdapter<MLost> {
	private double type;

	public AdaShiwu(Context context, List<MLost> list, double type) {
		super(context, list);
		this.type = type;
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		MLost item = get(position);
		if (view == null)
			view = Shiwu.getView(getContext(), viewgroup);
		Shiwu mShiwu = (Shiwu) view.getTag();
		mShiwu.set(item, type);
		return view;
	}

}
