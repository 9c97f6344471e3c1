/*
 * Binds WmComment records to StoreComment rows, creating a row only when no recycled view is given
 * and otherwise refilling the StoreComment holder kept on the view's tag.
 */
package com.daltetia.xdt.ada;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.mdx.framework.adapter.MAdapter;
import com.daltetia.common.proto.WmComment;
import com.daltetia.xdt.item.StoreComment;

import java.util.List;

public class AdaStoreComment extends MAdapter<WmComment> {
	public AdaStoreComment(Context context, List<WmComment> list) {
		super(context, list);
	}

	@Override
	public View getview(int position, View view, ViewGroup viewgroup) {
		final WmComment item = get(position);
		if (view == null)
			view = StoreComment.getView(getContext(), viewgroup);
		StoreComment mStoreComment = (StoreComment) view.getTag();
		mStoreComment.set(item);
		return view;
	}
}
