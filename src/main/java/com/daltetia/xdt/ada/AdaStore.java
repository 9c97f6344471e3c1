/*
 * Adapts WmStore records into rows made by Store; a new row is built on every call instead of
 * reusing the passed convertView, and the Store holder on its tag is then filled.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmStore;
import com.daltetia.xdt.item.Store;

import java.util.List;

public class AdaStore extends MAdapter<WmStore> {

	public AdaStore(Context context, List<WmStore> list) {
		super(context, list);

	}

	@Override
	public View getview(int position, View convertView, ViewGroup parent) {
		WmStore item = get(position);
		View view = Store.getView(getContext(), parent);
		Store mStore = (Store) view.getTag();
		mStore.set(item);
		return view;
	}
}
