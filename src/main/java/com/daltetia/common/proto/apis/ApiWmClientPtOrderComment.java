/*
 * Builds WmClientPtOrderComment requests in two overloads: id, stars and content, or id and stars
 * only. Each get stores method, context and parent before creating the UpdateOne. Each load sends
 * the request through ApiManager.Load using the stored context and parent. Each set passes null
 * for those three and returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientPtOrderComment extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, Double stars, String content) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // stars is a Double turned into text by Util.number2String; content is passed unchanged.
        UpdateOne u = new UpdateOne("WmClientPtOrderComment", new String[][]{
                {"id", id},
                {"stars", Util.number2String(stars)},
                {"content", content},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, Double stars, String content) {
        UpdateOne u = get(context, parent, method, id, stars, content);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientPtOrderComment set(String id, Double stars, String content) {
        get(null, null, null, id, stars, content);
        return this;
    }

    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, Double stars) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // This uses the same endpoint as the three-argument form, with no content pair.
        UpdateOne u = new UpdateOne("WmClientPtOrderComment", new String[][]{
                {"id", id},
                {"stars", Util.number2String(stars)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, Double stars) {
        // get must run first so that getContext and getParent on the next line see this call's
        // values.
        UpdateOne u = get(context, parent, method, id, stars);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientPtOrderComment set(String id, Double stars) {
        get(null, null, null, id, stars);
        return this;
    }

}
