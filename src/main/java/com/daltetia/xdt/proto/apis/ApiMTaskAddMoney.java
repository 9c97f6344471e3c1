package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//追加任务赏金
//price 赏金
//payType 支付方式：1：支付宝2：微信3：银联支付4：余额支付
//payPass 支付密码 余额支付 载入此字段
public class ApiMTaskAddMoney extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double price, Double payType, String paypass) {
        // 对传入参数进行赋值
        setMethod(callString);
        // In this overload payPass is always included. It matters for payType 4, balance payment.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskAddMoney",
                new String[][]{{"id", id},
                        {"price", Util.number2String(price)},
                        {"payType", Util.number2String(payType)}, {"payPass", paypass},});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String id, Double price, Double payType, String paypass) {
        // get stores the context and parent before Load reads them.
        UpdateOne upo = get(context, parent, callString, id, price, payType, paypass);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskAddMoney set(String id, Double price, Double payType, String paypass) {
        // 对传入参数进行赋值
        get(null, null, null, id, price, payType, paypass);
        // It only fills fields, and context, parent and method become null.
        return this;
    }
    public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double price, Double payType) {
        // 对传入参数进行赋值
        setMethod(callString);
        // This overload leaves out "payPass". Use it for payment types other than 4.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskAddMoney",
                new String[][]{{"id", id},
                        {"price", Util.number2String(price)},
                        {"payType", Util.number2String(payType)},});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String id, Double price, Double payType) {
        // The request carries no password field, so it is meant for the non-balance payment types.
        UpdateOne upo = get(context, parent, callString, id, price, payType);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskAddMoney set(String id, Double price, Double payType) {
        // 对传入参数进行赋值
        get(null, null, null, id, price, payType);
        // Parameters only, with no network call.
        return this;
    }
}
