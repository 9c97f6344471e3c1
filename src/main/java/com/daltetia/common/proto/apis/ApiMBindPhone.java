/*
 * Builds and optionally sends a request named "MBindPhone" from phone and code, plus password in
 * the longer overloads. Each get records the method, context and parent on the inherited state,
 * packs the arguments into an UpdateOne and returns what initUpdateOne gives back. load reuses
 * get, then submits that single request through ApiManager.Load. set calls get with null context,
 * tag and method and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMBindPhone extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String phone, String code, String password) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MBindPhone", new String[][]{ { "phone", phone }, { "code", code }, { "password", password } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, String code, String password) {
		UpdateOne uone = get(ctx, tag, method, phone, code, password);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMBindPhone set(String phone, String code, String password) {
		get(null,null,null,phone, code, password);
		return this;
	}

	/**
	 * This two-argument form leaves the password pair out of the array entirely rather than
	 * sending it as null.
	 */
	public UpdateOne get(Context ctx, Object tag, String method, String phone, String code) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MBindPhone", new String[][]{ { "phone", phone }, { "code", code } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, String code) {
		UpdateOne uone = get(ctx, tag, method, phone, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMBindPhone set(String phone, String code) {
		get(null,null,null,phone, code);
		return this;
	}
}
