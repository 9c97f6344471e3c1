/*
 * Builds the "WmBeforePay" request carrying a single "id" pair. get stores method, context and
 * parent before wrapping it, load hands it to ApiManager.Load, and set prepares it without loading
 * and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmBeforePay extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, String mid) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("WmBeforePay",
				new String[][] { new String[] { "id", mid } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String mid) {
		UpdateOne updateOne = get(context, parent, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmBeforePay set(String mid){
		get(null, null, null, mid);
		return this;
	}
}
