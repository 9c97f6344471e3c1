/*
 * Builds the WmClientPtOneKey request with an empty string pair list and passes the pt object as a
 * third UpdateOne constructor argument. get stores method, context and parent first. load sends
 * the result through ApiManager.Load. set passes null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmClientPtOneKey extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, Object pt) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        UpdateOne u = new UpdateOne("WmClientPtOneKey", new String[][]{
        }, pt);
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, Object pt) {
        UpdateOne u = get(context, parent, method, pt);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientPtOneKey set(Object pt) {
        get(null, null, null, pt);
        return this;
    }

}
