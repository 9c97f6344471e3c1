/*
 * Builds the "MCheckMobileMsg" request from a phone and a numeric code. load runs get and submits
 * the result through ApiManager.Load. set only runs get with null context, tag and method and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCheckMobileMsg extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String phone, Double code) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The pair array holds only strings, so the Double code is turned into text by
		// Util.number2String before it is stored.
		UpdateOne uone = new UpdateOne("MCheckMobileMsg", new String[][]{ { "phone", phone }, { "code", Util.number2String(code) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, Double code) {
		UpdateOne uone = get(ctx, tag, method, phone, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMCheckMobileMsg set(String phone, Double code) {
		get(null,null,null,phone, code);
		return this;
	}
}
