package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

// 任务类别
public class ApiMTaskCate extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String cateId) {
        // 对传入参数进行赋值
        setMethod(callString);
        // cateId is sent under the key "cateId" exactly as given.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskCate",
                new String[][]{{"cateId", cateId},});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String cateId) {
        // This queues one request. The reply is routed by callString.
        UpdateOne upo = get(context, parent, callString, cateId);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskCate set(String cateId) {
        // 对传入参数进行赋值
        get(null, null, null, cateId);
        // Fields only. Context, parent and method become null.
        return this;
    }
}
