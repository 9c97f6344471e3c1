/*
 * Builds an "MMyPtOrderList" UpdateOne with one "state" pair; load passes it to ApiManager.Load
 * after get stores context and tag.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyPtOrderList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double state) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The Double state becomes the pair's value through Util.number2String, because UpdateOne
		// takes string pairs.
		UpdateOne uone = new UpdateOne("MMyPtOrderList", new String[][]{ { "state", Util.number2String(state) } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, Double state) {
		UpdateOne uone = get(ctx, tag, method, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * Builds only, with null context, tag and method and no ApiManager.Load call.
	 */
	public ApiMMyPtOrderList set(Double state) {
		get(null, null, null, state);
		return this;
	}
}
