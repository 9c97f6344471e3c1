/*
 * Builds the "MUserLevelApply" request from a numeric level plus name, idCard, stuCard and img
 * strings. get stores method, context and parent before wrapping the five pairs, load hands the
 * result to ApiManager.Load, and set prepares it with null method, context and parent and returns
 * this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiMUserLevelApply extends ApiUpdate {

	public UpdateOne get(android.content.Context context, Object parent,
			String method, Double level, String name, String idCard,
			String stuCard, String img) {
		setMethod(method);
		setContext(context);
		setParent(parent);
		UpdateOne updateOne = new UpdateOne(
				"MUserLevelApply",
				new String[][] { new String[] { "level", Util.number2String(level) },
						new String[] { "name", name },
						new String[] { "idCard", idCard },
						new String[] { "stuCard", stuCard },
						new String[] { "img", img } });
		return initUpdateOne(updateOne);
	}
    
	public UpdateOne load(android.content.Context context, Object parent,
			String method, Double level, String name, String idCard,
			String stuCard, String img) {
		// The four String arguments after level sit next to each other, so reordering them would
		// compile and send values under the wrong keys.
		UpdateOne updateOne = get(context, parent, method, level, name, idCard,stuCard, img);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateOne });
		return updateOne;
	}
	public ApiMUserLevelApply set(Double level, String name, String idCard,String stuCard, String img){
		get(null, null, null, level, name, idCard, stuCard, img);
		return this;
	}
}
