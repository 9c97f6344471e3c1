/*
 * Builds the "MRechargeMoney" request from a numeric type and a total string. get stores method,
 * context and parent on the inherited state before wrapping the pairs, load then hands the result
 * to ApiManager.Load, and set prepares it without loading and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMRechargeMoney extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Double type, String total) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MRechargeMoney",
				new String[][] { new String[] { "type", Util.number2String(type) },
						new String[] { "total", total } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Double type, String total) {
		UpdateOne updateOne = get(context, parent, method, type, total);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMRechargeMoney set(Double type, String total){
		get(null, null, null, type, total);
		return this;
	}
}
