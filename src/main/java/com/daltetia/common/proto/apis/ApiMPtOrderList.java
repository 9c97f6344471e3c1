/*
 * Builds the "MPtOrderList" request from a numeric type plus lat and lng strings. load sends it
 * via ApiManager.Load, and set only prepares it with null method, context and parent. get must run
 * before the Load call because load reads context and parent back through the inherited getters.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMPtOrderList extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Double type, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MPtOrderList",
				new String[][] { new String[] { "type", Util.number2String(type) },
						new String[] { "lat", lat },
						new String[] { "lng", lng } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Double type, String lat, String lng) {
		UpdateOne updateOne = get(context, parent, method, type, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMPtOrderList set(Double type, String lat, String lng){
		get(null, null, null, type, lat, lng);
		return this;
	}
}
