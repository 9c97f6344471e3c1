/*
 * Builds the MSearchUser request with a single keyword parameter, prepared through get or set, or
 * prepared and sent at once through load.
 */
package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMSearchUser extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String keyword) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The keyword is stored exactly as passed, with no trimming or check.
		UpdateOne uone = new UpdateOne("MSearchUser", new String[][]{ { "keyword", keyword } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String keyword) {
		UpdateOne uone = get(ctx, tag, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMSearchUser set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}
}
