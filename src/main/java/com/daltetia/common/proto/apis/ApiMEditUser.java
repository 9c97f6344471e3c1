/*
 * Builds the "MEditUser" request from a code and a value. get fills the inherited method, context
 * and parent and returns initUpdateOne's result. load also submits it via ApiManager.Load. set
 * calls get with nulls and returns this, keeping no reference to the UpdateOne.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMEditUser extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String code, String value) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		UpdateOne uone = new UpdateOne("MEditUser", new String[][]{ { "code", code }, { "value", value } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String code, String value) {
		UpdateOne uone = get(ctx, tag, method, code, value);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMEditUser set(String code, String value) {
		get(null,null,null,code, value);
		return this;
	}
}
