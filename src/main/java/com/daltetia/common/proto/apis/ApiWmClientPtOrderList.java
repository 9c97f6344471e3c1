/*
 * Builds the WmClientPtOrderList request with one state parameter, a Double converted by
 * Util.number2String. get stores method, context and parent before building. load hands the
 * UpdateOne to ApiManager.Load with the stored context and parent. set passes null for those three
 * and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientPtOrderList extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, Double state) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        UpdateOne u = new UpdateOne("WmClientPtOrderList", new String[][]{
                {"state", Util.number2String(state)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, Double state) {
        UpdateOne u = get(context, parent, method, state);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientPtOrderList set(Double state) {
        get(null, null, null, state);
        return this;
    }

}
