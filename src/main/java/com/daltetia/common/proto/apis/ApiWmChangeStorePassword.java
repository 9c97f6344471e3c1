/*
 * Wraps the WmChangeStorePassword request. get stores method, context and parent through the
 * inherited setters, then builds an UpdateOne carrying oldPwd and newPwd. load builds the same
 * request and hands it to ApiManager.Load. set fills only the two passwords, passing null for
 * method, context and parent, and returns this for chaining.
 */
package com.daltetia.common.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

public class ApiWmChangeStorePassword extends ApiUpdate {
    //请求接口的封装
    public UpdateOne get(Context context, Object parent, String method, String oldPwd, String newPwd) {
        setMethod(method);
        setContext(context);
        setParent(parent);

        UpdateOne u = new UpdateOne("WmChangeStorePassword", new String[][]{
                {"oldPwd", oldPwd},
                {"newPwd", newPwd},
        });
        return initUpdateOne(u);
    }

    //请求接口的封装并发起请求
    public UpdateOne load(Context context, Object parent, String method, String oldPwd, String newPwd) {
        UpdateOne u = get(context, parent, method, oldPwd, newPwd);
        // getContext and getParent read back what get stored on the previous line, so get must run
        // first.
        ApiManager.Load(getContext(), getParent(), u);
        return u;
    }

    //设置参数
    public ApiWmChangeStorePassword set(String oldPwd, String newPwd) {
        get(null, null, null, oldPwd, newPwd);
        return this;
    }

}
