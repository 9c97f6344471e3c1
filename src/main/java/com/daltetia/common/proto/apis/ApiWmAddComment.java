/*
 * Builds the "WmAddComment" request with no key/value pairs and the comment object as the extra
 * third UpdateOne constructor argument. load sends it via ApiManager.Load, and set only prepares
 * it and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmAddComment extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Object comment) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne("WmAddComment",
				new String[][] {  }, comment);
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Object comment) {
		UpdateOne updateOne = get(context, parent, method, comment);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiWmAddComment set(Object comment){
		get(null, null, null, comment);
		return this;
	}
}
