/*
 * Builds the WmUpdateOrder request in two forms: with type and id, or with type, id and reason.
 * Both use the same request name, and the shorter form sends no reason pair at all. Each load runs
 * its matching get so ApiManager.Load sees this call's context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmUpdateOrder extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double type, String id) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// type is a Double, turned into text by Util.number2String before it joins the pairs.
		UpdateOne uone = new UpdateOne("WmUpdateOrder", new String[][]{ { "type", Util.number2String(type) }, { "id", id } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, Double type, String id) {
		UpdateOne uone = get(ctx, tag, method, type, id);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiWmUpdateOrder set(Double type, String id) {
		get(null, null, null, type, id);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, Double type, String id, String reason) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Same pairs as the two-value form, with reason added last.
		UpdateOne uone = new UpdateOne("WmUpdateOrder", new String[][]{ { "type", Util.number2String(type) }, { "id", id }, { "reason", reason } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, Double type, String id, String reason) {
		UpdateOne uone = get(ctx, tag, method, type, id, reason);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiWmUpdateOrder set(Double type, String id, String reason) {
		get(null, null, null, type, id, reason);
		return this;
	}
}
