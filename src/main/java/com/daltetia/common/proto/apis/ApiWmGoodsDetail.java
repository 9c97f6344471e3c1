/*
 * Builds the "WmGoodsDetail" request from one pair, the goods id. get stores method, context and
 * parent and then wraps the pair through initUpdateOne. load sends the request with
 * ApiManager.Load, and set calls get with null method, context and parent and returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//商品详情
public class ApiWmGoodsDetail extends ApiUpdate {
    /**
     *
     * @param id 商品ID
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String id) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        return (UpdateOne) initUpdateOne(new UpdateOne("WmGoodsDetail", new String[][]{ new String[]{"id", id}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String id) {
        // For example, id "5" yields UpdateOne("WmGoodsDetail", [["id","5"]]), which is sent as a
        // one-element array.
        UpdateOne updateone = get(content, parent, method, id);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmGoodsDetail set(String id) {
        get(null, null, null, id);
        return  this;
    }
}
