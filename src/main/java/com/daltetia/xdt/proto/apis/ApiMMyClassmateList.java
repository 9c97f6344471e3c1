package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

/**
 * 学友列表
 */
public class ApiMMyClassmateList extends ApiUpdate {
    // 学友列表
    public UpdateOne get(Context context, Object parent, String callString, String keyword) {
        // 对传入参数进行赋值
        setMethod(callString);
        // keyword is sent as given, so an empty keyword still produces a "keyword" entry.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MMyClassmateList",
                new String[][] {
                        { "keyword", keyword },});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    // 学友列表
    public UpdateOne load(Context context, Object parent, String callString,
                          String keyword) {
        // This queues one request whose reply goes back under the name in callString.
        UpdateOne upo = get(context, parent, callString, keyword);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
        return upo;
    }

    // 学友列表
    public ApiMMyClassmateList set(String keyword) {
        // 对传入参数进行赋值
        get(null, null, null, keyword);
        // Parameters only. Nothing is sent from this method.
        return this;
    }

    // 学友列表
    public UpdateOne get(Context context, Object parent, String callString) {
        // 对传入参数进行赋值
        setMethod(callString);
        // This overload sends an empty parameter array, so the request omits "keyword" altogether,
        // unlike the one-argument form called with an empty string.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MMyClassmateList",
                new String[][] {});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    // 学友列表
    public UpdateOne load(Context context, Object parent, String callString) {
        // This is the no-filter form of the list request, built by the parameterless get.
        UpdateOne upo = get(context, parent, callString);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
        return upo;
    }

    // 学友列表
    public ApiMMyClassmateList set() {
        // 对传入参数进行赋值
        get(null, null, null);
        // It clears context, parent and method to null and sends nothing.
        return this;
    }
}
