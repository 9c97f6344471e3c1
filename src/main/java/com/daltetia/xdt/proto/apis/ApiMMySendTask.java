package com.daltetia.xdt.proto.apis;

import android.content.Context;

import com.mdx.framework.server.api.ApiManager;
import com.mdx.framework.server.api.ApiUpdate;
import com.mdx.framework.server.api.UpdateOne;
import com.mdx.framework.utility.Util;

// 获取我发布的任务列表
public class ApiMMySendTask extends ApiUpdate {
	// 获取我的列表 0：正在进行 1：已完成 2:已取消
	public UpdateOne get(Context context, Object parent, String callString,
			Double state) {
		// 对传入参数进行赋值
		setMethod(callString);
		// The key sent is "state", not "type", unlike the other list requests.
		setContext(context);
		setParent(parent);

		// 创建UpdateOne对象
		UpdateOne upo = new UpdateOne("MMySendTask",
				new String[][] { { "state", Util.number2String(state) }, });
		// 调用基类的初始化函数，对UpdateOne对象进行初始化
		return super.initUpdateOne(upo);
	}

	// 获取我的列表 0：正在进行 1：已完成 2:已取消
	public UpdateOne load(Context context, Object parent, String callString,
			Double state) {
		// Load is called with the context and parent that get has just stored.
		UpdateOne upo = get(context, parent, callString, state);
		ApiManager.Load(getContext(), getParent(), new UpdateOne[] { upo });
		return upo;
	}

	// 获取我的列表 0：正在进行 1：已完成 2:已取消
	public ApiMMySendTask set(Double state) {
		// 对传入参数进行赋值
		get(null, null, null, state);
		// This prepares parameters only and makes no request.
		return this;
	}
}
