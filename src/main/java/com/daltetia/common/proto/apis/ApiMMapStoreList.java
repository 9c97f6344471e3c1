/*
 * Builds the "MMapStoreList" request from lat and lng as strings and a numeric meter, optionally
 * with cateCode. get records method, context and parent and returns initUpdateOne's result. load
 * calls get and then submits that one request through ApiManager.Load, reading the context and
 * parent get just stored. set calls get with nulls and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMMapStoreList extends ApiUpdate {
	public UpdateOne get(Context ctx, Object tag, String method, String lat, String lng, Double meter, String cateCode) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// meter is the only Double here, so it alone is converted with Util.number2String, while
		// lat and lng pass through as given.
		UpdateOne uone = new UpdateOne("MMapStoreList", new String[][]{ { "lat", lat }, { "lng", lng }, { "meter", Util.number2String(meter) }, { "cateCode", cateCode } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String lat, String lng, Double meter, String cateCode) {
		UpdateOne uone = get(ctx, tag, method, lat, lng, meter, cateCode);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMMapStoreList set(String lat, String lng, Double meter, String cateCode) {
		get(null,null,null,lat, lng, meter, cateCode);
		return this;
	}

	public UpdateOne get(Context ctx, Object tag, String method, String lat, String lng, Double meter) {
		setMethod(method);
		setContext(ctx);
		setParent(tag);
		// This three-argument form omits the cateCode key entirely, giving three pairs instead of
		// four.
		UpdateOne uone = new UpdateOne("MMapStoreList", new String[][]{ { "lat", lat }, { "lng", lng }, { "meter", Util.number2String(meter) } });
		return super.initUpdateOne(uone);
		}
	public UpdateOne load(Context ctx, Object tag, String method, String lat, String lng, Double meter) {
		UpdateOne uone = get(ctx, tag, method, lat, lng, meter);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[]{ uone });
		return uone;
	}

	public ApiMMapStoreList set(String lat, String lng, Double meter) {
		get(null,null,null,lat, lng, meter);
		return this;
	}
}
