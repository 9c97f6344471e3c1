package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

/**
 * 失物招领--列表
 */
public class ApiMMyLostList extends ApiUpdate {
	// 寻物:type:0 保存:type:1
	public UpdateOne get(Context context, Object parent, String callString, Double type) {
		// 对传入参数进行赋值
		setMethod(callString);
		// type is the only parameter, sent as text through Util.number2String.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MMyLostList",
				new String[][] {
						{ "type", Util.number2String(type) },});
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 寻物:type:0 保存:type:1
	public UpdateOne load(Context context, Object parent, String callString, Double type) {
		// get must run first so that getContext() and getParent() return the values passed here.
		UpdateOne upo = get(context, parent, callString, type);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 寻物:type:0 保存:type:1
	public ApiMMyLostList set(Double type) {
		// 对传入参数进行赋值
		get(null, null, null, type);
		// Fields are set without sending. Context, parent and method become null.
		return this;
	}
}
