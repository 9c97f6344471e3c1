/*
 * Builds the "MPtOrderDetail" request with a single "id" pair taken from mid. load sends it
 * through ApiManager.Load, while set only prepares it and returns this so calls can be chained.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMPtOrderDetail extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MPtOrderDetail",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		// Passes getContext() and getParent() rather than its own arguments, so it depends on get
		// having just handed them to setContext and setParent.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMPtOrderDetail set(String mid){
		get(null, null, null, mid);
		return this;
	}
}
