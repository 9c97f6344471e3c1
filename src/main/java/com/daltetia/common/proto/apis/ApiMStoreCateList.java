/*
 * Builds the "MStoreCateList" request either with one "parent" pair or with no parameters. Both
 * get overloads store method, context and parent before wrapping the pairs, the load overloads
 * call the matching get and then ApiManager.Load, and the set overloads prepare the request
 * without loading and return this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiMStoreCateList extends ApiUpdate {

	/**
	 * mparent fills the "parent" request key; it is separate from the Object parent argument,
	 * which goes to setParent instead.
	 */
	public UpdateOne get(android.content.Context context, Object parent,
			String method, String mparent) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("MStoreCateList",
				new String[][] { new String[] { "parent", mparent } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, String mparent) {
		UpdateOne updateOne = get(context, parent, method, mparent);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMStoreCateList set(String mparent){
		get(null, null, null, mparent);
		return this;
	}
	public UpdateOne get(android.content.Context context, Object parent,
			String method) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		// An empty pair array gives a request with no "parent" key, unlike the one-argument
		// overload above.
		UpdateOne updateOne = new UpdateOne("MStoreCateList",
				new String[][] { });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method) {
		UpdateOne updateOne = get(context, parent, method);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMStoreCateList set(){
		get(null, null, null);
		return this;
	}
}
