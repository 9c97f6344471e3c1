/*
 * Builds the WmClientOrderList request, whose only parameter is a numeric type converted by
 * Util.number2String. get stores method, context and parent first. load hands the built UpdateOne
 * to ApiManager.Load with the stored context and parent. set passes null for those three and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientOrderList extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        UpdateOne u = new UpdateOne("WmClientOrderList", new String[][]{
                {"type", Util.number2String(type)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, Double type) {
        UpdateOne u = get(context, parent, method, type);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientOrderList set(Double type) {
        get(null, null, null, type);
        return this;
    }

}
