/*
 * Builds the WmClientGoodsDel request with a single id parameter. get stores method, context and
 * parent through the inherited setters and returns initUpdateOne's result. load sends that request
 * through ApiManager.Load. set passes null for the first three arguments and returns this for
 * chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmClientGoodsDel extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        UpdateOne u = new UpdateOne("WmClientGoodsDel", new String[][]{
                {"id", id},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id) {
        UpdateOne u = get(context, parent, method, id);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoodsDel set(String id) {
        get(null, null, null, id);
        return this;
    }

}
