/*
 * Builds the "MExportMoney" request in two overloads: platform, account and total, optionally
 * followed by username and subbranch. get records method, context and parent and returns
 * initUpdateOne's result. load calls get and submits the single request through ApiManager.Load.
 * set calls get with null context, tag and method and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMExportMoney extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String platform, String account, Double total, String username, String subbranch) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// Every pair value is a string, so the Double total goes through Util.number2String first.
		UpdateOne uone = new UpdateOne("MExportMoney", new String[][]{ { "platform", platform }, { "account", account }, { "total", Util.number2String(total) }, { "username", username }, { "subbranch", subbranch } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String platform, String account, Double total, String username, String subbranch) {
		UpdateOne uone = get(ctx, tag, method, platform, account, total, username, subbranch);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMExportMoney set(String platform, String account, Double total, String username, String subbranch) {
		get(null,null,null,platform, account, total, username, subbranch);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, String platform, String account, Double total) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This short form omits the username and subbranch keys instead of sending them empty, so
		// the array holds three pairs rather than five.
		UpdateOne uone = new UpdateOne("MExportMoney", new String[][]{ { "platform", platform }, { "account", account }, { "total", Util.number2String(total) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String platform, String account, Double total) {
		UpdateOne uone = get(ctx, tag, method, platform, account, total);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMExportMoney set(String platform, String account, Double total) {
		get(null,null,null,platform, account, total);
		return this;
	}
}
