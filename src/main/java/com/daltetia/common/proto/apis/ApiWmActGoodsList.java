/*
 * Builds the WmActGoodsList request with no parameters; load sends it through ApiManager.Load
 * using the context and parent that get just stored on the instance.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmActGoodsList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("WmActGoodsList", new String[][]{ });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method) {
		UpdateOne uone = get(ctx, tag, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * Null context, parent and method; returns this for chaining.
	 */
	public ApiWmActGoodsList set() {
		get(null, null, null);
		return this;
	}
}
