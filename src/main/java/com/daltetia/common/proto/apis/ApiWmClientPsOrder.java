/*
 * Builds the WmClientPsOrder request from an order id and a numeric type. get stores method,
 * context and parent, then builds the UpdateOne. load sends it through ApiManager.Load. set passes
 * null for the first three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientPsOrder extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String orderId, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // orderId goes under the key id, and type is converted by Util.number2String.
        UpdateOne u = new UpdateOne("WmClientPsOrder", new String[][]{
                {"id", orderId},
                {"type", Util.number2String(type)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String orderId, Double type) {
        UpdateOne u = get(context, parent, method, orderId, type);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientPsOrder set(String orderId, Double type) {
        get(null, null, null, orderId, type);
        return this;
    }

}
