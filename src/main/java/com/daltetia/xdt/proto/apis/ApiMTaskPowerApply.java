package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//智囊团认证申请
//type 智囊团认证:1 毕业生身份认证:2 在校生身份认证:3
public class ApiMTaskPowerApply extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         Double type, String studentCard, String idCard,
                         String name, String img) {
        // 对传入参数进行赋值
        setMethod(callString);
        // The parameter img is sent under the plural key "imgs".
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskPowerApply",
                new String[][]{{"type", Util.number2String(type)},
                        {"studentCard", studentCard}, {"idCard", idCard},
                        {"name", name}, {"imgs", img},});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          Double type, String studentCard, String idCard,
                          String name, String img) {
        // All five fields are sent in one request whose reply is routed by callString.
        UpdateOne upo = get(context, parent, callString, type, studentCard, idCard, name, img);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskPowerApply set(Double type, String studentCard, String idCard,
                                  String name, String img) {
        // 对传入参数进行赋值
        get(null, null, null, type, studentCard, idCard, name, img);
        // Fields only, with context, parent and method set to null.
        return this;
    }
}
