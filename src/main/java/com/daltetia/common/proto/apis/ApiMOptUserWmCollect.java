/*
 * Builds the "MOptUserWmCollect" request from a numeric type and a storeId. get stores method,
 * context and parent; load also submits the UpdateOne through ApiManager.Load; set calls get with
 * null context, tag and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMOptUserWmCollect extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double type, String storeId) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Only type needs Util.number2String, because storeId is already a string.
		UpdateOne uone = new UpdateOne("MOptUserWmCollect", new String[][]{ { "type", Util.number2String(type) }, { "storeId", storeId } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, Double type, String storeId) {
		UpdateOne uone = get(ctx, tag, method, type, storeId);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMOptUserWmCollect set(Double type, String storeId) {
		get(null,null,null,type, storeId);
		return this;
	}
}
