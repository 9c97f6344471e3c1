/*
 * Builds an "MSysParamByCode" UpdateOne with one "code" pair; load runs get, then passes the
 * single UpdateOne to ApiManager.Load using the stored context and tag.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSysParamByCode extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String code) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MSysParamByCode", new String[][]{ { "code", code } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String code) {
		UpdateOne uone = get(ctx, tag, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * Passes code with null context, tag and method; ApiManager.Load is not called.
	 */
	public ApiMSysParamByCode set(String code) {
		get(null, null, null, code);
		return this;
	}
}
