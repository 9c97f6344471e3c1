/*
 * Builds the "MCitySchool" request in two forms: one with a single "keyword" parameter and one
 * with none. In each form, get stores the method, context and parent before initUpdateOne, load
 * sends the result through ApiManager.Load, and set builds it without sending.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMCitySchool extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String keyword) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The keyword is passed through as given, with no check for null or empty text.
		UpdateOne uone = new UpdateOne("MCitySchool", new String[][]{ { "keyword", keyword } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String keyword) {
		UpdateOne uone = get(ctx, tag, method, keyword);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMCitySchool set(String keyword) {
		get(null, null, null, keyword);
		return this;
	}

	/**
	 * This overload sends the same request name with an empty parameter list, so no keyword entry
	 * is added at all.
	 */
	public UpdateOne get(Context ctx, Object tag, String method) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MCitySchool", new String[][]{ });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method) {
		UpdateOne uone = get(ctx, tag, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMCitySchool set() {
		get(null, null, null);
		return this;
	}
}
