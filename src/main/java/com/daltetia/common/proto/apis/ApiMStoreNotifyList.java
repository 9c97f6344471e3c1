/*
 * Builds the "MStoreNotifyList" request either with numeric type and showType pairs or with no
 * parameters. Each get stores method, context and parent before wrapping the pairs, each load
 * calls the matching get and then ApiManager.Load, and each set prepares the request with null
 * method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMStoreNotifyList extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Double type, Double showType) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MStoreNotifyList",
				new String[][] { new String[] { "type", Util.number2String(type) },
						new String[] { "showType", Util.number2String(showType) } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Double type, Double showType) {
		UpdateOne updateOne = get(context, parent, method, type, showType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMStoreNotifyList set(Double type, Double showType){
		get(null, null, null, type, showType);
		return this;
	}
	public UpdateOne get(android.content.Context context, Object parent,
			String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// The no-argument form sends an empty pair array, so neither a type nor a showType key is
		// present in this request.
		UpdateOne updateOne = new UpdateOne("MStoreNotifyList",
				new String[][] { });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMStoreNotifyList set(){
		get(null, null, null);
		return this;
	}
}
