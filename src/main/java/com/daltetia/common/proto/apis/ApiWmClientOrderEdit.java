/*
 * Builds WmClientOrderEdit requests in two overloads, one sending id, type and info and one
 * sending only id and type. In each, get stores method, context and parent and creates the
 * UpdateOne. load submits it through ApiManager.Load with the stored context and parent. set
 * passes null for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientOrderEdit extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, Double type, String info) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // type is a Double converted by Util.number2String; info is sent as given.
        UpdateOne u = new UpdateOne("WmClientOrderEdit", new String[][]{
                {"id", id},
                {"type", Util.number2String(type)},
                {"info", info},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, Double type, String info) {
        UpdateOne u = get(context, parent, method, id, type, info);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientOrderEdit set(String id, Double type, String info) {
        get(null, null, null, id, type, info);
        return this;
    }

    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, Double type) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // This uses the same endpoint name as the three-argument overload, with the info pair
        // omitted.
        UpdateOne u = new UpdateOne("WmClientOrderEdit", new String[][]{
                {"id", id},
                {"type", Util.number2String(type)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, Double type) {
        // getContext and getParent return what get just stored, so the get call must come first.
        UpdateOne u = get(context, parent, method, id, type);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientOrderEdit set(String id, Double type) {
        get(null, null, null, id, type);
        return this;
    }

}
