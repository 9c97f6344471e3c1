package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//发布任务--支付 然后是调用支付宝直接支付-直接支付用这个接口
//payType 支付方式: 1:支付宝 2:微信 3:银联 4:余款支付
//payPass 支付密码 余额支付 载入此字段
public class ApiMTaskPay extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double payType, String payPass) {
        // 对传入参数进行赋值
        setMethod(callString);
        // payPass is always sent by this overload. It matters for payType 4, balance payment.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskPay",
                new String[][]{{"id", id}, {"payType", Util.number2String(payType)}, {"payPass", payPass},});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String id, Double payType, String payPass) {
        // This sends the password field together with id and payType.
        UpdateOne upo = get(context, parent, callString, id, payType, payPass);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskPay set(String id, Double payType, String payPass) {
        // 对传入参数进行赋值
        get(null, null, null, id, payType, payPass);
        // It prepares fields only and sends nothing.
        return this;
    }

	// 发布任务--支付 然后是调用支付宝直接支付-直接支付用这个接口 类别:1:支付宝 2:微信 3:银联  4余款支付
    public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double payType) {
		// 对传入参数进行赋值
		setMethod(callString);
		// This overload leaves out "payPass" for payment types that need no password.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MTaskPay",
				new String[][] { { "id", id }, { "payType", Util.number2String(payType) }, });
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 发布任务--支付 然后是调用支付宝直接支付-直接支付用这个接口 类别:1:支付宝 2:微信 3:银联  4余款支付
    public UpdateOne load(Context context, Object parent, String callString,
                          String id, Double payType) {
		// get must come first so that Load receives the stored context and parent.
		UpdateOne upo = get(context, parent, callString, id, payType);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 发布任务--支付 然后是调用支付宝直接支付-直接支付用这个接口 类别:1:支付宝 2:微信 3:银联  4余款支付
	public ApiMTaskPay set(String id, Double payType) {
		// 对传入参数进行赋值
		get(null, null, null, id, payType);
		// No network call. Context, parent and method are reset to null.
		return this;
	}

}
