package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

//发布任务支付不成功，再点击去支付，去支付时用的时候我的余额里支付，过后在选择支付方式
//type 支付方式：1：支付宝 2：微信 3：银联 4：余款支付
public class ApiMTaskDepPay extends ApiUpdate {
    public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double type, String payPass) {
        // 对传入参数进行赋值
        setMethod(callString);
        // The payment type is sent under "type" here, while ApiMTaskPay uses "payType". Keep the
        // key that matches this request.
        setContext(context);
        setParent(parent);

        // 创建UpdateOne对象
        UpdateOne upo = new UpdateOne("MTaskDepPay",
                new String[][]{{"id", id}, {"type", Util.number2String(type)}, {"payPass", payPass}});
        // 调用基类的初始化函数，对UpdateOne对象进行初始化
        return super.initUpdateOne(upo);
    }

    public UpdateOne load(Context context, Object parent, String callString,
                          String id, Double type, String payPass) {
        // This sends with the password field included, for type 4, balance payment.
        UpdateOne upo = get(context, parent, callString, id, type, payPass);
        ApiManager.Load(getContext(), getParent(), new UpdateOne[]{upo});
        return upo;
    }

    public ApiMTaskDepPay set(String id, Double type, String payPass) {
        // 对传入参数进行赋值
        get(null, null, null, id, type, payPass);
        // Parameters only. Nothing is sent.
        return this;
    }
	// 发布任务支付不成功，再点击去支付，去支付时用的时候我的余额里支付，过后在选择支付方式
	// 类别:1:支付宝 2:微信 3:银联 4:余款支付
	public UpdateOne get(Context context, Object parent, String callString,
                         String id, Double type) {
		// 对传入参数进行赋值
		setMethod(callString);
		// This overload leaves out "payPass". It suits payment types other than 4.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MTaskDepPay",
				new String[][] { { "id", id }, { "type", Util.number2String(type) }, });
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 发布任务支付不成功，再点击去支付，去支付时用的时候我的余额里支付，过后在选择支付方式
	// 类别:1:支付宝 2:微信 3:银联 4:余款支付
	public UpdateOne load(Context context, Object parent, String callString,
			String id, Double type) {
		// get must run first to store the context and parent that Load uses.
		UpdateOne upo = get(context, parent, callString, id, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 发布任务支付不成功，再点击去支付，去支付时用的时候我的余额里支付，过后在选择支付方式
	// 类别:1:支付宝 2:微信 3:银联 4:余款支付
	public ApiMTaskDepPay set(String id, Double type) {
		// 对传入参数进行赋值
		get(null, null, null, id, type);
		// No request is sent, and the stored context and parent are cleared.
		return this;
	}
}
