/*
 * Builds WmClientCateEdit requests in two overloads: one sends id, title, remark and sortOrder,
 * and the other leaves id out and sends only title, remark and sortOrder. Each get stores method,
 * context and parent before creating the UpdateOne. Each load sends the built request through
 * ApiManager.Load using the stored context and parent. Each set passes null for those three and
 * returns this.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

public class ApiWmClientCateEdit extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String id, String title, String remark, Double sortOrder) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // sortOrder is a Double, so it is turned into text by Util.number2String, because every
        // parameter pair is two strings.
        UpdateOne u = new UpdateOne("WmClientCateEdit", new String[][]{
                {"id", id},
                {"title", title},
                {"remark", remark},
                {"sortOrder", Util.number2String(sortOrder)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String id, String title, String remark, Double sortOrder) {
        UpdateOne u = get(context, parent, method, id, title, remark, sortOrder);
        // This reads back the context and parent that get just stored, so get has to run before
        // this call.
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientCateEdit set(String id, String title, String remark, Double sortOrder) {
        get(null, null, null, id, title, remark, sortOrder);
        return this;
    }

    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String title, String remark, Double sortOrder) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        // This uses the same endpoint name as the first overload; the pair list simply has no id
        // entry.
        UpdateOne u = new UpdateOne("WmClientCateEdit", new String[][]{
                {"title", title},
                {"remark", remark},
                {"sortOrder", Util.number2String(sortOrder)},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String title, String remark, Double sortOrder) {
        UpdateOne u = get(context, parent, method, title, remark, sortOrder);
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmClientCateEdit set(String title, String remark, Double sortOrder) {
        get(null, null, null, title, remark, sortOrder);
        return this;
    }

}
