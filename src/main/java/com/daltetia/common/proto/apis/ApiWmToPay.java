/*
 * Builds the WmToPay request from an id, a numeric pay type and a pay password, all sent as string
 * pairs; load runs get so ApiManager.Load sees this call's context and parent.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmToPay extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String id, Double payType, String payPass) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// payType is a Double and goes through Util.number2String; id and payPass are placed as
		// given.
		UpdateOne uone = new UpdateOne("WmToPay", new String[][]{ { "id", id }, { "payType", Util.number2String(payType) }, { "payPass", payPass } });
		return super.initUpdateOne(uone);
	}

	public UpdateOne load(Context ctx, Object tag, String method, String id, Double payType, String payPass) {
		UpdateOne uone = get(ctx, tag, method, id, payType, payPass);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiWmToPay set(String id, Double payType, String payPass) {
		get(null, null, null, id, payType, payPass);
		return this;
	}
}
