/*
 * Builds the "MFocusList" request, either with a numeric location or with no parameters. Each get
 * stores method, context and parent before building the UpdateOne. Each load then reads those back
 * through getContext and getParent for ApiManager.Load, so get must run first.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFocusList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, Double location) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Util.number2String turns the Double location into the string the pair array needs.
		UpdateOne uone = new UpdateOne("MFocusList", new String[][]{ { "location", Util.number2String(location) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, Double location) {
		UpdateOne uone = get(ctx, tag, method, location);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMFocusList set(Double location) {
		get(null,null,null,location);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The empty pair array means this form sends no location key at all.
		UpdateOne uone = new UpdateOne("MFocusList", new String[][]{  });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method) {
		UpdateOne uone = get(ctx, tag, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMFocusList set() {
		get(null,null,null);
		return this;
	}
}
