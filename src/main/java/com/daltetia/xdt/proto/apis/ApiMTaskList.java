package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;

// 走任务
public class ApiMTaskList extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String area) {
        // 对传入参数进行赋值
        setMethod(callString);
        // area is sent as given, under the key "area".
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskList",
                new String[][]{{"area", area}, });
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String area) {
        // get stores the context and parent before Load reads them back.
        UpdateOne upo = get(context, parent, callString, area);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskList set(String area) {
        // 对传入参数进行赋值
        get(null, null, null, area);
        // Parameters only, and context, parent and method become null.
        return this;
    }
}
