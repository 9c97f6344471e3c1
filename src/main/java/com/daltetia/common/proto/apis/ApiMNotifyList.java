/*
 * Builds an "MNotifyList" UpdateOne with "type" and "showType" pairs, and load passes it to
 * ApiManager.Load using the context and tag that get stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMNotifyList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double type, Double showType) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Both Double values go through Util.number2String because every pair value is a String;
		// type comes first, then showType.
		UpdateOne uone = new UpdateOne("MNotifyList", new String[][]{ { "type", Util.number2String(type) }, { "showType", Util.number2String(showType) } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, Double type, Double showType) {
		UpdateOne uone = get(ctx, tag, method, type, showType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * Builds only, with null context, tag and method.
	 */
	public ApiMNotifyList set(Double type, Double showType) {
		get(null, null, null, type, showType);
		return this;
	}
}
