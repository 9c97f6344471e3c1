/*
 * Builds the WmClientGoodsOnline request with an id and a numeric type. get sets method, context
 * and parent before building. load submits the built UpdateOne through ApiManager.Load with the
 * stored context and parent. set passes null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientGoodsOnline extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // type is a Double, turned into text by Util.number2String.
        UpdateOne u = new UpdateOne("WmClientGoodsOnline", new String[][]{
                {"id", id},
                {"type", Util.number2String(type)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, Double type) {
        UpdateOne u = get(context, parent, method, id, type);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientGoodsOnline set(String id, Double type) {
        get(null, null, null, id, type);
        return this;
    }

}
