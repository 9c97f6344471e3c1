/*
 * Builds an MSchoolNear request from lat and lng, both passed unchanged as strings, and can
 * dispatch it at once through ApiManager.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 学校列表 API */
public class ApiMSchoolNear extends ApiUpdate {

	// lat 纬度 lng 经度
	public UpdateOne get(Context context, Object parent, String method,
			String lat, String lng) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne item = new UpdateOne("MSchoolNear", new String[][] {
				{ "lat", lat }, { "lng", lng }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String lat, String lng) {
		// get must run before the Load call below, since Load takes its context and parent from
		// the values get stored.
		UpdateOne item = get(context, parent, method, lat, lng);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	public ApiMSchoolNear set(String lat, String lng) {
		get(null, null, null, lat, lng);
		return this;
	}

}
