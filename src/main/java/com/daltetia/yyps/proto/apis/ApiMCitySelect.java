/*
 * Builds MCitySelect requests in two forms, one sending a parent parameter and one sending no
 * parameters, each with a get that only builds, a load that also dispatches, and a set that
 * returns this.
 */
package com.daltetia.yyps.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/** 查询区域方法 */
public class ApiMCitySelect extends ApiUpdate {

	// parent ID
	public UpdateOne get(Context context, Object parent, String method,
			String mparent) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne item = new UpdateOne("MCitySelect", new String[][] {
				{ "parent", mparent }

		});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method,
			String mparent) {
		UpdateOne item = get(context, parent, method, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	public ApiMCitySelect set(String mparent) {
		get(null, null, null, mparent);
		return this;
	}

	// 无参数
	public UpdateOne get(Context context, Object parent, String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// An empty parameter array means the request carries no parent value at all, rather than
		// one set to null.
		UpdateOne item = new UpdateOne("MCitySelect", new String[][] {});
		return initUpdateOne(item);
	}

	public UpdateOne load(Context context, Object parent, String method) {
		UpdateOne item = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { item });
		return item;
	}

	/**
	 * Like the other set, this resets method, context and parent to null on this instance.
	 */
	public ApiMCitySelect set() {
		get(null, null, null);
		return this;
	}

}
