/*
 * Builds the WmClientToComment request. get stores method, context and parent and sends storeId as
 * the only parameter. load submits the built UpdateOne through ApiManager.Load. set passes null
 * for the first three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmClientToComment extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String storeId) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // The value is sent under the key id, not storeId.
        UpdateOne u = new UpdateOne("WmClientToComment", new String[][]{
                {"id", storeId},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String storeId) {
        UpdateOne u = get(context, parent, method, storeId);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientToComment set(String storeId) {
        get(null, null, null, storeId);
        return this;
    }

}
