/*
 * Builds an "MNotify" UpdateOne with the given id as its only pair; load passes it to
 * ApiManager.Load with the context and tag that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMNotify extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String id) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MNotify", new String[][]{ { "id", id } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String id) {
		UpdateOne uone = get(ctx, tag, method, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * The chaining form: null context, tag and method, and no ApiManager.Load call.
	 */
	public ApiMNotify set(String id) {
		get(null, null, null, id);
		return this;
	}
}
