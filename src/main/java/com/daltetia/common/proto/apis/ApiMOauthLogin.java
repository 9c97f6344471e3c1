/*
 * Builds the "MOauthLogin" request from type, openid, accessToken and device, with cid added in
 * the longer overloads. get records method, context and parent on the inherited state and returns
 * initUpdateOne's result. load calls get and submits the single request through ApiManager.Load,
 * relying on the context and parent get just stored. set calls get with null context, tag and
 * method and returns this, keeping no reference to the UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMOauthLogin extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String type, String openid, String accessToken, String device, String cid) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// type stays a String here and is passed through unchanged, unlike the numeric type used
		// by other requests.
		UpdateOne uone = new UpdateOne("MOauthLogin", new String[][]{ { "type", type }, { "openid", openid }, { "accessToken", accessToken }, { "device", device }, { "cid", cid } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String type, String openid, String accessToken, String device, String cid) {
		UpdateOne uone = get(ctx, tag, method, type, openid, accessToken, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMOauthLogin set(String type, String openid, String accessToken, String device, String cid) {
		get(null,null,null,type, openid, accessToken, device, cid);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, String type, String openid, String accessToken, String device) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This shorter form drops only the cid pair, sending four entries instead of five.
		UpdateOne uone = new UpdateOne("MOauthLogin", new String[][]{ { "type", type }, { "openid", openid }, { "accessToken", accessToken }, { "device", device } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String type, String openid, String accessToken, String device) {
		UpdateOne uone = get(ctx, tag, method, type, openid, accessToken, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMOauthLogin set(String type, String openid, String accessToken, String device) {
		get(null,null,null,type, openid, accessToken, device);
		return this;
	}
}
