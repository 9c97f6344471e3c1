/*
 * Builds the WmUpdateStoreInfo request from a code and a value, sent as the pairs code and value;
 * load runs get first so ApiManager.Load receives this call's context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmUpdateStoreInfo extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String code, String value) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Both strings go in as given, so one call carries exactly one code and one value.
		UpdateOne uone = new UpdateOne("WmUpdateStoreInfo", new String[][]{ { "code", code }, { "value", value } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String code, String value) {
		UpdateOne uone = get(ctx, tag, method, code, value);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiWmUpdateStoreInfo set(String code, String value) {
		get(null, null, null, code, value);
		return this;
	}
}
