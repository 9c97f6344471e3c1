package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

// 抓鱼狼认证 状态:0:未认证 1:已认证
public class ApiMUpdateMyCatch extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String name, Double point) {
        // 对传入参数进行赋值
        setMethod(callString);
        // name is sent under "id" and point under "type". The server sees these keys, not the
        // parameter names.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MUpdateMyCatch",
                new String[][]{
                        {"id", name},
                        {"type", Util.number2String(point)}
                });
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String name, Double point) {
        // get stores the context and parent that Load then reads.
        UpdateOne upo = get(context, parent, callString, name, point);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMUpdateMyCatch set(String name, Double point) {
        // 对传入参数进行赋值
        get(null, null, null, name, point);
        // It prepares parameters only and makes no request.
        return this;
    }
}
