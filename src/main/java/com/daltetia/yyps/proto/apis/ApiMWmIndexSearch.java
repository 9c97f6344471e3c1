/*
 * Builds MWmIndexSearch requests from a keyword and a lat and lng position, with an optional type,
 * in two overload sets that each pair a building get, a dispatching load and a chaining set.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/** 首页搜索 API */
public class ApiMWmIndexSearch extends ApiUpdate {

	// keyword 关键字 lat 纬度 lng 经度 type 类型
	public UpdateOne get(Context context, Object parent, String method,
			String keyword, String lat, String lng, Double type) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// type arrives as a Double and is turned into text by Util.number2String before it joins
		// the string pairs.
		UpdateOne item = new UpdateOne("MWmIndexSearch", new String[][] {
				{ "keyword", keyword }, { "lat", lat }, { "lng", lng },
				{ "type", Util.number2String(type) }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String keyword, String lat, String lng, Double type) {
		UpdateOne item = get(context, parent, method, keyword, lat, lng, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	public ApiMWmIndexSearch set(String keyword, String lat, String lng,
			Double type) {
		get(null, null, null, keyword, lat, lng, type);
		return this;
	}

	// keyword 关键字 lat 纬度 lng 经度 参数
	public UpdateOne get(Context context, Object parent, String method,
			String keyword, String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// This overload leaves out the type pair entirely instead of sending it empty, so the
		// request carries only keyword, lat and lng.
		UpdateOne item = new UpdateOne("MWmIndexSearch", new String[][] {
				{ "keyword", keyword }, { "lat", lat }, { "lng", lng }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String keyword, String lat, String lng) {
		UpdateOne item = get(context, parent, method, keyword, lat, lng);
		// Uses the context and parent stored by the get call just above.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	public ApiMWmIndexSearch set(String keyword, String lat, String lng) {
		get(null, null, null, keyword, lat, lng);
		return this;
	}

}
