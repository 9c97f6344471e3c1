/*
 * Builds the "MFeedback" request either from content, a numeric from and a phone, or from content
 * alone. get stores method, context and parent, packs the pairs and returns initUpdateOne's
 * result. load submits that one request through ApiManager.Load, using the context and parent that
 * get just stored.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMFeedback extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String content, Double from, String phone) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// from is a Double and is converted by Util.number2String so it fits the string pair
		// array.
		UpdateOne uone = new UpdateOne("MFeedback", new String[][]{ { "content", content }, { "from", Util.number2String(from) }, { "phone", phone } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String content, Double from, String phone) {
		UpdateOne uone = get(ctx, tag, method, content, from, phone);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMFeedback set(String content, Double from, String phone) {
		get(null,null,null,content, from, phone);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, String content) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This content-only form sends a single pair, so from and phone are absent rather than
		// null.
		UpdateOne uone = new UpdateOne("MFeedback", new String[][]{ { "content", content } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String content) {
		UpdateOne uone = get(ctx, tag, method, content);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMFeedback set(String content) {
		get(null,null,null,content);
		return this;
	}
}
