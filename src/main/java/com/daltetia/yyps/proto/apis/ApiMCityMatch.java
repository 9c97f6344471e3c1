/*
 * Builds an MCityMatch request with one name parameter and can hand it straight to ApiManager to
 * load.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 搜索匹配 API */
public class ApiMCityMatch extends ApiUpdate {

	// city name 城市名称
	public UpdateOne get(Context context, Object parent, String method,
			String name) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne item = new UpdateOne("MCityMatch", new String[][] {
				{ "name", name }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String name) {
		UpdateOne item = get(context, parent, method, name);
		// Context and parent are read back from the fields get just set, so this call depends on
		// get running first.
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	/**
	 * Calls get with null context, parent and method, discards the item, and returns this for
	 * chaining.
	 */
	public ApiMCityMatch set(String name) {
		get(null, null, null, name);
		return this;
	}

}
