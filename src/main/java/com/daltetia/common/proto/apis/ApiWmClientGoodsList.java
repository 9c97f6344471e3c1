/*
 * Builds the WmClientGoodsList request from a category id and a sort type. get stores method,
 * context and parent, then creates the UpdateOne. load sends it through ApiManager.Load. set
 * passes null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientGoodsList extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String cateId, Double sortType) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // cateId is sent under the key id, and the Double sortType is converted by
        // Util.number2String.
        UpdateOne u = new UpdateOne("WmClientGoodsList", new String[][]{
                {"id", cateId},
                {"sortType", Util.number2String(sortType)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String cateId, Double sortType) {
        UpdateOne u = get(context, parent, method, cateId, sortType);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoodsList set(String cateId, Double sortType) {
        get(null, null, null, cateId, sortType);
        return this;
    }

}
