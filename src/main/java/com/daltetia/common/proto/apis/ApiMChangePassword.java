/*
 * Builds an "MChangePassword" UpdateOne with "oldPwd" and "newPwd" pairs; load passes it to
 * ApiManager.Load with the context and tag that get stores on this object.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMChangePassword extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String oldPwd, String newPwd) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MChangePassword", new String[][]{ { "oldPwd", oldPwd }, { "newPwd", newPwd } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String oldPwd, String newPwd) {
		UpdateOne uone = get(ctx, tag, method, oldPwd, newPwd);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	/**
	 * Forwards both passwords with null context, tag and method and never calls ApiManager.Load.
	 */
	public ApiMChangePassword set(String oldPwd, String newPwd) {
		get(null, null, null, oldPwd, newPwd);
		return this;
	}
}
