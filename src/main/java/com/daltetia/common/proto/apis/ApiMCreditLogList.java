/*
 * Builds the "MCreditLogList" request, either with a numeric type or with no parameters at all.
 * Each get records method, context and parent before packing the UpdateOne. Each load depends on
 * that order, because it reads getContext and getParent after get returns and passes them to
 * ApiManager.Load.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMCreditLogList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double type) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The Double type is converted with Util.number2String because pair values must be
		// strings.
		UpdateOne uone = new UpdateOne("MCreditLogList", new String[][]{ { "type", Util.number2String(type) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, Double type) {
		UpdateOne uone = get(ctx, tag, method, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMCreditLogList set(Double type) {
		get(null,null,null,type);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This parameterless form passes an empty pair array, so no type key is sent at all.
		UpdateOne uone = new UpdateOne("MCreditLogList", new String[][]{  });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method) {
		UpdateOne uone = get(ctx, tag, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMCreditLogList set() {
		get(null,null,null);
		return this;
	}
}
