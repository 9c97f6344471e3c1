/*
 * Builds the "MMyCouponList" request from one numeric type. get stores method, context and parent;
 * load also submits the result through ApiManager.Load; set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyCouponList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double type) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The Double type is converted with Util.number2String because pair values must be
		// strings.
		UpdateOne uone = new UpdateOne("MMyCouponList", new String[][]{ { "type", Util.number2String(type) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, Double type) {
		UpdateOne uone = get(ctx, tag, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMMyCouponList set(Double type) {
		get(null,null,null,type);
		return this;
	}
}
