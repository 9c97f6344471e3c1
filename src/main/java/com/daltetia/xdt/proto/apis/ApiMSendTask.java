package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//发布任务
public class ApiMSendTask extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         Double price, String school, String client,
                         String clientPhone, Object cate) {
        // 对传入参数进行赋值
        setMethod(callString);
        // cate is passed to UpdateOne as an extra argument outside the key/value array, so it is
        // not sent as a plain string field.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MSendTask",
                new String[][]{{"price", Util.number2String(price)},
                        {"school", school}, {"client", client},
                        {"clientPhone", clientPhone},}, cate);
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          Double price, String school, String client,
                          String clientPhone, Object cate) {
        // The same cate object is passed through unchanged to get.
        UpdateOne upo = get(context, parent, callString, price, school, client, clientPhone, cate);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMSendTask set(Double price, String school, String client,
                            String clientPhone, Object cate) {
        // 对传入参数进行赋值
        get(null, null, null, price, school, client, clientPhone, cate);
        // No request is made. cate is stored together with the other fields.
        return this;
    }
}
