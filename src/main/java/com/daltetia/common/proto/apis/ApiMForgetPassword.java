/*
 * Builds the "MForgetPassword" request from phone, code, password and device, with cid added in
 * the longer overloads. get records method, context and parent on the inherited state and returns
 * initUpdateOne's result. load calls get, then submits that one request through ApiManager.Load.
 * set calls get with null context, tag and method, so it overwrites any values stored earlier, and
 * it returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMForgetPassword extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String phone, String code, String password, String device, String cid) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// The five pairs keep the parameter order phone, code, password, device, cid.
		UpdateOne uone = new UpdateOne("MForgetPassword", new String[][]{ { "phone", phone }, { "code", code }, { "password", password }, { "device", device }, { "cid", cid } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, String code, String password, String device, String cid) {
		UpdateOne uone = get(ctx, tag, method, phone, code, password, device, cid);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMForgetPassword set(String phone, String code, String password, String device, String cid) {
		get(null,null,null,phone, code, password, device, cid);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, String phone, String code, String password, String device) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This shorter form drops only the cid pair, leaving four entries instead of five.
		UpdateOne uone = new UpdateOne("MForgetPassword", new String[][]{ { "phone", phone }, { "code", code }, { "password", password }, { "device", device } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String phone, String code, String password, String device) {
		UpdateOne uone = get(ctx, tag, method, phone, code, password, device);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMForgetPassword set(String phone, String code, String password, String device) {
		get(null,null,null,phone, code, password, device);
		return this;
	}
}
