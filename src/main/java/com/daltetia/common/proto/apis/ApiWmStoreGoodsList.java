/*
 * Builds the "WmStoreGoodsList" request from two string pairs, the store id and the category id,
 * both passed unchanged. get records method, context and parent and then wraps the pairs through
 * initUpdateOne. load sends the request with ApiManager.Load, and set calls get with nulls and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

//商家商品列表
public class ApiWmStoreGoodsList extends ApiUpdate {
    /**
     *
     * @param storeId 商家ID
     * @param cateId 分类ID
     */
    public UpdateOne get(android.content.Context content, Object parent,
                                                String method, String storeId, String cateId) {
        setMethod(method);
        setContext(content);
        setParent(parent);
        // storeId always comes before cateId in the array. A null for either value is still added
        // as a pair and is not dropped.
        return (UpdateOne) initUpdateOne(new UpdateOne("WmStoreGoodsList", new String[][]{ new String[]{"storeId", storeId},  new String[]{"cateId", cateId}}));
    }

    public UpdateOne load(android.content.Context content, Object parent,
                                                String method, String storeId, String cateId) {
        UpdateOne updateone = get(content, parent, method, storeId, cateId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { updateone });
        return updateone;
    }

    public ApiWmStoreGoodsList set(String storeId, String cateId) {
        get(null, null, null, storeId, cateId);
        return  this;
    }
}
