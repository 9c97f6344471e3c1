/*
 * Builds the "MUpdateUser" request either with nickName, headImg and sex pairs or with no
 * parameters. Each get stores method, context and parent before wrapping the pairs, each load
 * calls the matching get and then ApiManager.Load, and each set prepares the request without
 * loading and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMUpdateUser extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, String nickName, String headImg, String sex) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MUpdateUser",
				new String[][] { new String[] { "nickName", nickName },
						new String[] { "headImg", headImg },
						new String[] { "sex", sex } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String nickName, String headImg, String sex) {
		// nickName, headImg and sex are all Strings, so this argument order must match get exactly
		// or values land under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, nickName, headImg, sex);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMUpdateUser set(String nickName, String headImg, String sex){
		get(null, null, null, nickName, headImg, sex);
		return this;
	}
	public UpdateOne get(android.content.Context context, Object parent,
			String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// An empty pair array means this request carries no nickName, headImg or sex keys.
		UpdateOne updateOne = new UpdateOne("MUpdateUser",
				new String[][] { });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMUpdateUser set(){
		get(null, null, null);
		return this;
	}
}
