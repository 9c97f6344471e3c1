/*
 * Builds the "WmStoreDelAct" request that names one activity by its id. get records method,
 * context and parent and then wraps the single pair through initUpdateOne. load sends the request
 * with ApiManager.Load, and set calls get with nulls and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//删除商家活动
public class ApiWmStoreDelAct extends ApiUpdate {
    /**
     *
     * @param id 活动ID
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String id) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreDelAct", new String[][]{ new String[]{"id", id}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String id) {
        // get must come first, because ApiManager.Load below takes context and parent from the
        // getters rather than from the arguments.
        UpdateOne updateone = get(content, parent, method, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreDelAct set(String id) {
        get(null, null, null, id);
        return  this;
    }
}
