/*
 * Builds the "MGetMobileMsg" request from a phone and a numeric type. load runs get and submits
 * its result via ApiManager.Load. set calls get with null context, tag and method and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMGetMobileMsg extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String phone, Double type) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The Double type becomes text through Util.number2String because every pair value is a
		// string.
		UpdateOne uone = new UpdateOne("MGetMobileMsg", new String[][]{ { "phone", phone }, { "type", Util.number2String(type) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, Double type) {
		UpdateOne uone = get(ctx, tag, method, phone, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMGetMobileMsg set(String phone, Double type) {
		get(null,null,null,phone, type);
		return this;
	}
}
