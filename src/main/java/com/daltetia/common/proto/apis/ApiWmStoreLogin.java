/*
 * Builds the WmStoreLogin request from four values, sent as the pairs phone, password, device and
 * cid in that order; load runs get first so ApiManager.Load gets this call's context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmStoreLogin extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String phone, String password, String device, String cid) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Every value is placed as given, with no check for null or empty text; only the pair
		// names are fixed.
		UpdateOne uone = new UpdateOne("WmStoreLogin", new String[][]{ { "phone", phone }, { "password", password }, { "device", device }, { "cid", cid } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String phone, String password, String device, String cid) {
		UpdateOne uone = get(ctx, tag, method, phone, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiWmStoreLogin set(String phone, String password, String device, String cid) {
		get(null, null, null, phone, password, device, cid);
		return this;
	}
}
