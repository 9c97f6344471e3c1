/*
 * Builds the "MMyUseCouponList" request from one numeric full. get stores method, context and
 * parent; load submits the UpdateOne through ApiManager.Load; set calls get with nulls and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMyUseCouponList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double full) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Util.number2String turns the Double full into the string the pair array holds.
		UpdateOne uone = new UpdateOne("MMyUseCouponList", new String[][]{ { "full", Util.number2String(full) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, Double full) {
		UpdateOne uone = get(ctx, tag, method, full);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMMyUseCouponList set(Double full) {
		get(null,null,null,full);
		return this;
	}
}
