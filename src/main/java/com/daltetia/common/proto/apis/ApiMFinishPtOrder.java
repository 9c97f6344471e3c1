/*
 * Builds the "MFinishPtOrder" request with one parameter. get stores method, context and parent
 * and returns initUpdateOne's result; load also submits it through ApiManager.Load; set calls get
 * with null context, tag and method.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMFinishPtOrder extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String mid) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The mid argument is sent under the key "id".
		UpdateOne uone = new UpdateOne("MFinishPtOrder", new String[][]{ { "id", mid } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String mid) {
		UpdateOne uone = get(ctx, tag, method, mid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMFinishPtOrder set(String mid) {
		get(null,null,null,mid);
		return this;
	}
}
