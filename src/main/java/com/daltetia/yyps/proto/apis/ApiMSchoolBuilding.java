/*
 * Builds an MSchoolBuilding request with one code parameter; load dispatches it through ApiManager
 * using the context and parent that get has just stored.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 小区列表 API */
public class ApiMSchoolBuilding extends ApiUpdate {

	// school code 学校编号
	public UpdateOne get(Context context, Object parent, String method,
			String code) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne item = new UpdateOne("MSchoolBuilding", new String[][] {
				{ "code", code }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String code) {
		UpdateOne item = get(context, parent, method, code);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	/**
	 * The item built here is dropped; only the null context, parent and method stored by get
	 * remain, and this is returned for chaining.
	 */
	public ApiMSchoolBuilding set(String code) {
		get(null, null, null, code);
		return this;
	}

}
