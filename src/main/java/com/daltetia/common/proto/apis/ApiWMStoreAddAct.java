/*
 * Builds the "WMStoreAddAct" request from two numbers, full and value. get stores method, context
 * and parent before wrapping the pairs, load hands the result to ApiManager.Load, and set prepares
 * it with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWMStoreAddAct extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Double full, Double value) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"WMStoreAddAct",
				new String[][] { new String[] { "full", Util.number2String(full) },
						new String[] { "value", Util.number2String(value) } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Double full, Double value) {
		UpdateOne updateOne = get(context, parent, method, full, value);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWMStoreAddAct set(Double full, Double value){
		get(null, null, null, full, value);
		return this;
	}
}
